/*
 * Immutable holder grouping a list of entries, two stores and a content resolver. The list is kept
 * by reference, so later changes to the passed ArrayList show through the entries field.
 */
package unnamed;

import android.content.ContentResolver;

import java.util.ArrayList;
import java.util.List;

public final class ContentQueryConfig {
    public final PrimaryStore primaryStore;
    public final com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool secondaryStore;
    public final ContentResolver resolver;
    public final List entries;

    public ContentQueryConfig(final ArrayList entries, final PrimaryStore primaryStore, final com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool secondaryStore,
                              final ContentResolver resolver) {
        this.primaryStore = primaryStore;
        this.secondaryStore = secondaryStore;
        this.resolver = resolver;
        this.entries = entries;
    }
}
