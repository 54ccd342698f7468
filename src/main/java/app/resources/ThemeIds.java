/*
 * Stores theme resource ids as static int fields of an abstract class; each value is the hex in
 * its name, and all share the upper half 0x7f10, base 2131755008, which sets them apart from the
 * 0x7f0f style ids. Because the fields are not final, they are read at run time and any code in
 * the program can reassign them.
 */
package app.resources;

/* Resource ids; each field name carries its id in hex. */
public abstract class ThemeIds
{
  /**
   * 0x7f1003f9 is 0x7f100000 (2131755008) plus 1017, giving 2131756025; the next field, 0x03f5, is
   * smaller, so the fields are not ordered by value.
   */
  public static int theme_7f1003f9 = 2131756025;
  public static int theme_7f1003f5 = 2131756021;
  public static int theme_7f1003fa = 2131756026;
  public static int theme_7f1003ff = 2131756031;
  public static int theme_7f100400 = 2131756032;
  public static int theme_7f100401 = 2131756033;
  public static int theme_7f100403 = 2131756035;
  public static int theme_7f100406 = 2131756038;
  public static int theme_7f100407 = 2131756039;
  public static int theme_7f100408 = 2131756040;
  public static int theme_7f100420 = 2131756064;
  public static int theme_7f100421 = 2131756065;
  public static int theme_7f10042b = 2131756075;
  public static int theme_7f10042c = 2131756076;
  public static int theme_7f10042d = 2131756077;
  public static int theme_7f100443 = 2131756099;
  public static int theme_7f10044b = 2131756107;
  public static int theme_7f10044f = 2131756111;
  /**
   * Order restarts at a low entry: 0x011a = 282, giving 2131755290, the smallest id in the class.
   */
  public static int theme_7f10011a = 2131755290;
  public static int theme_7f100161 = 2131755361;
  public static int theme_7f10018f = 2131755407;
  public static int theme_7f1001c0 = 2131755456;
  public static int theme_7f1001ca = 2131755466;
  public static int theme_7f1001ef = 2131755503;
  public static int theme_7f1002e5 = 2131755749;
  public static int theme_7f100326 = 2131755814;
  public static int theme_7f100327 = 2131755815;
  public static int theme_7f100328 = 2131755816;
  public static int theme_7f100329 = 2131755817;
  public static int theme_7f10032a = 2131755818;
  public static int theme_7f10032b = 2131755819;
  public static int theme_7f10032c = 2131755820;
  public static int theme_7f10032e = 2131755822;
  public static int theme_7f10032f = 2131755823;
  public static int theme_7f100330 = 2131755824;
  public static int theme_7f10033f = 2131755839;
  public static int theme_7f10036b = 2131755883;
  public static int theme_7f1003b1 = 2131755953;
  public static int theme_7f1003b3 = 2131755955;
  public static int theme_7f1003b6 = 2131755958;
  public static int theme_7f1003de = 2131755998;
  public static int theme_7f1003df = 2131755999;
  public static int theme_7f1003e7 = 2131756007;
  /**
   * The last field, 0x03f3, gives 2131756019, two below 0x03f5 declared near the top.
   */
  public static int theme_7f1003f3 = 2131756019;
}
