/*
 * Returns the background section of the settings response, or null on a non-success status or a
 * missing body.
 */
package unnamed

import com.syrenor.neobox.model.BackgroundConfig

/**
 * Obtiene la configuración de fondo desde la API
 */
private suspend fun fetchBackgroundSettingsConfig(): BackgroundConfig? {
    val resp = ApiServiceProvider2.getApiService().getSettings()
    return if (resp.isSuccessful) {
        resp.body()?.background
    } else {
        null
    }
}
