package com.syrenor.neobox.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 6: saved credentials take the splash straight to the home screen. */
@RunWith(RobolectricTestRunner.class)
public class SavedLoginTest extends LoggedInJobTest {
    @Test
    public void savedCredentialsSkipTheLoginDialog() {
        assertEquals("MainActivity", app.activity().getClass().getSimpleName());
        assertFalse(app.screen().contains("#btn_login"));
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.equals("/live/alice/alice123/101.ts")));
        // loaded, the home screen hides its loading text and dots
        assertFalse(app.screen().contains("#tv_loading_status"));
    }
}
