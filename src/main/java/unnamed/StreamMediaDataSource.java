/*
 * Adapts a seekable ByteStreamSource to the platform MediaDataSource so a media player can read at
 * arbitrary offsets. It tracks the current stream offset so that sequential reads need no seek.
 */
package unnamed;

import android.media.MediaDataSource;

import java.io.IOException;

public final class StreamMediaDataSource extends MediaDataSource {

    public long position;
    public final ByteStreamSource stream;

    public StreamMediaDataSource(ByteStreamSource source) {
        this.stream = source;
    }

    @Override
    public void close() {
        // no-op
    }

    @Override
    public long getSize() {
        // -1 tells the player that the total size is unknown.
        return -1;
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) {
        if (size == 0) return 0;
        if (position < 0) return -1;
        try {
            if (this.position != position) {
                stream.seek(position);
                this.position = position;
            }

            if (size > stream.input.available()) {
                size = stream.input.available();
            }
            int result = stream.read(buffer, offset, size);
            if (result >= 0) {
                this.position += result;
                return result;
            }
        } catch (IOException ex) {
            // ignored; reported as end of data below
        }

        // The tracked offset is reset to -1, so the next read always seeks again.
        this.position = -1;
        return -1;
    }
}
