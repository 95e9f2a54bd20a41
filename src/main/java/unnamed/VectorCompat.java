/*
 * A vector drawable inflated from XML: it draws through the VectorDrawableCompat that
 * androidx.vectordrawable inflates from the element.
 */
package unnamed;

import android.content.res.Resources;
import android.util.AttributeSet;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

public class VectorCompat extends AnimatedIconDrawable {
    public VectorCompat() {
        super(null);
    }

    @Override
    public void inflate(Resources resources, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
        this.delegateDrawable = VectorDrawableCompat.createFromXmlInner(resources, parser, attrs, theme);
        this.delegateDrawable.setCallback(this.callback);
    }
}
