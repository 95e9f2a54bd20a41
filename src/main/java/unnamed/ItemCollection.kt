/*
 * A holder that a load fills for the code that started it (the home screen's movie, series and
 * category lists for CategoryCacheCoroutine; the EPG listings of a day).
 */
package unnamed

import com.syrenor.neobox.model.EpgListing

class ItemCollection {
    @JvmField
    var value: Any? = null

    /** The value as the EPG listings of a day (EpgLoader fills it, replaceEpgListings stores it). */
    @Suppress("UNCHECKED_CAST")
    var listings: List<EpgListing>?
        get() = value as List<EpgListing>?
        set(listings) {
            value = listings
        }

    /** The listings, empty while none are held. */
    val items: List<EpgListing>
        get() = listings.orEmpty()
}
