/*
 * Empties the stored catalogue when the panel asks for it (settings force_clear_cache, at the
 * splash): the database tables and the featured, catalogue and EPG caches in prefs. Login,
 * favourites prefs and resume positions stay.
 */
package unnamed

import android.content.Context
import com.syrenor.neobox.data.database.NeoBoxDatabase

class ClearCacheJob(private val context: Context) {
    operator fun invoke() {
        NeoBoxDatabase.getInstance(context).clearAllTables()
        for (name in listOf("featured_cache", "neobox_cache", "epg_cache", "bg_cache")) {
            context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().clear().apply()
        }
    }
}
