/*
 * Scrolls SeriesListActivity's category column to a position. Mode 0 only scrolls; mode 1 scrolls
 * and, 50 ms later (mode 2), focuses the row at that position once it is laid out.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.syrenor.neobox.ui.SeriesListActivity;

public final class ScrollPostRunnable implements Runnable {
    public final SeriesListActivity activity;
    public final int position;
    public final int mode;

    public ScrollPostRunnable(SeriesListActivity activity, int position, int mode) {
        this.activity = activity;
        this.position = position;
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                activity.binding.listCategories.scrollToPosition(position);
                return;
            case 1:
                activity.binding.listCategories.scrollToPosition(position);
                activity.binding.listCategories.postDelayed(new ScrollPostRunnable(activity, position, 2), 50L);
                return;
            default:
                RecyclerView.ViewHolder holder = activity.binding.listCategories.findViewHolderForAdapterPosition(position);
                if (holder != null) {
                    holder.itemView.requestFocus();
                }
        }
    }
}
