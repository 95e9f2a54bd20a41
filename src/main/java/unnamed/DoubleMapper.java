/*
 * Maps a double through an RgbSpace curve. Mode 0 applies the transfer function and then clamps
 * the output to [min, max]. Any other mode clamps the input first and then applies the inverse
 * transfer, so the clamp sits on the range side in both directions.
 */
package unnamed;

public final class DoubleMapper implements DoubleOperator {
	public final int mode;
	public final RgbSpace curve;

	public DoubleMapper(RgbSpace curve, int mode) {
		this.mode = mode;
		this.curve = curve;
	}

	@Override
	public final double transform(double value) {
		switch (mode) {
		case 0:
			return CollectionUtils2.clamp(curve.transfer.transform(value), curve.min, curve.max);
		default:
			double clamped = CollectionUtils2.clamp(value, curve.min, curve.max);
			return this.curve.inverseTransfer.transform(clamped);
		}
	}
}
