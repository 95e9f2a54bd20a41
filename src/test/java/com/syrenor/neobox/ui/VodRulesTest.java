/*
 * Checks two rules against a fresh BackendStub for each test, started on a free port with the
 * app's URL settings pointed at it. First, FeaturedCache gives back the same movie rows once the
 * panel has gone. Second, the resume position passes through the playback_progress preferences,
 * keyed "movie_" plus the stream id. MediaDetailActivity and FullscreenPlayerActivity are built
 * directly by Robolectric from intents, without the screens that lead to them. Tests that save
 * credentials clear them and drop NeoBoxDatabase.INSTANCE in finally, so no test's login or
 * database reaches the next.
 */
package com.syrenor.neobox.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.syrenor.neobox.model.Movie;
import com.xuidev.newbox.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import stubs.backend.BackendStub;
import unnamed.Credentials;
import unnamed.FeaturedCache;
import com.syrenor.neobox.data.database.NeoBoxDatabase;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The rules the VOD screens rest on: the featured cache and the resume position (the player keeps it, the detail asks to resume). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VodRulesTest {
    private final Gson gson = new Gson();
    private BackendStub stub;

    @Before
    public void setUp() throws Exception {
        stub = BackendStub.start(0);
        stub.applySettings();
        // Credentials keeps its context in a static field, so it is set before any test saves
        // credentials.
        Credentials.context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    @Test
    public void featuredRowsAreCachedAndServedWhenThePanelFails() throws Exception {
        Credentials.saveCredentials("alice", "alice123", stub.baseUrl());
        try {
            FeaturedCache cache = new FeaturedCache(RuntimeEnvironment.getApplication());
            // runBlocking runs the suspend function from Java: the lambda passes the coroutine's
            // continuation as refreshMovies' last argument. The result comes back untyped, hence
            // the raw List.
            List fresh = (List) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> cache.refreshMovies(false, cont));
            assertFalse(fresh.isEmpty());
            // With the server stopped, the second refresh can't reach the panel, so equal sizes
            // show that the rows came from the cache.
            stub.stop();
            List offline = (List) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> cache.refreshMovies(false, cont));
            assertEquals(fresh.size(), offline.size());
        } finally {
            Credentials.clear();
            NeoBoxDatabase.INSTANCE = null; // the next test opens its own database
        }
    }

    private ActivityController<MediaDetailActivity> openMovie(int streamId) {
        // The Movie is built with Gson from the same JSON field names the panel lists. Only
        // stream_id, name and container_extension are set.
        Movie movie = gson.fromJson("{\"stream_id\":" + streamId + ",\"name\":\"Filme Teste\",\"container_extension\":\"mp4\"}", Movie.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MediaDetailActivity.class).putExtra("movie", movie)
                .putExtra("USERNAME", "alice").putExtra("PASSWORD", "alice123");
        // setup() takes the activity through create, start and resume before the test clicks.
        return Robolectric.buildActivity(MediaDetailActivity.class, intent).setup();
    }

    @Test
    public void savedProgressOfThirtySecondsAsksBeforePlaying() {
        // commit() writes synchronously, so the activity created next already finds 45 000 ms
        // under movie_8.
        RuntimeEnvironment.getApplication().getSharedPreferences("playback_progress", Context.MODE_PRIVATE)
                .edit().putLong("movie_8", 45_000L).commit();
        ActivityController<MediaDetailActivity> controller = openMovie(8);
        MediaDetailActivity activity = controller.get();
        ShadowLooper.idleMainLooper();

        activity.findViewById(R.id.btn_play).performClick();
        // With saved progress, play starts no activity at once; a dialog is shown instead.
        assertEquals(null, Shadows.shadowOf(activity).getNextStartedActivity());
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.findViewById(R.id.btn_start_from_beginning).performClick();
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("movie_8", started.getStringExtra("content_id"));
        // The -1 default tells a missing extra apart from the 0 that starting from the beginning
        // sends.
        assertEquals(0L, started.getLongExtra("start_position", -1L));

        // "Continuar" resumes at the saved position
        activity.findViewById(R.id.btn_play).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_continue).performClick();
        // Continue passes the saved 45 000 ms on as start_position.
        assertEquals(45_000L, Shadows.shadowOf(activity).getNextStartedActivity().getLongExtra("start_position", -1L));
        controller.pause().stop().destroy();
    }

    @Test
    public void playerStartsAtTheGivenPositionAndKeepsItOnPause() {
        Application app = RuntimeEnvironment.getApplication();
        Credentials.saveCredentials("alice", "alice123", stub.baseUrl());
        try {
            Intent vod = new Intent(app, FullscreenPlayerActivity.class)
                    .putExtra("stream_url", stub.baseUrl() + "movie/alice/alice123/20001.mp4")
                    .putExtra("movie_title", "Filme").putExtra("content_id", "movie_20001")
                    .putExtra("start_position", 500L);
            ActivityController<FullscreenPlayerActivity> controller = Robolectric.buildActivity(FullscreenPlayerActivity.class, vod).setup();
            // Only pause() has run when the position is read, so pausing is what stores it.
            controller.pause();
            // the stand-in's media lasts one second: playback starts at 500 ms and is kept on pause
            long saved = app.getSharedPreferences("playback_progress", Context.MODE_PRIVATE).getLong("movie_20001", 0L);
            assertTrue(saved >= 500L && saved <= 1000L);
            controller.destroy();
        } finally {
            Credentials.clear();
            NeoBoxDatabase.INSTANCE = null; // the next test opens its own database
        }
    }
}
