/*
 * Both tests start on the logged-in home screen that LoggedInJobTest prepares. They drive it
 * through app and check the fake backend's recorded requests. The fullscreen test records how many
 * requests exist before the click, so only the requests caused by that click are searched.
 */
package com.syrenor.neobox.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The profile and the live tab's fullscreen button, opened as a user does from the start. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest extends LoggedInJobTest {

    @Test
    public void profileShowsTheLoggedInAccount() {
        app.click("btn_profile");
        app.waitMs(3000);
        assertEquals("ProfileActivity", app.activity().getClass().getSimpleName());
        assertEquals("alice", text("tv_username"));
    }

    @Test
    public void fullscreenPlaysTheCurrentChannel() {
        // Only requests after this index count. The stream for the current channel (101) must be
        // requested again by the fullscreen player, not merely found among earlier requests.
        int before = backend.requests().size();
        app.click("btn_fullscreen");
        app.waitMs(3000);
        assertEquals("FullscreenPlayerActivity", app.activity().getClass().getSimpleName());
        assertTrue(backend.requests().subList(before, backend.requests().size()).stream()
                .anyMatch(r -> r.path.equals("/live/alice/alice123/101.ts")));
    }
}
