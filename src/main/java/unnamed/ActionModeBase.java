/*
 * An action mode (appcompat's ActionMode) as ActionClickListener sees it: the mode its close button
 * finishes.
 */
package unnamed;

import androidx.appcompat.view.ActionMode;

public abstract class ActionModeBase extends ActionMode {
}
