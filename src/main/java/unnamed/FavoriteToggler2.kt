/*
 * Toggles a channel's favorite state from the player. Whether favoriteIds already holds the stream
 * id decides between adding and removing. The repository, the local set, the button's selected
 * state and a toast are then updated together.
 */
package unnamed

import android.widget.Toast
import com.syrenor.neobox.model.Channel
import com.syrenor.neobox.ui.FullscreenPlayerActivity

internal suspend fun toggleFavorite(activity: FullscreenPlayerActivity, channel: Channel) {
        val streamId = channel.streamId
        if (!activity.favoriteStreamIds.contains(streamId)) {
            // The repository write comes first, so if it throws, favoriteIds and the button stay
            // unchanged.
            activity.authRepository.value.setFavorite(streamId, true)
            activity.favoriteStreamIds.add(streamId)
            activity.binding.layoutLiveInfobar.btnLiveFav.isSelected = true
            Toast.makeText(activity, "Adicionado aos favoritos", Toast.LENGTH_SHORT).show()
        } else {
            activity.authRepository.value.setFavorite(streamId, false)
            activity.favoriteStreamIds.remove(streamId)
            activity.binding.layoutLiveInfobar.btnLiveFav.isSelected = false
            Toast.makeText(activity, "Removido dos favoritos", Toast.LENGTH_SHORT).show()
        }
    }
