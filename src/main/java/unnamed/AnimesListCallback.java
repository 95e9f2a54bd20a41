/*
 * One-argument callback that routes an item to the list activity. Modes 0 and 1 treat the argument
 * as a SeriesCategory and open that category. Mode 2 and any other value treat it as a Series and
 * open its detail screen. Each call returns Unit.INSTANCE, as a Kotlin function with no result
 * value must.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.syrenor.neobox.model.Series;
import com.syrenor.neobox.model.SeriesCategory;
import com.syrenor.neobox.ui.AnimesListActivity;

import kotlin.Unit;

public final class AnimesListCallback extends Lambda implements Function1 {
    public final int mode;
    public final AnimesListActivity activity;

    /**
     * The activity is kept in a field, so this callback holds a reference to it for as long as the
     * callback itself is reachable.
     */
    public AnimesListCallback(AnimesListActivity animesListActivity, int mode) {
        super(1);
        this.mode = mode;
        this.activity = animesListActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        AnimesListActivity animesListActivity = this.activity;
        int mode = this.mode;
        switch (mode) {
            case 0: {
                // The cast is checked only at run time: a Series passed in mode 0 or 1, or a
                // SeriesCategory passed in any other mode, throws ClassCastException before
                // anything opens.
                SeriesCategory category = (SeriesCategory) obj;
                switch (mode) {
                    case 0:
                        AnimesListActivity.openCategory(animesListActivity, category);
                        break;
                    default:
                        AnimesListActivity.openCategory(animesListActivity, category);
                        break;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                SeriesCategory category = (SeriesCategory) obj;
                switch (mode) {
                    case 0:
                        AnimesListActivity.openCategory(animesListActivity, category);
                        break;
                    default:
                        AnimesListActivity.openCategory(animesListActivity, category);
                        break;
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Series series = (Series) obj;
                switch (mode) {
                    case 2:
                        AnimesListActivity.openSeriesDetail(animesListActivity, series);
                        break;
                    default:
                        AnimesListActivity.openSeriesDetail(animesListActivity, series);
                        break;
                }
                return Unit.INSTANCE;
            }
            default: {
                Series series = (Series) obj;
                switch (mode) {
                    case 2:
                        AnimesListActivity.openSeriesDetail(animesListActivity, series);
                        break;
                    default:
                        AnimesListActivity.openSeriesDetail(animesListActivity, series);
                        break;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
