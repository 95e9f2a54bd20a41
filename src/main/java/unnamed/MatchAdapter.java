/*
 * Binds sports events to match rows, drawing each row's league and broadcast details from a map
 * keyed by event id. updateItems replaces the list and, when the map is non-empty, the details,
 * then rebinds every row. onBindViewHolder fills league name and logo, both team names and logos,
 * a status section chosen by the event state, and the channel line. Holders are reused, so every
 * branch sets text, visibility and background explicitly to overwrite the values left by an
 * earlier row. Clicks are wired through the callbacks passed to the constructor, which the view
 * holder receives.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.Collections;
import android.view.LayoutInflater;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrenor.neobox.model.Competitor;
import com.syrenor.neobox.model.CompetitorTeam;
import com.syrenor.neobox.model.EventStatus;
import com.syrenor.neobox.model.EventStatusType;
import com.syrenor.neobox.model.SportsEvent;
import com.xuidev.newbox.R;

import java.util.List;
import java.util.Map;

public final class MatchAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder> {

    /**
     * Starts empty and is replaced as a whole by updateItems, never edited in place.
     */
    public List items;
    /**
     * Values are LeagueInfo, looked up by SportsEvent id.
     */
    public Map matchDetails;
    public final Function1 onItemClick;
    public final Function2 onFavoriteClick;

    public MatchAdapter(Function1 function1, Function2 contentActionFunction) {
        List emptyList = Collections.emptyList();
        Map emptyMap = Collections.emptyMap();
        this.items = emptyList;
        this.matchDetails = emptyMap;
        this.onItemClick = function1;
        this.onFavoriteClick = contentActionFunction;
    }

    /**
     * An empty map keeps the previous details, so the list can be refreshed without losing league
     * data. Every call redraws all rows.
     */
    public final void updateItems(List list, Map map) {
        this.items = list;
        if (!map.isEmpty()) {
            this.matchDetails = map;
        }
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder qVar, int i) {
        MatchViewHolder holder = (MatchViewHolder) qVar;
        SportsEvent sportsEvent = (SportsEvent) this.items.get(i);
        Context context = holder.itemView.getContext();
        LeagueInfo leagueInfo = (LeagueInfo) this.matchDetails.get(sportsEvent.getId());
        String leagueName;
        // A missing entry or missing name shows a blank league.
        if (leagueInfo == null || (leagueName = leagueInfo.name) == null) {
            leagueName = "";
        }
        holder.leagueName.setText(leagueName);
        String str = leagueInfo != null ? leagueInfo.logoUrl : null;
        ImageView imageView = holder.leagueLogo;
        // A null or empty URL shows the ic_loading drawable directly instead of starting a
        // request.
        if (str != null && str.length() != 0) {
            ((RequestBuilder) Glide.with(context).load(str).error(R.drawable.ic_loading)).into(imageView);
        } else {
            imageView.setImageResource(R.drawable.ic_loading);
        }
        Competitor homeTeam = sportsEvent.getHomeTeam();
        String str2 = "TBD";
        CompetitorTeam competitorTeam;
        String homeName;
        // Falls back from displayName to name to "TBD". A team whose displayName is null and whose
        // name is "Home FC" shows "Home FC"; a missing team shows "TBD".
        if (homeTeam == null || (competitorTeam = homeTeam.getTeam()) == null || (homeName = competitorTeam.getDisplayName()) == null) {
            CompetitorTeam homeTeamInfo;
            if (homeTeam != null && (homeTeamInfo = homeTeam.getTeam()) != null) {
                homeName = homeTeamInfo.getName();
            } else {
                homeName = null;
            }
            if (homeName == null) {
                homeName = "TBD";
            }
        }
        holder.homeName.setText(homeName);
        CompetitorTeam competitorTeam2;
        String logo = homeTeam != null && (competitorTeam2 = homeTeam.getTeam()) != null ? competitorTeam2.getLogo() : null;
        ImageView imageView2 = holder.homeLogo;
        if (logo != null && logo.length() != 0) {
            ((RequestBuilder) Glide.with(context).load(logo).error(R.drawable.ic_loading)).into(imageView2);
        } else {
            imageView2.setImageResource(R.drawable.ic_loading);
        }
        Competitor awayTeam = sportsEvent.getAwayTeam();
        CompetitorTeam competitorTeam3;
        String awayName;
        // Same fallback as the home side; str2 starts as "TBD" and is overwritten only when a name
        // is found.
        if (awayTeam == null || (competitorTeam3 = awayTeam.getTeam()) == null || (awayName = competitorTeam3.getDisplayName()) == null) {
            CompetitorTeam awayTeamInfo;
            if (awayTeam != null && (awayTeamInfo = awayTeam.getTeam()) != null) {
                awayName = awayTeamInfo.getName();
            } else {
                awayName = null;
            }
            if (awayName != null) {
                str2 = awayName;
            }
        } else {
            str2 = awayName;
        }
        holder.awayName.setText(str2);
        CompetitorTeam competitorTeam4;
        String logo2 = awayTeam != null && (competitorTeam4 = awayTeam.getTeam()) != null ? competitorTeam4.getLogo() : null;
        ImageView imageView3 = holder.awayLogo;
        if (logo2 != null && logo2.length() != 0) {
            ((RequestBuilder) Glide.with(context).load(logo2).error(R.drawable.ic_loading)).into(imageView3);
        } else {
            imageView3.setImageResource(R.drawable.ic_loading);
        }
        EventStatus status = sportsEvent.getStatus();
        EventStatusType type = status != null ? status.getType() : null;
        String state = type != null ? type.getState() : null;
        // "in" marks a live match. A missing score counts as "0", so a home score of "2" and an
        // away score of null show "2 - 0".
        boolean z = Intrinsics.areEqual(state, "in");
        TextView teamScoreText = holder.scoreText;
        TextView statusTextView = holder.statusText;
        if (z) {
            String score3;
            String score4;
            String str3 = homeTeam != null && (score3 = homeTeam.getScore()) != null ? score3 : "0";
            teamScoreText.setText(str3 + " - " + (awayTeam != null && (score4 = awayTeam.getScore()) != null ? score4 : "0"));
            statusTextView.setText("AO VIVO");
            statusTextView.setTextColor(Color.parseColor("#FFFF4444"));
            statusTextView.setBackgroundResource(R.drawable.bg_match_live);
            statusTextView.setVisibility(View.VISIBLE);
        } else if (!Intrinsics.areEqual(state, "post")) {
            String status2 = sportsEvent.getMatchTime();
            String matchDate = sportsEvent.getMatchDate();
            // Clears the live or finished background a reused row may still carry.
            statusTextView.setBackground(null);
            // A known time goes in the score slot, with the date under it when present. With no
            // time, the combined date-time or "A definir" is shown and the status line is hidden.
            if (status2.length() > 0) {
                teamScoreText.setText(status2);
                if (matchDate.length() > 0) {
                    statusTextView.setText(matchDate);
                    statusTextView.setTextColor(ContextCompat.getColor(context, R.color.color_font_normal));
                    statusTextView.setVisibility(View.VISIBLE);
                } else {
                    statusTextView.setVisibility(View.GONE);
                }
            } else {
                String matchDateTime = sportsEvent.getMatchDateTime();
                teamScoreText.setText(matchDateTime.length() <= 0 ? "A definir" : matchDateTime);
                statusTextView.setVisibility(View.GONE);
            }
        } else {
            String score;
            String score2;
            String str5 = homeTeam != null && (score = homeTeam.getScore()) != null ? score : "0";
            teamScoreText.setText(str5 + " - " + (awayTeam != null && (score2 = awayTeam.getScore()) != null ? score2 : "0"));
            statusTextView.setText("Encerrado");
            statusTextView.setTextColor(ContextCompat.getColor(context, R.color.color_font_normal));
            statusTextView.setBackgroundResource(R.drawable.bg_match_finished);
            statusTextView.setVisibility(View.VISIBLE);
        }
        // The event's own broadcast wins; the details map is only consulted when it is null.
        String broadcast = sportsEvent.getBroadcast();
        if (broadcast == null) {
            LeagueInfo leagueInfo2 = (LeagueInfo) this.matchDetails.get(sportsEvent.getId());
            broadcast = leagueInfo2 != null ? leagueInfo2.broadcast : null;
        }
        TextView channelTextView = holder.channelText;
        // With no channel the line is hidden (GONE), so it takes no space in the row.
        if (broadcast == null || broadcast.length() == 0) {
            channelTextView.setVisibility(View.GONE);
        } else {
            channelTextView.setText("CANAL: ".concat(broadcast));
            channelTextView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View viewD = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_match, viewGroup, false);
        Intrinsics.checkNotNull(viewD);
        return new MatchViewHolder(this, viewD);
    }

}
