/*
 * Probes a URL with a HEAD request and five-second timeouts, reporting reachable only for a 2xx or
 * 3xx status.
 */
package unnamed

import java.net.HttpURLConnection
import java.net.URL

internal fun checkUrlReachable(urlString: String): Boolean {
    return try {
        val url = URL(urlString)
        val connection = url.openConnection() as HttpURLConnection
        connection.connectTimeout = 5000
        connection.readTimeout = 5000
        connection.requestMethod = "HEAD"
        connection.connect()
        val responseCode = connection.responseCode
        connection.disconnect()
        responseCode in 200..399
    } catch (e: Exception) {
        // Malformed URLs, non-HTTP schemes and network errors all count as unreachable.
        false
    }
}
