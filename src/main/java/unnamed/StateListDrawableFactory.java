/*
 * Inflates an animated state-list drawable from XML (appcompat's
 * AnimatedStateListDrawableCompat.createFromXmlInner).
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.graphics.drawable.AnimatedStateListDrawableCompat;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/**
 * Static helper only; the private constructor keeps it from being instantiated.
 */
public final class StateListDrawableFactory {
    private StateListDrawableFactory() {
    }

    public static Drawable create(Context context, Resources.Theme theme, Resources resources, AttributeSet attrs, XmlPullParser parser) throws IOException, XmlPullParserException {
        // The arguments are reordered for the compat call, which takes resources, parser, attrs
        // and then theme. Parse and I/O errors go to the caller.
        return AnimatedStateListDrawableCompat.createFromXmlInner(context, resources, parser, attrs, theme);
    }
}
