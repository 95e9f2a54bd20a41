/*
 * Exposes a ByteBuffer as an InputStream by reading from and advancing the buffer's own position,
 * so other holders of the buffer see the consumed bytes. mark records that position and reset
 * restores it. The read limit given to mark is ignored.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferInputStream extends InputStream {
    public final ByteBuffer buffer;
    /**
     * A value of -1 means no mark has been set, and reset throws until mark is called.
     */
    public int markPosition = -1;

    public ByteBufferInputStream(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    @Override
    public final int available() {
        return this.buffer.remaining();
    }

    @Override
    public final synchronized void mark(int i2) {
        this.markPosition = this.buffer.position();
    }

    @Override
    public final boolean markSupported() {
        return true;
    }

    @Override
    public final int read() {
        ByteBuffer byteBuffer = this.buffer;
        if (!byteBuffer.hasRemaining()) {
            return -1;
        }
        // Masking with 255 turns a signed byte such as -1 into 255, which keeps real data apart
        // from the -1 end-of-stream result.
        return byteBuffer.get() & 255;
    }

    @Override
    public final synchronized void reset() throws IOException {
        int i2 = this.markPosition;
        if (i2 != -1) {
            ((Buffer) this.buffer).position(i2);
        } else {
            throw new IOException("Cannot reset to unset mark position");
        }
    }

    @Override
    public final long skip(long j) {
        ByteBuffer byteBuffer = this.buffer;
        if (!byteBuffer.hasRemaining()) {
            // An already exhausted buffer returns -1 here rather than 0.
            return -1;
        }
        // Skips at most what remains: asking for 100 with 30 left moves 30 and returns 30. The int
        // cast stays in range because the new position cannot pass the limit.
        long min = Math.min(j, (long) byteBuffer.remaining());
        ((Buffer) byteBuffer).position((int) (((long) byteBuffer.position()) + min));
        return min;
    }

    @Override
    public final int read(byte[] bArr, int i2, int i3) {
        ByteBuffer byteBuffer = this.buffer;
        if (!byteBuffer.hasRemaining()) {
            return -1;
        }
        // Copies at most i3 bytes into bArr starting at i2, and fewer when the buffer holds less.
        int min = Math.min(i3, byteBuffer.remaining());
        byteBuffer.get(bArr, i2, min);
        return min;
    }
}
