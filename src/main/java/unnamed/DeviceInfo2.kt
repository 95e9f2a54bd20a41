/*
 * Device facts for the login: the device check App runs at start, the ANDROID_ID used as device
 * id, and the optional device token sent with the login (none here).
 */
package unnamed

import android.content.Context
import android.provider.Settings

object DeviceInfo2 {
    @JvmStatic
    fun checkDevice(context: Context): Boolean = true

    @JvmStatic
    fun getDeviceId(context: Context): String {
        return try {
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    @JvmStatic
    fun getOptionalToken(context: Context): String = ""
}
