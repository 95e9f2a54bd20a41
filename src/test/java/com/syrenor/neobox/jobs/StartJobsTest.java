package com.syrenor.neobox.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import com.syrenor.neobox.ui.SplashActivity;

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
        for (int i = 0; i < 50 && !"MainActivity".equals(app.activity().getClass().getSimpleName()); i++) {
            app.waitMs(200);
        }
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
        // the splash's login of the default account names the device as the dialog's does
        assertTrue(backend.requests().stream().anyMatch(r -> "demo_user".equals(r.params.get("username"))
                && r.path.equals("/login.php") && Build.MODEL.equals(r.params.get("device_info"))));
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
        // the login names the device by its ANDROID_ID
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.equals("/login.php")
                && "alice".equals(r.params.get("username")) && !r.params.getOrDefault("device_id", "").isEmpty()));
        assertEquals("alice", Credentials.username());
        // the mini player plays the first channel with the user's credentials, with its EPG line
        assertTrue(received("/live/alice/alice123/101.ts", null));
        assertEquals("Canal Notícias 24h", ((TextView) app.find("tv_channel_name")).getText().toString());
        assertTrue(((TextView) app.find("tv_program_info")).getText().toString().contains("Boletim ao Vivo"));
        assertFalse(app.screen().contains("#tv_loading_status"));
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
        // the subscription check polls the account five minutes after the dialog's login
        long logins = backend.requests().stream().filter(r -> r.path.equals("/login.php")).count();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        app.waitMs(3000);
        assertTrue(backend.requests().stream().filter(r -> r.path.equals("/login.php")).count() > logins);
    }

    @Test
    public void c_splashShowsItsBannerAndTheHomeUpdateDownloads() throws Exception {
        Credentials.saveCredentials("alice", "alice123", backend.baseUrl());
        // the splash may hand over to the home screen while it starts
        SplashActivity[] splash = new SplashActivity[1];
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle state) {
                if (activity instanceof SplashActivity) {
                    splash[0] = (SplashActivity) activity;
                }
            }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
        AppDriver app = AppDriver.launch();
        app.waitMs(5000);
        // the splash showed the stand-in's banner in its pager on the way home
        assertEquals(1, splash[0].bannerBinding.bannerPager.getAdapter().getItemCount());
        // the home screen's update dialog: the account and the installed version
        assertEquals("alice", ((TextView) app.find("tv_account")).getText().toString());
        assertEquals("1.0", ((TextView) app.find("tv_current_version")).getText().toString());
        assertEquals("Nova versão disponível", ((TextView) app.find("tv_title")).getText().toString());
        app.click("btn_update");
        app.waitMs(3000);
        assertTrue(received("/files/update.apk", null));
        assertEquals("100%", ((TextView) app.find("tv_progress")).getText().toString());
        // the installer gets the package through the app's file provider, not as a file path
        assertEquals(List.of("android.intent.action.VIEW content://com.xuidev.newbox.fileprovider/update/update.apk application/vnd.android.package-archive"),
                app.newOutsideIntents());
    }
}
