/*
 * Glide's pool of byte arrays (ArrayPool) as InputStreamLoader sees it: the pool each rewinder
 * buffers its stream with.
 */
package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public interface BufferPool extends ArrayPool {
}
