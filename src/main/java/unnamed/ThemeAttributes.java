/*
 * Holds a fixed array of three attribute resource ids for styled-attribute lookups.
 */
package unnamed;

public abstract class ThemeAttributes {
   public static final int[] attrs = new int[]{2130969696, 2130969771, 2130969799};
}
