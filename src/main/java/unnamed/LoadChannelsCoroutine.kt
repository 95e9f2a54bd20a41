/*
 * Searches channels for the query on the IO dispatcher and assigns the result to favoriteChannels
 * back on the caller's dispatcher. It sets channelsLoaded even when nothing matched, and shows a
 * short toast when the list is empty.
 */
package unnamed

import android.widget.Toast
import com.syrenor.neobox.ui.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MainActivity.loadChannels(query: String) {
    this.favoriteChannels = withContext(Dispatchers.IO) {
        MainActivity.getTabsModel(this@loadChannels).searchChannels(query)
    }
    channelsLoaded = true
    if (favoriteChannels.isEmpty()) {
        Toast.makeText(this, "Nenhum canal encontrado", Toast.LENGTH_SHORT).show()
    } else if (selectedTab == 0) {
        // the live tab plays the first match, as its own search does
        liveFragment?.requestChannel(favoriteChannels[0])
    }
}
