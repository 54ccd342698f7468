/*
 * Maps layout resources to int ids held in static fields of an abstract class, so they are read
 * statically and the class is never instantiated. Each value equals the hex in its field name, and
 * all of them share the upper half 0x7f03, distinct from the color (0x7f08), menu (0x7f05) and
 * string (0x7f06) classes beside it. Because the fields are not final, the compiler cannot inline
 * them, and they cannot serve as switch labels.
 */
package app.resources;

/* Resource ids; each field name carries its id in hex. */
public abstract class LayoutIds
{
  /**
   * 0x7f0301e2 breaks down as 0x7f030000 (2130903040) plus 0x01e2 (482), giving 2130903522.
   */
  public static int layout_7f0301e2 = 2130903522;
  /**
   * The second field already holds the largest entry in the class, 0x0494 = 1172, so 2130904212;
   * position in the class says nothing about size.
   */
  public static int layout_7f030494 = 2130904212;
  public static int layout_7f03023f = 2130903615;
  public static int layout_7f030240 = 2130903616;
  public static int layout_7f0302b6 = 2130903734;
  public static int layout_7f0302d5 = 2130903765;
  public static int layout_7f0302d6 = 2130903766;
  public static int layout_7f0302d9 = 2130903769;
  public static int layout_7f0302e3 = 2130903779;
  public static int layout_7f0302e4 = 2130903780;
  public static int layout_7f0302e9 = 2130903785;
  public static int layout_7f0302eb = 2130903787;
  public static int layout_7f0302ee = 2130903790;
  public static int layout_7f0302f3 = 2130903795;
  public static int layout_7f0302f5 = 2130903797;
  public static int layout_7f0302f6 = 2130903798;
  public static int layout_7f0302f7 = 2130903799;
  public static int layout_7f03031a = 2130903834;
  public static int layout_7f03031d = 2130903837;
  public static int layout_7f03031e = 2130903838;
  public static int layout_7f030320 = 2130903840;
  public static int layout_7f030321 = 2130903841;
  public static int layout_7f030322 = 2130903842;
  public static int layout_7f030323 = 2130903843;
  public static int layout_7f030324 = 2130903844;
  public static int layout_7f030328 = 2130903848;
  public static int layout_7f030329 = 2130903849;
  /**
   * From here low entries such as 0x0038 (2130903040 + 56 = 2130903096) interleave with high ones
   * like 0x032a, so a search for a value has to check every field.
   */
  public static int layout_7f030038 = 2130903096;
  public static int layout_7f03032a = 2130903850;
  public static int layout_7f03003f = 2130903103;
  public static int layout_7f03032c = 2130903852;
  public static int layout_7f030057 = 2130903127;
  public static int layout_7f03032d = 2130903853;
  public static int layout_7f030076 = 2130903158;
  public static int layout_7f030330 = 2130903856;
  public static int layout_7f030078 = 2130903160;
  public static int layout_7f030347 = 2130903879;
  public static int layout_7f03007a = 2130903162;
  public static int layout_7f030348 = 2130903880;
  public static int layout_7f03007b = 2130903163;
  public static int layout_7f03034b = 2130903883;
  public static int layout_7f0300b0 = 2130903216;
  public static int layout_7f030386 = 2130903942;
  public static int layout_7f0300bf = 2130903231;
  public static int layout_7f0303ca = 2130904010;
  public static int layout_7f0300ce = 2130903246;
  public static int layout_7f0303cc = 2130904012;
  public static int layout_7f0300d2 = 2130903250;
  public static int layout_7f0303e3 = 2130904035;
  public static int layout_7f0300f0 = 2130903280;
  public static int layout_7f0303e4 = 2130904036;
  public static int layout_7f0300f6 = 2130903286;
  public static int layout_7f0303e5 = 2130904037;
  public static int layout_7f0300f7 = 2130903287;
  public static int layout_7f0303e6 = 2130904038;
  public static int layout_7f0300f9 = 2130903289;
  public static int layout_7f0303e7 = 2130904039;
  public static int layout_7f0300fb = 2130903291;
  public static int layout_7f0303e8 = 2130904040;
  public static int layout_7f030109 = 2130903305;
  public static int layout_7f0303e9 = 2130904041;
  public static int layout_7f03010b = 2130903307;
  public static int layout_7f0303ea = 2130904042;
  public static int layout_7f030112 = 2130903314;
  public static int layout_7f030401 = 2130904065;
  public static int layout_7f030119 = 2130903321;
  public static int layout_7f03041c = 2130904092;
  public static int layout_7f030120 = 2130903328;
  public static int layout_7f03042a = 2130904106;
  public static int layout_7f030198 = 2130903448;
  public static int layout_7f03043c = 2130904124;
  public static int layout_7f03019a = 2130903450;
  public static int layout_7f030449 = 2130904137;
  public static int layout_7f03019b = 2130903451;
  public static int layout_7f03045a = 2130904154;
  public static int layout_7f03019c = 2130903452;
  public static int layout_7f030465 = 2130904165;
  public static int layout_7f0301c3 = 2130903491;
  /**
   * The last field, 0x0490 = 1168, gives 2130904208, four below 0x0494 declared near the top; no
   * field covers 0x0491 to 0x0493, so the ids are not contiguous.
   */
  public static int layout_7f030490 = 2130904208;
}
