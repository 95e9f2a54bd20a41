/*
 * Text edits of the player's search overlay: normalize is the backspace key's edit, the query
 * less its last character, with the blanks that would end it dropped.
 */
package unnamed

object SearchText {
    @JvmStatic
    fun normalize(query: String): String = query.dropLast(1).trimEnd()
}
