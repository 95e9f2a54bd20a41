/*
 * Comparator whose behaviour is chosen by switching_field when it is built. Mode 1 orders byte
 * arrays, modes 2 and 3 delegate to the media3 helpers for cache spans and slow-motion segments,
 * and any other value outside 0 to 3 compares Double objects.
 */
package unnamed;

import androidx.media3.datasource.cache.CacheSpan;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.extractor.metadata.mp4.SlowMotionData;

import java.util.Comparator;

public final class SwitchComparator implements Comparator {
    public final int switching_field;

    public SwitchComparator(int i) {
        this.switching_field = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.switching_field) {
            case 0:
                ((SortableItem) obj).getClass();
                throw null;
            case 1:
                byte[] bArr = (byte[]) obj;
                byte[] bArr2 = (byte[]) obj2;
                // Length decides first, so {1, 2} sorts before {0, 0, 0} because 2 - 3 = -1.
                if (bArr.length != bArr2.length) {
                    return bArr.length - bArr2.length;
                }
                for (int i = 0; i < bArr.length; i++) {
                    byte b = bArr[i];
                    byte b2 = bArr2[i];
                    if (b != b2) {
                        // Bytes are signed, so (byte) 0xFF is -1 and sorts below 0; the difference
                        // cannot overflow an int.
                        return b - b2;
                    }
                }
                return 0;
            case 2:
                return LeastRecentlyUsedCacheEvictor.a((CacheSpan) obj, (CacheSpan) obj2);
            case 3:
                return SlowMotionData.Segment.a((SlowMotionData.Segment) obj, (SlowMotionData.Segment) obj2);
            default:
                // Double.compareTo puts NaN above every other value and -0.0 below 0.0.
                return ((Double) obj).compareTo((Double) obj2);
        }
    }
}
