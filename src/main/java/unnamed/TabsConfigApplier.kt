/*
 * Reads the tab configuration on the IO dispatcher and applies it to the activity only when it is
 * non-empty; a null or empty result keeps the default tabs, and exceptions are only logged.
 */
package unnamed

import com.syrenor.neobox.ui.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun applyTabsConfig(activity: MainActivity) {
    try {
        val config = withContext(Dispatchers.IO) {
            com.syrenor.neobox.utils.TabConfigManager.getTabsConfig()
        }
        if (config != null && config.isNotEmpty()) {
            System.err.println("TabsConfig: aplicando ${config.map { "${it.id}:vis=${it.visible}" }}")
            MainActivity.applyTabsConfig(activity, config)
        } else {
            System.err.println("TabsConfig: sem config para aplicar, mantendo padrão")
        }
    } catch (e: Exception) {
        System.err.println("TabsConfig: exceção geral: ${e.message}")
    }
}
