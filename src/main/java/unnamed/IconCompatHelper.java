/*
 * Bridges AndroidX IconCompat to the platform Icon class: toIcon turns each IconCompat storage
 * type into the matching Icon factory call, chooses adaptive or legacy bitmaps by API level, and
 * then copies the tint; getUri reads an icon's URI directly on API 28 and up and by reflection
 * below that.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;

import androidx.core.graphics.drawable.IconCompat;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;

public abstract class IconCompatHelper {
    public static Uri getUri(Object o) {
        if (Build.VERSION.SDK_INT >= 28) {
            return IconUriAccessor.getUri(o);
        }
        try {
            // Below API 28 getUri is looked up by name at run time, and any reflection failure
            // yields null instead of an exception.
            return (Uri) o.getClass().getMethod("getUri", new Class[0]).invoke(o, new Object[0]);
        } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException unused) {
            return null;
        }
    }

    public static Drawable loadDrawable(Icon icon, Context context) {
        return icon.loadDrawable(context);
    }

    public static Icon toIcon(IconCompat iconCompat, Context context) {
        Icon icon;
        int type = iconCompat.mType;
        // Type -1 means mObj1 already holds a platform Icon, which is returned as is, without the
        // tint applied below.
        if (type == -1) {
            return (Icon) iconCompat.mObj1;
        }
        int sdkInt = Build.VERSION.SDK_INT;
        if (type == 1) {
            icon = Icon.createWithBitmap((Bitmap) iconCompat.mObj1);
        } else if (type != 2) {
            if (type == 3) {
                // mInt1 and mInt2 are passed as the offset and length into the byte array.
                icon = Icon.createWithData((byte[]) iconCompat.mObj1, iconCompat.mInt1, iconCompat.mInt2);
            } else if (type != 4) {
                if (type != 5) {
                    if (type != 6) {
                        throw new IllegalArgumentException("Unknown type");
                    }
                    // On API 30 and up the URI goes straight to the factory; below that the bytes
                    // are read here, so a Context is needed to open the stream, and a null stream
                    // fails with IllegalStateException.
                    if (sdkInt >= 30) {
                        icon = AdaptiveUriIconFactory.createFromUri(iconCompat.getUri());
                    } else {
                        if (context == null) {
                            throw new IllegalArgumentException("Context is required to resolve the file uri of the icon: " + iconCompat.getUri());
                        }
                        InputStream stream = iconCompat.getUriInputStream(context);
                        if (stream == null) {
                            throw new IllegalStateException("Cannot load adaptive icon from uri: " + iconCompat.getUri());
                        }
                        Bitmap bitmap;
                        try {
                            bitmap = BitmapFactory.decodeStream(stream);
                        } finally {
                            try {
                                stream.close();
                            } catch (IOException ignored) {
                            }
                        }
                        // Adaptive icons exist from API 26; older versions get a flat bitmap from
                        // createLegacyIconFromAdaptiveIcon instead, as in the type 5 branch.
                        if (sdkInt >= 26) {
                            icon = AdaptiveIconFactory.createAdaptiveIcon(bitmap);
                        } else {
                            icon = Icon.createWithBitmap(IconCompat.createLegacyIconFromAdaptiveIcon(bitmap, false));
                        }
                    }
                } else if (sdkInt >= 26) {
                    icon = AdaptiveIconFactory.createAdaptiveIcon((Bitmap) iconCompat.mObj1);
                } else {
                    icon = Icon.createWithBitmap(IconCompat.createLegacyIconFromAdaptiveIcon((Bitmap) iconCompat.mObj1, false));
                }
            } else {
                icon = Icon.createWithContentUri((String) iconCompat.mObj1);
            }
        } else {
            icon = Icon.createWithResource(iconCompat.getResPackage(), iconCompat.mInt1);
        }
        ColorStateList colorStateList = iconCompat.mTintList;
        if (colorStateList != null) {
            icon.setTintList(colorStateList);
        }
        PorterDuff.Mode mode = iconCompat.mTintMode;
        // The tint mode is set only when it differs from IconCompat's default, leaving the
        // platform's own default otherwise.
        if (mode != IconCompat.DEFAULT_TINT_MODE) {
            icon.setTintMode(mode);
        }
        return icon;
    }
}
