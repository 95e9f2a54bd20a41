package com.syrenor.neobox.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendStub;
import stubs.host.AppDriver;
import unnamed.Credentials;

/** Job 6: saved credentials take the splash straight to the home screen. */
@RunWith(RobolectricTestRunner.class)
public class SavedLoginTest {
    private static BackendStub backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendStub.start(0);
        backend.applySettings();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void savedCredentialsSkipTheLoginDialog() throws Exception {
        Credentials.saveCredentials("alice", "alice123", backend.baseUrl());
        AppDriver app = AppDriver.launch();
        app.waitMs(6000);
        assertEquals("MainActivity", app.activity().getClass().getSimpleName());
        assertFalse(app.screen().contains("#btn_login"));
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.equals("/live/alice/alice123/101.ts")));
    }
}
