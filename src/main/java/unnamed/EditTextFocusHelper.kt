/*
 * Focus handling for a row of PIN fields (FocusChangeListener's fallback branch): a field that
 * gains focus gets its cursor after its text, so a new digit is appended.
 */
package unnamed

import android.view.View
import android.widget.EditText

object EditTextFocusHelper {
    fun applyFocusState(fields: Array<EditText>, v: View, hasFocus: Boolean) {
        val field = fields.firstOrNull { it === v } ?: return
        if (hasFocus) field.setSelection(field.text.length)
    }
}
