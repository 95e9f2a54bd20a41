package com.syrenor.neobox.jobs;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import stubs.backend.BackendStub;

/** The stand-in behind the job tests that start the app from its launcher. */
public abstract class StandInJobTest {
    // one stand-in per class: the app's singletons keep the address they first saw
    protected static BackendStub backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendStub.start(0);
        backend.applySettings();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }
}
