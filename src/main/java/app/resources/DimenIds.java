/*
 * Keeps dimension resource ids as non-final static ints whose values are the hex in their names,
 * all under the prefix 0x7f07, so for example 0x7f0700a4 = 2131165184 + 164 = 2131165348.
 */
package app.resources;

/* Resource ids; each field name carries its id in hex. */
public abstract class DimenIds
{
  public static int dimen_7f0700a4 = 2131165348;
  public static int dimen_7f0700b2 = 2131165362;
  public static int dimen_7f0700c1 = 2131165377;
  public static int dimen_7f0700d0 = 2131165392;
  public static int dimen_7f0700d2 = 2131165394;
  public static int dimen_7f0700da = 2131165402;
  public static int dimen_7f0700db = 2131165403;
  public static int dimen_7f0700dc = 2131165404;
  public static int dimen_7f0700e5 = 2131165413;
  public static int dimen_7f0700e6 = 2131165414;
  public static int dimen_7f0700e8 = 2131165416;
  public static int dimen_7f0700ee = 2131165422;
  public static int dimen_7f070102 = 2131165442;
}
