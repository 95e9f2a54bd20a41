/*
 * Click listener of the series tab's seven cards; the index given at construction says which card
 * fired. 0 opens the detail of the featured series on the carousel's current page, 1 and 2 those of
 * the second and third featured series (as KidsFragmentClickListener does), and 3 to 6 open the
 * series list by genre, on the cinema category, with favourites, or whole.
 */
package unnamed;

import android.view.View;

import com.syrenor.neobox.model.FeaturedSeries;
import com.syrenor.neobox.ui.SeriesFragment;

public final class SeriesClickListener implements View.OnClickListener {
    public final SeriesFragment fragment;
    public final int index;

    public SeriesClickListener(SeriesFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        SeriesFragment fragment = this.fragment;
        switch (this.index) {
            case 0:
                // Reads the list and position at click time; a position past the end opens nothing.
                if (fragment.currentIndex < fragment.seriesList.size()) {
                    fragment.openSeriesDetail((FeaturedSeries) fragment.seriesList.get(fragment.currentIndex));
                }
                return;
            case 1:
                if (fragment.seriesList.size() > 1) {
                    fragment.openSeriesDetail((FeaturedSeries) fragment.seriesList.get(1));
                }
                return;
            case 2:
                if (fragment.seriesList.size() > 2) {
                    fragment.openSeriesDetail((FeaturedSeries) fragment.seriesList.get(2));
                }
                return;
            case 3:
                SeriesFragment.openSeriesList(fragment, "genre", null, false, 6);
                return;
            case 4:
                SeriesFragment.openSeriesList(fragment, null, "cinema", false, 5);
                return;
            case 5:
                SeriesFragment.openSeriesList(fragment, null, null, true, 3);
                return;
            default:
                SeriesFragment.openSeriesList(fragment, null, null, false, 7);
        }
    }
}
