/*
 * Swaps a button's background tint between two fixed colors as the button gains or loses focus.
 */
package unnamed

import android.content.res.ColorStateList
import android.view.View
import android.widget.Button

class FocusTintListener(
    private val focusedColor: Int,
    private val unfocusedColor: Int,
) : View.OnFocusChangeListener {

    override fun onFocusChange(
        view: View,
        hasFocus: Boolean,
    ) {
        (view as Button).backgroundTintList = if (hasFocus) {
            ColorStateList.valueOf(focusedColor)
        } else {
            ColorStateList.valueOf(unfocusedColor)
        }
    }
}
