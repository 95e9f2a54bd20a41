/*
 * Static helper that answers a media3 ad-view query with the shared ArrayBackedList.EMPTY,
 * whatever provider is passed.
 */
package unnamed;

import androidx.media3.common.AdViewProvider;

import java.util.List;

public abstract class AdViewUtils {
    // Always returns the shared empty list.
    public static List getAdViews(AdViewProvider adViewProvider) {
        ListCursor iterator = NestedMapValues.EMPTY_CURSOR;
        return ArrayBackedList.EMPTY;
    }
}
