/*
 * Each call to get returns whatever DEFAULT_SESSION_ID_GENERATOR produces, which lets that
 * factory be passed around as a ValueProvider.
 */
package unnamed;

import androidx.media3.exoplayer.analytics.DefaultPlaybackSessionManager;

public final class PlaybackSessionManagerSupplier implements ValueProvider {
    @Override
    public final Object get() {
        return DefaultPlaybackSessionManager.DEFAULT_SESSION_ID_GENERATOR.get();
    }
}
