/*
 * Click listener whose action code decides what a tap does in a KidsFragment. Actions 0 to 2 open
 * the detail of a featured item, and the rest open the kids list with different arguments. It
 * reads the fragment's featuredKids and currentPosition at click time, so each tap reflects the
 * fragment's current state.
 */
package unnamed;

import android.view.View;

import com.syrenor.neobox.model.FeaturedKids;
import com.syrenor.neobox.ui.KidsFragment;

import java.util.List;

public final class KidsFragmentClickListener implements View.OnClickListener {
    public final int action;
    public final KidsFragment fragment;

    public KidsFragmentClickListener(KidsFragment kidsFragment, int i) {
        this.action = i;
        this.fragment = kidsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Opens the item at the current position. An empty list, or a position at or past
                // the end, does nothing: with 3 items and currentPosition 3, nothing opens.
                if (!this.fragment.featuredKids.isEmpty()) {
                    KidsFragment kidsFragment = this.fragment;
                    int i = kidsFragment.currentPosition;
                    List list = kidsFragment.featuredKids;
                    if (i < list.size()) {
                        KidsFragment kidsFragment2 = this.fragment;
                        int i2 = kidsFragment2.currentPosition;
                        FeaturedKids featuredKids = (FeaturedKids) kidsFragment2.featuredKids.get(i2);
                        kidsFragment2.openFeaturedDetail(featuredKids);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                // Opens the second featured item, and only when at least two exist.
                if (this.fragment.featuredKids.size() > 1) {
                    KidsFragment kidsFragment3 = this.fragment;
                    FeaturedKids featuredKids2 = (FeaturedKids) kidsFragment3.featuredKids.get(1);
                    kidsFragment3.openFeaturedDetail(featuredKids2);
                    return;
                }
                return;
            case 2:
                List list2 = this.fragment.featuredKids;
                // Opens the third featured item, and only when at least three exist.
                if (list2.size() > 2) {
                    KidsFragment kidsFragment4 = this.fragment;
                    FeaturedKids featuredKids3 = (FeaturedKids) kidsFragment4.featuredKids.get(2);
                    kidsFragment4.openFeaturedDetail(featuredKids3);
                    return;
                }
                return;
            case 3:
                // Actions 3 to 5 each set one argument: "genre" second, "cinema" third, or true
                // fourth. The remaining arguments stay null or false.
                KidsFragment.openKidsList(this.fragment, "genre", null, false, 6);
                return;
            case 4:
                KidsFragment.openKidsList(this.fragment, null, "cinema", false, 5);
                return;
            case 5:
                KidsFragment.openKidsList(this.fragment, null, null, true, 3);
                return;
            default:
                // Any code above 5, or any negative code, lands here and passes only nulls and
                // false.
                KidsFragment.openKidsList(this.fragment, null, null, false, 7);
                return;
        }
    }
}
