/*
 * Holds string resource ids as static int fields of an abstract class, read statically and never
 * through an instance. Each value is the hex digits of its field name taken as a number, and all
 * share the upper half 0x7f06, base 2131099648. Since the upper half differs from that of the
 * color, layout and style classes, a string id value cannot equal an id from those classes. The
 * fields are not final, so they stay reassignable and cannot be used as switch case labels or
 * annotation values.
 */
package app.resources;

/* Resource ids; each field name carries its id in hex. */
public abstract class StringIds
{
  /**
   * Example: 0x7f0601c4 is 2131099648 plus 0x01c4 (452), giving 2131100100.
   */
  public static int string_7f0601c4 = 2131100100;
  public static int string_7f0602d4 = 2131100372;
  public static int string_7f0601c7 = 2131100103;
  public static int string_7f0602d5 = 2131100373;
  public static int string_7f0601ca = 2131100106;
  public static int string_7f0602d6 = 2131100374;
  public static int string_7f06020e = 2131100174;
  public static int string_7f0602d8 = 2131100376;
  public static int string_7f06020f = 2131100175;
  public static int string_7f0602de = 2131100382;
  public static int string_7f060210 = 2131100176;
  public static int string_7f0602e4 = 2131100388;
  public static int string_7f060216 = 2131100182;
  public static int string_7f0602e5 = 2131100389;
  public static int string_7f060219 = 2131100185;
  public static int string_7f0602e6 = 2131100390;
  /**
   * Entries 0x021e to 0x0227 form a consecutive run of ten, though 0x02e7 and 0x02ec are declared
   * among them; the entry after the run is 0x022b, so gaps follow.
   */
  public static int string_7f06021e = 2131100190;
  public static int string_7f0602e7 = 2131100391;
  public static int string_7f06021f = 2131100191;
  public static int string_7f0602ec = 2131100396;
  public static int string_7f060220 = 2131100192;
  public static int string_7f060221 = 2131100193;
  public static int string_7f060222 = 2131100194;
  public static int string_7f060223 = 2131100195;
  public static int string_7f060224 = 2131100196;
  public static int string_7f060225 = 2131100197;
  public static int string_7f060226 = 2131100198;
  public static int string_7f060227 = 2131100199;
  public static int string_7f06022b = 2131100203;
  public static int string_7f06022c = 2131100204;
  public static int string_7f060233 = 2131100211;
  public static int string_7f060234 = 2131100212;
  public static int string_7f060236 = 2131100214;
  public static int string_7f06023b = 2131100219;
  public static int string_7f06023c = 2131100220;
  public static int string_7f06025c = 2131100252;
  /**
   * First of the low entries: 0x0060 = 96, so 2131099648 + 96 = 2131099744, below every field
   * declared before it; from here low and high entries alternate.
   */
  public static int string_7f060060 = 2131099744;
  public static int string_7f06025d = 2131100253;
  public static int string_7f060061 = 2131099745;
  public static int string_7f06025f = 2131100255;
  public static int string_7f060062 = 2131099746;
  public static int string_7f060263 = 2131100259;
  public static int string_7f060067 = 2131099751;
  public static int string_7f060264 = 2131100260;
  public static int string_7f060068 = 2131099752;
  public static int string_7f060265 = 2131100261;
  public static int string_7f06006a = 2131099754;
  public static int string_7f060270 = 2131100272;
  public static int string_7f06006b = 2131099755;
  public static int string_7f060271 = 2131100273;
  public static int string_7f06006f = 2131099759;
  public static int string_7f060272 = 2131100274;
  public static int string_7f060073 = 2131099763;
  public static int string_7f060273 = 2131100275;
  public static int string_7f060074 = 2131099764;
  public static int string_7f060274 = 2131100276;
  public static int string_7f060079 = 2131099769;
  public static int string_7f060275 = 2131100277;
  public static int string_7f06007f = 2131099775;
  public static int string_7f06028b = 2131100299;
  public static int string_7f060088 = 2131099784;
  public static int string_7f06028d = 2131100301;
  public static int string_7f060089 = 2131099785;
  public static int string_7f06029f = 2131100319;
  public static int string_7f06008c = 2131099788;
  public static int string_7f0602aa = 2131100330;
  public static int string_7f06008e = 2131099790;
  public static int string_7f0602ab = 2131100331;
  public static int string_7f06008f = 2131099791;
  public static int string_7f0602ac = 2131100332;
  public static int string_7f0600b0 = 2131099824;
  public static int string_7f0602b7 = 2131100343;
  public static int string_7f0600b4 = 2131099828;
  public static int string_7f0602b9 = 2131100345;
  public static int string_7f0600c4 = 2131099844;
  public static int string_7f0602be = 2131100350;
  public static int string_7f0600e7 = 2131099879;
  public static int string_7f0602c3 = 2131100355;
  public static int string_7f0600e9 = 2131099881;
  public static int string_7f0602c9 = 2131100361;
  public static int string_7f0600eb = 2131099883;
  public static int string_7f0602cc = 2131100364;
  public static int string_7f0600ec = 2131099884;
  public static int string_7f0602ce = 2131100366;
  /**
   * 0x0143 = 323 gives 2131099971, the only entry between 0x0100 and 0x01c2 in the class.
   */
  public static int string_7f060143 = 2131099971;
  public static int string_7f0602d2 = 2131100370;
  public static int string_7f0601c3 = 2131100099;
  /**
   * Last field: 0x02d3 = 723, giving 2131100371, one below 0x02d4, which is the second field in
   * the class.
   */
  public static int string_7f0602d3 = 2131100371;
}
