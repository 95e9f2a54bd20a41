/*
 * Long-click callback of the series adapters: the first argument is cast to Series and the
 * second to a Number read as an int. Both go, with the stored activity, to the activity's static
 * toggleFavorite, and Unit is returned.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.syrenor.neobox.model.Series;
import com.syrenor.neobox.ui.SeriesListActivity;

import kotlin.Unit;

public final class SeriesListLambda extends Lambda implements Function2 {
    public final int type;
    public final SeriesListActivity activity;

    public SeriesListLambda(SeriesListActivity seriesListActivity, int i) {
        super(2);
        this.type = i;
        this.activity = seriesListActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.type;
        SeriesListActivity seriesListActivity = this.activity;
        Series series = (Series) obj;
        // Any Number is accepted here, and only its int value is passed on.
        int intValue = ((Number) obj2).intValue();
        // Every type value reaches the same call, so type does not change the outcome.
        switch (i) {
            case 0:
                SeriesListActivity.toggleFavorite(seriesListActivity, series, intValue);
                break;
            default:
                SeriesListActivity.toggleFavorite(seriesListActivity, series, intValue);
                break;
        }
        return Unit.INSTANCE;
    }
}
