/*
 * Provides two sort orders in one class. Id 0 compares WebvttCueParser.Element values, and any
 * other id compares WebvttCueInfo values through WebvttSubtitle.a, so callers must sort elements
 * of the matching type.
 */
package androidx.media3.extractor.text.webvtt;

import java.util.Comparator;

public final class a implements Comparator {
    public final /* synthetic */ int d;

    public /* synthetic */ a(int id) {
        this.d = id;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        switch (d) {
            case 0:
                return WebvttCueParser.Element.a((WebvttCueParser.Element) first, (WebvttCueParser.Element) second);
            default:
                return WebvttSubtitle.a((WebvttCueInfo) first, (WebvttCueInfo) second);
        }
    }
}
