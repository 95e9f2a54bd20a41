/*
 * One View.OnKeyListener shared by several screens; type selects the behavior and how host and
 * target are cast. On grid screens, a D-pad-left press from an item at a position that is a
 * multiple of 6 moves to the selected category. Other types turn center or enter into an item
 * click, or move focus up out of a list. Every branch reacts only to key-down, and returning true
 * consumes the event so default focus handling is skipped.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.syrenor.neobox.databinding.ActivityAnimesListBinding;
import com.syrenor.neobox.databinding.ActivityFullscreenPlayerBinding;
import com.syrenor.neobox.databinding.ActivityKidsListBinding;
import com.syrenor.neobox.databinding.ActivityMoviesListBinding;
import com.syrenor.neobox.databinding.ActivitySeriesListBinding;
import com.syrenor.neobox.ui.AnimesListActivity;
import com.syrenor.neobox.ui.FullscreenPlayerActivity;
import com.syrenor.neobox.ui.KidsListActivity;
import com.syrenor.neobox.ui.MoviesListActivity;
import com.syrenor.neobox.ui.SeriesListActivity;

public final class KeyNavigationListener implements View.OnKeyListener {
    /**
     * Types pair with host and target as follows. 0: AnimesListActivity and item view. 1:
     * FullscreenPlayerActivity and ImageView. 2: CategoryHolder and CategoryAdapter. 3:
     * GenreHolder and FullscreenPlayerActivity. 4: ResolutionViewHolder and CategoryAdapter. 5:
     * KidsListActivity and item view. 6: MoviesListActivity and item view. Any other value:
     * SeriesListActivity and item view. A mismatched pair throws ClassCastException on the first
     * key.
     */
    public final int type;
    public final Object host;
    public final Object target;

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        switch (this.type) {
            case 0: {
                AnimesListActivity activity = (AnimesListActivity) this.host;
                View child = (View) this.target;
                // Action 0 is KeyEvent.ACTION_DOWN and key code 21 is KEYCODE_DPAD_LEFT.
                if (event.getAction() == 0 && keyCode == 21) {
                    ActivityAnimesListBinding binding = activity.binding;
                    // Positions 0, 6 and 12 match, while position 7 gives 7 % 6 = 1, returns false
                    // and lets focus move left normally. An unknown position (-1) gives -1 % 6 =
                    // -1 and never matches.
                    if (binding.recyclerSeries.getChildAdapterPosition(child) % 6 == 0) {
                        activity.scrollToSelectedCategory();
                        return true;
                    }
                }
                return false;
            }

            case 1: {
                FullscreenPlayerActivity activity = (FullscreenPlayerActivity) this.host;
                ImageView sourceLabel = (ImageView) this.target;
                if (event.getAction() == 0) {
                    // Key codes 23 and 66 are KEYCODE_DPAD_CENTER and KEYCODE_ENTER.
                    if (keyCode == 23 || keyCode == 66) {
                        FullscreenPlayerActivity.searchAdapter(activity, sourceLabel);
                        return true;
                    }
                }
                return false;
            }

            case 2: {
                CategoryHolder holder = (CategoryHolder) this.host;
                CategoryAdapter adapter = (CategoryAdapter) this.target;
                if (event.getAction() == 0) {
                    if (keyCode == 23 || keyCode == 66) {
                        int pos = holder.getBindingAdapterPosition();
                        // -1 means the holder is not bound to a position. No click is sent, but
                        // the key is still consumed.
                        if (pos != -1) {
                            Object category = adapter.items.get(pos);
                            adapter.onItemClick.invoke(category);
                        }
                        return true;
                    }
                }
                return false;
            }

            case 3: {
                CategoryListHolder holder = (CategoryListHolder) this.host;
                FullscreenPlayerActivity activity = (FullscreenPlayerActivity) this.target;
                if (event.getAction() == 0) {
                    int pos = holder.getBindingAdapterPosition();
                    if (pos != -1) {
                        // 19 is KEYCODE_DPAD_UP. Only the first item, position 0, hands focus to
                        // the channel list button; all other positions keep the default upward
                        // movement.
                        if (keyCode == 19 && pos == 0) {
                            ActivityFullscreenPlayerBinding binding = activity.binding;
                            binding.btnChannelList.requestFocus();
                            return true;
                        }
                    }
                }
                return false;
            }

            case 4: {
                ResolutionViewHolder holder = (ResolutionViewHolder) this.host;
                CategoryAdapter adapter = (CategoryAdapter) this.target;
                if (event.getAction() == 0) {
                    if (keyCode == 23 || keyCode == 66) {
                        int pos = holder.getBindingAdapterPosition();
                        // Same handling as the category holder, dispatching the item at this
                        // holder's position through the same adapter click callback.
                        if (pos != -1) {
                            Object quality = adapter.items.get(pos);
                            adapter.onItemClick.invoke(quality);
                        }
                        return true;
                    }
                }
                return false;
            }

            case 5: {
                KidsListActivity activity = (KidsListActivity) this.host;
                View child = (View) this.target;
                if (event.getAction() == 0 && keyCode == 21) {
                    ActivityKidsListBinding binding = activity.binding;
                    if (binding.recyclerMovies.getChildAdapterPosition(child) % 6 == 0) {
                        activity.scrollToSelectedCategory();
                        return true;
                    }
                }
                return false;
            }

            case 6: {
                MoviesListActivity activity = (MoviesListActivity) this.host;
                View child = (View) this.target;
                if (event.getAction() == 0 && keyCode == 21) {
                    ActivityMoviesListBinding binding = activity.binding;
                    if (binding.recyclerMovies.getChildAdapterPosition(child) % 6 == 0) {
                        activity.scrollToSelectedCategory();
                        return true;
                    }
                }
                return false;
            }

            // Catches every type outside 0–6, not only a single value.
            default: {
                SeriesListActivity activity = (SeriesListActivity) this.host;
                View child = (View) this.target;
                if (event.getAction() == 0 && keyCode == 21) {
                    ActivitySeriesListBinding binding = activity.binding;
                    if (binding.recyclerSeries.getChildAdapterPosition(child) % 6 == 0) {
                        activity.scrollToSelectedCategory();
                        return true;
                    }
                }
                return false;
            }
        }
    }

    /**
     * Performs no validation; type, host and target are only checked by the casts in onKey.
     */
    public KeyNavigationListener(int type, Object host, Object target) {
        this.type = type;
        this.host = host;
        this.target = target;
    }
}
