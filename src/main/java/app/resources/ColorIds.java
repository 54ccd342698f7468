/*
 * Holds color resource ids as static int fields of an abstract class, so code reads them as
 * ColorIds.color_... and never creates an instance. Each value is the hex in its field name read
 * as a number, and all of them share the upper 16 bits 0x7f08, which no sibling class here uses.
 * The fields are not final, so they are not compile-time constants: they cannot be switch case
 * labels, and any code can reassign them.
 */
package app.resources;

/* Resource ids; each field name carries its id in hex. */
public abstract class ColorIds
{
  /**
   * The name-to-value rule in numbers: 0x7f080152 is 0x7f080000 (2131230720) plus 0x0152 (338),
   * which gives 2131231058.
   */
  public static int color_7f080152 = 2131231058;
  public static int color_7f080155 = 2131231061;
  public static int color_7f080156 = 2131231062;
  public static int color_7f080157 = 2131231063;
  public static int color_7f080158 = 2131231064;
  public static int color_7f08015c = 2131231068;
  public static int color_7f08015e = 2131231070;
  public static int color_7f08015f = 2131231071;
  public static int color_7f080160 = 2131231072;
  public static int color_7f080161 = 2131231073;
  public static int color_7f080162 = 2131231074;
  public static int color_7f08016a = 2131231082;
  public static int color_7f08016b = 2131231083;
  public static int color_7f08016c = 2131231084;
  public static int color_7f08016d = 2131231085;
  public static int color_7f08016e = 2131231086;
  public static int color_7f08016f = 2131231087;
  public static int color_7f0801a2 = 2131231138;
  public static int color_7f0801b1 = 2131231153;
  public static int color_7f0801b9 = 2131231161;
  public static int color_7f0801ba = 2131231162;
  public static int color_7f0801bb = 2131231163;
  public static int color_7f0801bc = 2131231164;
  public static int color_7f0801bd = 2131231165;
  public static int color_7f0801be = 2131231166;
  public static int color_7f0801bf = 2131231167;
  /**
   * From here the declarations alternate between low entries (0x0085 upward) and high ones (0x01c0
   * upward), so the class is not sorted by id and a scan for a value cannot stop early on order.
   */
  public static int color_7f080085 = 2131230853;
  public static int color_7f0801c0 = 2131231168;
  public static int color_7f080092 = 2131230866;
  public static int color_7f0801c1 = 2131231169;
  public static int color_7f080094 = 2131230868;
  public static int color_7f0801c2 = 2131231170;
  public static int color_7f08009d = 2131230877;
  public static int color_7f0801c3 = 2131231171;
  public static int color_7f0800b7 = 2131230903;
  public static int color_7f0801c4 = 2131231172;
  public static int color_7f0800b8 = 2131230904;
  public static int color_7f0801c5 = 2131231173;
  public static int color_7f0800f3 = 2131230963;
  public static int color_7f0801c9 = 2131231177;
  public static int color_7f080113 = 2131230995;
  public static int color_7f0801d7 = 2131231191;
  public static int color_7f080130 = 2131231024;
  public static int color_7f0801d8 = 2131231192;
  public static int color_7f080131 = 2131231025;
  public static int color_7f08020d = 2131231245;
  public static int color_7f080132 = 2131231026;
  public static int color_7f08020e = 2131231246;
  public static int color_7f080135 = 2131231029;
  public static int color_7f080210 = 2131231248;
  public static int color_7f080137 = 2131231031;
  public static int color_7f080211 = 2131231249;
  public static int color_7f080138 = 2131231032;
  public static int color_7f080212 = 2131231250;
  public static int color_7f08013a = 2131231034;
  public static int color_7f080213 = 2131231251;
  public static int color_7f080141 = 2131231041;
  public static int color_7f080214 = 2131231252;
  public static int color_7f080146 = 2131231046;
  public static int color_7f080215 = 2131231253;
  public static int color_7f080148 = 2131231048;
  /**
   * Entry numbers skip values, as 0x0215 jumps to 0x022d, so no id can be found by adding an
   * offset to a neighbour; each must be read from its own field.
   */
  public static int color_7f08022d = 2131231277;
  public static int color_7f080149 = 2131231049;
  public static int color_7f080233 = 2131231283;
  public static int color_7f08014a = 2131231050;
  public static int color_7f08014b = 2131231051;
  public static int color_7f08014d = 2131231053;
  public static int color_7f08014e = 2131231054;
  public static int color_7f08014f = 2131231055;
  public static int color_7f080150 = 2131231056;
  /**
   * Declared last but not the largest: 0x0151 gives 2131230720 + 337 = 2131231057, while the top
   * id here is 0x0233 at 2131231283.
   */
  public static int color_7f080151 = 2131231057;
}
