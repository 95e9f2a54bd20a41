/*
 * Adds nothing to Menu; implementers are used as plain menus.
 */
package unnamed;

import android.view.Menu;

public interface MenuWrapper extends Menu {
}
