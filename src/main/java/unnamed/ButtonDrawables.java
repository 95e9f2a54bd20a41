/*
 * Static helper returning the drawable that a CompoundButton currently uses for its button.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.CompoundButton;

public abstract class ButtonDrawables {
    public static Drawable getCompoundButtonDrawable(CompoundButton compoundButton) {
        Drawable buttonDrawable = compoundButton.getButtonDrawable();
        return buttonDrawable;
    }
}
