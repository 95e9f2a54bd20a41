/*
 * Click listener of the animes tab's seven cards; the index given at construction says which card
 * fired. 0 opens the detail of the featured anime on the carousel's current page, 1 and 2 those of
 * the second and third featured animes (as KidsFragmentClickListener does), and 3 to 6 open the
 * animes list by genre, on the cinema category, with favourites, or whole.
 */
package unnamed;

import android.view.View;

import com.syrenor.neobox.model.FeaturedAnimes;
import com.syrenor.neobox.ui.AnimesFragment;

public final class AnimesClickListener implements View.OnClickListener {
    public final AnimesFragment fragment;
    public final int index;

    public AnimesClickListener(AnimesFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        AnimesFragment fragment = this.fragment;
        switch (this.index) {
            case 0:
                // Reads the list and position at click time; a position past the end opens nothing.
                if (fragment.currentPosition < fragment.featuredAnimes.size()) {
                    fragment.openDetail((FeaturedAnimes) fragment.featuredAnimes.get(fragment.currentPosition));
                }
                return;
            case 1:
                if (fragment.featuredAnimes.size() > 1) {
                    fragment.openDetail((FeaturedAnimes) fragment.featuredAnimes.get(1));
                }
                return;
            case 2:
                if (fragment.featuredAnimes.size() > 2) {
                    fragment.openDetail((FeaturedAnimes) fragment.featuredAnimes.get(2));
                }
                return;
            case 3:
                AnimesFragment.openAnimesList(fragment, "genre", null, false, 6);
                return;
            case 4:
                AnimesFragment.openAnimesList(fragment, null, "cinema", false, 5);
                return;
            case 5:
                AnimesFragment.openAnimesList(fragment, null, null, true, 3);
                return;
            default:
                AnimesFragment.openAnimesList(fragment, null, null, false, 7);
        }
    }
}
