/*
 * One row of the epg table: a programme of a channel (by streamId) with its start and stop times
 * in unix seconds. EPGEntity and EpgEntity are other names for it.
 */
package unnamed

data class EpgEvent(
    val id: Long = 0L,
    val epgId: String? = null,
    val channelId: String? = null,
    val streamId: Int,
    val title: String,
    val description: String? = null,
    val start: String,
    val end: String,
    val startTimestamp: Long,
    val stopTimestamp: Long,
    val lang: String? = null,
    val lastUpdated: Long = System.currentTimeMillis()
)
