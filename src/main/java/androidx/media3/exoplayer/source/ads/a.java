/*
 * Holds an AdsMediaSource and its ComponentListener so that one of two static AdsMediaSource
 * routines can run later on whatever thread runs this Runnable. Id 0 selects AdsMediaSource.b and
 * every other id selects AdsMediaSource.c.
 */
package androidx.media3.exoplayer.source.ads;

public final class a implements Runnable {
    public final /* synthetic */ int d;
    public final /* synthetic */ AdsMediaSource e;
    public final /* synthetic */ AdsMediaSource.ComponentListener f;

    /**
     * The id is the last constructor argument here, unlike the sibling Runnables that take it
     * first.
     */
    public /* synthetic */ a(AdsMediaSource adsMediaSource, AdsMediaSource.ComponentListener componentListener, int id) {
        this.d = id;
        this.e = adsMediaSource;
        this.f = componentListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int id = this.d;
        AdsMediaSource.ComponentListener componentListener = this.f;
        AdsMediaSource adsMediaSource = this.e;
        switch (id) {
            case 0:
                AdsMediaSource.b(adsMediaSource, componentListener);
                return;
            default:
                AdsMediaSource.c(adsMediaSource, componentListener);
                return;
        }
    }
}
