/*
 * The one store of the login: SharedPreferences "login_prefs" with the keys "username" and
 * "password" (values CryptoUtils.encrypt'ed; SplashActivity and MainActivity read them directly)
 * and "server_url", the content portal the panel named. The session token, attestation reply,
 * last expiration and login logo live in the same preferences. App sets context and calls
 * initialize(). Readers get "" when nothing is stored.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

object Credentials {
    private const val PREFS = "login_prefs"
    private const val KEY_USERNAME = "username"
    private const val KEY_PASSWORD = "password"
    private const val KEY_SERVER = "server_url"

    @JvmField
    var context: Context? = null

    @JvmField
    val credentialsLazy: kotlin.Lazy<SharedPreferences> = lazy {
        context!!.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
    }

    @JvmStatic
    fun initialize() {
        credentialsLazy.value
    }

    @JvmStatic
    fun prefs(): SharedPreferences = context?.getSharedPreferences(PREFS, Context.MODE_PRIVATE) ?: credentialsLazy.value

    @JvmStatic
    fun preferences(): SharedPreferences = prefs()

    @JvmStatic
    fun getPreferences(): SharedPreferences = prefs()

    private fun read(key: String): String {
        val raw = prefs().getString(key, "") ?: ""
        return if (raw.isEmpty()) "" else CryptoUtils.decryptIfEncoded(raw)
    }

    @JvmStatic
    val username: String
        get() = read(KEY_USERNAME)

    @JvmStatic
    val password: String
        get() = read(KEY_PASSWORD)

    @JvmStatic
    fun username(): String = username

    @JvmStatic
    fun password(): String = password

    /** The content portal saved at login, or "" when none is. */
    @JvmStatic
    fun getServerUrl(): String = prefs().getString(KEY_SERVER, "") ?: ""

    @JvmStatic
    fun getBaseUrl(): String = getServerUrl()

    @JvmStatic
    fun saveCredentials(username: String, password: String, server: String?) {
        val editor = prefs().edit()
            .putString(KEY_USERNAME, CryptoUtils.encrypt(username))
            .putString(KEY_PASSWORD, CryptoUtils.encrypt(password))
        if (server != null) editor.putString(KEY_SERVER, server) else editor.remove(KEY_SERVER)
        editor.apply()
    }

    @JvmStatic
    fun clear() {
        prefs().edit().remove(KEY_USERNAME).remove(KEY_PASSWORD).remove(KEY_SERVER).remove("session_token").apply()
    }

    @JvmStatic
    fun clearCredentials() = clear()

    /** (base URL, username, password). */
    @JvmStatic
    fun load(): Triple<String, String, String> = Triple(getBaseUrl(), username, password)

    /** "username@host[:port]" of the saved portal. */
    @JvmStatic
    fun getAccount(): String {
        val host = try {
            android.net.Uri.parse(getBaseUrl()).authority ?: ""
        } catch (e: Exception) {
            ""
        }
        return "$username@$host"
    }

    @JvmStatic
    fun ensureLoaded() {
        initialize()
    }

    @JvmStatic
    fun prepare() {
        initialize()
    }

    /** The session token the panel gave at login, or "". */
    @JvmStatic
    fun getToken(): String = read("session_token")

    @JvmStatic
    fun readToken(): String = getToken()

    @JvmStatic
    fun readText(): String = username
}
