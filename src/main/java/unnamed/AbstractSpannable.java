/*
 * Abstract base that adds nothing to the Spannable interface.
 */
package unnamed;

import android.text.Spannable;

public abstract class AbstractSpannable implements Spannable {
}
