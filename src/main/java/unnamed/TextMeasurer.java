/*
 * Holds a TextPaint fixed at text size 10, plus one static ThreadLocal slot shared by all
 * instances.
 */
package unnamed;

import android.text.TextPaint;

public final class TextMeasurer implements GlyphChecker {
    public static final ThreadLocal localStore = new ThreadLocal<>();
    public final TextPaint paint;

    public TextMeasurer() {
        this.paint = new TextPaint();
        paint.setTextSize(10f);
    }
}
