/*
 * Decodes GIFs from an InputStream by reading the whole stream into a byte array and passing it,
 * wrapped as a ByteBuffer, to a buffer-based GIF decoder. handles claims a stream only when the
 * options' DISABLE_ANIMATION value is false and the parsers detect a GIF header.
 */
package unnamed;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifOptions;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class StreamGifDecoder implements DataDecoder {
    public final ByteArrayPool arrayPool;
    public final DataDecoder gifDecoder;
    public final List parsers;

    public StreamGifDecoder(ArrayList arrayList, GifDecoder gifDecoder, ByteArrayPool byteArrayPool) {
        this.parsers = arrayList;
        this.gifDecoder = gifDecoder;
        this.arrayPool = byteArrayPool;
    }

    @Override
    public final Resource decode(Object obj, int i, int i2, Options options) throws IOException {
        Resource resource;
        // The output buffer and the read chunk both start at 16 KiB. The output grows as needed,
        // so the whole stream ends up in memory.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(16384);
        byte[] bArr = (byte[]) null;
        try {
            byte[] bArr2 = new byte[16384];
            while (true) {
                int read = ((InputStream) obj).read(bArr2);
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(bArr2, 0, read);
            }
            byteArrayOutputStream.flush();
            bArr = byteArrayOutputStream.toByteArray();
        } catch (IOException unused) {
            Log.isLoggable("StreamGifDecoder", 5);
        }
        if (bArr == null) {
            resource = null;
        } else {
            resource = this.gifDecoder.decode(ByteBuffer.wrap(bArr), i, i2, options);
        }
        return resource;
    }

    @Override
    public final boolean handles(Object obj, Options options) throws IOException {
        // The option is checked first, so the stream is probed for a header only when
        // DISABLE_ANIMATION is false.
        if (!options.get(GifOptions.DISABLE_ANIMATION).booleanValue() && ImageHeaderParserUtils.getType(this.parsers, (InputStream) obj, this.arrayPool) == ImageHeaderParser.ImageType.GIF) {
            return true;
        }
        return false;
    }
}
