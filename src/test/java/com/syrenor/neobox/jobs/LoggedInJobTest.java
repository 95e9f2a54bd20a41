package com.syrenor.neobox.jobs;

import android.widget.TextView;

import org.junit.Before;

import stubs.host.AppDriver;
import unnamed.Credentials;

/** The start of the job tests that begin on the home screen with alice's saved login. */
public abstract class LoggedInJobTest extends StandInJobTest {
    protected AppDriver app;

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
