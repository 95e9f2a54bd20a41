/*
 * Polls the panel for messages while the home screen is in front (MainActivity posts pollRunnable
 * in onResume and stops it in onPause): the first unread message is shown in a
 * NotificationPopupDialog, one at a time; closing it marks it read (ScheduledActionTask).
 */
package unnamed

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import com.syrenor.neobox.ui.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NetStatusWatcher(@JvmField val host: MainActivity) {
    @JvmField var active = false
    @JvmField var isShowing = false
    @JvmField val handler = Handler(Looper.getMainLooper())
    @JvmField val pollRunnable: Runnable = object : Runnable {
        override fun run() {
            if (!active) return
            poll()
            handler.postDelayed(this, POLL_INTERVAL_MS)
        }
    }

    private fun poll() {
        val username = Credentials.getToken()
        if (isShowing || username.isEmpty()) return
        host.lifecycleScope.launch {
            val unread = try {
                withContext(Dispatchers.IO) {
                    RetrofitProvider.getApiService().getNotifications("list", username)
                }.body()?.notifications.orEmpty().firstOrNull { !it.isRead }
            } catch (e: Exception) {
                null
            }
            if (unread != null && active && !isShowing && !host.isFinishing) {
                isShowing = true
                NotificationPopupDialog(host, unread, ScheduledActionTask(this@NetStatusWatcher, username, unread, 1)).show()
            }
        }
    }

    companion object {
        private const val POLL_INTERVAL_MS = 60_000L
    }
}
