package com.syrenor.neobox.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

/** Jobs of the home screen from the start: tabs, back and exit, clock, Wi-Fi icon, badge, logo, CH keys, MENU search, header buttons, status polling, play request. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenJobsTest extends LoggedInJobTest {

    @BeforeClass
    public static void logoAndBroadcastInTheData() {
        backend.data().getAsJsonObject("settings").addProperty("login_logo_url", backend.baseUrl() + "logo.png");
        // today's match is shown on a channel of the list
        backend.data().getAsJsonObject("sports").getAsJsonArray("events").get(0).getAsJsonObject()
                .addProperty("broadcast", "Esporte Total");
    }

    private String shown() {
        int id = app.activity().getResources().getIdentifier("content_container", "id", app.activity().getPackageName());
        return ((FragmentActivity) app.activity()).getSupportFragmentManager().findFragmentById(id).getClass().getSimpleName();
    }

    private boolean received(int from, String path, String key, String value) {
        return backend.requests().subList(from, backend.requests().size()).stream()
                .anyMatch(r -> r.path.equals(path) && (key == null || value.equals(r.params.get(key))));
    }

    @Test
    public void tabsOpenTheirScreensAndBackLeadsHomeThenToTheExitDialog() {
        String[][] tabs = {{"tab_kids", "KidsFragment"}, {"tab_animes", "AnimesFragment"},
                {"tab_hot", "HotFragment"}, {"tab_tv", "LiveFragment"}, {"tab_filmes", "FilmesFragment"}};
        for (String[] tab : tabs) {
            app.click(tab[0]);
            app.waitMs(1500);
            assertEquals(tab[1], shown());
        }
        app.key("BACK");
        assertEquals("LiveFragment", shown());
        app.key("BACK");
        assertEquals("Confirmar", text("btn_confirm"));
        app.click("btn_confirm");
        assertTrue(app.activity() == null || app.activity().isFinishing());
    }

    @Test
    public void clockWifiIconBadgeAndLogoFromSettings() {
        String now = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date());
        String before = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(System.currentTimeMillis() - 60_000));
        assertTrue(text("tv_clock").equals(now) || text("tv_clock").equals(before));
        // the icon is dimmed while the network has no internet; once it comes back with internet
        // the icon lights up and the network check opens
        assertEquals(0.3f, app.find("iv_wifi").getAlpha(), 0.01f);
        app.network(false);
        app.network(true);
        app.waitMs(1500);
        assertEquals(1.0f, app.find("iv_wifi").getAlpha(), 0.01f);
        assertTrue(app.screen().contains("#connecting_view_route"));
        // the unread count of the messages, asked as the messages dialog asks
        assertEquals("2", text("tv_notification_badge"));
        assertTrue(received(0, "/notifications.php", "action", "list"));
        assertTrue(received(0, "/logo.png", null, null));
    }

    @Test
    public void channelKeysAndMenuSearchTuneTheMiniPlayer() {
        ((ViewGroup) app.find("list_channels")).getChildAt(0).performClick();
        app.waitMs(2000);
        int before = backend.requests().size();
        app.key("CHANNEL_DOWN");
        app.waitMs(2000);
        assertTrue(received(before, "/live/alice/alice123/102.ts", null, null));
        before = backend.requests().size();
        app.key("CHANNEL_UP");
        app.waitMs(2000);
        assertTrue(received(before, "/live/alice/alice123/101.ts", null, null));
        app.key("MENU");
        AlertDialog search = (AlertDialog) ShadowDialog.getLatestDialog();
        findEditText((ViewGroup) search.getWindow().getDecorView()).setText("Esporte");
        search.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.waitMs(2000);
        assertTrue(received(0, "/live/alice/alice123/201.ts", null, null));
        assertTrue(text("tv_program_info").contains("Mesa Redonda"));
    }

    private static EditText findEditText(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof EditText) {
                return (EditText) group.getChildAt(i);
            }
            if (group.getChildAt(i) instanceof ViewGroup) {
                EditText found = findEditText((ViewGroup) group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void headerButtonsOpenProfileAndFullscreen() {
        app.click("btn_quick_profile");
        app.waitMs(2000);
        assertEquals("ProfileActivity", app.activity().getClass().getSimpleName());
        app.key("BACK");
        app.waitMs(2000);
        int before = backend.requests().size();
        app.click("layout_player");
        app.waitMs(2000);
        assertEquals("FullscreenPlayerActivity", app.activity().getClass().getSimpleName());
        assertTrue(received(before, "/live/alice/alice123/101.ts", null, null));
    }

    @Test
    public void blockedAccountIsStoppedByTheStatusDialog() {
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
        } finally {
            alice.addProperty("status", "active");
        }
    }

    @Test
    public void matchChannelPlaysThroughThePlayRequest() {
        app.click("tab_jogos");
        app.waitMs(3000);
        ((ViewGroup) app.find("recycler_matches")).getChildAt(0).performClick();
        app.waitMs(3000);
        int before = backend.requests().size();
        // the match detail sends play_channel_id to the home screen, which opens the channel
        app.click("btn_fullscreen");
        app.waitMs(3000);
        assertEquals("FullscreenPlayerActivity", app.activity().getClass().getSimpleName());
        assertTrue(received(before, "/live/alice/alice123/201.ts", null, null));
    }
}
