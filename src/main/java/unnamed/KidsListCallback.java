/*
 * Adapts KidsListActivity's selection handlers to a one-argument callback. Kinds 0 and 1 forward a
 * MovieCategory to onCategorySelected, and any other kind forwards a Movie to KidsListActivity.openMovieDetail;
 * every branch returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.syrenor.neobox.model.Movie;
import com.syrenor.neobox.model.MovieCategory;
import com.syrenor.neobox.ui.KidsListActivity;

import kotlin.Unit;

public final class KidsListCallback extends Lambda implements Function1 {

    public final int kind;

    public final KidsListActivity activity;

    public KidsListCallback(KidsListActivity activity, int kind) {
        // Passes 1 to Lambda, matching invoke's single argument.
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        MovieCategory movieCategory;
        switch (this.kind) {
            case 0:
                movieCategory = (MovieCategory) obj;
                KidsListActivity.onCategorySelected(this.activity, movieCategory);
                return Unit.INSTANCE;
            case 1:
                movieCategory = (MovieCategory) obj;
                KidsListActivity.onCategorySelected(this.activity, movieCategory);
                return Unit.INSTANCE;
            case 2:
                KidsListActivity.openMovieDetail(this.activity, (Movie) obj);
                return Unit.INSTANCE;
            // Kind 2 and all other values end here, and the argument must be a Movie or the cast
            // throws ClassCastException.
            default:
                KidsListActivity.openMovieDetail(this.activity, (Movie) obj);
                return Unit.INSTANCE;
        }
    }
}
