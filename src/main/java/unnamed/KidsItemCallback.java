/*
 * Long press on a poster of KidsListActivity's grid (kind 1) or search grid (kind 0): toggles the
 * movie's favourite mark.
 */
package unnamed;

import com.syrenor.neobox.model.Movie;
import com.syrenor.neobox.ui.KidsListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class KidsItemCallback extends Lambda implements Function2 {
    public final KidsListActivity activity;
    public final int kind;

    public KidsItemCallback(KidsListActivity activity, int kind) {
        super(2);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object movie, Object position) {
        KidsListActivity.toggleFavorite(activity, (Movie) movie, ((Number) position).intValue());
        return Unit.INSTANCE;
    }
}
