/*
 * Lets a wrapped DrawableState be shared as a Drawable.ConstantState, and each newDrawable call
 * creates a ConstantStateDrawable over this state.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class WrapperConstantState extends Drawable.ConstantState {
    public final DrawableState wrapped;

    public WrapperConstantState(DrawableState drawableState) {
        this.wrapped = drawableState;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final int getChangingConfigurations() {
        // Reporting 0 means no configuration change marks the cached state as stale.
        return 0;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable() {
        return new ConstantStateDrawable(this);
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable(Resources resources) {
        // The Resources argument is ignored, so both variants return the same kind of drawable.
        return new ConstantStateDrawable(this);
    }
}
