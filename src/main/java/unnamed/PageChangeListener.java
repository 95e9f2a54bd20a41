/*
 * Reacts to page changes for four catalogue fragments. On selection it stores the new position in
 * the owning fragment, marks the matching indicator dot as selected and the others as unselected,
 * then asks the fragment to refresh its previews. The kind value picks both the fragment type that
 * owner is cast to and the refresh method that runs. It is a ViewPager2 OnPageChangeCallback.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.syrenor.neobox.databinding.FragmentAnimesBinding;
import com.syrenor.neobox.databinding.FragmentFilmesBinding;
import com.syrenor.neobox.databinding.FragmentKidsBinding;
import com.syrenor.neobox.databinding.FragmentSeriesBinding;
import com.syrenor.neobox.ui.AnimesFragment;
import com.syrenor.neobox.ui.FilmesFragment;
import com.syrenor.neobox.ui.KidsFragment;
import com.syrenor.neobox.ui.SeriesFragment;
import com.xuidev.newbox.R;

import java.util.List;

public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    /**
     * 0 is the scroll-only variant, 1 is Animes, 2 is Filmes and 3 is Kids. Any other value falls
     * into the Series branch, which casts owner to SeriesFragment and throws ClassCastException if
     * owner is something else.
     */
    public final int kind;
    public final Object owner;
    /**
     * Holds the list given to the first constructor; this class never reassigns it.
     */
    public Object pages;

    public PageChangeListener(Fragment fragment, List list, int kind) {
        this.kind = kind;
        this.owner = fragment;
        this.pages = list;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        switch (this.kind) {
            default:
                return;
        }
    }

    // Highlights the dot of the selected page and refreshes the fragment's previews.
    @Override
    public final void onPageSelected(int position) {
        Object obj = this.owner;
        switch (this.kind) {
            case 0:
                return;
            case 1:
                AnimesFragment animesFragment = (AnimesFragment) obj;
                // The position is written before the dots change, so the fragment already holds
                // the new page when updatePreviews runs.
                animesFragment.currentPosition = position;
                ((List) this.pages).size();
                FragmentAnimesBinding fragmentAnimesBinding = animesFragment.binding;
                // When the binding is null the dot loop is skipped, but the preview refresh below
                // still runs.
                ViewGroup viewGroup = fragmentAnimesBinding == null ? null : fragmentAnimesBinding.layoutDots;
                if (viewGroup != null) {
                    for (int index = 0; index < viewGroup.getChildCount(); index++) {
                        View dot = viewGroup.getChildAt(index);
                        if (dot != null) {
                            // Example: with four dots and position 2, child 2 gets dot_selected
                            // and children 0, 1 and 3 get dot_unselected. A position at or beyond
                            // the child count leaves every dot unselected.
                            dot.setBackgroundResource(index == position ? R.drawable.dot_selected : R.drawable.dot_unselected);
                        }
                    }
                }
                animesFragment.updatePreviews(position);
                return;
            case 2:
                FilmesFragment filmesFragment = (FilmesFragment) obj;
                filmesFragment.currentPosition = position;
                ((List) this.pages).size();
                FragmentFilmesBinding fragmentFilmesBinding = filmesFragment.binding;
                ViewGroup viewGroup2 = fragmentFilmesBinding == null ? null : fragmentFilmesBinding.layoutDots;
                if (viewGroup2 != null) {
                    for (int index = 0; index < viewGroup2.getChildCount(); index++) {
                        View dot = viewGroup2.getChildAt(index);
                        if (dot != null) {
                            dot.setBackgroundResource(index == position ? R.drawable.dot_selected : R.drawable.dot_unselected);
                        }
                    }
                }
                // Same steps as the Animes branch; only the fragment type and this refresh method
                // differ.
                filmesFragment.updateAdjacentPreviews(position);
                return;
            case 3:
                KidsFragment kidsFragment = (KidsFragment) obj;
                kidsFragment.currentPosition = position;
                ((List) this.pages).size();
                FragmentKidsBinding fragmentKidsBinding = kidsFragment.binding;
                ViewGroup viewGroup3 = fragmentKidsBinding == null ? null : fragmentKidsBinding.layoutDots;
                if (viewGroup3 != null) {
                    for (int index = 0; index < viewGroup3.getChildCount(); index++) {
                        View dot = viewGroup3.getChildAt(index);
                        if (dot != null) {
                            dot.setBackgroundResource(index == position ? R.drawable.dot_selected : R.drawable.dot_unselected);
                        }
                    }
                }
                kidsFragment.updatePreviewItems(position);
                return;
            default:
                SeriesFragment seriesFragment = (SeriesFragment) obj;
                // The Series branch stores the page in currentIndex rather than currentPosition.
                seriesFragment.currentIndex = position;
                ((List) this.pages).size();
                FragmentSeriesBinding fragmentSeriesBinding = seriesFragment.binding;
                ViewGroup viewGroup4 = fragmentSeriesBinding == null ? null : fragmentSeriesBinding.layoutDots;
                if (viewGroup4 != null) {
                    for (int index = 0; index < viewGroup4.getChildCount(); index++) {
                        View dot = viewGroup4.getChildAt(index);
                        if (dot != null) {
                            dot.setBackgroundResource(index == position ? R.drawable.dot_selected : R.drawable.dot_unselected);
                        }
                    }
                }
                seriesFragment.updateUpcomingPreviews(position);
                return;
        }
    }
}
