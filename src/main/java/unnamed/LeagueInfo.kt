/*
 * The league a sports event belongs to: name, logo, API slug and default broadcaster. The match
 * lists keep one per event id and the detail screen starts from it.
 */
package unnamed

data class LeagueInfo(
    @JvmField val name: String?,
    @JvmField val logoUrl: String?,
    @JvmField val slug: String?,
    @JvmField val broadcast: String?
)
