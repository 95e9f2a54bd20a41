/*
 * What a Hot card does once MainActivity's parental check has passed: it starts HotListActivity
 * with PASSWORD_VERIFIED set, so the list does not ask for the PIN a second time. The section
 * (FILTER_TYPE, sent only when non-null) and the favourites flag (SHOW_FAVORITES) go along as the
 * other tabs send them to their lists.
 */
package unnamed;

import android.content.Intent;

import com.syrenor.neobox.ui.HotFragment;
import com.syrenor.neobox.ui.HotListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SectionOpenAction extends Lambda implements Function0 {
    public final HotFragment fragment;
    public final String section;
    public final boolean favorites;

    public SectionOpenAction(HotFragment fragment, String section, boolean favorites) {
        super(0);
        this.fragment = fragment;
        this.section = section;
        this.favorites = favorites;
    }

    @Override
    public final Object invoke() {
        Intent intent = new Intent(this.fragment.requireContext(), HotListActivity.class);
        intent.putExtra("PASSWORD_VERIFIED", true);
        intent.putExtra("SHOW_FAVORITES", this.favorites);
        if (this.section != null) {
            intent.putExtra("FILTER_TYPE", this.section);
        }
        this.fragment.startActivity(intent);
        return Unit.INSTANCE;
    }
}
