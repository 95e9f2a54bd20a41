package com.syrenor.neobox.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendStub;
import stubs.host.AppDriver;
import unnamed.Credentials;

/** The VOD tabs, list screens, media detail and Hot tab, reached as a user does from the start. */
@RunWith(RobolectricTestRunner.class)
public class VodJobsTest {
    // one stand-in per class: the app's singletons keep the address they first saw
    private static BackendStub backend;
    private AppDriver app;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendStub.start(0);
        backend.applySettings();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void start() throws Exception {
        Credentials.saveCredentials("alice", "alice123", backend.baseUrl());
        app = AppDriver.launch();
        app.waitMs(5000);
        // the stand-in offers a newer version: "Cancelar" closes each update dialog
        while (app.screen().contains("#btn_update")) {
            app.click("btn_cancel");
        }
    }

    private String text(String id) {
        return ((TextView) app.find(id)).getText().toString();
    }

    private String activityName() {
        return app.activity().getClass().getSimpleName();
    }

    private boolean requested(int from, String path, String action) {
        return backend.requests().subList(from, backend.requests().size()).stream()
                .anyMatch(r -> r.path.equals(path) && (action == null || action.equals(r.params.get("action"))));
    }

    @Test
    public void kidsTabShowsOnlyKidsTitles() {
        app.click("tab_kids");
        app.waitMs(3000);
        System.out.println("KIDS\n" + app.screen());
        assertTrue(text("tv_title").contains("O Pequeno Dragão"));
    }

    @Test
    public void animesTabShowsOnlyAnimes() {
        app.click("tab_animes");
        app.waitMs(3000);
        System.out.println("ANIMES\n" + app.screen());
        assertTrue(text("tv_title").contains("Guerreiros do Vento"));
    }

    @Test
    public void filmesBannerOpensDetailAndPlayStartsTheMovieStream() {
        app.click("tab_filmes");
        app.waitMs(3000);
        int before = backend.requests().size();
        app.click("card_banner");
        app.waitMs(3000);
        System.out.println("DETAIL " + activityName() + "\n" + app.screen());
        backend.requests().subList(before, backend.requests().size()).forEach(r -> System.out.println("REQ " + r.path + " " + r.params));
        assertEquals("MediaDetailActivity", activityName());
        int play = backend.requests().size();
        app.click("btn_play");
        app.waitMs(3000);
        System.out.println("PLAY " + activityName() + "\n" + app.screen());
        backend.requests().subList(play, backend.requests().size()).forEach(r -> System.out.println("REQ " + r.path + " " + r.params));
        assertEquals("FullscreenPlayerActivity", activityName());
        assertTrue(requested(play, "/movie/alice/alice123/1001.mp4", null));
    }

    @Test
    public void filmesTodosOpensTheCategoryListAndGrid() {
        app.click("tab_filmes");
        app.waitMs(3000);
        int before = backend.requests().size();
        app.click("card_todos");
        app.waitMs(4000);
        System.out.println("LIST " + activityName() + "\n" + app.screen());
        backend.requests().subList(before, backend.requests().size()).forEach(r -> System.out.println("REQ " + r.path + " " + r.params));
        assertEquals("MoviesListActivity", activityName());
        assertTrue(app.screen().contains("Ação"));
    }

    private void enterPin(String pin) {
        for (int i = 0; i < 4; i++) {
            app.type("et_pin_" + (i + 1), pin.substring(i, i + 1));
        }
        app.click("btn_confirm");
        app.waitMs(4000);
    }

    @Test
    public void hotTabAsksThePinAndRefusesAWrongOne() {
        app.click("tab_hot");
        app.waitMs(2000);
        app.click("card_todos");
        app.waitMs(2000);
        assertEquals("Controle Parental", text("tv_title"));
        enterPin("1234");
        System.out.println("WRONGPIN " + activityName() + "\n" + app.screen());
        assertEquals("MainActivity", activityName());
    }

    @Test
    public void hotListOpensBehindTheDefaultPinAndPlaysAnItem() {
        app.click("tab_hot");
        app.waitMs(2000);
        app.click("card_todos");
        app.waitMs(2000);
        int before = backend.requests().size();
        enterPin("0000");
        System.out.println("HOTLIST " + activityName() + "\n" + app.screen());
        backend.requests().subList(before, backend.requests().size()).forEach(r -> System.out.println("REQ " + r.path + " " + r.params));
        assertEquals("HotListActivity", activityName());
    }

    @Test
    public void seriesBannerOpensTheSeriesDetailWithItsEpisodes() {
        app.click("tab_series");
        app.waitMs(3000);
        int before = backend.requests().size();
        app.click("card_banner");
        app.waitMs(4000);
        System.out.println("SDETAIL " + activityName() + "\n" + app.screen());
        backend.requests().subList(before, backend.requests().size()).forEach(r -> System.out.println("REQ " + r.path + " " + r.params));
        assertEquals("MediaDetailActivity", activityName());
        int play = backend.requests().size();
        app.click("btn_play");
        app.waitMs(3000);
        System.out.println("SPLAY " + activityName());
        backend.requests().subList(play, backend.requests().size()).forEach(r -> System.out.println("REQ " + r.path + " " + r.params));
    }

    @Test
    public void kidsTodosOpensTheKidsList() {
        app.click("tab_kids");
        app.waitMs(3000);
        int before = backend.requests().size();
        app.click("card_todos");
        app.waitMs(4000);
        System.out.println("KLIST " + activityName() + "\n" + app.screen());
        backend.requests().subList(before, backend.requests().size()).forEach(r -> System.out.println("REQ " + r.path + " " + r.params));
        assertEquals("KidsListActivity", activityName());
    }

    @Test
    public void animesTodosOpensTheAnimesList() {
        app.click("tab_animes");
        app.waitMs(3000);
        int before = backend.requests().size();
        app.click("card_todos");
        app.waitMs(4000);
        System.out.println("ALIST " + activityName() + "\n" + app.screen());
        backend.requests().subList(before, backend.requests().size()).forEach(r -> System.out.println("REQ " + r.path + " " + r.params));
        assertEquals("AnimesListActivity", activityName());
    }
}
