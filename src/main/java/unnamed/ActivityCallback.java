/*
 * One-argument callbacks of SeriesListActivity's adapters, by kind: 0 a category clicked and 1 a
 * category focused (both select it), 2 and 3 a series clicked in the grid or the search grid
 * (opens its detail screen).
 */
package unnamed;

import com.syrenor.neobox.model.Series;
import com.syrenor.neobox.model.SeriesCategory;
import com.syrenor.neobox.ui.SeriesListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActivityCallback extends Lambda implements Function1 {
    public final SeriesListActivity activity;
    public final int kind;

    public ActivityCallback(SeriesListActivity activity, int kind) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind == 0 || kind == 1) {
            SeriesListActivity.handleCategoryClick(activity, (SeriesCategory) value);
        } else {
            SeriesListActivity.openSeriesDetail(activity, (Series) value);
        }
        return Unit.INSTANCE;
    }
}
