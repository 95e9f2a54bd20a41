package com.syrenor.neobox.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubs.backend.BackendStub;
import stubs.host.AppDriver;
import unnamed.Credentials;

/** Jobs of the start (splash, login, home, live tab), run from the launcher against the stand-in. */
// in name order: the splash skips the login once the database holds channels (a rule of the start)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest extends StandInJobTest {
    private int seen;

    @Before
    public void markRequests() {
        seen = backend.requests().size();
    }

    private boolean received(String path, String user) {
        for (BackendStub.Request r : backend.requests().subList(seen, backend.requests().size())) {
            if (r.path.equals(path) && (user == null || user.equals(r.params.get("username")))) {
                return true;
            }
        }
        return false;
    }

    private AppDriver logIn(String user, String password) throws Exception {
        AppDriver app = AppDriver.launch();
        app.waitMs(2000);
        app.type("et_username", user);
        app.type("et_password", password);
        app.click("btn_login");
        app.waitMs(6000);
        return app;
    }

    @Test
    public void a_expiredAndBlockedAccountsAreRefused() throws Exception {
        logIn("bruno", "bruno123");
        assertEquals("Sua assinatura expirou. Entre em contato com seu revendedor para renovar.", ShadowToast.getTextOfLatestToast());
        AppDriver app = logIn("carla", "carla123");
        assertEquals("Sua conta foi bloqueada. Entre em contato com seu revendedor.", ShadowToast.getTextOfLatestToast());
        assertFalse("carla".equals(Credentials.username()));
        app.find("et_username");
    }

    @Test
    public void b_loginFromTheDialogLoadsHomePlaysTheFirstChannelAndListsMessages() throws Exception {
        AppDriver app = logIn("alice", "alice123");
        assertEquals("MainActivity", app.activity().getClass().getSimpleName());
        assertTrue(received("/login.php", "alice"));
        assertEquals("alice", Credentials.username());
        // the mini player plays the first channel with the user's credentials, with its EPG line
        assertTrue(received("/live/alice/alice123/101.ts", null));
        assertEquals("Canal Notícias 24h", ((TextView) app.find("tv_channel_name")).getText().toString());
        assertTrue(((TextView) app.find("tv_program_info")).getText().toString().contains("Boletim ao Vivo"));
        // a minute later the first unread message pops up; closing it marks it read
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        app.waitMs(3000);
        assertEquals("Bem-vindo", ((TextView) app.find("tv_popup_title")).getText().toString());
        app.click("btn_popup_ok");
        app.waitMs(2000);
        assertTrue(backend.requests().stream().anyMatch(r -> "mark_read".equals(r.params.get("action"))));
        // the messages dialog lists the notifications with the login's session token
        app.click("btn_quick_notifications");
        app.waitMs(3000);
        assertTrue(app.screen().contains("Bem-vindo"));
    }
}
