/*
 * OkHttp interceptor that rejects requests failing proxy or tampering checks, adds fixed client
 * headers and a millisecond timestamp, and decrypts responses marked as encrypted. The checks run
 * first and throw IOException, so a blocked call never reaches the network. The router wrapping
 * branch is guarded by a constant false flag, so requests keep their original URL and carry no
 * SaltTag. Response decryption then reads the SaltTag from the final request, and with no tag it
 * always uses CryptoUtils.decrypt.
 */
package unnamed

import com.syrenor.neobox.security.NativeSecurityBridge
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.io.IOException
import java.security.SecureRandom

/**
 * Interceptor that:
 * - blocks requests that look proxied or instrumented
 * - adds the client headers and a request timestamp to every request
 * - decrypts responses flagged with X-NB-Encrypted
 * Wrapping .php calls into a signed, encrypted router.php request is switched off.
 */
class SecurityInterceptor : Interceptor {

    companion object {
        /**
         * These are added with addHeader, which appends rather than replaces, so a request that
         * already has one of these names ends up with two values for it.
         */
        val DEFAULT_HEADERS = mapOf(
            "X-Requested-With" to "XMLHttpRequest",
            "X-Client-Version" to "2.3.0",
            "X-Platform" to "Android",
            "Accept-Language" to "pt-BR,pt;q=0.9",
            "Cache-Control" to "no-cache",
            "Pragma" to "no-cache"
        )

        // The router.php wrapping below is currently disabled.
        private const val ROUTER_ENCRYPTION_ENABLED = false
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()

        // Anti-MITM/proxy detection: known proxy tools in the User-Agent, or more than one
        // forwarding header unless the request came through Cloudflare
        val userAgent = original.header("User-Agent") ?: ""
        // Matching is a case-insensitive substring test, so a User-Agent containing "burp"
        // anywhere is rejected. An absent header becomes empty and never matches.
        val proxyTools = listOf("Charles", "Fiddler", "Burp", "HTTPCanary", "Proxyman", "mitmproxy")
        if (proxyTools.any { userAgent.contains(it, ignoreCase = true) }) {
            throw IOException("Proxy detection: Connection blocked for security")
        }
        // The count is 0, 1 or 2, and only both headers together (2 > 1) trigger the block. A
        // CF-Connecting-IP header exempts the request.
        val forwardingHeaderCount = listOf("X-Forwarded-For", "Via").count { original.header(it) != null }
        val viaCloudflare = original.header("CF-Connecting-IP") != null
        if (forwardingHeaderCount > 1 && !viaCloudflare) {
            throw IOException("Proxy detection: Connection blocked for security")
        }

        // Frida detection via native bridge
        if (NativeSecurityBridge.securityFlag && NativeSecurityBridge.INSTANCE.nativeDetectFrida()) {
            throw IOException("Security verification failed")
        }

        val requestUrl = original.url
        val urlPath = requestUrl.encodedPath
        var request = original

        // Only PHP endpoints other than the router itself can be wrapped, which keeps an already
        // routed request from being wrapped twice.
        if (urlPath.endsWith(".php") && !urlPath.endsWith("router.php")) {
            // The action is the last path segment, so /api/get_series.php gives get_series.php.
            // The featured_* actions are never wrapped.
            val action = urlPath.substringAfterLast("/")
            val isStaticAction = action in listOf(
                "featured_movies.php",
                "featured_series.php",
                "featured_kids.php",
                "featured_animes.php"
            )

            if (ROUTER_ENCRYPTION_ENABLED && !isStaticAction) {
                val params = HashMap<String, String>()
                // For a repeated parameter name queryParameter returns only the first value, so
                // later duplicates are dropped from the map.
                for (key in requestUrl.queryParameterNames) {
                    val value = requestUrl.queryParameter(key) ?: ""
                    params[key] = value
                }

                // Inject session token
                val rawToken = Credentials.prefs().getString("session_token", "") ?: ""
                // A stored token that fails to decrypt is treated as absent instead of aborting
                // the request.
                val decryptedToken = if (rawToken.isNotEmpty()) {
                    try {
                        CryptoUtils.decryptIfEncoded(rawToken)
                    } catch (e: Exception) {
                        ""
                    }
                } else ""
                if (decryptedToken.isNotEmpty()) {
                    params["session_token"] = decryptedToken
                }

                // Inject pending Attestation response if available
                val pendingAttestation = Credentials.prefs().getString("attestation_response", "") ?: ""
                // The attestation response is one-shot: it is removed from preferences as soon as
                // it is attached, so only the next wrapped request carries it.
                if (pendingAttestation.isNotEmpty()) {
                    params["attestation_response"] = pendingAttestation
                    Credentials.prefs().edit().remove("attestation_response").apply()
                }

                // 16 random bytes hex-encoded give a 32-character nonce. The timestamp here is
                // whole seconds, unlike X-Timestamp below, which is milliseconds.
                val nonceBytes = ByteArray(16)
                SecureRandom().nextBytes(nonceBytes)
                val nonce = nonceBytes.joinToString("") { "%02x".format(it) }
                val timestamp = System.currentTimeMillis() / 1000

                // The same envelope is signed and then encrypted
                val rawJsonBuilder = StringBuilder()
                rawJsonBuilder.append("{\"action\":\"")
                rawJsonBuilder.append(action)
                rawJsonBuilder.append("\",\"params\":{")

                val paramsEntryMutableString = params.entries.joinToString(",") {
                    // Backslashes are escaped before quotes and line breaks, because escaping them
                    // later would double the backslashes just added for quotes.
                    val safeValue = it.value.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "\\r")
                    "\"${it.key}\":\"$safeValue\""
                }
                rawJsonBuilder.append(paramsEntryMutableString)
                rawJsonBuilder.append("},\"timestamp\":")
                rawJsonBuilder.append(timestamp)
                rawJsonBuilder.append(",\"nonce\":\"")
                rawJsonBuilder.append(nonce)
                rawJsonBuilder.append("\"}")
                val rawJson = rawJsonBuilder.toString()

                // A signing failure, or securityFlag being off, yields an empty signature, which
                // later leaves both sig and nonce out of the URL.
                val signature = try {
                    if (NativeSecurityBridge.securityFlag)
                        NativeSecurityBridge.INSTANCE.nativeHmacSign(rawJson)
                    else ""
                } catch (e: Exception) { "" }

                // Per-request salt; AES-CBC via the native bridge when available
                val saltBytes = ByteArray(16)
                SecureRandom().nextBytes(saltBytes)
                val salt = saltBytes.joinToString("") { "%02x".format(it) }
                val encryptedData = try {
                    // If native encryption throws, CryptoUtils.encrypt is used instead, and an
                    // exception from that call propagates out of intercept.
                    if (NativeSecurityBridge.securityFlag) NativeSecurityBridge.INSTANCE.nativeAesCbcEncryptWithSalt(rawJson, salt) else CryptoUtils.encrypt(rawJson)
                } catch (e: Exception) {
                    CryptoUtils.encrypt(rawJson)
                }

                val routerPathBuilder = StringBuilder()
                // The router path keeps the directory, so /api/get_series.php becomes
                // /api/router.php. With no slash, the whole path is used as the prefix.
                val dirIndex = urlPath.lastIndexOf("/")
                val prefix = if (dirIndex != -1) urlPath.substring(0, dirIndex) else urlPath
                routerPathBuilder.append(prefix)
                routerPathBuilder.append("/router.php")

                // query(null) drops every original parameter, so the parameters travel only inside
                // the encrypted data.
                val newUrlBuilder = requestUrl.newBuilder()
                    .encodedPath(routerPathBuilder.toString())
                    .query(null)
                    .addQueryParameter("data", encryptedData)
                newUrlBuilder.addQueryParameter("salt", salt)

                // Signature and nonce are only sent when a signature was produced
                if (signature.isNotEmpty()) {
                    newUrlBuilder.addQueryParameter("sig", signature)
                    newUrlBuilder.addQueryParameter("nonce", nonce)
                }

                val finalUrl = newUrlBuilder.build()

                val reqBuilder = original.newBuilder()
                    .url(finalUrl)

                // The salt is attached as a typed tag so the response step can decrypt with the
                // same salt that encrypted this request.
                reqBuilder.tag(SaltTag::class.java, SaltTag(salt))
                request = reqBuilder.build()
            }
        }

        // Header and timestamp injection applies to every request, wrapped or not.
        val requestBuilder = request.newBuilder()
        DEFAULT_HEADERS.forEach { (key, value) ->
            requestBuilder.addHeader(key, value)
        }
        // Request timing header
        requestBuilder.addHeader("X-Timestamp", System.currentTimeMillis().toString())
        val finalRequest = requestBuilder.build()

        var response = chain.proceed(finalRequest)

        val usedSalt = finalRequest.tag(SaltTag::class.java)?.salt

        // Only responses whose X-NB-Encrypted header is exactly "1" and that have a body are
        // touched; all others are returned as received.
        if (response.header("X-NB-Encrypted") == "1" && response.body != null) {
            try {
                // string() consumes the body, so from here the response must be rebuilt with a new
                // body in both branches.
                val rawResponse = response.body!!.string().trim()
                // Decryption order: native with the salt when a salt exists and securityFlag is
                // set; CryptoUtils if the native call throws or returns null; and CryptoUtils
                // alone when no salt was used.
                val decryptedBody = if (!usedSalt.isNullOrEmpty()) {
                    try {
                        if (NativeSecurityBridge.securityFlag)
                            NativeSecurityBridge.INSTANCE.nativeAesCbcDecryptWithSalt(rawResponse, usedSalt)
                        else CryptoUtils.decrypt(rawResponse)
                    } catch (e: Exception) {
                        CryptoUtils.decrypt(rawResponse)
                    } ?: CryptoUtils.decrypt(rawResponse)
                } else CryptoUtils.decrypt(rawResponse)

                // When decryption gives null, the raw text is put back with its original content
                // type and the encrypted marker kept, because the original body stream was already
                // read.
                if (decryptedBody != null) {
                    response = response.newBuilder()
                        .body(decryptedBody.toResponseBody("application/json".toMediaType()))
                        .removeHeader("X-NB-Encrypted")
                        .build()
                } else {
                    response = response.newBuilder()
                        .body(rawResponse.toResponseBody(response.body?.contentType()))
                        .build()
                }
            } catch (e: Exception) { }
        }
        return response
    }
}
