/*
 * Lists a view and all its descendants lazily in depth-first pre-order.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * Each parent is yielded before its children. A root with children A and B, where A has child C,
 * gives root, A, C, B.
 */
fun runViewGroupFadeRunner(root: View): Sequence<View> = sequence {
    yield(root)
    if (root is ViewGroup) {
        yieldAll(sequence {
            for (i in 0 until root.childCount) {
                yieldAll(runViewGroupFadeRunner(root.getChildAt(i)))
            }
        })
    }
}
