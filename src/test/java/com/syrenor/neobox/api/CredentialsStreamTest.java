package com.syrenor.neobox.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubs.backend.BackendStub;
import unnamed.Credentials;
import unnamed.CryptoUtils;
import unnamed.StreamUrls;

/** The login store in login_prefs and the stream addresses built from it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CredentialsStreamTest {
    private BackendStub stub;

    @Before
    public void setUp() throws Exception {
        stub = BackendStub.start(0);
        stub.applySettings();
        Credentials.context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    @Test
    public void storedLoginAndStreams() throws Exception {
        assertNull(StreamUrls.build(101, "ts"));
        Credentials.saveCredentials("alice", "alice123", stub.baseUrl());

        // SplashActivity and MainActivity read these keys directly and decode them
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("login_prefs", Context.MODE_PRIVATE);
        assertFalse("alice".equals(prefs.getString("username", "")));
        assertEquals("alice", CryptoUtils.decryptIfEncoded(prefs.getString("username", "")));
        assertEquals("alice123", Credentials.getPassword());

        String live = StreamUrls.build(101, "ts");
        assertEquals(stub.baseUrl() + "live/alice/alice123/101.ts", live);
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(live).build()).execute()) {
            assertEquals(200, response.code());
            assertTrue(response.body().string().startsWith("RIFF"));
        }
        assertEquals(stub.baseUrl() + "series/alice/alice123/30001.mp4", StreamUrls.episodeUrl(30001, "mp4"));

        Credentials.clear();
        assertEquals("", Credentials.getUsername());
    }
}
