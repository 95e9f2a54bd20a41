/*
 * Applies a finished games lookup to the games screen as a coroutine step that never suspends.
 * create copies the captured activity, icon map and category into a fresh instance bound to a new
 * continuation. invoke builds that instance and runs invokeSuspend, which either fills the match
 * list or shows the empty state.
 */
package unnamed;

import android.view.View;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import com.syrenor.neobox.databinding.ActivityGamesBinding;
import com.syrenor.neobox.model.LeagueCategory;
import com.syrenor.neobox.ui.GamesActivity;

import java.util.Map;

import kotlin.Unit;

public final class GamesListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GamesActivity activity;
    public final Map icons;
    public final LeagueCategory selectedCategory;

    public GamesListUpdater(GamesActivity gamesActivity, Map map, LeagueCategory leagueCategory, Continuation continuation) {
        super(2, continuation);
        this.activity = gamesActivity;
        this.icons = map;
        this.selectedCategory = leagueCategory;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GamesListUpdater(this.activity, this.icons, this.selectedCategory, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation runs on a new copy, so this instance's fields serve only as a template.
        return ((GamesListUpdater) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value goes through throwOnFailure before any view is changed.
        ResultKt.throwOnFailure(obj);
        // The activity's games list is read when this step runs, not captured, so it reflects
        // whatever the activity holds at that moment.
        if (!this.activity.games.isEmpty()) {
            MatchAdapter matchAdapter = this.activity.gameAdapter;
            if (matchAdapter == null) {
                matchAdapter = null;
            }
            // The adapter gets the games together with the icon map, and the recycler is shown
            // while the empty layout is hidden, so exactly one of the two is visible.
            matchAdapter.updateItems(this.activity.games, this.icons);
            ActivityGamesBinding activityGamesBinding = this.activity.binding;
            if (activityGamesBinding == null) {
                activityGamesBinding = null;
            }
            activityGamesBinding.recyclerMatches.setVisibility(View.VISIBLE);
            ActivityGamesBinding activityGamesBinding2 = this.activity.binding;
            (activityGamesBinding2 != null ? activityGamesBinding2 : null).layoutEmpty.setVisibility(View.GONE);
        } else {
            ActivityGamesBinding activityGamesBinding3 = this.activity.binding;
            if (activityGamesBinding3 == null) {
                activityGamesBinding3 = null;
            }
            activityGamesBinding3.recyclerMatches.setVisibility(View.GONE);
            ActivityGamesBinding activityGamesBinding4 = this.activity.binding;
            if (activityGamesBinding4 == null) {
                activityGamesBinding4 = null;
            }
            // The message is a fixed prefix followed by selectedCategory.getName(), so a null
            // category fails here.
            activityGamesBinding4.layoutEmpty.setVisibility(View.VISIBLE);
            ActivityGamesBinding activityGamesBinding5 = this.activity.binding;
            (activityGamesBinding5 != null ? activityGamesBinding5 : null).tvEmptyMessage.setText("Nenhum jogo agendado para " + this.selectedCategory.getName());
        }
        return Unit.INSTANCE;
    }
}
