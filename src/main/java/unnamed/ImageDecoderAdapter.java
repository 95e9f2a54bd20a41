/*
 * Glide decoder that handles animated images through ImageDecoder. Mode 0 takes a ByteBuffer, and
 * any other mode takes an InputStream. The shared DualHolder supplies header parsers in first and
 * a byte pool in second. handles() says yes only for animated WebP, or animated AVIF on API 31 and
 * higher. decode() then turns the input into an ImageDecoder source and calls the holder's
 * decodeAnimated.
 */
package unnamed;

import android.graphics.ImageDecoder;
import android.os.Build;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ImageDecoderAdapter implements ResourceDecoder {
    public final DualHolder decoder;
    public final int mode;

    @Override
    public final Resource decode(Object obj, int i, int i2, Options options) throws IOException {
        int i3 = this.mode;
        DualHolder holder = this.decoder;
        switch (i3) {
            case 0:
                ByteBuffer buffer = (ByteBuffer) obj;
                ImageDecoder.Source createSource = ImageDecoder.createSource(buffer);
                // getClass() here only fails fast with a NullPointerException when the holder is
                // null, since decodeAnimated is static.
                holder.getClass();
                return DualHolder.decodeAnimated(createSource, i, i2, options);
            default:
                InputStream inputStream = (InputStream) obj;
                // The stream is read into a ByteBuffer first, so the whole input sits in memory
                // before decoding.
                ImageDecoder.Source createSource2 = ImageDecoder.createSource(StreamBuffers.toByteBuffer(inputStream));
                holder.getClass();
                return DualHolder.decodeAnimated(createSource2, i, i2, options);
        }
    }

    public ImageDecoderAdapter(DualHolder holder, int i) {
        this.mode = i;
        this.decoder = holder;
    }

    @Override
    public final boolean handles(Object obj, Options options) throws IOException {
        int i = this.mode;
        DualHolder holder = this.decoder;
        boolean z = false;
        switch (i) {
            case 0:
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                List list = (List) holder.first;
                ImageHeaderParser$ImageType imageHeaderParser$ImageType = ImageHeaderParser$ImageType.UNKNOWN;
                // A null buffer skips the parsers, leaving UNKNOWN, so handles returns false.
                if (byteBuffer != null) {
                    BufferTypeReader reader = new BufferTypeReader(byteBuffer);
                    int size = list.size();
                    int i2 = 0;
                    // Parsers run in list order and the loop stops at the first non-UNKNOWN type.
                    // If the first parser says ANIMATED_WEBP, later parsers are never consulted.
                    while (true) {
                        if (i2 < size) {
                            HeaderParser parser = (HeaderParser) list.get(i2);
                            imageHeaderParser$ImageType = reader.readType(parser);
                            if (imageHeaderParser$ImageType != ImageHeaderParser$ImageType.UNKNOWN) {
                                break;
                            }
                            i2++;
                        } else {
                            break;
                        }
                    }
                }
                // Animated WebP is accepted on any API level. Animated AVIF is accepted only from
                // SDK 31, so on 30 it returns false.
                if (imageHeaderParser$ImageType != ImageHeaderParser$ImageType.ANIMATED_WEBP && (Build.VERSION.SDK_INT < 31 || imageHeaderParser$ImageType != ImageHeaderParser$ImageType.ANIMATED_AVIF)) {
                    z = false;
                    break;
                } else {
                    z = true;
                    break;
                }
            default:
                InputStream in2 = (InputStream) obj;
                List list2 = (List) holder.first;
                // The stream path hands type detection to ViewFinder along with the byte pool and
                // parser list.
                ImageHeaderParser$ImageType imageType = ViewFinder.getImageType((BytePool) holder.second, in2, list2);
                if (imageType != ImageHeaderParser$ImageType.ANIMATED_WEBP && (Build.VERSION.SDK_INT < 31 || imageType != ImageHeaderParser$ImageType.ANIMATED_AVIF)) {
                    z = false;
                    break;
                } else {
                    z = true;
                    break;
                }
        }
        return z;
    }
}
