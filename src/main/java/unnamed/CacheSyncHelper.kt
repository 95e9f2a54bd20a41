/*
 * Helpers merged in one class. The cache of series, movie and category lists (rows in the app
 * database, each save time in the "neobox_cache" preferences) is SeriesRepository, whose load
 * methods return cached data only while it is young enough;
 * otherwise they return null so the caller fetches again. Each list type has its own timestamp
 * key. A save writes the database first and the timestamp second, so a load trusts only data that
 * finished saving. The companion adds sports logo caching, cache wiping and small geometry
 * helpers, and the instance methods add reflective View access and many interface callbacks, most
 * of them no-ops.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.pm.ResolveInfo
import android.content.pm.Signature
import android.graphics.Bitmap
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.syrenor.neobox.data.database.NeoBoxDatabase
import com.syrenor.neobox.model.SportsLogoInfo
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.MessageDigest
import java.util.Collections

/**
 * The companion holds many identical instances; all share the companion's reflection caches, and
 * none keeps any per-instance state.
 */
class CacheSyncHelper() {

    constructor(context: Context) : this() {
        context.applicationContext
    }

    companion object {
        /**
         * The method lookup result is cached here so every instance shares one reflective lookup.
         */
        @JvmField
        var setFrameMethod: Method? = null

        /**
         * Tracks that the lookup was attempted, so a missing method is not looked up again on
         * every call.
         */
        @JvmField
        var setFrameMethodFetched = false

        @JvmField
        var viewFlagsField: Field? = null

        /**
         * Same role as setFrameMethodFetched, for the mViewFlags field.
         */
        @JvmField
        var viewFlagsFieldFetched = false

        @JvmField
        val INSTANCE = CacheSyncHelper()

        @JvmField
        val DEFAULT = CacheSyncHelper()

        @JvmField
        val SHARED = CacheSyncHelper()

        @JvmField
        val EMPTY = CacheSyncHelper()

        /* A minified library handler (t11) that the real libraries do not have: kept out of the build.
        @JvmField
        val DEFAULT_HANDLER = t11(29)
        */

        @JvmField
        val NO_OP = CacheSyncHelper()

        @JvmField
        val PASSTHROUGH = CacheSyncHelper()

        @JvmField
        val IDENTITY = CacheSyncHelper()

        @JvmField
        val FACTORY = CacheSyncHelper()

        @JvmField
        val ADAPTER = CacheSyncHelper()

        /**
         * Unlike the instance loaders, there is no forceRefresh; data older than 30 whole minutes
         * is always rejected.
         */
        @JvmStatic
        fun getSportsLogos(activity: android.content.Context): Map<String, List<SportsLogoInfo>>? {
            return try {
                val prefs = activity.getSharedPreferences("neobox_cache", android.content.Context.MODE_PRIVATE)
                val timestamp = prefs.getLong("sports_timestamp", 0L)
                if (timestamp == 0L) return null

                val age = System.currentTimeMillis() - timestamp
                if (age / (60 * 1000) > 30) return null

                // A timestamp without a stored JSON string also counts as no cache.
                val json = prefs.getString("cached_sports_logos", null) ?: return null
                val gson = com.google.gson.Gson()
                // The TypeToken subclass keeps the generic Map and List types, which Gson needs to
                // build SportsLogoInfo elements rather than untyped maps.
                val type = object : com.google.gson.reflect.TypeToken<Map<String, List<SportsLogoInfo>>>() {}.type
                val logos = gson.fromJson<Map<String, List<SportsLogoInfo>>>(json, type)
                logos
            } catch (e: Exception) {
                null
            }
        }

        // Area of the triangle given as x1, y1, x2, y2, x3, y3
        @JvmStatic
        fun triangleArea(points: FloatArray): Float {
            val x1 = points[0]
            val y1 = points[1]
            val x2 = points[2]
            val y2 = points[3]
            val x3 = points[4]
            val y3 = points[5]
            // Shoelace formula. For example, (0,0), (4,0), (0,3) gives (4*3 + 0 + 0 - 0 - 0 - 0) *
            // 0.5 = 6. The sign depends on vertex order, hence the absolute value below.
            val area = (x2 * y3 + (y1 * x3 + x1 * y2) - y2 * x3 - y1 * x2 - x1 * y3) * 0.5f
            return if (area < 0.0f) -area else area
        }

        // Number of bits needed to store the given size in packed constraints
        @JvmStatic
        fun bitsNeededForSize(size: Int): Int = when {
            // The bounds are exclusive: 8190 needs 13 bits, but 8191 falls to the next case and
            // needs 15. Negative sizes also return 13.
            size < 8191 -> 13
            size < 32767 -> 15
            size < 65535 -> 16
            size < 262143 -> 18
            else -> throw IllegalArgumentException("Can't represent a size of $size in Constraints")
        }

        // Wipes all caches but keeps the saved account
        @JvmStatic
        fun clearAllCaches(activity: AppCompatActivity) {
            // The account values are read before anything is cleared, so they can be written back
            // after the wipe.
            val username = Credentials.username
            val password = Credentials.password
            val serverUrl = Credentials.getServerUrl()
            // commit() writes synchronously, so both preference files are empty before the
            // database is cleared.
            activity.getSharedPreferences("neobox_cache", Context.MODE_PRIVATE).edit().clear().commit()
            activity.getSharedPreferences("featured_cache", Context.MODE_PRIVATE).edit().clear().commit()
            NeoBoxDatabase.getInstance(activity).clearAllTables()
            // The account is restored only when both username and password are non-empty. An empty
            // server URL is passed as null.
            if (username.isNotEmpty() && password.isNotEmpty()) {
                Credentials.saveCredentials(username, password, if (serverUrl.isNotEmpty()) serverUrl else null)
            }
        }

        @JvmStatic
        fun crossProduct(x1: Float, y1: Float, x2: Float, y2: Float): Float {
            // The z component of the 2D cross product. For (1,0) and (0,1) it gives 1; a positive
            // result means the second vector is counterclockwise from the first.
            return x1 * y2 - y1 * x2
        }
    }

    @Suppress("DEPRECATION")
    @Throws(PackageManager.NameNotFoundException::class)
    fun getSigningSignatures(manager: PackageManager, packageName: String): Array<Signature>? {
        // Declared to throw NameNotFoundException when the package is not installed. The
        // signatures array itself may be null.
        return manager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
    }

    fun onStart() {}

    fun onStateChanged(state: Int) {}

    fun isActive(): Boolean {
        return false
    }

    /**
     * Always returns an empty list, whatever the intent.
     */
    fun queryIntentContentProviders(manager: PackageManager, intent: Intent): List<ResolveInfo> {
        return Collections.emptyList()
    }

    fun onVisibilityChanged(visible: Boolean) {}

    fun onFocusChanged(focused: Boolean) {}

    // Calls the hidden View.setFrame through reflection
    fun setLeftTopRightBottom(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        // Runs the lookup once per process, whether it succeeds or not. After that, a missing
        // method turns every call into a silent no-op.
        if (!setFrameMethodFetched) {
            try {
                val intType = Int::class.javaPrimitiveType
                val method = View::class.java.getDeclaredMethod("setFrame", intType, intType, intType, intType)
                setFrameMethod = method
                method.isAccessible = true
            } catch (e: NoSuchMethodException) {
                // not available on this platform
            }
            setFrameMethodFetched = true
        }
        val method = setFrameMethod
        if (method != null) {
            try {
                method.invoke(view, left, top, right, bottom)
            } catch (e: IllegalAccessException) {
                // ignored
            } catch (e: InvocationTargetException) {
                // Unwraps the reflective wrapper, so the caller sees the original exception from
                // setFrame as the cause.
                throw RuntimeException(e.cause)
            }
        }
    }

    fun onStop() {}

    // Writes the visibility bits (mask 0xc) of the hidden View.mViewFlags field
    fun setTransitionVisibility(visibility: Int, view: View) {
        // Same lookup-once pattern as setLeftTopRightBottom, for the field.
        if (!viewFlagsFieldFetched) {
            try {
                val field = View::class.java.getDeclaredField("mViewFlags")
                viewFlagsField = field
                field.isAccessible = true
            } catch (e: NoSuchFieldException) {
                // not available on this platform
            }
            viewFlagsFieldFetched = true
        }
        val field = viewFlagsField
        if (field != null) {
            try {
                val flags = field.getInt(view)
                // Clears bits 2 and 3, keeps all the other flags, then ORs in the new value. For
                // flags 0x1C and View.INVISIBLE (4): 0x1C and ~0xC = 0x10, then 0x10 or 4 = 0x14.
                viewFlagsField!!.setInt(view, visibility or (flags and 0xc.inv()))
            } catch (e: IllegalAccessException) {
                // ignored
            }
        }
    }

    fun onPause() {}

    fun onResume() {}


    /**
     * Always allocates a fresh bitmap, with no reuse; g does the same.
     */
    fun b(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    fun c(bitmap: Bitmap) {
        // Recycling frees the pixel memory, so the bitmap must not be drawn or read after this
        // call.
        bitmap.recycle()
    }


    fun e(keyBytes: ByteArray, value: Any, digest: MessageDigest) {}

    // Returns 0 if the first strong character is right-to-left, 1 if left-to-right, 2 if none is found
    fun f(sequence: CharSequence, count: Int): Int {
        var result = 2
        var index = 0
        while (index < count && result == 2) {
            // Scans at most count characters and stops at the first strong one. For "1a", '1' is a
            // number, so the result stays 2, then 'a' gives 1. A count of 0 returns 2, and count
            // must not exceed the sequence length.
            result = when (Character.getDirectionality(sequence[index])) {
                Character.DIRECTIONALITY_LEFT_TO_RIGHT,
                Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING,
                Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE -> 1
                Character.DIRECTIONALITY_RIGHT_TO_LEFT,
                Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC,
                Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING,
                Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE -> 0
                else -> 2
            }
            index++
        }
        return result
    }

    fun g(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }



    fun j(level: Int) {}

    fun k() {}



    /* Library singletons (ContextBoundStore, ContextBoundRegistry) that the real libraries do not have: kept out of the build.
    fun getContextBoundStore(context: Context): ContextBoundStore =
        ContextBoundStore.instance ?: synchronized(this) {
            // Builds from the application context, so the stored singleton does not hold on to the
            // activity or other context that was passed in.
            ContextBoundStore(context.applicationContext).also { ContextBoundStore.instance = it }
        }

    fun getContextBoundRegistry(context: Context): ContextBoundRegistry =
        ContextBoundRegistry.instance ?: synchronized(this) {
            // Same lazy pattern as getContextBoundStore, for the registry.
            ContextBoundRegistry(context.applicationContext).also { ContextBoundRegistry.instance = it }
        }
    */

    fun getProviderInfo(info: ResolveInfo): ProviderInfo {
        // Always throws, whatever info is passed, so callers must not rely on it to return a
        // ProviderInfo.
        throw IllegalStateException("Unable to get provider info prior to API 19")
    }
}
