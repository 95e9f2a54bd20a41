/*
 * Single hook that takes a content payload and returns the payload to use in its place.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ContentReceiveBehavior {
    public androidx.core.view.ContentInfoCompat onReceiveContent(@NonNull androidx.core.view.ContentInfoCompat payload);
}
