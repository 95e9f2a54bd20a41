/*
 * Holds the views of one league standings row. Each view is resolved by id once in the
 * constructor, so binding code can fill in the rank, team and statistics without repeating
 * lookups.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.xuidev.newbox.R;

public final class TeamStandingViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    public final TextView draws;

    public final TextView goalDiff;

    public final TextView goalsAgainst;

    public final TextView goalsFor;

    public final TextView games;

    public final TextView losses;

    public final TextView points;

    public final TextView rankIndex;

    public final TextView teamName;

    /**
     * The logo is the only image view in the row; every other field is a TextView.
     */
    public final ImageView teamLogo;

    public final TextView wins;

    /**
     * findViewById returns null for an id the inflated layout lacks, so the row layout must
     * contain all eleven ids or later calls on those fields fail.
     */
    public TeamStandingViewHolder(View view) {
        super(view);
        this.rankIndex = (TextView) view.findViewById(R.id.tv_rank_index);
        this.teamLogo = (ImageView) view.findViewById(R.id.iv_team_logo);
        this.teamName = (TextView) view.findViewById(R.id.tv_team_name);
        this.games = (TextView) view.findViewById(R.id.tv_games);
        this.wins = (TextView) view.findViewById(R.id.tv_wins);
        this.draws = (TextView) view.findViewById(R.id.tv_draws);
        this.losses = (TextView) view.findViewById(R.id.tv_losses);
        this.goalsFor = (TextView) view.findViewById(R.id.tv_goals_for);
        this.goalsAgainst = (TextView) view.findViewById(R.id.tv_goals_against);
        this.goalDiff = (TextView) view.findViewById(R.id.tv_goal_diff);
        this.points = (TextView) view.findViewById(R.id.tv_points);
    }
}
