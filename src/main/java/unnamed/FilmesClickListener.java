/*
 * Click listener of the movies tab's seven cards; the index given at construction says which card
 * fired. 0 opens the detail of the featured movie on the carousel's current page, 1 and 2 those of
 * the second and third featured movies (as KidsFragmentClickListener does), and 3 to 6 open the
 * movies list by genre, on the cinema category, with favourites, or whole.
 */
package unnamed;

import android.view.View;

import com.syrenor.neobox.model.FeaturedMovie;
import com.syrenor.neobox.ui.FilmesFragment;

public final class FilmesClickListener implements View.OnClickListener {
    public final FilmesFragment fragment;
    public final int index;

    public FilmesClickListener(FilmesFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        FilmesFragment fragment = this.fragment;
        switch (this.index) {
            case 0:
                // Reads the list and position at click time; a position past the end opens nothing.
                if (fragment.currentPosition < fragment.movies.size()) {
                    fragment.openDetails((FeaturedMovie) fragment.movies.get(fragment.currentPosition));
                }
                return;
            case 1:
                if (fragment.movies.size() > 1) {
                    fragment.openDetails((FeaturedMovie) fragment.movies.get(1));
                }
                return;
            case 2:
                if (fragment.movies.size() > 2) {
                    fragment.openDetails((FeaturedMovie) fragment.movies.get(2));
                }
                return;
            case 3:
                FilmesFragment.openMoviesList(fragment, "genre", null, false, 6);
                return;
            case 4:
                FilmesFragment.openMoviesList(fragment, null, "cinema", false, 5);
                return;
            case 5:
                FilmesFragment.openMoviesList(fragment, null, null, true, 3);
                return;
            default:
                FilmesFragment.openMoviesList(fragment, null, null, false, 7);
        }
    }
}
