/*
 * Supplies no subtitle: the static getSubtitle always returns null, ignoring both the adapter and
 * the player.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.ui.PlayerNotificationManager;

public abstract class MediaDescriptionHelper {
    public static CharSequence getSubtitle(PlayerNotificationManager.MediaDescriptionAdapter mediaDescriptionAdapter, Player player) {
        return null;
    }
}
