/*
 * Holds menu resource ids as static ints equal to the hex of their names, all with the upper half
 * 0x7f05, whose base value is 2131034112.
 */
package app.resources;

/* Resource ids; each field name carries its id in hex. */
public abstract class MenuIds
{
  public static int menu_7f050040 = 2131034176;
  public static int menu_7f05005c = 2131034204;
  public static int menu_7f050060 = 2131034208;
  public static int menu_7f050061 = 2131034209;
  public static int menu_7f050062 = 2131034210;
  public static int menu_7f050063 = 2131034211;
  /**
   * Entry 0x0063 is followed by a jump to 0x029d: 2131034112 + 669 = 2131034781, so the entries
   * are far from contiguous.
   */
  public static int menu_7f05029d = 2131034781;
  public static int menu_7f05029e = 2131034782;
  public static int menu_7f05029f = 2131034783;
  public static int menu_7f0502a0 = 2131034784;
  public static int menu_7f0502a1 = 2131034785;
  public static int menu_7f0502a6 = 2131034790;
  public static int menu_7f0502bf = 2131034815;
  public static int menu_7f0502da = 2131034842;
  public static int menu_7f0502db = 2131034843;
  public static int menu_7f0502de = 2131034846;
}
