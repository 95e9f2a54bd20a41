/*
 * Click listener of the Hot tab's seven cards; the index given at construction says which card
 * fired. Each card opens a section through HotFragment.openSection, which runs it behind the
 * parental check: 0 to 2 (banner and posters) and 6 the whole list, 3 films, 4 series and 5 the
 * favourites.
 */
package unnamed;

import android.view.View;

import com.syrenor.neobox.ui.HotFragment;

public final class HotClickListener implements View.OnClickListener {
    public final HotFragment fragment;
    public final int index;

    public HotClickListener(HotFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 3:
                HotFragment.openSection(this.fragment, "filmes", false, 2);
                return;
            case 4:
                HotFragment.openSection(this.fragment, "series", false, 2);
                return;
            case 5:
                HotFragment.openSection(this.fragment, null, true, 1);
                return;
            default:
                HotFragment.openSection(this.fragment, null, false, 3);
        }
    }
}
