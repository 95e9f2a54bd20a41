/*
 * Sets a view's look as it gains or loses focus, choosing the effect by a fixed integer mode. Most
 * modes dim the view when unfocused; others recolor text, scale, or toggle selection.
 */
package unnamed

import android.view.View
import android.widget.TextView

/**
 * The mode is fixed at construction, so one instance applies the same effect to every view it is
 * attached to.
 */
class FocusHighlightListener(private val highlightMode: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when (highlightMode) {
            0 -> run {
                v.alpha = if (hasFocus) 1.0f else 0.85f
            }
            // Mode 1 needs a TextView, since the cast throws for any other view.
            1 -> run {
                (v as TextView).setTextColor(
                    if (hasFocus) 0xFFFFFFFF.toInt() else 0xFF858D94.toInt()
                )
            }
            2 -> run {
                // Animates the view up to 1.1x on focus and back to 1.0x on blur over 200 ms,
                // instead of jumping.
                v.animate().scaleX(if (hasFocus) 1.1f else 1.0f)
                    .scaleY(if (hasFocus) 1.1f else 1.0f)
                    .setDuration(200).start()
            }
            3 -> run {
                v.alpha = if (hasFocus) 1.0f else 0.85f
            }
            4 -> run {
                v.alpha = if (hasFocus) 1.0f else 0.85f
            }
            5 -> run {
                v.alpha = if (hasFocus) 1.0f else 0.7f
            }
            6 -> run {
                v.alpha = if (hasFocus) 1.0f else 0.7f
            }
            7 -> run {
                // Leaves styling to the view's selected state, so its drawables decide the look.
                v.isSelected = hasFocus
            }
            8 -> run {
                v.alpha = if (hasFocus) 1.0f else 0.8f
            }
            9 -> run {
                v.alpha = if (hasFocus) 1.0f else 0.8f
            }
            10 -> run {
                v.alpha = if (hasFocus) 1.0f else 0.85f
            }
            else -> run {
                v.alpha = if (hasFocus) 1.0f else 0.85f
            }
        }
    }
}
