/*
 * Stores style resource ids as static int fields of an abstract class, each value being the hex in
 * its field name. All of them share the upper half 0x7f0f, base 2131689472, so they differ from
 * the theme ids beside them, which use 0x7f10. The fields are not final: they are read at run time
 * rather than inlined and may be reassigned.
 */
package app.resources;

/* Resource ids; each field name carries its id in hex. */
public abstract class StyleIds
{
  /**
   * Example: 0x7f0f008b is 0x7f0f0000 (2131689472) plus 139, giving 2131689611; the run continues
   * consecutively to 0x0096.
   */
  public static int style_7f0f008b = 2131689611;
  public static int style_7f0f008c = 2131689612;
  public static int style_7f0f008d = 2131689613;
  public static int style_7f0f008e = 2131689614;
  public static int style_7f0f008f = 2131689615;
  public static int style_7f0f0090 = 2131689616;
  public static int style_7f0f0091 = 2131689617;
  public static int style_7f0f0092 = 2131689618;
  public static int style_7f0f0093 = 2131689619;
  public static int style_7f0f0094 = 2131689620;
  public static int style_7f0f0095 = 2131689621;
  public static int style_7f0f0096 = 2131689622;
  public static int style_7f0f0098 = 2131689624;
  public static int style_7f0f009a = 2131689626;
  public static int style_7f0f009e = 2131689630;
  public static int style_7f0f009f = 2131689631;
  public static int style_7f0f00a0 = 2131689632;
  public static int style_7f0f00a1 = 2131689633;
  public static int style_7f0f00a2 = 2131689634;
  public static int style_7f0f00a3 = 2131689635;
  public static int style_7f0f00a4 = 2131689636;
  public static int style_7f0f00a5 = 2131689637;
  public static int style_7f0f00be = 2131689662;
  public static int style_7f0f00d0 = 2131689680;
  /**
   * Order drops back here to 0x0024 (2131689508), smaller than all the entries above it, so the
   * fields are sorted only within stretches.
   */
  public static int style_7f0f0024 = 2131689508;
  public static int style_7f0f0025 = 2131689509;
  public static int style_7f0f0026 = 2131689510;
  public static int style_7f0f0027 = 2131689511;
  public static int style_7f0f0029 = 2131689513;
  public static int style_7f0f002a = 2131689514;
  public static int style_7f0f002b = 2131689515;
  public static int style_7f0f002c = 2131689516;
  public static int style_7f0f0041 = 2131689537;
  public static int style_7f0f0042 = 2131689538;
  public static int style_7f0f004c = 2131689548;
  public static int style_7f0f0068 = 2131689576;
  public static int style_7f0f0069 = 2131689577;
  public static int style_7f0f006a = 2131689578;
  public static int style_7f0f0072 = 2131689586;
  public static int style_7f0f007b = 2131689595;
  public static int style_7f0f007c = 2131689596;
  public static int style_7f0f007d = 2131689597;
  public static int style_7f0f007e = 2131689598;
  public static int style_7f0f007f = 2131689599;
  public static int style_7f0f0080 = 2131689600;
  public static int style_7f0f0083 = 2131689603;
  public static int style_7f0f0084 = 2131689604;
  public static int style_7f0f0085 = 2131689605;
  public static int style_7f0f0088 = 2131689608;
  /**
   * The last field, 0x008a, gives 2131689610, one below 0x008b at the top of the class; 0x0089 has
   * no field.
   */
  public static int style_7f0f008a = 2131689610;
}
