/*
 * Static helpers that forward to the Window.Callback overloads taking an action-mode type or a
 * SearchEvent, and return the callback's result unchanged.
 */
package unnamed;

import android.view.ActionMode;
import android.view.SearchEvent;
import android.view.Window;

public abstract class WindowCallbackHelper {
   public static ActionMode startActionMode(Window.Callback callback, ActionMode.Callback actionModeCallback, int type) {
      return callback.onWindowStartingActionMode(actionModeCallback, type);
   }

   public static boolean searchRequested(Window.Callback callback, SearchEvent event) {
      return callback.onSearchRequested(event);
   }
}
