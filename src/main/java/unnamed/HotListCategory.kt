/*
 * One row of the HOT list's category column: an id ("favorites", "trending" or a panel category
 * id), the name shown (also read as title), the icon and the number of videos. Java callers read
 * the fields directly; HotListLoader2 rebuilds rows with copy.
 */
package unnamed

data class HotListCategory(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val iconResId: Int,
    @JvmField val count: Int
) {
    @JvmField val title: String = name
}
