/*
 * Long press on a poster of AnimesListActivity's grid (kind 1) or search grid (kind 0): toggles the
 * series' favourite mark.
 */
package unnamed;

import com.syrenor.neobox.model.Series;
import com.syrenor.neobox.ui.AnimesListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AnimesItemCallback extends Lambda implements Function2 {
    public final AnimesListActivity activity;
    public final int kind;

    public AnimesItemCallback(AnimesListActivity activity, int kind) {
        super(2);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object series, Object position) {
        AnimesListActivity.toggleFavorite(activity, (Series) series, ((Number) position).intValue());
        return Unit.INSTANCE;
    }
}
