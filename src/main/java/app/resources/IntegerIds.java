package app.resources;

/* Resource ids; each field name carries its id in hex. */
public abstract class IntegerIds
{
  /**
   * Entry 0 of type 0e, so 0x7f0e0000 is exactly the base, 2131623936.
   */
  public static int integer_7f0e0000 = 2131623936;
}
