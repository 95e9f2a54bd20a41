/*
 * Factories for Media3 position suppliers: one reports a fixed value, the other extrapolates from
 * a start position over real time.
 */
package unnamed;

import android.os.SystemClock;

import androidx.media3.common.SimpleBasePlayer;

public abstract class PositionSuppliers {
    static {
        SimpleBasePlayer.PositionSupplier supplier = SimpleBasePlayer.PositionSupplier.ZERO;
    }

    public static SimpleBasePlayer.PositionSupplier fixedPosition(long j) {
        return new FixedPositionSupplier(j);
    }

    public static SimpleBasePlayer.PositionSupplier extrapolatedPosition(final long j, final float f) {
        // Start time is captured once; get() adds elapsed time scaled by f and truncated to long,
        // e.g. j=1000, f=1.5, 400 ms later gives 1600.
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        return new SimpleBasePlayer.PositionSupplier() {
            @Override
            public final long get() {
                return j + ((long) ((SystemClock.elapsedRealtime() - elapsedRealtime) * f));
            }
        };
    }

    public static long identity(long j) {
        return j;
    }
}
