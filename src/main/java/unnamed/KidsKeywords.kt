/*
 * The keywords that pick the kids and anime subsets out of the catalogue while the splash
 * preloads it (SplashPreloader): category keywords match inside the upper-cased category name,
 * name keywords inside the title (an empty list skips that scan).
 */
package unnamed

object KidsKeywords {
    /** A pair of keyword lists: for category names and for titles. */
    class Keywords(val categories: List<String>, val names: List<String>)

    val categories: List<String> = listOf("KIDS", "INFANTIL")
    val names: List<String> = emptyList()

    fun animeKeywords(): Keywords = Keywords(listOf("ANIME"), emptyList())
}
