/*
 * A two-argument coroutine body that pushes a list of matches onto the MatchRankActivity screen.
 * invoke builds a fresh copy bound to the given completion and runs invokeSuspend with Unit. That
 * method contains no suspension point, so it finishes in one step. A non-empty list is sorted into
 * the adapter and the standings are shown. An empty list shows the no-data layout instead.
 * activity.listAdapter and activity.binding must be set before this runs.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import android.view.View;

import com.syrenor.neobox.databinding.ActivityMatchRankBinding;
import com.syrenor.neobox.model.LeagueCategory;
import com.syrenor.neobox.ui.MatchRankActivity;

import java.util.List;

import kotlin.Unit;

public final class MatchRankRefreshTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LeagueCategory category;
    public final MatchRankActivity activity;
    public final List matches;

    public MatchRankRefreshTask(List list, MatchRankActivity matchRankActivity, LeagueCategory leagueCategory, Continuation continuation) {
        super(2, continuation);
        this.matches = list;
        this.activity = matchRankActivity;
        this.category = leagueCategory;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Each call gets its own instance carrying the same captured list, activity and category.
        // Only the completion differs.
        return new MatchRankRefreshTask(matches, activity, category, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MatchRankRefreshTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value is checked before any UI is touched.
        ResultKt.throwOnFailure(obj);
        if (!matches.isEmpty()) {
            ReminderSorter comparison = new ReminderSorter(7);
            // The order comes from ReminderSorter(7) wrapped in ComparatorWrapper. The adapter's
            // items are replaced wholesale, so notifyDataSetChanged redraws every row.
            List sortedList = CollectionsKt.sortedWith(matches, comparison);
            MatchRankActivity mrActivity = this.activity;
            StandingsAdapter adapter = mrActivity.matchAdapter;
            if (adapter == null) {
                adapter = null;
            }
            adapter.items = sortedList;
            adapter.notifyDataSetChanged();
            ActivityMatchRankBinding binding = mrActivity.binding;
            if (binding == null) {
                binding = null;
            }
            binding.recyclerStandings.setVisibility(View.VISIBLE);
            ActivityMatchRankBinding binding2 = mrActivity.binding;
            if (binding2 == null) {
                binding2 = null;
            }
            binding2.layoutHeader.setVisibility(View.VISIBLE);
            ActivityMatchRankBinding binding3 = mrActivity.binding;
            if (binding3 == null) {
                binding3 = null;
            }
            // The header shows the name of the captured category.
            binding3.tvHeaderGroup.setText(category.getName());
            ActivityMatchRankBinding binding4 = mrActivity.binding;
            if (binding4 == null) {
                binding4 = null;
            }
            binding4.layoutNoData.setVisibility(View.GONE);
        } else {
            // On an empty list only visibility changes. The adapter keeps its previous items
            // behind the hidden RecyclerView.
            MatchRankActivity mrActivity2 = this.activity;
            ActivityMatchRankBinding binding5 = mrActivity2.binding;
            if (binding5 == null) {
                binding5 = null;
            }
            binding5.layoutNoData.setVisibility(View.VISIBLE);

            ActivityMatchRankBinding binding6 = mrActivity2.binding;
            if (binding6 == null) {
                binding6 = null;
            }
            binding6.recyclerStandings.setVisibility(View.GONE);

            ActivityMatchRankBinding binding = mrActivity2.binding;
            (binding == null ? null : binding).layoutHeader.setVisibility(View.GONE);
        }
        // Returning Unit marks the body as complete rather than suspended.
        return Unit.INSTANCE;
    }
}
