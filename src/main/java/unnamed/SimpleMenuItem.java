/*
 * The menu item a toolbar reports when its home button is clicked (appcompat's ActionMenuItem with
 * the home id), as ActionClickListener builds it: the toolbar's context and title.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.view.menu.ActionMenuItem;

public final class SimpleMenuItem extends ActionMenuItem {
    public SimpleMenuItem(Context context, CharSequence title) {
        super(context, 0, android.R.id.home, 0, 0, title);
    }
}
