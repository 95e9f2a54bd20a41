/*
 * The tests drive the logged-in home screen through app and check both what it shows and the fake
 * backend's request log. received searches that log from a given index, and each test captures
 * that index just before an action so only the action's own requests match. The class-wide setup
 * edits the backend's shared data first. The status test changes the account and restores it in a
 * finally block, so the other tests still see an active account.
 */
package com.syrenor.neobox.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

/** Jobs of the home screen from the start: tab configuration, tabs, back and exit, clock, Wi-Fi icon, badge, logo, CH keys, MENU search, header buttons, status polling, network check, play request. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenJobsTest extends LoggedInJobTest {

    /**
     * This is static and runs once for the class. It edits the fake backend's shared data, so
     * every test here sees the logo URL, the match broadcast channel and the tab order.
     */
    @BeforeClass
    public static void logoAndBroadcastInTheData() {
        backend.data().getAsJsonObject("settings").addProperty("login_logo_url", backend.baseUrl() + "files/logo.png");
        // today's match is shown on a channel of the list
        backend.data().getAsJsonObject("sports").getAsJsonArray("events").get(0).getAsJsonObject()
                .addProperty("broadcast", "Esporte Total");
        // the panel's tab configuration puts HOT second
        backend.data().getAsJsonObject("settings").addProperty("tabs_config", "[{\"id\":\"tab_tv\",\"order\":0,\"visible\":true},{\"id\":\"tab_hot\",\"order\":1,\"visible\":true}]");
    }

    /**
     * This finds the fragment currently in content_container by its resource name and returns its
     * class name. It throws if the container holds no fragment.
     */
    private String shown() {
        int id = app.activity().getResources().getIdentifier("content_container", "id", app.activity().getPackageName());
        return ((FragmentActivity) app.activity()).getSupportFragmentManager().findFragmentById(id).getClass().getSimpleName();
    }

    /**
     * The from argument skips requests made before an action. A null key checks only the path.
     * When a key is given, value must be non-null, since value.equals is called on it.
     */
    private boolean received(int from, String path, String key, String value) {
        return backend.requests().subList(from, backend.requests().size()).stream()
                .anyMatch(r -> r.path.equals(path) && (key == null || value.equals(r.params.get(key))));
    }

    @Test
    public void tabsOpenTheirScreensAndBackLeadsHomeThenToTheExitDialog() {
        // The tab configuration gives HOT order 1, so it must be child index 1 of the tab row.
        assertEquals(app.find("tab_hot"), ((ViewGroup) app.find("layout_tabs")).getChildAt(1));
        String[][] tabs = {{"tab_kids", "KidsFragment"}, {"tab_animes", "AnimesFragment"},
                {"tab_hot", "HotFragment"}, {"tab_tv", "LiveFragment"}, {"tab_filmes", "FilmesFragment"}};
        for (String[] tab : tabs) {
            app.click(tab[0]);
            app.waitMs(1500);
            assertEquals(tab[1], shown());
        }
        // The last tab opened was Filmes. The first BACK returns to the live tab, and only the
        // second BACK, made from the live tab, asks to exit.
        app.key("BACK");
        assertEquals("LiveFragment", shown());
        app.key("BACK");
        assertEquals("Confirmar", text("btn_confirm"));
        assertEquals("Deseja realmente sair do aplicativo?", text("tv_message"));
        app.click("btn_confirm");
        // Confirming the exit finishes the activity. It may already be gone, so either state
        // passes.
        assertTrue(app.activity() == null || app.activity().isFinishing());
    }

    @Test
    public void clockBadgeAndLogoFromSettings() {
        String now = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date());
        // The clock may have been set in the previous minute. For example, it may show 10:59 when
        // the test reads it at 11:00, so both minutes are accepted.
        String before = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(System.currentTimeMillis() - 60_000));
        assertTrue(text("tv_clock").equals(now) || text("tv_clock").equals(before));
        // the unread count of the messages, asked as the messages dialog asks
        assertEquals("2", text("tv_notification_badge"));
        // Searching from index 0 covers everything since start-up, including the requests made
        // while the home screen loaded.
        assertTrue(received(0, "/notifications.php", "action", "list"));
        assertTrue(received(0, "/files/logo.png", null, null));
    }

    @Test
    public void channelKeysAndMenuSearchTuneTheMiniPlayer() {
        ((ViewGroup) app.find("list_channels")).getChildAt(0).performClick();
        app.waitMs(2000);
        int before = backend.requests().size();
        // After the first channel (101) is selected, CHANNEL_DOWN tunes the next one (102), and
        // CHANNEL_UP returns to 101.
        app.key("CHANNEL_DOWN");
        app.waitMs(2000);
        assertTrue(received(before, "/live/alice/alice123/102.ts", null, null));
        before = backend.requests().size();
        app.key("CHANNEL_UP");
        app.waitMs(2000);
        assertTrue(received(before, "/live/alice/alice123/101.ts", null, null));
        // on the first channel the key towards the top keeps it
        app.key("CHANNEL_UP");
        // The name still shows the first channel, which proves CHANNEL_UP did not wrap around to
        // the end of the list.
        assertEquals("Canal Notícias 24h", text("tv_channel_name"));
        app.key("MENU");
        // MENU opens the search, the three letters type the query, and button1 (the dialog's
        // positive button) confirms it. The match found plays stream 201, and its programme info
        // is shown.
        for (String letter : new String[] {"E", "S", "P"}) app.key(letter);
        app.click("android:id/button1");
        app.waitMs(2000);
        assertTrue(received(0, "/live/alice/alice123/201.ts", null, null));
        assertTrue(text("tv_program_info").contains("Mesa Redonda"));
    }

    @Test
    public void okOnAnotherChannelPlaysItAndOnThePlayingOneOpensItFullscreen() {
        app.click("TODOS");
        app.waitMs(1000);
        int before = backend.requests().size();
        app.click("Jornal Regional");
        app.waitMs(2000);
        assertEquals("MainActivity", app.activity().getClass().getSimpleName());
        assertTrue(received(before, "/live/alice/alice123/102.ts", null, null));
        // A second OK on the channel that is already playing opens the fullscreen player. That
        // player reports the full stream URL it plays on the screen.
        app.click("Jornal Regional");
        app.waitMs(2000);
        assertEquals("FullscreenPlayerActivity", app.activity().getClass().getSimpleName());
        assertTrue(app.screen().contains("[plays " + backend.baseUrl() + "live/alice/alice123/102.ts]"));
    }

    @Test
    public void headerButtonsOpenProfileAndFullscreen() {
        app.click("btn_quick_profile");
        app.waitMs(2000);
        assertEquals("ProfileActivity", app.activity().getClass().getSimpleName());
        app.key("BACK");
        app.waitMs(2000);
        int before = backend.requests().size();
        // Clicking the mini player opens fullscreen with the current channel, 101.
        app.click("layout_player");
        app.waitMs(2000);
        assertEquals("FullscreenPlayerActivity", app.activity().getClass().getSimpleName());
        assertTrue(received(before, "/live/alice/alice123/101.ts", null, null));
    }

    @Test
    public void blockedAccountIsStoppedByTheStatusDialog() {
        // This changes the shared backend data for the test account. The finally block puts it
        // back so later tests log in as active.
        JsonObject alice = backend.data().getAsJsonArray("users").get(0).getAsJsonObject();
        alice.addProperty("status", "blocked");
        try {
            // two polls five minutes apart find the account blocked
            for (int step = 0; step < 130; step++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
                app.waitMs(100);
            }
            assertEquals("Conta Bloqueada", text("tv_title"));
            assertEquals("Sair", text("btn_primary"));
            // a successful retry closes it, and the count starts over: one bad poll shows nothing
            alice.addProperty("status", "active");
            // The secondary button is the retry. With the account active again, the check succeeds
            // and the dialog closes.
            app.click("btn_secondary");
            app.waitMs(3000);
            alice.addProperty("status", "blocked");
            // 65 steps of 5 seconds give 325 seconds, enough for only one poll. One blocked result
            // after the reset must not bring the dialog back.
            for (int step = 0; step < 65; step++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
                app.waitMs(100);
            }
            assertFalse(app.screen().contains("Conta Bloqueada"));
        } finally {
            alice.addProperty("status", "active");
        }
    }

    @Test
    public void networkBackIsCheckedThenTheHomeReloads() {
        // the Wi-Fi icon is dimmed while the network has no internet; once it comes back with
        // internet the icon lights up and the network check runs
        assertEquals(0.3f, app.find("iv_wifi").getAlpha(), 0.01f);
        int before = backend.requests().size();
        // Dropping and restoring the network triggers the connectivity callback. This lights the
        // icon and shows the network check screen.
        app.network(false);
        app.network(true);
        app.waitMs(1500);
        assertEquals(1.0f, app.find("iv_wifi").getAlpha(), 0.01f);
        assertTrue(app.screen().contains("#connecting_view_route"));
        // This waits up to 100 × 100 ms, about 10 seconds, for the check to report a stable
        // connection.
        for (int i = 0; i < 100 && !app.screen().contains("Conexão estável"); i++) {
            app.waitMs(100);
        }
        assertTrue(app.screen().contains("Conexão estável"));
        app.waitMs(3000);
        // The home screen reloads after the check, which the request for live categories shows.
        assertTrue(received(before, "/player_api.php", "action", "get_live_categories"));
    }

    @Test
    public void matchChannelPlaysThroughThePlayRequest() {
        // The Jogos tab lists today's matches. Clicking the one with Flamengo opens its detail,
        // whose broadcast channel is playable.
        app.click("tab_jogos");
        app.waitMs(3000);
        app.click("Flamengo");
        app.waitMs(3000);
        int before = backend.requests().size();
        // the match detail sends play_channel_id to the home screen, which opens the channel
        app.click("btn_fullscreen");
        app.waitMs(3000);
        assertEquals("FullscreenPlayerActivity", app.activity().getClass().getSimpleName());
        assertTrue(received(before, "/live/alice/alice123/201.ts", null, null));
    }
}
