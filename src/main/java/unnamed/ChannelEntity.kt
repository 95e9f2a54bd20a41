/*
 * One row of the channels table: a live stream with its category, EPG id, archive settings,
 * favourite flag and last watch time.
 */
package unnamed

data class ChannelEntity(
    val id: Long = 0L,
    val streamId: Int,
    val num: String? = null,
    val name: String,
    val streamType: String = "live",
    val streamIcon: String? = null,
    val epgChannelId: String? = null,
    val categoryId: String,
    val customSid: String? = null,
    val tvArchive: Int = 0,
    val tvArchiveDuration: Int = 0,
    val directSource: String? = null,
    val added: String? = null,
    val isFavorite: Boolean = false,
    val lastWatched: Long? = null,
    val lastUpdated: Long = System.currentTimeMillis()
)
