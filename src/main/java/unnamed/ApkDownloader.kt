/*
 * Downloads the update APK for a DialogController into the app's cache, showing the progress on
 * the update button's bar and text; returns the file, or null when the download failed.
 */
package unnamed

import android.widget.ProgressBar
import android.widget.TextView
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

class ApkDownloader(
    val controller: DialogController,
    val url: String,
    val btnProgress: ProgressBar,
    val btnProgressText: TextView
) {
    /**
     * Runs the request with execute(), which blocks the calling thread until the response arrives;
     * an IOException from the call or the copy is thrown to the caller, not turned into null.
     */
    fun download(): File? {
        val response = OkHttpClient().newCall(Request.Builder().url(url).build()).execute()
        response.use {
            val body = it.body ?: return null
            if (!it.isSuccessful) return null
            // Every download writes the same cache file, replacing the bytes of an earlier one.
            val file = File(controller.activity.cacheDir, "update.apk")
            // contentLength() is -1 when the server sends no length; then the check below skips
            // every progress update.
            val total = body.contentLength()
            var done = 0L
            body.byteStream().use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        done += read
                        if (total > 0) {
                            // done*100 stays a Long before dividing: with 4,096 of 8,192 bytes
                            // read it gives 50.
                            val percent = (done * 100 / total).toInt()
                            btnProgress.post {
                                btnProgress.progress = percent
                                btnProgressText.text = "$percent%"
                            }
                        }
                    }
                }
            }
            return file
        }
    }
}
