/*
 * Runnable that scrolls the categories list of an AnimesListActivity and can then move focus to
 * the item at that position. Mode 1 chains into mode 2 by posting a second instance, so the focus
 * step runs only after the list has had time to lay out the scrolled items.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syrenor.neobox.databinding.ActivityAnimesListBinding;
import com.syrenor.neobox.ui.AnimesListActivity;

// Mode 0 scrolls to the position, mode 1 scrolls and then focuses it after a delay, other modes focus the item
public final class ScrollToPositionTask implements Runnable {
    public final AnimesListActivity activity;
    public final int mode;
    /**
     * An adapter position in the categories list.
     */
    public final int position;

    public ScrollToPositionTask(AnimesListActivity listActivity, int position, int mode) {
        this.mode = mode;
        this.activity = listActivity;
        this.position = position;
    }

    @Override
    public final void run() {
        int currentMode = this.mode;
        int targetPosition = this.position;
        AnimesListActivity listActivity = this.activity;
        switch (currentMode) {
            case 0: {
                ActivityAnimesListBinding binding = listActivity.binding;
                binding.listCategories.scrollToPosition(targetPosition);
                return;
            }
            case 1: {
                ActivityAnimesListBinding binding = listActivity.binding;
                binding.listCategories.scrollToPosition(targetPosition);
                ActivityAnimesListBinding delayedBinding = listActivity.binding;
                // The 50 ms delay on the list's own message queue gives the scroll a chance to lay
                // out the target before the focus step looks for its view holder.
                delayedBinding.listCategories.postDelayed(new ScrollToPositionTask(listActivity, targetPosition, 2), 50L);
                return;
            }
            default: {
                ActivityAnimesListBinding binding = listActivity.binding;
                // Returns null when the item has no laid-out view holder; then nothing gets focus
                // and no retry is posted.
                RecyclerView.ViewHolder holder = binding.listCategories.findViewHolderForAdapterPosition(targetPosition);
                if (holder != null) {
                    View itemView = holder.itemView;
                    if (itemView != null) {
                        itemView.requestFocus();
                    }
                }
                return;
            }
        }
    }
}
