/*
 * Glide's pool of byte arrays (ArrayPool) as StreamGifDecoder sees it: the pool the header parsers
 * read a stream's first bytes with.
 */
package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public interface ByteArrayPool extends ArrayPool {
}
