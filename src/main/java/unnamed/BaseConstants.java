/*
 * Constants that DefaultValues reads so that this class initializes first.
 */
package unnamed;

public final class BaseConstants {
    public static final int INT_VALUE = 0;
    public static final long LONG_VALUE = 0L;
}
