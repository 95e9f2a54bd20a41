/*
 * Defers handing one value to an ads listener. Id 0 passes a MediaPeriodId to an AdPrepareListener
 * routine, and any other id passes an AdPlaybackState to a ComponentListener routine.
 */
package androidx.media3.exoplayer.source.ads;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.exoplayer.source.MediaSource;

public final class b implements Runnable {
    public final /* synthetic */ int d;
    public final /* synthetic */ Object e;
    public final /* synthetic */ Object f;

    public /* synthetic */ b(int id, Object target, Object argument) {
        this.d = id;
        this.e = target;
        this.f = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int id = this.d;
        // Both Objects stay untyped until this point, so a wrong pairing of id and argument shows
        // up as a ClassCastException on the thread that runs this.
        Object argument = this.f;
        Object target = this.e;
        switch (id) {
            case 0:
                AdsMediaSource.AdPrepareListener.a((AdsMediaSource.AdPrepareListener) target, (MediaSource.MediaPeriodId) argument);
                return;
            default:
                AdsMediaSource.ComponentListener.a((AdsMediaSource.ComponentListener) target, (AdPlaybackState) argument);
                return;
        }
    }
}
