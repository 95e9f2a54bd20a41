package com.syrenor.neobox.jobs;

import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;

import stubs.backend.BackendStub;
import stubs.host.AppDriver;
import unnamed.Credentials;

/** The start of the job tests that begin on the home screen with alice's saved login. */
public abstract class LoggedInJobTest {
    // one stand-in per class: the app's singletons keep the address they first saw
    protected static BackendStub backend;
    protected AppDriver app;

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

    protected String text(String id) {
        return ((TextView) app.find(id)).getText().toString();
    }
}
