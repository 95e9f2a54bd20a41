/*
 * Runs as a task that moves focus within a RecyclerView of options. Mode 0 treats the list as
 * ResolutionOption entries and any other mode as AspectOption entries, with identical logic in
 * both branches. Only rows that currently have a view holder can take focus.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syrenor.neobox.ui.FullscreenPlayerActivity;

import java.util.List;

/**
 * Focuses the selected option in the list, or the first one when none is selected.
 */
public final class FocusItemRunnable implements Runnable {
    /**
     * Selects the element type the list is cast to; a mode that does not match the list's contents
     * fails with ClassCastException in the loop.
     */
    public final int mode;

    public final List items;

    public final RecyclerView recyclerView;

    public FocusItemRunnable(List items, RecyclerView recyclerView, int mode) {
        this.mode = mode;
        this.items = items;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        RecyclerView recyclerView = this.recyclerView;
        List items = this.items;
        switch (mode) {
            case 0: {
                int flags = FullscreenPlayerActivity.NO_FLAGS;
                int selectedIndex = -1;
                int index = 0;
                // The search stops at the first selected option, so with flags false, true, true
                // the index is 1.
                for (ResolutionOption option : (List<ResolutionOption>) items) {
                    if (option.selected) {
                        selectedIndex = index;
                        break;
                    }

                    ++index;
                }

                View itemView;
                if (selectedIndex >= 0) {
                    // findViewHolderForAdapterPosition returns null for a position with no
                    // laid-out row, for example one scrolled off screen, and the task then ends
                    // without moving focus.
                    RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(selectedIndex);
                    if (holder == null) {
                        return;
                    }
                    itemView = holder.itemView;
                    if (itemView == null) {
                        return;
                    }
                } else {
                    // An empty list also ends here, because position 0 has no holder.
                    RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(0);
                    if (holder == null) {
                        return;
                    }
                    itemView = holder.itemView;
                    if (itemView == null) {
                        return;
                    }
                }

                itemView.requestFocus();
                return;
            }
            default: {
                int flags = FullscreenPlayerActivity.NO_FLAGS;
                int selectedIndex = -1;
                int index = 0;
                // Same first-selected search as mode 0, over AspectOption entries.
                for (AspectOption option : (List<AspectOption>) items) {
                    if (option.selected) {
                        selectedIndex = index;
                        break;
                    }

                    ++index;
                }

                View itemView;
                if (selectedIndex >= 0) {
                    // A selected row that is not laid out ends the task; there is no fallback to
                    // row 0.
                    RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(selectedIndex);
                    if (holder == null) {
                        return;
                    }
                    itemView = holder.itemView;
                    if (itemView == null) {
                        return;
                    }
                } else {
                    // With no selected aspect option, the first row is tried.
                    RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(0);
                    if (holder == null) {
                        return;
                    }
                    itemView = holder.itemView;
                    if (itemView == null) {
                        return;
                    }
                }

                itemView.requestFocus();
                return;
            }
        }
    }
}
