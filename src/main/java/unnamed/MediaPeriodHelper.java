/*
 * Default stream-key lookup for a MediaPeriod that always reports no keys, whatever period and
 * list it is given.
 */
package unnamed;

import androidx.media3.exoplayer.source.MediaPeriod;

import java.util.Collections;
import java.util.List;

public abstract class MediaPeriodHelper {
    public static List getEmptyStreamKeys(MediaPeriod mediaPeriod, List list) {
        return Collections.emptyList();
    }
}
