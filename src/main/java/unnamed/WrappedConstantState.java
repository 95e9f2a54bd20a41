/*
 * ConstantState that forwards theme and configuration queries to a wrapped state. For each
 * newDrawable variant, it builds a fresh AnimatedIconDrawable around a new drawable made by that
 * state. The inner drawable's callback is set to the wrapper's callback, so its invalidate and
 * schedule requests go through the wrapper instead of straight to a view.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class WrappedConstantState extends Drawable.ConstantState {
    public final Drawable.ConstantState delegate;

    public WrappedConstantState(Drawable.ConstantState constantState) {
        this.delegate = constantState;
    }

    @Override
    public boolean canApplyTheme() {
        return this.delegate.canApplyTheme();
    }

    @Override
    public int getChangingConfigurations() {
        return this.delegate.getChangingConfigurations();
    }

    @Override
    public Drawable newDrawable() {
        // The wrapper is built with null and its delegate is filled in afterwards. The three
        // variants differ only in which newDrawable overload of the wrapped state they call.
        AnimatedIconDrawable animatedIconDrawable = new AnimatedIconDrawable(null);
        Drawable newDrawable = this.delegate.newDrawable();
        animatedIconDrawable.delegateDrawable = newDrawable;
        newDrawable.setCallback(animatedIconDrawable.callback);
        return animatedIconDrawable;
    }

    @Override
    public Drawable newDrawable(Resources resources) {
        AnimatedIconDrawable animatedIconDrawable = new AnimatedIconDrawable(null);
        Drawable newDrawable = this.delegate.newDrawable(resources);
        animatedIconDrawable.delegateDrawable = newDrawable;
        newDrawable.setCallback(animatedIconDrawable.callback);
        return animatedIconDrawable;
    }

    @Override
    public Drawable newDrawable(Resources resources, Resources.Theme theme) {
        AnimatedIconDrawable animatedIconDrawable = new AnimatedIconDrawable(null);
        Drawable newDrawable = this.delegate.newDrawable(resources, theme);
        animatedIconDrawable.delegateDrawable = newDrawable;
        newDrawable.setCallback(animatedIconDrawable.callback);
        return animatedIconDrawable;
    }
}
