/*
 * Runnable that scrolls or focuses an entry of the kids list activity's categories RecyclerView,
 * with the action picked by mode. Mode 0 only scrolls to the position. Mode 1 scrolls and then
 * posts a mode-2 copy of itself on the same RecyclerView 50 ms later. Any other mode looks up the
 * view holder at the adapter position and requests focus on its item view. The delay lets layout
 * run, so the holder exists by the time focus is requested.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syrenor.neobox.databinding.ActivityKidsListBinding;
import com.syrenor.neobox.ui.KidsListActivity;

public final class KidsListScrollTask implements Runnable {
    public final KidsListActivity activity;
    /**
     * Adapter position used both for scrolling and for the focus lookup.
     */
    public final int position;
    /**
     * 0 scrolls, 1 scrolls then schedules focus, any other value only focuses.
     */
    public final int mode;

    public KidsListScrollTask(KidsListActivity kidsListActivity, int i, int i2) {
        this.mode = i2;
        this.activity = kidsListActivity;
        this.position = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        int i2 = this.position;
        KidsListActivity kidsListActivity = this.activity;
        switch (i) {
            case 0:
                ActivityKidsListBinding activityKidsListBinding = kidsListActivity.binding;
                if (activityKidsListBinding == null) {
                    activityKidsListBinding = null;
                }
                activityKidsListBinding.listCategories.scrollToPosition(i2);
                return;
            case 1:
                ActivityKidsListBinding activityKidsListBinding2 = kidsListActivity.binding;
                if (activityKidsListBinding2 == null) {
                    activityKidsListBinding2 = null;
                }
                activityKidsListBinding2.listCategories.scrollToPosition(i2);
                ActivityKidsListBinding activityKidsListBinding3 = kidsListActivity.binding;
                // Focus the item once the scroll has been laid out
                (activityKidsListBinding3 != null ? activityKidsListBinding3 : null).listCategories.postDelayed(new KidsListScrollTask(kidsListActivity, i2, 2), 50L);
                return;
            default:
                ActivityKidsListBinding activityKidsListBinding4 = kidsListActivity.binding;
                // findViewHolderForAdapterPosition returns null when the item is not currently
                // laid out, and then nothing receives focus.
                RecyclerView.ViewHolder findViewHolderForAdapterPosition = (activityKidsListBinding4 != null ? activityKidsListBinding4 : null).listCategories.findViewHolderForAdapterPosition(i2);
                if (findViewHolderForAdapterPosition != null) {
                    View view = findViewHolderForAdapterPosition.itemView;
                    if (view != null) {
                        view.requestFocus();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
