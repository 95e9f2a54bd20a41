/*
 * Calls HashCombiner.combine with the recomposer's d. A finally block then passes the observer to
 * b on the lifecycle owner's lifecycle, so that step runs whether or not the try block throws.
 */
package unnamed

import android.view.View
import androidx.compose.ui.platform.`WindowRecomposer_androidKt$createLifecycleAwareWindowRecomposer$2`

class WindowRecomposerCleanup(
    private val recomposer: oa1,
    private val lifecycleOwner: nl0,
    private val observer: `WindowRecomposer_androidKt$createLifecycleAwareWindowRecomposer$2`,
    private val view: View
) {
    suspend operator fun invoke() {
        val job: ji0? = null
        try {
            HashCombiner.combine(recomposer.d)
            throw NullPointerException()
        } finally {
            job?.a(null)
            lifecycleOwner.lifecycle.b(observer)
        }
    }
}
