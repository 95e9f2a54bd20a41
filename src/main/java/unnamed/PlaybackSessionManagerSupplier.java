/*
 * Each call to get returns whatever DefaultPlaybackSessionManager.a() produces, which lets that
 * factory be passed around as a ValueProvider.
 */
package unnamed;

import androidx.media3.exoplayer.analytics.DefaultPlaybackSessionManager;

public final class PlaybackSessionManagerSupplier implements ValueProvider {
    @Override
    public final Object get() {
        return DefaultPlaybackSessionManager.a();
    }
}
