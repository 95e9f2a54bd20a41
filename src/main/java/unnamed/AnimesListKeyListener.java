/*
 * D-pad moves of AnimesListActivity's side: DOWN on the search button (kind 0) goes to the
 * favourites button; on the favourites button (kind 1) UP goes back to search and DOWN to the
 * selected category; on a category row (kind 2, set by AnimesAttachListener) UP on the first row
 * goes to the favourites button, LEFT stays and RIGHT goes to the grid.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syrenor.neobox.ui.AnimesListActivity;

public final class AnimesListKeyListener implements View.OnKeyListener {
    public final AnimesListActivity activity;
    public final int kind;

    public AnimesListKeyListener(AnimesListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        if (kind == 0) {
            if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                activity.binding.btnFavorites.requestFocus();
                return true;
            }
            return false;
        }
        if (kind == 2) {
            if (keyCode == KeyEvent.KEYCODE_DPAD_UP && ((RecyclerView) view.getParent()).getChildAdapterPosition(view) == 0) {
                activity.binding.btnFavorites.requestFocus();
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                activity.binding.recyclerSeries.requestFocus();
                return true;
            }
            return false;
        }
        if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            activity.binding.btnSearch.requestFocus();
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            activity.scrollToSelectedCategory();
            return true;
        }
        return false;
    }
}
