/*
 * Handles clicks on the games screen for a GamesActivity, and the action number fixed at
 * construction decides what a click does. With action 0 the argument is a LeagueCategory, which is
 * passed to selectCategory. With any other action the argument is a SportsEvent, and an Intent for
 * MatchDetailActivity is built from three sources: the event, the activity's gameCache entry for
 * the event id, and the activity's selected category. Every text extra except match time and match
 * date falls back to an empty string, so the detail screen gets those keys even when data is
 * missing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.content.Intent;

import com.syrenor.neobox.model.Competitor;
import com.syrenor.neobox.model.CompetitorTeam;
import com.syrenor.neobox.model.EventStatus;
import com.syrenor.neobox.model.EventStatusType;
import com.syrenor.neobox.model.LeagueCategory;
import com.syrenor.neobox.model.SportsEvent;
import com.syrenor.neobox.ui.GamesActivity;
import com.syrenor.neobox.ui.MatchDetailActivity;

import kotlin.Unit;

public final class GamesClickHandler extends Lambda implements Function1 {
    /**
     * Fixed branch selector: 0 means a category was clicked, and every other value means an event
     * was clicked.
     */
    public final int action;
    public final GamesActivity activity;

    public GamesClickHandler(GamesActivity activity, int action) {
        super(1);
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        int action = this.action;
        GamesActivity activity = this.activity;
        switch (action) {
            case 0:
                LeagueCategory leagueCategory = (LeagueCategory) obj;
                activity.selectCategory(leagueCategory);
                return Unit.INSTANCE;
            default:
                // The default branch covers every action other than 0 and expects a SportsEvent;
                // any other type fails the cast with a ClassCastException.
                SportsEvent sportsEvent = (SportsEvent) obj;
                // The cache entry is looked up by event id and may be null, in which case league
                // data comes from the selected category instead.
                LeagueInfo leagueInfo = (LeagueInfo) activity.gameCache.get(sportsEvent.getId());
                Intent intent = new Intent(activity, MatchDetailActivity.class);
                intent.putExtra("event_id", sportsEvent.getId());
                String broadcastExtra = "";
                String leagueSlug;
                // The slug is taken from the cache entry first, then from the selected category,
                // and otherwise is an empty string. For example, with no cache entry and no
                // selected category the extra is empty.
                if (leagueInfo == null || (leagueSlug = leagueInfo.slug) == null) {
                    LeagueCategory selectedCategory = activity.selectedCategory;
                    if (selectedCategory != null) {
                        leagueSlug = selectedCategory.getApiSlug();
                    } else {
                        leagueSlug = "";
                    }
                }
                intent.putExtra("league_slug", leagueSlug);
                String leagueName;
                // The league name uses the same three-step fallback as the slug, but checks it on
                // its own, so a cache entry that has a slug but no name can still take its name
                // from the selected category.
                if (leagueInfo == null || (leagueName = leagueInfo.name) == null) {
                    LeagueCategory selectedCategory = activity.selectedCategory;
                    if (selectedCategory != null) {
                        leagueName = selectedCategory.getName();
                    } else {
                        leagueName = "";
                    }
                }
                intent.putExtra("league_name", leagueName);
                Competitor homeTeam = sportsEvent.getHomeTeam();
                CompetitorTeam homeCompetitorTeam;
                String homeDisplayName;
                // A null competitor, team record or display name gives an empty name rather than a
                // missing extra.
                if (homeTeam == null || (homeCompetitorTeam = homeTeam.getTeam()) == null
                        || (homeDisplayName = homeCompetitorTeam.getDisplayName()) == null) {
                    homeDisplayName = "";
                }
                intent.putExtra("home_team_name", homeDisplayName);
                Competitor awayTeam = sportsEvent.getAwayTeam();
                CompetitorTeam awayCompetitorTeam;
                String awayDisplayName;
                if (awayTeam == null || (awayCompetitorTeam = awayTeam.getTeam()) == null
                        || (awayDisplayName = awayCompetitorTeam.getDisplayName()) == null) {
                    awayDisplayName = "";
                }
                intent.putExtra("away_team_name", awayDisplayName);
                // Logos repeat the null-safe chain for each side, read from a fresh getHomeTeam or
                // getAwayTeam call.
                Competitor homeTeamForLogo = sportsEvent.getHomeTeam();
                CompetitorTeam homeLogoTeam;
                String homeLogo;
                if (homeTeamForLogo == null || (homeLogoTeam = homeTeamForLogo.getTeam()) == null
                        || (homeLogo = homeLogoTeam.getLogo()) == null) {
                    homeLogo = "";
                }
                intent.putExtra("home_team_logo", homeLogo);
                Competitor awayTeamForLogo = sportsEvent.getAwayTeam();
                CompetitorTeam awayLogoTeam;
                String awayLogo;
                if (awayTeamForLogo == null || (awayLogoTeam = awayTeamForLogo.getTeam()) == null
                        || (awayLogo = awayLogoTeam.getLogo()) == null) {
                    awayLogo = "";
                }
                intent.putExtra("away_team_logo", awayLogo);
                Competitor homeTeamForScore = sportsEvent.getHomeTeam();
                String homeScore;
                // Scores are passed as strings; a missing competitor or score becomes an empty
                // string.
                if (homeTeamForScore == null || (homeScore = homeTeamForScore.getScore()) == null) {
                    homeScore = "";
                }
                intent.putExtra("home_score", homeScore);
                Competitor awayTeamForScore = sportsEvent.getAwayTeam();
                String awayScore;
                if (awayTeamForScore == null || (awayScore = awayTeamForScore.getScore()) == null) {
                    awayScore = "";
                }
                intent.putExtra("away_score", awayScore);
                // Match time and date are copied as returned, with no empty-string fallback.
                intent.putExtra("match_time", sportsEvent.getMatchTime());
                intent.putExtra("match_date", sportsEvent.getMatchDate());
                EventStatus eventStatus = sportsEvent.getStatus();
                EventStatusType type;
                String state;
                // The status extra is the state of the status type, and it is empty when the
                // status, its type or the state is null.
                if (eventStatus == null || (type = eventStatus.getType()) == null || (state = type.getState()) == null) {
                    state = "";
                }
                intent.putExtra("status_state", state);
                // The event's own broadcast is used first, then the broadcast in the cached entry,
                // and otherwise the extra stays an empty string.
                String broadcast = sportsEvent.getBroadcast();
                if (broadcast == null) {
                    // Fall back to the broadcast cached for this event
                    LeagueInfo cachedInfo = (LeagueInfo) activity.gameCache.get(sportsEvent.getId());
                    String cachedBroadcast;
                    if (cachedInfo != null) {
                        cachedBroadcast = cachedInfo.broadcast;
                    } else {
                        cachedBroadcast = null;
                    }
                    if (cachedBroadcast != null) {
                        broadcastExtra = cachedBroadcast;
                    }
                } else {
                    broadcastExtra = broadcast;
                }
                intent.putExtra("broadcast", broadcastExtra);
                // The detail screen is started from the games activity itself, and the click
                // always returns Unit.
                activity.startActivity(intent);
                return Unit.INSTANCE;
        }
    }
}
