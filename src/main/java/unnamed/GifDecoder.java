/*
 * The buffer GIF decoder (Glide's ByteBufferGifDecoder) as StreamGifDecoder sees it: a decoder
 * that StreamGifDecoder hands the read bytes to, wrapped as a ByteBuffer.
 */
package unnamed;

public abstract class GifDecoder implements DataDecoder {
}
