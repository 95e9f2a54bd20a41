/*
 * Standings table of MatchRankActivity (rows item_rank_row): position, team, games, wins, draws,
 * losses, goals for and against, goal difference and points of each StandingsEntry. The items
 * arrive already ordered (MatchRankRefreshTask sorts them by rank).
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrenor.neobox.model.StandingsEntry;
import com.syrenor.neobox.model.StandingsTeam;
import com.xuidev.newbox.R;

import java.util.Collections;
import java.util.List;

public final class StandingsAdapter extends RecyclerView.Adapter<StandingsAdapter.RowHolder> {
    /**
     * Starts as an empty list, so getItemCount reports 0 until setItems runs. Each element is cast
     * to StandingsEntry in onBindViewHolder, so any other type fails there.
     */
    public List items = Collections.emptyList();

    public static final class RowHolder extends RecyclerView.ViewHolder {
        /**
         * Ten text views, one per table column, all filled on every bind.
         */
        public final TextView rank, team, games, wins, draws, losses, goalsFor, goalsAgainst, goalDiff, points;

        public RowHolder(View view) {
            super(view);
            rank = view.findViewById(R.id.tv_rank_index);
            team = view.findViewById(R.id.tv_team_name);
            games = view.findViewById(R.id.tv_games);
            wins = view.findViewById(R.id.tv_wins);
            draws = view.findViewById(R.id.tv_draws);
            losses = view.findViewById(R.id.tv_losses);
            goalsFor = view.findViewById(R.id.tv_goals_for);
            goalsAgainst = view.findViewById(R.id.tv_goals_against);
            goalDiff = view.findViewById(R.id.tv_goal_diff);
            points = view.findViewById(R.id.tv_points);
        }
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params resolve against it.
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rank_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        StandingsEntry entry = (StandingsEntry) items.get(position);
        StandingsTeam team = entry.getTeam();
        // The display name is used first, then the plain name. A null team, or a team with both
        // names null, leaves the team cell empty. For example, displayName null and name "Lions"
        // shows "Lions".
        String name = team == null ? null : team.getDisplayName() != null ? team.getDisplayName() : team.getName();
        holder.rank.setText(String.valueOf(entry.getRank()));
        holder.team.setText(name != null ? name : "");
        holder.games.setText(String.valueOf(entry.getGamesPlayed()));
        holder.wins.setText(String.valueOf(entry.getWins()));
        // The draws column shows the entry's ties.
        holder.draws.setText(String.valueOf(entry.getTies()));
        holder.losses.setText(String.valueOf(entry.getLosses()));
        // The goal columns take the entry's points for, points against and point differential.
        holder.goalsFor.setText(String.valueOf(entry.getPointsFor()));
        holder.goalsAgainst.setText(String.valueOf(entry.getPointsAgainst()));
        holder.goalDiff.setText(String.valueOf(entry.getPointDifferential()));
        holder.points.setText(String.valueOf(entry.getPoints()));
    }

    /** Replaces the rows (the match detail's ranking tab) and redraws them. */
    public void setItems(List items) {
        // The given list is kept as is, so later changes to it appear only after another notify.
        this.items = items;
        // Rebinds every visible row without per-item animations.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
