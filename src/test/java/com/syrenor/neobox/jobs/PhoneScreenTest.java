package com.syrenor.neobox.jobs;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.host.AppDriver;

/**
 * The screens on a phone of 360 by 740 dp: from the start, a user signs in and reaches by touch each
 * tab, the header's messages and profile, a channel's player, a match, a title's detail and player and
 * the lists. A tap fails on a control that is 0 px, off the screen or under another view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-port")
public class PhoneScreenTest extends StandInJobTest {
    private AppDriver app;

    /** Taps the control and waits; the screen on top is then the named activity. */
    private void open(String control, String activity) {
        app.tap(control);
        app.waitMs(3000);
        assertEquals(activity, app.activity().getClass().getSimpleName());
    }

    /** Presses BACK till the named activity is on top again (a player's first BACK hides its panel). */
    private void backTo(String activity) {
        for (int i = 0; i < 3 && !app.activity().getClass().getSimpleName().equals(activity); i++) {
            app.key("BACK");
            app.waitMs(500);
        }
        assertEquals(activity, app.activity().getClass().getSimpleName());
    }

    @Test
    public void eachWayInIsReachedByTouch() throws Exception {
        app = AppDriver.launch();
        app.waitMs(2000);
        app.tap("et_username");
        app.type("et_username", "alice");
        app.tap("et_password");
        app.type("et_password", "alice123");
        open("btn_login", "MainActivity");
        while (app.screen().contains("#btn_update")) {
            app.tap("btn_cancel");
        }
        app.tap("btn_quick_notifications");
        app.waitMs(3000);
        app.tap("Bem-vindo");
        app.tap("btn_close");
        app.key("BACK");
        open("btn_profile", "ProfileActivity");
        backTo("MainActivity");
        app.tap("TODOS");
        app.tap("Jornal Regional");
        app.waitMs(2000);
        open("Jornal Regional", "FullscreenPlayerActivity");
        backTo("MainActivity");
        app.tap("tab_jogos");
        app.waitMs(3000);
        open("Flamengo", "MatchDetailActivity");
        backTo("MainActivity");
        app.tap("tab_filmes");
        app.waitMs(3000);
        open("card_banner", "MediaDetailActivity");
        open("btn_play", "FullscreenPlayerActivity");
        backTo("MediaDetailActivity");
        backTo("MainActivity");
        open("card_todos", "MoviesListActivity");
        backTo("MainActivity");
        String[][] tabs = {{"tab_series", "SeriesListActivity"}, {"tab_kids", "KidsListActivity"},
                {"tab_animes", "AnimesListActivity"}};
        for (String[] tab : tabs) {
            app.tap(tab[0]);
            app.waitMs(3000);
            open("card_todos", tab[1]);
            backTo("MainActivity");
        }
        app.tap("tab_hot");
        app.waitMs(2000);
        app.tap("card_todos");
        app.find("et_pin_1");
    }
}
