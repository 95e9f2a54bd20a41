/*
 * Defines DEFAULT_INT as zero in a static block that also touches BaseConstants.
 */
package unnamed;

public abstract class DefaultValues {
    public final static int DEFAULT_INT;

    static {
        DEFAULT_INT = 0;
        // Reading these fields makes BaseConstants initialize.
        int intValue = BaseConstants.INT_VALUE;
        long longValue = BaseConstants.LONG_VALUE;
    }
}
