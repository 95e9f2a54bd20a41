/*
 * Row holder of MatchAdapter (item_match): league name and logo, both teams with their logos,
 * the score or kick-off time, the match status and the broadcaster. A click on the row goes
 * through ItemClickListener kind 3 to the adapter's onItemClick.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xuidev.newbox.R;

public final class MatchViewHolder extends RecyclerView.ViewHolder {
    public static int viewType;

    public final TextView leagueName;
    public final ImageView leagueLogo;
    public final TextView homeName;
    public final ImageView homeLogo;
    public final TextView awayName;
    public final ImageView awayLogo;
    public final TextView scoreText;
    public final TextView statusText;
    public final TextView channelText;

    public MatchViewHolder(MatchAdapter adapter, View view) {
        super(view);
        this.leagueName = view.findViewById(R.id.tv_league_name);
        this.leagueLogo = view.findViewById(R.id.iv_league_logo);
        this.homeName = view.findViewById(R.id.tv_home_team);
        this.homeLogo = view.findViewById(R.id.iv_home_logo);
        this.awayName = view.findViewById(R.id.tv_away_team);
        this.awayLogo = view.findViewById(R.id.iv_away_logo);
        this.scoreText = view.findViewById(R.id.tv_match_time);
        this.statusText = view.findViewById(R.id.tv_match_status);
        this.channelText = view.findViewById(R.id.tv_broadcast);
        view.setOnClickListener(new ItemClickListener(3, this, adapter));
    }
}
