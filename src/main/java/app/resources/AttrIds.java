package app.resources;

/* Resource ids; each field name carries its id in hex. */
public abstract class AttrIds
{
  /**
   * 0x7f01001d = 2130706432 + 65565 = 2130771997, matching the name.
   */
  public static int attr_7f01001d = 2130771997;
  public static int attr_7f01001e = 2130771998;
  public static int attr_7f01001f = 2130771999;
  public static int attr_7f010020 = 2130772000;
}
