/*
 * Provides one lazily created, process-wide DrawableManager that passes drawable loading and
 * color-filter lookups to ResourceManagerInternal, and applies TintInfo tints to drawables.
 * getInstance calls create on first use, which sets up the shared ResourceManagerInternal and
 * installs DrawableManagerHooks before any getDrawable call can reach mManager. The static methods
 * lock on the class, while getDrawable locks on the instance.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;

public final class DrawableManager {
    public static final PorterDuff.Mode DEFAULT_MODE = PorterDuff.Mode.SRC_IN;
    public static DrawableManager instance;
    public ResourceManagerInternal mManager;

    public static synchronized DrawableManager getInstance() {
        if (instance == null) {
            create();
        }
        return instance;
    }

    public final synchronized Drawable getDrawable(Context context, int resId) {
        return mManager.getDrawable(context, resId);
    }

    public static synchronized PorterDuffColorFilter getPorterDuffColorFilter(int color, PorterDuff.Mode mode) {
        return ResourceManagerInternal.getPorterDuffColorFilter(color, mode);
    }

    public static synchronized void create() {
        if (instance == null) {
            instance = new DrawableManager();
            instance.mManager = ResourceManagerInternal.get();
            instance.mManager.setHooks(new DrawableManagerHooks());
        }
    }

    /**
     * The drawable is changed only when mutate returns the same object; in any other case this
     * method leaves it untouched.
     */
    public static void tintDrawable(Drawable drawable, TintInfo tint, int[] state) {
        PorterDuff.Mode defaultMode = ResourceManagerInternal.DEFAULT_MODE;
        int[] drawableState = drawable.getState();
        int[] stateSet = DrawableStates.STATE_SET;

        if (drawable.mutate() == drawable) {
            if (drawable instanceof LayerDrawable && drawable.isStateful()) {
                // Setting an empty state and then the saved one makes a stateful LayerDrawable
                // re-evaluate its layers for the same state.
                drawable.setState(new int[0]);
                drawable.setState(drawableState);
            }

            boolean hasTintList = tint.hasTintList;
            if (!hasTintList && !tint.hasTintMode) {
                drawable.clearColorFilter();
            } else {
                PorterDuffColorFilter colorFilter = null;
                ColorStateList tintList = hasTintList ? (ColorStateList) tint.tintList : null;
                PorterDuff.Mode tintMode = tint.hasTintMode
                        ? (PorterDuff.Mode) tint.tintMode : ResourceManagerInternal.DEFAULT_MODE;
                // The color is read from the tint list for the given state and falls back to 0
                // when no entry matches. With a mode but no tint list, the filter is set to null.
                drawable.setColorFilter(tintList != null && tintMode != null
                        ? ResourceManagerInternal.getPorterDuffColorFilter(tintList.getColorForState(state, 0), tintMode)
                        : colorFilter);
            }

            if (Build.VERSION.SDK_INT <= 23) {
                // Up to API 23 a state change may not invalidate the drawable, so force it
                drawable.invalidateSelf();
            }
        }
    }
}
