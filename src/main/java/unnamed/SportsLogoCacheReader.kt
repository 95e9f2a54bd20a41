/*
 * Reads the league logos cached in neobox_cache (cached_sports_logos, league id to logo URL, as
 * SportsLogoCacheWriter and SportsLogoCacheWriter2 store them). Returns null when the cache is
 * missing or older than 30 minutes (SportsCacheExpiredCheck), or when the JSON does not parse.
 * The league list of the games and standings screens starts from it.
 */
package unnamed

import android.content.Context
import com.google.gson.Gson
import com.syrenor.neobox.util.SportsLogosTypeToken

fun readSportsLogoCache(context: Context): Map<String, String>? {
    return try {
        if (SportsCacheExpiredCheck(context, null).invokeSuspend(Unit) as Boolean) return null
        val json = context.getSharedPreferences("neobox_cache", Context.MODE_PRIVATE)
            .getString("cached_sports_logos", null) ?: return null
        Gson().fromJson<Map<String, String>>(json, SportsLogosTypeToken().type)
    } catch (e: Exception) {
        null
    }
}
