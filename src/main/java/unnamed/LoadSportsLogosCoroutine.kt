/*
 * Fetches event data for every sports league concurrently and, when any arrived, caches the
 * collected map as JSON in shared preferences together with a save timestamp. Each league runs in
 * its own async child that writes into the one shared map, and awaitAll waits for all of them
 * before the cache step.
 */
package unnamed

import android.util.Log
import com.syrenor.neobox.model.SportsLeagues
import com.syrenor.neobox.ui.SplashActivity
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun CoroutineScope.loadSportsLogosCoroutine(activity: SplashActivity): Any {
    return try {
        val apiService = ApiServiceFactory.createEspnService()
        val leaguesList = SportsLeagues.INSTANCE.getAllLeagues()
        val mutableMapOf = mutableMapOf<String, String>()
        val buildDateRange = SplashActivity.buildDateRange(activity)
        leaguesList.map { league ->
            async {
                SportsLogoLoader(apiService, league, buildDateRange, mutableMapOf, activity).invoke(this)
            }
        }.awaitAll()
        // Nothing is written when every league came back empty, so an older cache stays in place;
        // a failed write is ignored.
        if (mutableMapOf.isNotEmpty()) {
            try {
                val prefs = activity.getSharedPreferences("neobox_cache", 0)
                prefs.edit().putString("cached_sports_logos", Gson().toJson(mutableMapOf))
                    .putLong("sports_timestamp", System.currentTimeMillis()).apply()
                mutableMapOf.size
            } catch (e: Exception) {
            }
        }
        Unit
    } catch (e: Exception) {
        // Any earlier failure is logged, and the function then returns the int result of Log.e
        // instead of Unit.
        Log.e("SplashActivity", "Erro ao carregar dados de esportes", e)
    }
}
