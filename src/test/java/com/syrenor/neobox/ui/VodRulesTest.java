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
import com.syrenor.neobox.model.MovieCategory;
import com.syrenor.neobox.model.Series;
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

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import stubs.backend.BackendStub;
import unnamed.AdultContentFilter;
import unnamed.Credentials;
import unnamed.FavoritesStore;
import unnamed.FeaturedCache;
import com.syrenor.neobox.data.database.NeoBoxDatabase;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The rules the VOD screens rest on: the adult-content filter, the featured cache, favourites and the detail screen's play, favourite and synopsis. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VodRulesTest {
    private final Gson gson = new Gson();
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
    public void adultFilterDropsFlaggedCategoriesNamesAndGenres() {
        List<MovieCategory> categories = Arrays.asList(
                gson.fromJson("{\"category_id\":\"1\",\"category_name\":\"Ação\"}", MovieCategory.class),
                gson.fromJson("{\"category_id\":\"9\",\"category_name\":\"XXX Adultos\"}", MovieCategory.class));
        Set ids = AdultContentFilter.adultMovieCategoryIds(categories);
        assertTrue(ids.contains("9"));
        assertFalse(ids.contains("1"));

        List<Movie> movies = Arrays.asList(
                gson.fromJson("{\"stream_id\":1,\"name\":\"Matrix\",\"category_id\":\"1\"}", Movie.class),
                gson.fromJson("{\"stream_id\":2,\"name\":\"Qualquer\",\"category_id\":\"9\"}", Movie.class),
                gson.fromJson("{\"stream_id\":3,\"name\":\"Noite Erotica\",\"category_id\":\"1\"}", Movie.class),
                gson.fromJson("{\"stream_id\":4,\"name\":\"Drama\",\"genre\":\"Drama, Adult\",\"category_id\":\"1\"}", Movie.class));
        List kept = AdultContentFilter.filterAdultMovies(movies, ids);
        assertEquals(1, kept.size());
        assertEquals(1, ((Movie) kept.get(0)).getStreamId());

        List<Series> series = Arrays.asList(
                gson.fromJson("{\"series_id\":5,\"name\":\"Hentai X\"}", Series.class),
                gson.fromJson("{\"series_id\":6,\"name\":\"Dark\"}", Series.class));
        List keptSeries = AdultContentFilter.filterAdultSeries(series, Collections.emptySet());
        assertEquals(1, keptSeries.size());
        assertEquals(6, ((Series) keptSeries.get(0)).getSeriesId());
    }

    @Test
    public void featuredRowsAreCachedAndServedWhenThePanelFails() throws Exception {
        Credentials.saveCredentials("alice", "alice123", stub.baseUrl());
        try {
            FeaturedCache cache = new FeaturedCache(RuntimeEnvironment.getApplication());
            List fresh = (List) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> cache.refreshMovies(false, cont));
            assertFalse(fresh.isEmpty());
            stub.stop();
            List offline = (List) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> cache.refreshMovies(false, cont));
            assertEquals(fresh.size(), offline.size());
        } finally {
            Credentials.clear();
            NeoBoxDatabase.INSTANCE = null; // the next test opens its own database
        }
    }

    private ActivityController<MediaDetailActivity> openMovie(int streamId) {
        Movie movie = gson.fromJson("{\"stream_id\":" + streamId + ",\"name\":\"Filme Teste\",\"container_extension\":\"mp4\"}", Movie.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MediaDetailActivity.class).putExtra("movie", movie)
                .putExtra("USERNAME", "alice").putExtra("PASSWORD", "alice123");
        return Robolectric.buildActivity(MediaDetailActivity.class, intent).setup();
    }

    @Test
    public void detailFavouriteIsSavedPerKindAndPlayOpensThePlayer() {
        Context app = RuntimeEnvironment.getApplication();
        ActivityController<MediaDetailActivity> controller = openMovie(7);
        MediaDetailActivity activity = controller.get();
        ShadowLooper.idleMainLooper();

        // the favourite button writes the movie id to favorites_list, not to the series list
        activity.findViewById(R.id.btn_favorite).performClick();
        FavoritesStore store = new FavoritesStore(app);
        assertTrue(store.getFavorites().contains(7));
        assertTrue(store.getSeriesFavorites().isEmpty());
        activity.findViewById(R.id.btn_favorite).performClick();
        assertFalse(new FavoritesStore(app).getFavorites().contains(7));

        // under 30 s of saved progress, Play starts the fullscreen player at once, keyed "movie_<id>"
        activity.findViewById(R.id.btn_play).performClick();
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals("com.syrenor.neobox.ui.FullscreenPlayerActivity", started.getComponent().getClassName());
        assertEquals("movie_7", started.getStringExtra("content_id"));
        assertEquals(7, ((Movie) started.getParcelableExtra("movie")).getStreamId());

        // "more" opens the synopsis dialog, whose close button dismisses it
        activity.findViewById(R.id.tv_plot_more).performClick();
        android.app.Dialog synopsis = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(synopsis.isShowing());
        synopsis.findViewById(R.id.btn_close_dialog).performClick();
        assertFalse(synopsis.isShowing());
        controller.pause().stop().destroy();
    }

    @Test
    public void savedProgressOfThirtySecondsAsksBeforePlaying() {
        RuntimeEnvironment.getApplication().getSharedPreferences("playback_progress", Context.MODE_PRIVATE)
                .edit().putLong("movie_8", 45_000L).commit();
        ActivityController<MediaDetailActivity> controller = openMovie(8);
        MediaDetailActivity activity = controller.get();
        ShadowLooper.idleMainLooper();

        activity.findViewById(R.id.btn_play).performClick();
        assertEquals(null, Shadows.shadowOf(activity).getNextStartedActivity());
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.findViewById(R.id.btn_start_from_beginning).performClick();
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("movie_8", started.getStringExtra("content_id"));
        assertEquals(0L, started.getLongExtra("start_position", -1L));

        // "Continuar" resumes at the saved position
        activity.findViewById(R.id.btn_play).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_continue).performClick();
        assertEquals(45_000L, Shadows.shadowOf(activity).getNextStartedActivity().getLongExtra("start_position", -1L));
        controller.pause().stop().destroy();
    }
}
