/*
 * Routes Handler messages to the static handler of one of two concatenating media source types,
 * chosen by an integer fixed at construction.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import androidx.media3.exoplayer.source.CompositeMediaSource;
import androidx.media3.exoplayer.source.ConcatenatingMediaSource;
import androidx.media3.exoplayer.source.ConcatenatingMediaSource2;

public final class MediaSourceCallback implements Handler.Callback {
    /**
     * Zero casts mediaSource to ConcatenatingMediaSource and any other value casts it to
     * ConcatenatingMediaSource2. The two fields must match, or handleMessage throws
     * ClassCastException.
     */
    public final int sourceType;
    public final CompositeMediaSource mediaSource;

    public MediaSourceCallback(CompositeMediaSource compositeMediaSource, int sourceType) {
        this.sourceType = sourceType;
        this.mediaSource = compositeMediaSource;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        // The returned boolean tells the Handler whether the message was consumed.
        int i = this.sourceType;
        CompositeMediaSource compositeMediaSource = this.mediaSource;
        switch (i) {
            case 0:
                return ConcatenatingMediaSource.b((ConcatenatingMediaSource) compositeMediaSource, message);
            default:
                return ConcatenatingMediaSource2.b((ConcatenatingMediaSource2) compositeMediaSource, message);
        }
    }
}
