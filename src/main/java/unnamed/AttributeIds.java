/*
 * Holds one shared table of twelve integer ids in fixed order.
 */
package unnamed;

public abstract class AttributeIds {
    public static final int[] attributeIds = {16842948, 16842987, 16842993, 2130969103, 2130969104, 2130969105, 2130969106,
            2130969107, 2130969337, 2130969707, 2130969803, 2130969818};
}
