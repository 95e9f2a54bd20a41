/*
 * A function from double to double (the platform's DoubleUnaryOperator, as ColorSpace.Rgb keeps its
 * transfer functions).
 */
package unnamed;

public interface DoubleOperator {
    double transform(double value);
}
