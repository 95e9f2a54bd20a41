/*
 * Coroutine body that pushes the activity's loaded categories into its category adapter, resets
 * the selection to the first row and redraws the list. It then reapplies the filters and the
 * initial category choice. create and invoke follow the copy-then-run pattern: a fresh instance
 * holding the same activity runs immediately.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import com.syrenor.neobox.ui.AnimesListActivity;

import kotlin.Unit;

public final class AnimesListRefresher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AnimesListActivity activity;

    public AnimesListRefresher(AnimesListActivity animesListActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = animesListActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AnimesListRefresher(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AnimesListRefresher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AnimesListActivity animesListActivity = this.activity;
        ItemAdapter animesAdapter = animesListActivity.categoryAdapter;
        if (animesAdapter == null) {
            animesAdapter = null;
        }
        // The adapter is given the activity's own categories list object, not a new list.
        animesAdapter.items = animesListActivity.categories;
        // Selection is reset to row 0 before the redraw, so the first category shows as chosen.
        animesAdapter.selectedPosition = 0;
        animesAdapter.notifyDataSetChanged();
        // Order matters here: the adapter data is set first, then the filters run, and the initial
        // category is applied last.
        animesListActivity.applyFilters();
        AnimesListActivity.applyInitialCategory(animesListActivity);
        return Unit.INSTANCE;
    }
}
