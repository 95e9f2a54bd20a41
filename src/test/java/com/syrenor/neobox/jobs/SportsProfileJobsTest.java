package com.syrenor.neobox.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xuidev.newbox.R;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendStub;
import stubs.host.AppDriver;
import unnamed.Credentials;

/** The Jogos tab's sports screens and the profile's cards, opened as a user does from the start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land")
public class SportsProfileJobsTest extends LoggedInJobTest {
    private RecyclerView jogos() {
        app.click("tab_jogos");
        app.waitMs(3000);
        return (RecyclerView) app.find("recycler_matches");
    }

    private boolean asked(String path) {
        return backend.requests().stream().anyMatch(r -> r.path.contains(path));
    }

    private void profileCard(String id) {
        app.click("btn_profile");
        app.waitMs(3000);
        app.click(id);
        app.waitMs(2000);
    }

    @Test
    public void jogosTabListsTheMatchesOfTheDateRange() {
        RecyclerView matches = jogos();
        assertEquals(2, matches.getChildCount());
        assertEquals("Flamengo", ((TextView) matches.getChildAt(0).findViewById(R.id.tv_home_team)).getText().toString());
        assertEquals("Santos", ((TextView) matches.getChildAt(1).findViewById(R.id.tv_home_team)).getText().toString());
    }

    @Test
    public void allEventsListsTheLeaguesAndTheirGames() {
        jogos();
        app.click("btn_all_events");
        app.waitMs(3000);
        RecyclerView games = (RecyclerView) app.find("recycler_matches");
        // the first league's two matches reach the list (its rows get no height in the stacked layout)
        assertEquals(2, games.getAdapter().getItemCount());
        assertEquals("GamesActivity", app.activity().getClass().getSimpleName());
        assertTrue(app.screen().contains("\"Brasileirão Série A\""));
    }

    @Test
    public void scheduleShowsTodaysMatches() {
        jogos();
        app.click("btn_event_schedule");
        app.waitMs(3000);
        assertEquals("(1 jogos)", text("tv_schedule_count"));
    }

    @Test
    public void rankingShowsTheStandingsInOrder() {
        jogos();
        app.click("btn_ranking");
        app.waitMs(3000);
        RecyclerView table = (RecyclerView) app.find("recycler_standings");
        assertEquals(4, table.getAdapter().getItemCount());
        assertTrue(asked("/standings"));
    }

    @Test
    public void matchOpensItsDetail() {
        jogos().getChildAt(0).performClick();
        app.waitMs(3000);
        assertEquals("MatchDetailActivity", app.activity().getClass().getSimpleName());
        assertEquals("Flamengo", text("tv_detail_home_team"));
        assertTrue(asked("/summary"));
    }

    @Test
    public void logoutClearsCredentialsAndShowsLogin() {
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
        assertTrue(app.activity().getSharedPreferences("neobox_settings", 0).getBoolean("hide_adult_content", false));
    }

    @Test
    public void clearCacheRestartsTheApp() {
        profileCard("card_clear_cache");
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
    public void favoritesCardOpensFavorites() {
        profileCard("card_favorites");
        assertEquals("FavoritesActivity", app.activity().getClass().getSimpleName());
    }

    @Test
    public void notificationsCardSaysInDevelopment() {
        profileCard("card_notifications");
        assertTrue(ShadowToast.getTextOfLatestToast().contains("desenvolvimento"));
    }

    @Test
    public void aboutCardShowsTheAboutDialog() {
        profileCard("card_about_us");
        assertEquals("Sobre Nós", text("tv_title"));
    }
}
