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

/** The home screen's tabs and the profile, opened as a user does from the start. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest extends LoggedInJobTest {

    @Test
    public void filmesTabShowsTheCatalogueCarousel() {
        app.click("tab_filmes");
        app.waitMs(3000);
        assertEquals("Missão Final", text("tv_title"));
    }

    @Test
    public void seriesTabShowsSeriesNotAnimes() {
        app.click("tab_series");
        app.waitMs(3000);
        assertEquals("Cidade Sombria", text("tv_title"));
    }

    @Test
    public void jogosTabAsksTheSportsApiForTheScoreboard() {
        app.click("tab_jogos");
        app.waitMs(3000);
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.contains("/scoreboard")));
        assertEquals("Agenda", text("btn_event_schedule"));
    }

    @Test
    public void profileShowsTheLoggedInAccount() {
        app.click("btn_profile");
        app.waitMs(3000);
        assertEquals("ProfileActivity", app.activity().getClass().getSimpleName());
        assertEquals("alice", text("tv_username"));
    }

    @Test
    public void fullscreenPlaysTheCurrentChannel() {
        int before = backend.requests().size();
        app.click("btn_fullscreen");
        app.waitMs(3000);
        assertEquals("FullscreenPlayerActivity", app.activity().getClass().getSimpleName());
        assertTrue(backend.requests().subList(before, backend.requests().size()).stream()
                .anyMatch(r -> r.path.equals("/live/alice/alice123/101.ts")));
    }
}
