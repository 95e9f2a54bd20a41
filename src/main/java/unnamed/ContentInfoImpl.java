/*
 * Wraps the platform's InputContentInfo (API 25), as androidx.core's InputContentInfoCompat does.
 */
package unnamed;

import android.view.inputmethod.InputContentInfo;

public final class ContentInfoImpl {
    public final InputContentInfo info;

    public ContentInfoImpl(InputContentInfo info) {
        this.info = info;
    }
}
