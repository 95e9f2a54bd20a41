/*
 * Lazily walks a ViewGroup in pre-order, yielding each child before its descendants through a
 * fresh WalkViewTreeJob per nested ViewGroup. The root itself is never yielded.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

class WalkViewTreeJob(val root: ViewGroup) {

    // Yields every descendant view, depth first.
    fun walkViewTreeJob(): Sequence<View> = sequence {
        val root = root
        var i = 0
        val childCount = root.childCount
        while (i < childCount) {
            val child = root.getChildAt(i)
            yield(child)
            if (child is ViewGroup) {
                yieldAll(WalkViewTreeJob(child).walkViewTreeJob())
            }
            i++
        }
    }
}
