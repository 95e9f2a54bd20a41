/*
 * Adapts an EditText to a delegate whose policy wraps key listeners and input connections. An
 * enabled flag for that policy is read from styled attributes. Numeric key listeners bypass the
 * wrapping, and null input connections stay null.
 */
package unnamed;

import android.content.res.TypedArray;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

public final class EditTextHelper {
    public final EmojiEditTextDelegate helper;
    public final EditText editText;

    public EditTextHelper(EditText editText) {
        this.editText = editText;
        helper = new EmojiEditTextDelegate(editText);
    }

    public final KeyListener wrapKeyListener(KeyListener keyListener) {
        // NumberKeyListener instances are returned unchanged, and all other listeners go through
        // the policy's wrapper.
        return (keyListener instanceof NumberKeyListener) ? keyListener : ((LegacySpanPolicy) helper.policy).wrapKeyListener(keyListener);
    }

    public final void loadAttributes(AttributeSet attributeSet, int i) {
        boolean z;
        TypedArray obtainStyledAttributes = editText.getContext().obtainStyledAttributes(attributeSet, ThemeStyleable.EDIT_TEXT_ATTRS, i, 0);
        try {
            // Attribute index 14 defaults to true when absent, so the policy is enabled unless the
            // style turns it off.
            if (obtainStyledAttributes.hasValue(14)) {
                z = obtainStyledAttributes.getBoolean(14, true);
            } else {
                z = true;
            }
        } finally {
            // The typed array is recycled before the policy is updated, and it is also recycled if
            // reading throws.
            obtainStyledAttributes.recycle();
        }
        ((LegacySpanPolicy) helper.policy).setEnabled(z);
    }

    public final InputConnection createInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        EmojiEditTextDelegate emojiEditTextDelegate = helper;
        // A null connection is returned as null instead of being wrapped.
        if (inputConnection != null) {
            return ((LegacySpanPolicy) emojiEditTextDelegate.policy).createInputConnection(inputConnection, editorInfo);
        }
        emojiEditTextDelegate.getClass();
        return null;
    }
}
