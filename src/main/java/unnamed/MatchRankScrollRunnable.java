/*
 * Resets the match ranking screen to its first league and then moves focus to the league list, in
 * two steps on the list's message queue. kind 0 does the reset and schedules a kind 1 instance,
 * which only requests focus.
 */
package unnamed;

import com.syrenor.neobox.databinding.ActivityMatchRankBinding;
import com.syrenor.neobox.ui.MatchRankActivity;

public final class MatchRankScrollRunnable implements Runnable {
    public final int kind;
    public final MatchRankActivity activity;

    public MatchRankScrollRunnable(MatchRankActivity matchRankActivity, int kind) {
        this.kind = kind;
        this.activity = matchRankActivity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MatchRankActivity matchRankActivity = this.activity;

                // 1) Reseta seleção para o primeiro campeonato
                ActivityMatchRankBinding binding1 = matchRankActivity.binding;
                if (binding1 == null) binding1 = null;

                binding1.listLeagues.setSelection(0);

                // 2) Se houver itens, seleciona o primeiro e atualiza o adapter
                MatchRankAdapter matchAdapter = matchRankActivity.categoryAdapter;
                if (matchAdapter == null) matchAdapter = null;

                // An empty adapter is left untouched: selectedIndex keeps its value and no refresh
                // is triggered.
                if (matchAdapter.leagues.size() > 0) {
                    matchAdapter.selectedIndex = 0;
                    matchAdapter.notifyDataSetChanged();
                }

                // 3) Aplica a categoria correspondente
                matchRankActivity.selectCategory(0);

                // 4) Após 300 ms, tenta focar na lista de campeonatos
                ActivityMatchRankBinding binding2 = matchRankActivity.binding;
                if (binding2 == null) binding2 = null;

                // Focus is requested 300 ms later, after the selection, adapter refresh and
                // category change above have been issued.
                binding2.listLeagues.postDelayed(new MatchRankScrollRunnable(matchRankActivity, 1), 300L);
                return;
            default:
                // The binding is read again when this step runs, so it reflects the activity after
                // the delay.
                ActivityMatchRankBinding binding = this.activity.binding;
                if (binding == null) binding = null;

                binding.listLeagues.requestFocus();
                return;
        }
    }
}
