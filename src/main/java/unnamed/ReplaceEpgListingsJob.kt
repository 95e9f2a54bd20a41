/*
 * Converts each listing in epgHolder into an EpgEvent tagged with the channel's streamId, then
 * passes the full list to epgDao.replaceByStreamId in one call.
 */
package unnamed

import com.syrenor.neobox.data.database.dao.EpgDao
import com.syrenor.neobox.model.Channel
import com.syrenor.neobox.model.EpgListing

/**
 * Replaces all EPG listings for a given channel in the local database.
 */
suspend fun replaceEpgListings(
    epgHolder: ItemCollection,
    epgDao: EpgDao,
    channel: Channel
) {
    // Presizes the list to the item count when items is a Collection, otherwise starts with
    // capacity 10.
    val listings = ArrayList<EpgEvent>(
        (epgHolder.items as? Collection<*>)?.size ?: 10
    )
    
    for (epgListing in epgHolder.items) {
        // Throws ClassCastException if any item is not an EpgListing.
        listings.add((epgListing as EpgListing).toEpgEvent(channel.streamId))
    }

    // Replace the channel's stored listings with the converted ones
    epgDao.replaceByStreamId(channel.streamId, listings)
}
