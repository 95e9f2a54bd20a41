/*
 * Static helpers for adaptive icons: an Icon built from a bitmap through
 * Icon.createWithAdaptiveBitmap, and an AdaptiveIconDrawable built from foreground and background
 * drawables, in that order.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;

public abstract class AdaptiveIconFactory {
	public static Icon createAdaptiveIcon(Bitmap b) { return Icon.createWithAdaptiveBitmap(b); }
	public static Drawable createAdaptiveDrawable(Drawable f, Drawable b) { return new AdaptiveIconDrawable(f, b); }
}
