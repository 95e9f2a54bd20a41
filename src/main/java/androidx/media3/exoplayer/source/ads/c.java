/*
 * Defers a call with a target and two arguments until run is invoked. Id 0 reports a MediaPeriodId
 * together with an IOException to an AdsMediaSource.AdPrepareListener. Any other id hands an lg0
 * and a Timeline to ServerSideAdInsertionMediaSource.a.
 */
package androidx.media3.exoplayer.source.ads;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.MediaSource;

import java.io.IOException;

import unnamed.lg0;

public final class c implements Runnable {
    public final /* synthetic */ int d;
    public final /* synthetic */ Object e;
    public final /* synthetic */ Object f;
    public final /* synthetic */ Object g;

    /**
     * The arguments are stored untyped in constructor order, and run casts them according to id,
     * so each caller must pair the id with matching argument types.
     */
    public /* synthetic */ c(Object target, Object firstArgument, Object secondArgument, int id) {
        this.d = id;
        this.e = target;
        this.f = firstArgument;
        this.g = secondArgument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int id = this.d;
        Object secondArgument = this.g;
        Object firstArgument = this.f;
        Object target = this.e;
        switch (id) {
            case 0:
                AdsMediaSource.AdPrepareListener.b((AdsMediaSource.AdPrepareListener) target, (MediaSource.MediaPeriodId) firstArgument, (IOException) secondArgument);
                return;
            default:
                ServerSideAdInsertionMediaSource.a((ServerSideAdInsertionMediaSource) target, (lg0) firstArgument, (Timeline) secondArgument);
                return;
        }
    }
}
