package app.resources;

/* Resource ids; each field name carries its id in hex. */
public abstract class BoolIds
{
  /**
   * Type byte 09: 0x7f090002 = 2131296256 + 2 = 2131296258.
   */
  public static int bool_7f090002 = 2131296258;
  public static int bool_7f090026 = 2131296294;
  public static int bool_7f090032 = 2131296306;
}
