/*
 * Chooses one view-helper implementation at class load to match the running API level (29, 23, 22,
 * or a base fallback), and sends layout-bound updates through it.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public abstract class ViewUtils2 {
	public static final TransformMatrixCompat impl;
	public static final FloatProperty2 translationAlphaProperty;

	static {
		// Levels are checked from highest down, so a device on API 30 gets the API 29 variant.
		impl = Build.VERSION.SDK_INT >= 29 ? new ViewUtilsImplApi29() :
	      (Build.VERSION.SDK_INT >= 23 ? new ViewUtilsImplApi23() :
	      (Build.VERSION.SDK_INT >= 22 ? new ViewUtilsImplApi22() : new TransformMatrixCompat()));
		translationAlphaProperty = new FloatProperty2(Float.class, "translationAlpha", 5);
		new FloatProperty2(Rect.class, "clipBounds", 6);
	}

	public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
		impl.setLeftTopRightBottom(view, left, top, right, bottom);
	}
}
