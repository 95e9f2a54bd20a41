/*
 * The home tabs' visibility and order from the panel: settings.php's "tabs_config" value, a JSON
 * list of TabConfig. null when the settings can't be read or carry no valid list.
 */
package com.syrenor.neobox.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.syrenor.neobox.model.TabConfig
import unnamed.ApiServiceProvider2

object TabConfigManager {
    @JvmStatic
    suspend fun getTabsConfig(): List<TabConfig>? {
        return try {
            val raw = ApiServiceProvider2.getApiService().getSettings().body()?.settings?.get("tabs_config") ?: return null
            Gson().fromJson<List<TabConfig>>(raw, object : TypeToken<List<TabConfig>>() {}.type)
        } catch (e: Exception) {
            null
        }
    }
}
