/*
 * An animated vector drawable inflated from XML: it draws through the AnimatedVectorDrawableCompat
 * that androidx.vectordrawable inflates from the element.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/**
 * Inflates an animated vector from XML by handing the element to AnimatedVectorDrawableCompat and
 * keeping the result as the drawable it draws through.
 */
public class AnimatedVectorCompat extends AnimatedIconDrawable {
    public final Context context;

    public AnimatedVectorCompat(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void inflate(Resources resources, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
        // createFromXmlInner needs the stored context. Each call replaces any earlier delegate.
        this.delegateDrawable = AnimatedVectorDrawableCompat.createFromXmlInner(this.context, resources, parser, attrs, theme);
        // Must follow the assignment, so the forwarding callback goes on the new delegate and its
        // animation frames redraw this drawable.
        this.delegateDrawable.setCallback(this.callback);
    }
}
