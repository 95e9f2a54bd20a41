/*
 * Fills the live player's now and next programme views for a channel. It fetches a short EPG
 * listing by stream id, retries by EPG channel id when that gives nothing, then picks the airing
 * entry by comparing Unix-second start and end times against the clock. Titles, HH:mm times and a
 * percentage progress go to both the info panel and the live infobar. When the final response
 * fails, holds no listings or throws, placeholder text is shown and updateOverlay runs instead.
 */
package unnamed

import com.syrenor.neobox.model.Channel
import com.syrenor.neobox.model.EpgListing
import com.syrenor.neobox.ui.FullscreenPlayerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException

suspend fun FullscreenPlayerActivity.updateEpgInfo(
    channel: Channel,
    username: String,
    password: String,
) {
    try {
        // The request runs on Dispatchers.IO, and everything after it, including every view write,
        // resumes on the caller's context.
        var resp = withContext(Dispatchers.IO) {
            RetrofitProvider.getApiService().getShortEpg(username, password, "get_short_epg", channel.streamId)
        }
        // A failed response or a null body counts as empty, which triggers the lookup by EPG
        // channel id.
        var listings = if (resp.isSuccessful) resp.body()?.epgListings else null
        if (listings.isNullOrEmpty()) {
            val alt = channel.epgChannelId
            if (!alt.isNullOrBlank()) {
                // resp is replaced only when an alternate id exists, so every check below reads
                // whichever request ran last.
                resp = withContext(Dispatchers.IO) { RetrofitProvider.getApiService().getShortEpgByEpgId(username, password, "get_short_epg", alt) }
            }
        }
        if (resp.isSuccessful) {
            listings = resp.body()?.epgListings.orEmpty() 
            if (listings.isNotEmpty()) {
                val nowSec = System.currentTimeMillis() / 1000
                var current: com.syrenor.neobox.model.EpgListing? = null
                var next: com.syrenor.neobox.model.EpgListing? = null
                for (i in listings.indices) {
                    val item = listings[i]
                    // Start prefers start over startTimestamp and end prefers end over
                    // stopTimestamp, with 0 as the default, so an entry with no usable end can
                    // never match as airing.
                    val start = (item.start?.let { it.toLongOrNull() }
                        ?: item.startTimestamp?.let { it.toLongOrNull() }
                        ?: 0L)
                    val end = (item.end?.let { it.toLongOrNull() }
                        ?: item.stopTimestamp?.let { it.toLongOrNull() }
                        ?: 0L)
                    // The window is half-open, so at exactly the end second the entry no longer
                    // counts as current, and next is simply the following entry in list order.
                    if (start <= nowSec && nowSec < end) {
                        current = item
                        next = listings.getOrNull(i + 1)
                        break
                    }
                }
                // When nothing is airing, for example because all entries have ended or their
                // times are missing, the first two entries are shown as current and next.
                if (current == null && listings.isNotEmpty()) {
                    current = listings[0]
                    if (listings.size > 1) next = listings[1]
                }
                if (current != null) {
                    val title = normalizeTitle(current?.title)
                    binding.tvInfoNow.text = title
                    val start = current?.start?.let { it.toLongOrNull() }
                        ?: current?.startTimestamp?.let { it.toLongOrNull() }
                        ?: 0L
                    val end = current?.end?.let { it.toLongOrNull() }
                        ?: current?.stopTimestamp?.let { it.toLongOrNull() }
                        ?: 0L
                    val fmt = SimpleDateFormat("HH:mm", Locale.getDefault())
                    // Seconds are multiplied by 1000 for Date, so a missing time of 0 shows the
                    // epoch in the local time zone.
                    val startStr = fmt.format(Date(start * 1000))
                    val endStr = fmt.format(Date(end * 1000))
                    binding.tvInfoStartTime.text = startStr
                    binding.tvInfoEndTime.text = endStr
                    // For example, start 1000, end 4600 and now 2800 give elapsed 1800, and
                    // 1800*100/3600 = 50. When end is not after start, the infobar gets 0 and the
                    // seekbar keeps its old value.
                    val progress = if (end > start) {
                        val elapsed = nowSec - start
                        val value = (elapsed * 100 / (end - start)).toInt().coerceAtMost(100)
                        binding.seekbarInfoProgress.progress = value
                        value
                    } else {
                        0
                    }

                    binding.layoutLiveInfobar.tvLiveEpgCurrent.text = "Atual: $title"
                    binding.layoutLiveInfobar.tvLiveTimeRange.text = "$startStr - $endStr"
                    binding.layoutLiveInfobar.progressLiveEpg.progress = progress
                } else {
                    binding.tvInfoNow.text = "Sem informação"
                    binding.tvInfoStartTime.text = "--:--"
                    binding.tvInfoEndTime.text = "--:--"
                    binding.seekbarInfoProgress.progress = 0

                    binding.layoutLiveInfobar.tvLiveEpgCurrent.text = "Atual: Sem informação"
                    binding.layoutLiveInfobar.tvLiveTimeRange.text = ""
                    binding.layoutLiveInfobar.progressLiveEpg.progress = 0
                }
                if (next != null) {
                    val nextTitle = normalizeTitle(next?.title)
                    binding.tvInfoNext.text = nextTitle
                    binding.layoutLiveInfobar.tvLiveEpgNext.text = "Próximo: $nextTitle"
                } else {
                    binding.tvInfoNext.text = "Sem informação"
                    binding.layoutLiveInfobar.tvLiveEpgNext.text = "Próximo: Sem informação"
                }
                // The overlay is only refreshed when no listings could be shown
                return
            }
            // This is reached only when the response succeeded but held no listings.
            binding.tvInfoNow.text = "Sem informação"
            binding.tvInfoNext.text = "Sem informação"
            binding.tvInfoStartTime.text = "--:--"
            binding.tvInfoEndTime.text = "--:--"
            binding.seekbarInfoProgress.progress = 0
        }
        // This is also reached when the final response was unsuccessful, and then only the
        // infobar changes before the overlay refresh.
        clearInfobar()
        updateOverlay()
    } catch (e: CancellationException) {
        // Cancelled: the views are left as they are
    } catch (e: Exception) {
        // Any other failure resets the infobar and the panel's two titles, so the panel's times and
        // progress keep their previous values.
        binding.tvInfoNow.text = "Sem informação"
        binding.tvInfoNext.text = "Sem informação"
        clearInfobar()
        updateOverlay()
    }
}

/** The live infobar of a channel without guide: no programs, times or progress of the previous one. */
private fun FullscreenPlayerActivity.clearInfobar() {
    binding.layoutLiveInfobar.tvLiveEpgCurrent.text = "Atual: Sem informação"
    binding.layoutLiveInfobar.tvLiveEpgNext.text = "Próximo: Sem informação"
    binding.layoutLiveInfobar.tvLiveTimeRange.text = ""
    binding.layoutLiveInfobar.progressLiveEpg.progress = 0
}

/** A guide title as shown: trimmed, "Sem informação" when missing or blank. */
private fun normalizeTitle(title: String?): String =
    title?.trim()?.takeIf { it.isNotEmpty() } ?: "Sem informação"
