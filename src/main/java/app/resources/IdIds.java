/*
 * Lists view id values as static int fields, each equal to the hex of its name and sharing the
 * upper half 0x7f0b; for example 0x7f0b006d is 2131427328 plus 109, or 2131427437.
 */
package app.resources;

/* Resource ids; each field name carries its id in hex. */
public abstract class IdIds
{
  public static int id_7f0b006d = 2131427437;
  public static int id_7f0b0073 = 2131427443;
  public static int id_7f0b0074 = 2131427444;
  public static int id_7f0b0075 = 2131427445;
  public static int id_7f0b0076 = 2131427446;
  /**
   * Declaration order restarts here at a lower entry, 0x0030 (2131427376), after five higher ones,
   * so the fields are not listed in ascending order.
   */
  public static int id_7f0b0030 = 2131427376;
  public static int id_7f0b0034 = 2131427380;
  public static int id_7f0b0035 = 2131427381;
  public static int id_7f0b0037 = 2131427383;
  public static int id_7f0b0038 = 2131427384;
  public static int id_7f0b0039 = 2131427385;
  public static int id_7f0b003a = 2131427386;
  public static int id_7f0b003b = 2131427387;
  public static int id_7f0b003c = 2131427388;
  public static int id_7f0b003d = 2131427389;
  public static int id_7f0b003e = 2131427390;
  public static int id_7f0b004e = 2131427406;
  public static int id_7f0b004f = 2131427407;
  public static int id_7f0b0050 = 2131427408;
  public static int id_7f0b0052 = 2131427410;
  public static int id_7f0b0053 = 2131427411;
  public static int id_7f0b0054 = 2131427412;
  public static int id_7f0b005d = 2131427421;
  public static int id_7f0b005e = 2131427422;
  public static int id_7f0b005f = 2131427423;
  public static int id_7f0b0061 = 2131427425;
  public static int id_7f0b0063 = 2131427427;
  public static int id_7f0b0066 = 2131427430;
  public static int id_7f0b0067 = 2131427431;
  public static int id_7f0b006a = 2131427434;
  /**
   * Entries are sparse: 0x006a skips to 0x006c, and 0x006d sits at the head of the class, so ids
   * cannot be stepped through by counting.
   */
  public static int id_7f0b006c = 2131427436;
}
