/*
 * Reads lines from a file stream through an 8192-byte buffer, where pos and end mark the unread
 * bytes. A line ends at a line feed; when none is buffered, the pieces are gathered in a
 * LineBuffer across refills. Reads and close lock on the stream, and close clears buf to mark the
 * reader closed.
 */
package unnamed;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {
    public int pos;
    public int end;
    public final InputStream stream;
    public final Charset charset;
    public byte[] buf;

    public LineReader(FileInputStream fileInputStream, Charset charset) {
        if (charset == null) {
            // A null charset throws NullPointerException, and any charset other than
            // CacheCharsets.SUPPORTED is refused.
            throw null;
        }
        if (!charset.equals(CacheCharsets.SUPPORTED)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }
        this.stream = fileInputStream;
        this.charset = charset;
        this.buf = new byte[8192];
    }

    public final String readLine() throws IOException {
        synchronized (this.stream) {
            byte[] bArr = this.buf;
            if (bArr == null) {
                throw new IOException("LineReader is closed");
            }
            // Refills only when every buffered byte has been used. End of stream here throws
            // EOFException rather than returning null.
            if (this.pos >= this.end) {
                int length = bArr.length;
                int read = this.stream.read(bArr, 0, length);
                if (read == -1) {
                    throw new EOFException();
                }
                this.pos = 0;
                this.end = read;
            }
            for (int i = this.pos; i != this.end; i++) {
                byte[] bArr2 = this.buf;
                if (bArr2[i] == 10) {
                    int start = this.pos;
                    int lineEnd;
                    // A carriage return just before the line feed is dropped. For the bytes
                    // "ab\r\n" at pos 0, the feed is at 3 and lineEnd becomes 2, so "ab" is
                    // returned and pos moves to 4.
                    if (i != start) {
                        lineEnd = i - 1;
                        if (bArr2[lineEnd] != 13) {
                            lineEnd = i;
                        }
                    } else {
                        lineEnd = i;
                    }
                    String str = new String(bArr2, start, lineEnd - start, this.charset.name());
                    this.pos = i + 1;
                    return str;
                }
            }
            // No line break in the buffer yet: keep reading until one shows up.
            LineBuffer lineBuffer = new LineBuffer(this, this.end - this.pos + 80);
            while (true) {
                byte[] bArr3 = this.buf;
                int start = this.pos;
                lineBuffer.write(bArr3, start, this.end - start);
                // Setting end to -1 before reading means a read that throws leaves pos >= end. The
                // next call then refills instead of copying the same bytes again.
                this.end = -1;
                byte[] bArr4 = this.buf;
                int length = bArr4.length;
                int read = this.stream.read(bArr4, 0, length);
                // Bytes without a final line feed are never returned; reaching end of stream
                // throws EOFException and drops them.
                if (read == -1) {
                    throw new EOFException();
                }
                this.pos = 0;
                this.end = read;
                for (int i = 0; i != this.end; i++) {
                    byte[] bArr5 = this.buf;
                    if (bArr5[i] == 10) {
                        int lineStart = this.pos;
                        if (i != lineStart) {
                            // Copies the bytes before the line feed but not the feed itself, and
                            // pos then skips past it.
                            lineBuffer.write(bArr5, lineStart, i - lineStart);
                        }
                        this.pos = i + 1;
                        return lineBuffer.toString();
                    }
                }
            }
        }
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public void close() throws IOException {
        synchronized (this.stream) {
            // Repeated calls are harmless. After the first call, readLine throws IOException.
            if (this.buf != null) {
                this.buf = null;
                this.stream.close();
            }
        }
    }
}
