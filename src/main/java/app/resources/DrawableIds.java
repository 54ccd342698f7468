package app.resources;

/* Resource ids; each field name carries its id in hex. */
public abstract class DrawableIds
{
  /**
   * Type byte 02 marks every drawable here: 0x7f020019 = 2130706432 + 131097 = 2130837529.
   */
  public static int drawable_7f020019 = 2130837529;
  public static int drawable_7f02001a = 2130837530;
  public static int drawable_7f02001b = 2130837531;
  public static int drawable_7f02001c = 2130837532;
  public static int drawable_7f02001e = 2130837534;
  public static int drawable_7f02001f = 2130837535;
  public static int drawable_7f020020 = 2130837536;
  public static int drawable_7f020021 = 2130837537;
}
