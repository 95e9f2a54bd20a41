/*
 * Seekable byte source that StreamMediaDataSource reads: its input stream (for the bytes
 * available), a seek to an absolute position and a read into a buffer.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public abstract class ByteStreamSource {
    public final InputStream input;

    public ByteStreamSource(InputStream input) {
        this.input = input;
    }

    public abstract void seek(long position) throws IOException;

    public abstract int read(byte[] buffer, int offset, int size) throws IOException;
}
