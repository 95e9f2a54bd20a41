/*
 * Tests whether a double has no fractional part by inspecting its exponent and significand bits.
 */
package unnamed;

public abstract class MathUtils {

    public static final int defaultIndex = 0;

    static {
        Math.log(2d);
    }

    public static boolean isWholeNumber(double d) {
        // An exponent above 1023 means infinity or NaN, which are never whole.
        if (Math.getExponent(d) <= 1023) {
            if (d == -0.0d || d == 0.0d) {
                return true;
            }
            if (Math.getExponent(d) <= 1023) {
                int unbiasedExponent = Math.getExponent(d);
                long doubleToRawLongBits = Double.doubleToRawLongBits(d) & 4503599627370495L;
                // Rebuilds the full significand: subnormals shift left one bit, and normals gain
                // the implicit leading bit.
                long j = unbiasedExponent == -1023 ? doubleToRawLongBits << 1 : doubleToRawLongBits | 4503599627370496L;
                // Whole when no set bit lies below the binary point. For example, 6.0 has exponent
                // 2 and trailing zeros 51, so 52 - 51 = 1 <= 2, while 0.5 gives 0 <= -1 and is
                // rejected.
                if (52 - Long.numberOfTrailingZeros(j) <= Math.getExponent(d)) {
                    return true;
                }
            } else {
                throw new IllegalArgumentException("not a normal value");
            }
        }
        return false;
    }
}
