/*
 * Splits input.text into the ranges between the matches that input.finder reports, as a split with
 * a limit does. position marks where the current piece starts and searchFrom where the next search
 * begins. A searchFrom of -1 means the final piece, which runs to the end of the text, has already
 * been produced.
 */
package unnamed

class MatchRangeIterator(
    private val input: MatchSource
) : Iterator<IntRange> {

    private var position = AppUtils.coerceIndex(input.startIndex, input.text.length)

    // -1: not computed yet, 0: no more ranges, 1: nextRange is ready
    private var nextState = -1

    private var nextRange: IntRange? = null

    private var matchCount = 0

    private var searchFrom = position

    private fun calculateNext() {
        if (searchFrom < 0) {
            nextState = 0
            nextRange = null
            return
        }

        // A positive limit caps the number of ranges: with limit 2, the second call skips
        // searching and returns everything from position to the end.
        if (input.limit > 0 && ++matchCount >= input.limit || searchFrom > input.text.length) {
            nextRange = position..StringUtils.lastIndex(input.text)
            searchFrom = -1
        } else {
            val match = input.finder(input.text, searchFrom)
            if (match == null) {
                nextRange = position..StringUtils.lastIndex(input.text)
                searchFrom = -1
            } else {
                val index = match.first
                val length = match.second
                // For the text a,b with a match at 1 of length 1, this yields 0..0 and moves
                // position to 2; the next call finds nothing and yields 2..2.
                nextRange = AppUtils.rangeUntil(position, index)
                position = index + length

                // An empty match must still move the search forward.
                val advance = if (length == 0) 1 else 0
                searchFrom = position + advance
            }
        }
        nextState = 1
    }

    override fun hasNext(): Boolean {
        if (nextState == -1) {
            calculateNext()
        }
        return nextState == 1
    }

    override fun next(): IntRange {
        if (nextState == -1) {
            calculateNext()
        }
        if (nextState == 0) {
            throw NoSuchElementException()
        }

        val result = nextRange as IntRange
        nextRange = null
        nextState = -1
        return result
    }
}
