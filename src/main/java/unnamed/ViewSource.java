/*
 * Abstract source of child views looked up by position, with a check for whether any exist.
 */
package unnamed;

import android.view.View;

public abstract class ViewSource {
   public abstract View findChildView(int position);

   public abstract boolean hasChildren();
}
