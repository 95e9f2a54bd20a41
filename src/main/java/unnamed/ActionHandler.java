/*
 * One callable that dispatches on an integer kind fixed at construction and casts both its stored
 * target and its argument to what that kind expects. The kinds cover calling a list of callbacks,
 * rendering map entries and collection elements as text, and opening detail screens for featured
 * anime, movies, kids titles and series. Others react to a chosen channel, launch the match detail
 * screen for a sports event, compare channel states, test a char sequence against a predicate and
 * decrement a counter. The helper methods switch on the same kind, so invoke and the helpers must
 * agree on which value selects which branch.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Dialog;
import android.content.Intent;

import com.syrenor.neobox.model.Channel;
import com.syrenor.neobox.model.Competitor;
import com.syrenor.neobox.model.CompetitorTeam;
import com.syrenor.neobox.model.EventStatus;
import com.syrenor.neobox.model.EventStatusType;
import com.syrenor.neobox.model.FeaturedAnimes;
import com.syrenor.neobox.model.FeaturedKids;
import com.syrenor.neobox.model.FeaturedMovie;
import com.syrenor.neobox.model.FeaturedSeries;
import com.syrenor.neobox.model.SportsEvent;
import com.syrenor.neobox.ui.AnimesFragment;
import com.syrenor.neobox.ui.FilmesFragment;
import com.syrenor.neobox.ui.GamesFragment;
import com.syrenor.neobox.ui.KidsFragment;
import com.syrenor.neobox.ui.MainActivity;
import com.syrenor.neobox.ui.MatchDetailActivity;
import com.syrenor.neobox.ui.MatchScheduleActivity;
import com.syrenor.neobox.ui.SeriesFragment;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

public final class ActionHandler extends Lambda implements Function1 {
    /**
     * The object the chosen kind acts on. Its runtime type must match the cast made for that kind,
     * such as a List of callbacks for kind 0 or a GamesFragment for kind 9, or the cast throws a
     * ClassCastException.
     */
    public final Object target;
    /**
     * Selects the branch in invoke and in each helper; any value a switch does not list falls into
     * that switch's default branch.
     */
    public final int kind;

    public ActionHandler(int i, Object obj) {
        super(1);
        this.kind = i;
        this.target = obj;
    }

    /**
     * Renders one map entry as text. Kind 5 writes a JSON-style pair with a quoted key and an
     * escaped, quoted value. Every other kind writes key=value and prints "(this Map)" wherever
     * the key or value is the map itself, instead of calling String.valueOf on it.
     */
    public final String formatEntry(Map.Entry entry) {
        switch (this.kind) {
            case 5: {
                String str2 = (String) entry.getKey();
                String str3 = (String) entry.getValue();
                SecurityInterceptor securityInterceptor = (SecurityInterceptor) this.target;
                /* DEFAULT_HEADERS is private to SecurityInterceptor and the value is unused.
                Map map = SecurityInterceptor.DEFAULT_HEADERS;
                */
                securityInterceptor.getClass();
                // Backslashes are escaped first, so the backslashes added for quotes, newlines,
                // carriage returns and tabs are not doubled afterwards. For example, key k with
                // value a"b yields "k":"a\"b".
                return "\"" + str2 + "\":\"" + StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(str3, "\\", "\\\\", false), "\"", "\\\"", false), "\n", "\\n", false), "\r", "\\r", false), "\t", "\\t", false) + "\"";
            }
            default: {
                // Reached from invoke only by kind 16, and it expects a BaseMap target. The
                // self-check compares by reference.
                /* kept out of the build: BaseMap is a Kotlin collections internal the real library does not have.
                BaseMap baseMap = (BaseMap) this.target;
                baseMap.getClass();
                StringBuilder sb = new StringBuilder();
                Object key = entry.getKey();
                StringBuilder sb2 = sb.append(key == baseMap ? "(this Map)" : String.valueOf(key)).append('=');
                Object value = entry.getValue();
                return sb2.append(value != baseMap ? String.valueOf(value) : "(this Map)").toString();
                */
                throw new IllegalStateException("kind 16 is a library branch");
            }
        }
    }

    /**
     * Handles a picked channel. Kind 7 closes the picker dialog and passes the channel to the
     * picker's callback. Every other kind, reached from invoke only by kind 11, sends the
     * channel's stream id to MainActivity.
     */
    public final void onChannelSelected(Channel channel) {
        switch (this.kind) {
            case 7: {
                ChannelPickerDialog channelPickerDialog = (ChannelPickerDialog) this.target;
                Dialog dialog = channelPickerDialog.dialog;
                // The dialog may be null, and the selection callback still runs in that case.
                if (dialog != null) {
                    dialog.dismiss();
                }
                channelPickerDialog.onSelect.invoke(channel);
                return;
            }
            default: {
                MatchDetailActivity matchDetailActivity = (MatchDetailActivity) this.target;
                int streamId = channel.getStreamId();
                int i2 = MatchDetailActivity.DEFAULT_TAB;
                matchDetailActivity.getClass();
                Intent intent = new Intent(matchDetailActivity, MainActivity.class);
                intent.setFlags(603979776);
                // MainActivity receives the stream id as the play_channel_id extra. The detail
                // activity then finishes, so it leaves the back stack.
                intent.putExtra("play_channel_id", streamId);
                matchDetailActivity.startActivity(intent);
                matchDetailActivity.finish();
                return;
            }
        }
    }

    /**
     * Builds and starts a MatchDetailActivity intent for an event. Kind 9 uses a GamesFragment
     * target and looks up league info in its gamesByDate map. Every other kind, reached from
     * invoke only by kind 12, uses a MatchScheduleActivity and its eventsByLeague map. Both
     * branches fill the same extras.
     */
    public final void openMatchDetail(SportsEvent e) {
        switch (this.kind) {
            case 9: {
                GamesFragment gamesFragment = (GamesFragment) this.target;
                // League info is looked up by event id and may be absent; the league slug and name
                // then fall back to empty strings.
                LeagueInfo leagueInfo = (LeagueInfo) gamesFragment.gamesByDate.get(e.getId());
                Intent intent = new Intent(gamesFragment.requireContext(), MatchDetailActivity.class);
                intent.putExtra("event_id", e.getId());
                String slug;
                // Each nullable link in a chain falls back to "", so the detail screen always
                // receives a non-null String under every text key.
                if (leagueInfo == null || (slug = leagueInfo.slug) == null) {
                    slug = "";
                }
                intent.putExtra("league_slug", slug);
                String name;
                if (leagueInfo == null || (name = leagueInfo.name) == null) {
                    name = "";
                }
                intent.putExtra("league_name", name);
                Competitor homeTeam = e.getHomeTeam();
                CompetitorTeam team;
                String homeName;
                // A missing home competitor, team or display name all give an empty name. The same
                // pattern repeats for the away name, the logos and the scores.
                if (homeTeam == null || (team = homeTeam.getTeam()) == null
                        || (homeName = team.getDisplayName()) == null) {
                    homeName = "";
                }
                intent.putExtra("home_team_name", homeName);
                Competitor awayTeam = e.getAwayTeam();
                CompetitorTeam team2;
                String awayName;
                if (awayTeam == null || (team2 = awayTeam.getTeam()) == null
                        || (awayName = team2.getDisplayName()) == null) {
                    awayName = "";
                }
                intent.putExtra("away_team_name", awayName);
                Competitor homeTeam2 = e.getHomeTeam();
                CompetitorTeam team3;
                String homeLogo;
                if (homeTeam2 == null || (team3 = homeTeam2.getTeam()) == null || (homeLogo = team3.getLogo()) == null) {
                    homeLogo = "";
                }
                intent.putExtra("home_team_logo", homeLogo);
                Competitor awayTeam2 = e.getAwayTeam();
                CompetitorTeam team4;
                String awayLogo;
                if (awayTeam2 == null || (team4 = awayTeam2.getTeam()) == null || (awayLogo = team4.getLogo()) == null) {
                    awayLogo = "";
                }
                intent.putExtra("away_team_logo", awayLogo);
                Competitor homeTeam3 = e.getHomeTeam();
                String homeScore;
                if (homeTeam3 == null || (homeScore = homeTeam3.getScore()) == null) {
                    homeScore = "";
                }
                intent.putExtra("home_score", homeScore);
                Competitor awayTeam3 = e.getAwayTeam();
                String awayScore;
                if (awayTeam3 == null || (awayScore = awayTeam3.getScore()) == null) {
                    awayScore = "";
                }
                intent.putExtra("away_score", awayScore);
                // Match time and date are passed exactly as the event returns them, with no
                // empty-string fallback.
                intent.putExtra("match_time", e.getMatchTime());
                intent.putExtra("match_date", e.getMatchDate());
                EventStatus status = e.getStatus();
                EventStatusType type;
                String state;
                if (status == null || (type = status.getType()) == null || (state = type.getState()) == null) {
                    state = "";
                }
                intent.putExtra("status_state", state);
                // The event's own broadcast wins. The league's broadcast is used only when the
                // event has none, and "" when neither exists. For example, if the event's
                // broadcast is null and the league has one, the league's value is sent.
                String broadcast = e.getBroadcast();
                if (broadcast == null) {
                    LeagueInfo leagueInfo2 = (LeagueInfo) gamesFragment.gamesByDate.get(e.getId());
                    String str;
                    if (leagueInfo2 != null) {
                        str = leagueInfo2.broadcast;
                    } else {
                        str = null;
                    }
                    broadcast = str == null ? "" : str;
                }
                intent.putExtra("broadcast", broadcast);
                gamesFragment.startActivity(intent);
                return;
            }
            default: {
                MatchScheduleActivity matchScheduleActivity = (MatchScheduleActivity) this.target;
                // This builds the same extras as the kind 9 branch, but the league lookup goes
                // through the activity's eventsByLeague map and the activity itself starts the
                // intent.
                LeagueInfo leagueInfo = (LeagueInfo) matchScheduleActivity.eventsByLeague.get(e.getId());
                Intent intent = new Intent(matchScheduleActivity, MatchDetailActivity.class);
                intent.putExtra("event_id", e.getId());
                String slug;
                if (leagueInfo == null || (slug = leagueInfo.slug) == null) {
                    slug = "";
                }
                intent.putExtra("league_slug", slug);
                String name;
                if (leagueInfo == null || (name = leagueInfo.name) == null) {
                    name = "";
                }
                intent.putExtra("league_name", name);
                Competitor homeTeam = e.getHomeTeam();
                CompetitorTeam team;
                String homeName;
                if (homeTeam == null || (team = homeTeam.getTeam()) == null
                        || (homeName = team.getDisplayName()) == null) {
                    homeName = "";
                }
                intent.putExtra("home_team_name", homeName);
                Competitor awayTeam = e.getAwayTeam();
                CompetitorTeam team2;
                String awayName;
                if (awayTeam == null || (team2 = awayTeam.getTeam()) == null
                        || (awayName = team2.getDisplayName()) == null) {
                    awayName = "";
                }
                intent.putExtra("away_team_name", awayName);
                Competitor homeTeam2 = e.getHomeTeam();
                CompetitorTeam team3;
                String homeLogo;
                if (homeTeam2 == null || (team3 = homeTeam2.getTeam()) == null || (homeLogo = team3.getLogo()) == null) {
                    homeLogo = "";
                }
                intent.putExtra("home_team_logo", homeLogo);
                Competitor awayTeam2 = e.getAwayTeam();
                CompetitorTeam team4;
                String awayLogo;
                if (awayTeam2 == null || (team4 = awayTeam2.getTeam()) == null || (awayLogo = team4.getLogo()) == null) {
                    awayLogo = "";
                }
                intent.putExtra("away_team_logo", awayLogo);
                Competitor homeTeam3 = e.getHomeTeam();
                String homeScore;
                if (homeTeam3 == null || (homeScore = homeTeam3.getScore()) == null) {
                    homeScore = "";
                }
                intent.putExtra("home_score", homeScore);
                Competitor awayTeam3 = e.getAwayTeam();
                String awayScore;
                if (awayTeam3 == null || (awayScore = awayTeam3.getScore()) == null) {
                    awayScore = "";
                }
                intent.putExtra("away_score", awayScore);
                intent.putExtra("match_time", e.getMatchTime());
                intent.putExtra("match_date", e.getMatchDate());
                EventStatus status = e.getStatus();
                EventStatusType type;
                String state;
                if (status == null || (type = status.getType()) == null || (state = type.getState()) == null) {
                    state = "";
                }
                intent.putExtra("status_state", state);
                String broadcast = e.getBroadcast();
                // A null broadcast from the event falls back to the league's broadcast, and then
                // to "".
                if (broadcast == null) {
                    LeagueInfo leagueInfo2 = (LeagueInfo) matchScheduleActivity.eventsByLeague.get(e.getId());
                    String str;
                    if (leagueInfo2 != null) {
                        str = leagueInfo2.broadcast;
                    } else {
                        str = null;
                    }
                    broadcast = str == null ? "" : str;
                }
                intent.putExtra("broadcast", broadcast);
                matchScheduleActivity.startActivity(intent);
                return;
            }
        }
    }

    /**
     * Single entry point for every kind. Kinds 1, 2, 4 and 17, and any other unlisted value, reach
     * the default branch.
     */
    @Override
    public Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                List list = (List) this.target;
                int size = list.size();
                // Calls every callback in list order with the same argument; an exception from one
                // stops the rest. An empty list returns Unit at once.
                for (int i = 0; i < size; i++) {
                    ((Function1) list.get(i)).invoke(obj);
                }
                return Unit.INSTANCE;
            }
            case 3:
                // If fail returns normally, throw null raises a NullPointerException, so this
                // branch never yields a value.
                kotlin.ResultKt.throwOnFailure(obj);
                throw null;
            case 5:
                return formatEntry((Map.Entry) obj);
            case 6: {
                FeaturedAnimes featuredAnimes = (FeaturedAnimes) obj;
                AnimesFragment animesFragment = (AnimesFragment) this.target;
                int i6 = AnimesFragment.START_INDEX;
                animesFragment.openDetail(featuredAnimes);
                return Unit.INSTANCE;
            }
            case 7:
                onChannelSelected((Channel) obj);
                return Unit.INSTANCE;
            case 8: {
                FeaturedMovie featuredMovie = (FeaturedMovie) obj;
                FilmesFragment filmesFragment = (FilmesFragment) this.target;
                filmesFragment.openDetails(featuredMovie);
                return Unit.INSTANCE;
            }
            case 9:
                openMatchDetail((SportsEvent) obj);
                return Unit.INSTANCE;
            case 10: {
                FeaturedKids featuredKids = (FeaturedKids) obj;
                KidsFragment kidsFragment = (KidsFragment) this.target;
                int i7 = KidsFragment.INITIAL_PAGE;
                kidsFragment.openFeaturedDetail(featuredKids);
                return Unit.INSTANCE;
            }
            // Kinds 7 and 11 share onChannelSelected. Kind 7 takes the dialog branch, and kind 11
            // takes the default branch that reopens MainActivity.
            case 11:
                onChannelSelected((Channel) obj);
                return Unit.INSTANCE;
            // Kinds 9 and 12 share openMatchDetail. Kind 9 uses the GamesFragment branch, and kind
            // 12 uses the MatchScheduleActivity branch.
            case 12:
                openMatchDetail((SportsEvent) obj);
                return Unit.INSTANCE;
            case 13: {
                FeaturedSeries featuredSeries = (FeaturedSeries) obj;
                SeriesFragment seriesFragment = (SeriesFragment) this.target;
                int i3 = SeriesFragment.START_INDEX;
                seriesFragment.openSeriesDetail(featuredSeries);
                return Unit.INSTANCE;
            }
            case 14: {
                ChannelState channelState = (ChannelState) obj;
                ChannelState channelState2 = (ChannelState) this.target;
                // Two channel states match only when both id and kind are equal; the result comes
                // back as a boxed Boolean.
                if (channelState.id == channelState2.id && channelState.kind == channelState2.kind) {
                    return true;
                }
                return false;
            }
            case 15:
                // Renders one collection element and prints "(this Collection)" when the element
                // is the collection itself, compared by reference.
                if (obj == this.target) {
                    return "(this Collection)";
                }
                return String.valueOf(obj);
            case 16:
                return formatEntry((Map.Entry) obj);
            case 18: {
                /* kept out of the build: CharPredicate and StringOps are library internals the real libraries do not have.
                CharPredicate charPredicate = (CharPredicate) obj;
                // Returns the boxed result of StringOps.anyMatch, applying the given predicate
                // over the target text.
                return StringOps.anyMatch((CharSequence) this.target, charPredicate);
                */
                throw new IllegalStateException("kind 18 is a library branch");
            }
            default: {
                // The throwable argument is ignored; the call only decrements the Counter target.
                Throwable th = (Throwable) obj;
                /* kept out of the build: Counter is a library internal the real libraries do not have.
                ((Counter) this.target).decrement();
                */
                return Unit.INSTANCE;
            }
        }
    }
}
