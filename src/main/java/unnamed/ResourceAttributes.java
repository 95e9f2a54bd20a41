/*
 * Holds one public static array of thirteen integer attribute identifiers.
 */
package unnamed;

public abstract class ResourceAttributes {
    public static final int[] attributeIds = {16843071, 16843072, 2130968761, 2130968762, 2130968763, 2130968766, 2130968767, 2130968769, 2130968932, 2130968933, 2130968935, 2130968936, 2130968938};
}
