package com.syrenor.neobox.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xuidev.newbox.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.Credentials;

/** The Jogos tab's sports screens and the profile's cards, opened as a user does from the start. */
@RunWith(RobolectricTestRunner.class)
public class SportsProfileJobsTest extends LoggedInJobTest {
    /**
     * The 3 s wait lets the match list load and lay out its rows, since callers read or click the
     * returned list's children right away.
     */
    private RecyclerView jogos() {
        app.click("tab_jogos");
        app.waitMs(3000);
        return (RecyclerView) app.find("recycler_matches");
    }

    /** The texts of one view of each row that the list shows (laid out), top to bottom. */
    private List<String> shown(String list, int textId) {
        // Only the ViewGroup's current children are read, so a RecyclerView yields just the rows
        // laid out; each row must hold textId, or findViewById returns null and getText throws.
        ViewGroup rows = (ViewGroup) app.find(list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            texts.add(((TextView) rows.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    /**
     * Matches by substring, unlike the exact path in the login tests, so "/summary" or
     * "/files/logo.png" also match longer paths that contain them.
     */
    private boolean asked(String path) {
        return backend.requests().stream().anyMatch(r -> r.path.contains(path));
    }

    /**
     * Opens the profile from the home header, waits for it, then clicks the named card and waits
     * for its dialog or action.
     */
    private void profileCard(String id) {
        app.click("btn_profile");
        app.waitMs(3000);
        app.click(id);
        app.waitMs(2000);
    }

    @Test
    public void jogosTabListsTheMatchesOfTheDateRange() {
        RecyclerView matches = jogos();
        // the first match heads the list; the D-pad on its row brings the next one
        assertEquals("Flamengo", ((TextView) matches.getChildAt(0).findViewById(R.id.tv_home_team)).getText().toString());
        // DPAD_DOWN goes to the focused view, so the first row is focused first; the check then
        // reads the view that holds focus after the key.
        matches.getChildAt(0).requestFocus();
        app.key("DPAD_DOWN");
        assertEquals("Santos", ((TextView) app.activity().getCurrentFocus().findViewById(R.id.tv_home_team)).getText().toString());
    }

    @Test
    public void allEventsListsTheLeaguesAndTheirGames() {
        jogos();
        app.click("btn_all_events");
        app.waitMs(3000);
        assertEquals("GamesActivity", app.activity().getClass().getSimpleName());
        // The league list's first row is the league whose matches fill the match list.
        assertEquals("Brasileirão Série A", shown("list_leagues", R.id.tv_league_name).get(0));
        // the first league's matches are the rows of the match list
        assertEquals(List.of("Flamengo", "Santos"), shown("recycler_matches", R.id.tv_home_team));
        assertEquals(List.of("Palmeiras", "Grêmio"), shown("recycler_matches", R.id.tv_away_team));
        // a league without matches says so; the next one lists its matches without that message
        app.click("Premier League");
        app.waitMs(2000);
        assertEquals("Nenhum jogo agendado para Premier League", text("tv_empty_message"));
        app.click("Brasileirão Série A");
        app.waitMs(2000);
        // Leaving the empty league must remove its empty message again, not just refill the list.
        assertFalse(app.screen().contains("#tv_empty_message"));
        assertEquals(List.of("Flamengo", "Santos"), shown("recycler_matches", R.id.tv_home_team));
    }

    @Test
    public void scheduleShowsTheDaysMatches() {
        jogos();
        app.click("btn_event_schedule");
        app.waitMs(3000);
        // the strip opens on today, whose match is listed; the next day lists its own
        String today = new SimpleDateFormat("dd/MM").format(new Date());
        // Today is formatted as day/month with the default locale and time zone, e.g. 05/03, and
        // must be one of the strip's laid-out dates.
        assertTrue(shown("list_dates", R.id.tv_date).contains(today));
        assertEquals(List.of("Flamengo"), shown("recycler_schedule_matches", R.id.tv_home_team));
        // The count label wraps the number of today's matches, here 1.
        assertEquals("(1 jogos)", text("tv_schedule_count"));
        app.key("DPAD_DOWN");
        app.waitMs(500);
        assertEquals(List.of("Santos"), shown("recycler_schedule_matches", R.id.tv_home_team));
        app.key("DPAD_DOWN");
        app.waitMs(500);
        assertEquals("Nenhum jogo agendado para este dia", text("tv_no_schedule_message"));
    }

    @Test
    public void rankingShowsTheStandingsInOrder() {
        jogos();
        app.click("btn_ranking");
        app.waitMs(3000);
        // Rows are ordered by points, highest first: 23, 21, 15, 8.
        assertEquals(List.of("Flamengo", "Palmeiras", "Santos", "Grêmio"), shown("recycler_standings", R.id.tv_team_name));
        assertEquals(List.of("23", "21", "15", "8"), shown("recycler_standings", R.id.tv_points));
        assertTrue(asked("/standings"));
        // a league without standings shows the message and no other league's name
        app.click("Premier League");
        app.waitMs(2000);
        assertTrue(app.screen().contains("\"Classificação não disponível\""));
        // The group header must be gone, so no earlier league's table lingers.
        assertFalse(app.screen().contains("#tv_header_group"));
    }

    @Test
    public void matchDetailShowsItsTabs() {
        // The first row is the Flamengo match; clicking it opens its detail screen.
        jogos().getChildAt(0).performClick();
        app.waitMs(3000);
        assertEquals("MatchDetailActivity", app.activity().getClass().getSimpleName());
        assertEquals("Flamengo", text("tv_detail_home_team"));
        assertTrue(asked("/summary"));
        assertEquals("Brasileirão Série A", text("tv_match_name"));
        assertTrue(asked("/files/logo.png"));
        // the details tab lists the match's events by minute; the lineup tab the two teams' players
        assertEquals(List.of("23'", "40'", "70'", "70'"), shown("events_container", R.id.tv_event_time));
        assertEquals("Gol - Pedro Alves", ((TextView) app.find("tv_event_desc")).getText().toString());
        app.click("tab_lineup");
        // Tab content is checked with no wait after the click.
        assertTrue(app.screen().contains("\"Titulares (3)\"") && app.screen().contains("\"Tiago Rocha\""));
        // the stats tab heads its table with the two teams and lists both sides' statistics; the
        // ranking tab lists the league's table
        app.click("tab_stats");
        assertTrue(app.screen().contains("\"PAL\"") && app.screen().contains("\"FLA\""));
        assertTrue(app.screen().contains("\"Posse de bola\"") && app.screen().contains("\"58\""));
        app.click("tab_ranking");
        app.waitMs(3000);
        // The ranking tab replaces the stats content on screen.
        assertFalse(app.screen().contains("#content_stats"));
        assertEquals(List.of("Flamengo", "Palmeiras", "Santos", "Grêmio"), shown("recycler_ranking", R.id.tv_team_name));
    }

    @Test
    public void matchWithoutLineupsOrStatisticsShowsTheHints() {
        // The second row is the Santos match, which has no lineups or statistics.
        jogos().getChildAt(1).performClick();
        app.waitMs(3000);
        assertEquals("Santos", text("tv_detail_home_team"));
        app.click("tab_lineup");
        assertEquals("Escalação não disponível", text("tv_lineup_hint"));
        app.click("tab_stats");
        assertEquals("Estatísticas não disponíveis", text("tv_stats_hint"));
    }

    @Test
    public void logoutClearsCredentialsAndShowsLogin() {
        // Logout is confirmed in its dialog; the app stays on MainActivity, shows the login dialog
        // and empties the saved username.
        profileCard("btn_logout");
        app.click("btn_confirm");
        app.waitMs(3000);
        assertEquals("MainActivity", app.activity().getClass().getSimpleName());
        app.find("et_username");
        assertEquals("", Credentials.INSTANCE.getUsername());
    }

    @Test
    public void switchAccountShowsLogin() {
        profileCard("btn_switch_account");
        app.click("btn_confirm");
        app.waitMs(3000);
        assertEquals("", Credentials.INSTANCE.getUsername());
        app.find("et_username");
    }

    @Test
    public void wrongPinIsRefused() {
        profileCard("card_security");
        app.click("switch_adult_content");
        app.waitMs(500);
        // Types 9 into each of the four PIN fields, i.e. PIN 9999; being wrong, it must leave
        // adult content on and the switch checked.
        for (int n = 1; n <= 4; n++) {
            app.type("et_pin_" + n, "9");
        }
        app.click("btn_confirm");
        app.waitMs(500);
        assertTrue(text("tv_adult_status").contains("ligado"));
        assertTrue(((android.widget.CompoundButton) app.find("switch_adult_content")).isChecked());
    }

    @Test
    public void hideAdultIsSaved() {
        profileCard("card_security");
        app.click("switch_hide_adult");
        app.waitMs(500);
        // Mode 0 is MODE_PRIVATE; since the default is false, the check passes only if true was
        // written.
        assertTrue(app.activity().getSharedPreferences("neobox_settings", 0).getBoolean("hide_adult_content", false));
    }

    @Test
    public void clearCacheRestartsTheApp() {
        profileCard("card_clear_cache");
        // Marks the log's size so only requests made after the confirm count as the splash running
        // again.
        int before = backend.requests().size();
        app.click("btn_confirm");
        app.waitMs(3000);
        assertEquals("MainActivity", app.activity().getClass().getSimpleName());
        // the splash ran again
        assertTrue(backend.requests().subList(before, backend.requests().size()).stream()
                .anyMatch(r -> r.path.equals("/banners_splash.php")));
    }

    @Test
    public void updateCheckShowsTheNewVersion() {
        profileCard("card_update_version");
        assertTrue(text("tv_message").contains("2.3.0"));
    }

    @Test
    public void notificationsCardSaysInDevelopment() {
        profileCard("card_notifications");
        // The notifications card does nothing but show a toast saying it is still in development.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("desenvolvimento"));
    }

    @Test
    public void aboutCardShowsTheAboutDialog() {
        profileCard("card_about_us");
        assertEquals("Sobre Nós", text("tv_title"));
    }
}
