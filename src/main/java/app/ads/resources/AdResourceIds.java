/*
 * Two static int arrays: five resource ids and an empty one.
 */
package app.ads.resources;

public final class AdResourceIds {
  public static final int[] attrIds = { 0x7f040040, 0x7f040041, 0x7f040042, 0x7f040043,
      0x7f040044 };
  public static final int[] emptyIds = {  };
}
