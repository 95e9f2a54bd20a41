/*
 * A resource decoder (Glide's ResourceDecoder) as StreamGifDecoder sees it: handles and decode,
 * which Glide's interface declares.
 */
package unnamed;

import com.bumptech.glide.load.ResourceDecoder;

public interface DataDecoder extends ResourceDecoder {
}
