/*
 * RecyclerView's default item animator (DefaultItemAnimator) as the move listener sees it: its
 * running move animations, and reporting the end of all animations once none is left.
 */
package unnamed;

import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;

public abstract class RecyclerItemAnimator extends SimpleItemAnimator {
    public final ArrayList moveAnimations = new ArrayList();

    public abstract void dispatchFinishedWhenDone();
}
