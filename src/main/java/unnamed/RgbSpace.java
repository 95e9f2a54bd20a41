/*
 * An RGB color space (android.graphics.ColorSpace.Rgb) as its clamped transfer functions see it:
 * the opto-electronic and electro-optical transfer functions and the range of component values.
 */
package unnamed;

public class RgbSpace {
    public DoubleOperator transfer;
    public DoubleOperator inverseTransfer;
    public double min;
    public double max;
}
