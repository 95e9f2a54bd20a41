/*
 * Reversible encryption of the values the app stores (login, session token, parental password):
 * AES-CBC with a random IV, written as "enc:" + Base64(IV + cipher text). decrypt gives null for a
 * value it cannot read; decryptIfEncoded returns a value without the marker unchanged.
 */
package unnamed

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object CryptoUtils {
    private const val MARKER = "enc:"

    private val key: SecretKeySpec by lazy {
        val digest = MessageDigest.getInstance("SHA-256").digest("com.syrenor.neobox".toByteArray(Charsets.UTF_8))
        SecretKeySpec(digest.copyOf(16), "AES")
    }

    @JvmStatic
    fun encrypt(value: String): String {
        val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(iv))
        val body = cipher.doFinal(value.toByteArray(Charsets.UTF_8))
        return MARKER + Base64.encodeToString(iv + body, Base64.NO_WRAP)
    }

    @JvmStatic
    fun decrypt(value: String): String? {
        return try {
            val bytes = Base64.decode(value.removePrefix(MARKER), Base64.NO_WRAP)
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(bytes.copyOfRange(0, 16)))
            String(cipher.doFinal(bytes.copyOfRange(16, bytes.size)), Charsets.UTF_8)
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun decryptIfEncoded(value: String): String {
        if (!value.startsWith(MARKER)) return value
        return decrypt(value) ?: value
    }
}
