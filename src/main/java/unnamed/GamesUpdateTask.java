/*
 * A coroutine step that applies freshly loaded match data to a games fragment. create builds a new
 * instance per continuation from the captured fragment, list, map and result holder, and invoke
 * starts it with Unit. invokeSuspend then does the work once: a non-empty list is sorted, stored
 * on the fragment with the map, pushed to the adapter, and the match list is shown with the empty
 * view hidden. An empty list shows an error only when the holder's flag is false.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.internal.Ref;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;
import com.syrenor.neobox.model.SportsEvent;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import com.syrenor.neobox.databinding.FragmentGamesBinding;
import com.syrenor.neobox.ui.GamesFragment;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

public final class GamesUpdateTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Map games;
    /**
     * The holder's boolean value decides whether an empty result is reported as an error.
     */
    public final Ref.BooleanRef task;
    public final GamesFragment activity;
    public final List gamesByDate;

    public GamesUpdateTask(GamesFragment gamesFragment, List list, Map map, Ref.BooleanRef resultHolder, Continuation continuation) {
        super(2, continuation);
        this.activity = gamesFragment;
        this.gamesByDate = list;
        this.games = map;
        this.task = resultHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GamesUpdateTask(this.activity, this.gamesByDate, this.games, this.task, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GamesUpdateTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, before any UI is touched.
        ResultKt.throwOnFailure(obj);
        GamesFragment gamesFragment = this.activity;
        // Does nothing if the fragment is detached or its view binding is cleared, since its views
        // can no longer be updated.
        if (gamesFragment.isAdded() && gamesFragment.binding != null) {
            Collection collection = this.gamesByDate;
            if (!collection.isEmpty()) {
                Comparator<Object> byDate = (a, b) -> ComparisonsKt.compareValues(((SportsEvent) a).getDate(), ((SportsEvent) b).getDate());
                // Sorts by the key chosen by KeySelector mode 2; the same sorted copy is stored
                // and displayed, so the fragment and the adapter agree on order.
                List sorted = CollectionsKt.sortedWith(collection, byDate);
                gamesFragment.games = sorted;
                gamesFragment.gamesByDate = this.games;
                MatchAdapter matchAdapter = gamesFragment.adapter;
                if (matchAdapter == null) {
                    matchAdapter = null;
                }
                matchAdapter.updateItems(sorted, this.games);
                FragmentGamesBinding fragmentGamesBinding = gamesFragment.binding;
                Intrinsics.checkNotNull(fragmentGamesBinding);
                // 0 and 8 are View.VISIBLE and View.GONE, so the match list appears and the empty
                // layout disappears.
                fragmentGamesBinding.recyclerMatches.setVisibility(View.VISIBLE);
                FragmentGamesBinding fragmentGamesBinding2 = gamesFragment.binding;
                Intrinsics.checkNotNull(fragmentGamesBinding2);
                fragmentGamesBinding2.layoutEmpty.setVisibility(View.GONE);
                GamesFragment.updateScrollHint(gamesFragment);
            } else if (!this.task.element) {
                GamesFragment.showError(gamesFragment, "Nenhum jogo agendado");
            }
        }
        return Unit.INSTANCE;
    }
}
