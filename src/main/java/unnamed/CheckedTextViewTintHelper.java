/*
 * Keeps check-mark tint settings for one CheckedTextView and reapplies them to its check-mark
 * drawable on demand. Callers set the tint list or mode together with its has flag, then call
 * applyCheckMarkTint.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.CheckedTextView;

public final class CheckedTextViewTintHelper {
    public boolean hasCheckMarkTint;
    public final CheckedTextView view;
    public ColorStateList checkMarkTintList = null;
    public PorterDuff.Mode checkMarkTintMode = null;
    public boolean hasTintList = false;
    public boolean hasTintMode = false;

    public CheckedTextViewTintHelper(CheckedTextView checkedTextView) {
        this.view = checkedTextView;
    }

    public final void applyCheckMarkTint() {
        CheckedTextView checkedTextView = this.view;
        Drawable checkMarkDrawable = checkedTextView.getCheckMarkDrawable();
        // Nothing changes when the view has no check mark or neither tint flag is set; a flag that
        // is set with a null value still applies that null.
        if (checkMarkDrawable == null || !(this.hasTintList || this.hasTintMode)) {
            return;
        }
        // The wrapped drawable is mutated before tinting, so the tint goes onto this drawable's
        // own state rather than state shared with other drawables.
        Drawable mutate = androidx.core.graphics.drawable.DrawableCompat.wrap(checkMarkDrawable).mutate();
        if (this.hasTintList) {
            androidx.core.graphics.drawable.DrawableCompat.setTintList(mutate, this.checkMarkTintList);
        }
        if (this.hasTintMode) {
            androidx.core.graphics.drawable.DrawableCompat.setTintMode(mutate, this.checkMarkTintMode);
        }
        // The drawable takes the view's current state so a stateful tint shows the right color at
        // once; setting it on the view replaces the old check mark.
        if (mutate.isStateful()) {
            mutate.setState(checkedTextView.getDrawableState());
        }
        checkedTextView.setCheckMarkDrawable(mutate);
    }
}
