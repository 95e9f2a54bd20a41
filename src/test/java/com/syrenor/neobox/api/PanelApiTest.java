package com.syrenor.neobox.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.syrenor.neobox.model.Category;
import com.syrenor.neobox.model.Channel;
import com.syrenor.neobox.model.EpgResponse;
import com.syrenor.neobox.model.Episode;
import com.syrenor.neobox.model.FeaturedMovie;
import com.syrenor.neobox.model.FeedbackResponse;
import com.syrenor.neobox.model.FreeTrialResponse;
import com.syrenor.neobox.model.SaveTrialRequest;
import com.syrenor.neobox.model.LoginResponse;
import com.syrenor.neobox.model.MarkReadResponse;
import com.syrenor.neobox.model.MatchSummaryResponse;
import com.syrenor.neobox.model.Movie;
import com.syrenor.neobox.model.NotificationsResponse;
import com.syrenor.neobox.model.Series;
import com.syrenor.neobox.model.SettingsResponse;
import com.syrenor.neobox.model.SportsResponse;
import com.syrenor.neobox.model.StandingsResponse;
import com.syrenor.neobox.model.TmdbMovieDetails;
import com.syrenor.neobox.model.TmdbSearchResponse;
import com.syrenor.neobox.model.UpdateResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import retrofit2.Response;
import stubs.backend.BackendStub;
import unnamed.ApiServiceFactory;
import unnamed.ApiServiceProvider2;
import unnamed.MultiDnsLoginCallKt;
import unnamed.TmdbConfig;

/** The app's panel, sports and movie-details calls against the backend stand-in. */
public class PanelApiTest {
    private static BackendStub stub;
    private static ApiService api;

    @BeforeClass
    public static void startStandIn() throws Exception {
        stub = BackendStub.start(0);
        stub.applySettings();
        api = ApiServiceProvider2.getApiService();
    }

    @AfterClass
    public static void stopStandIn() {
        stub.stop();
    }

    private static <T> T await(Function1<Continuation<? super T>, Object> call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> call.invoke(cont));
    }

    private static <T> T body(Function1<Continuation<? super Response<T>>, Object> call) throws InterruptedException {
        Response<T> response = await(call);
        return response.body();
    }

    private static LoginResponse login(String username, String password) throws InterruptedException {
        Response<LoginResponse> response = await(c -> MultiDnsLoginCallKt.multiDnsLoginCoroutine(username, password, "device-1", "TV", c));
        assertTrue(response.isSuccessful());
        return response.body();
    }

    @Test
    public void loginOutcomes() throws Exception {
        LoginResponse ok = login("alice", "alice123");
        assertEquals("success", ok.getStatus());
        assertEquals("alice", ok.getUsername());
        assertEquals(stub.baseUrl(), ok.getPortal());
        assertEquals("expired", login("bruno", "bruno123").getStatus());
        assertEquals("blocked", login("carla", "carla123").getStatus());
        LoginResponse wrong = login("alice", "nope");
        assertFalse("success".equals(wrong.getStatus()));
        assertNull(wrong.getUsername());

        // the portal counts only for an account the panel serves
        assertEquals(stub.baseUrl(), await(c -> MultiDnsLogin.verifyOrFindPortal("alice", "alice123", ok.getPortal(), c)));
        assertNull(await(c -> MultiDnsLogin.verifyOrFindPortal("bruno", "bruno123", ok.getPortal(), c)));
        Response<List<Channel>> refused = await(c -> api.getLiveStreams("bruno", "bruno123", "get_live_streams", c));
        assertEquals(401, refused.code());
    }

    @Test
    public void catalogueAndEpg() throws Exception {
        List<Category> categories = body(c -> api.getLiveCategories("alice", "alice123", "get_live_categories", c));
        assertEquals("Notícias", categories.get(0).getCategoryName());
        List<Channel> channels = body(c -> api.getLiveStreams("alice", "alice123", "get_live_streams", c));
        assertEquals(5, channels.size());
        assertEquals(101, channels.get(0).getStreamId());
        assertEquals("1", channels.get(0).getCategoryId());

        List<Movie> movies = body(c -> api.getMovies("alice", "alice123", "get_vod_streams", c));
        assertEquals(3.6, movies.get(0).getRating5Based(), 0.001);
        assertEquals("mp4", movies.get(0).getContainerExtension());
        List<FeaturedMovie> featured = body(c -> api.getFeaturedMovies("alice", "alice123", 2, c));
        assertEquals(2, featured.size());

        List<Series> series = body(c -> api.getSeries("alice", "alice123", "get_series", c));
        assertEquals(2001, series.get(0).getSeriesId());
        assertNull(series.get(1).getBackdropPath());
        List<Episode> episodes = body(c -> api.getSeriesEpisodes("alice", "alice123", 2001, 1, c));
        assertEquals(2, episodes.size());
        assertEquals(Integer.valueOf(2700), episodes.get(0).getInfo().getDurationSecs());

        EpgResponse epg = body(c -> api.getShortEpg("alice", "alice123", "get_short_epg", 101, c));
        assertEquals(3, epg.getEpgListings().size());
        long start = Long.parseLong(epg.getEpgListings().get(1).getStartTimestamp());
        long stop = Long.parseLong(epg.getEpgListings().get(1).getStopTimestamp());
        long now = System.currentTimeMillis() / 1000;
        assertTrue(start <= now && now < stop);
    }

    @Test
    public void appDataNotificationsAndFeedback() throws Exception {
        SettingsResponse settings = body(c -> api.getSettings(c));
        assertEquals(stub.baseUrl() + "trial/", settings.getSettings().get("chatbot_url"));
        UpdateResponse update = body(c -> api.checkUpdate("2.0.0", c));
        assertTrue(update.getUpdateAvailable());

        NotificationsResponse list = body(c -> api.getNotifications("list", "token-alice", c));
        assertEquals(2, list.getNotifications().size());
        assertEquals(Integer.valueOf(2), list.getUnreadCount());
        MarkReadResponse marked = body(c -> api.markNotificationRead("mark_read", "token-alice", 1, c));
        assertTrue(marked.getSuccess());
        NotificationsResponse unread = body(c -> api.getUnreadCount("unread", "token-alice", c));
        assertEquals(Integer.valueOf(1), unread.getUnreadCount());

        FeedbackResponse feedback = body(c -> api.sendFeedback("token-alice", 101, "Canal Notícias 24h", 1, "Notícias", 2,
                "Sem som", "TV", "2.3.0", "live", null, null, null, c));
        assertTrue(feedback.getSuccess());
        assertEquals("Sem som", stub.feedback().get(0).getAsJsonObject().get("problem_description").getAsString());
    }

    @Test
    public void trialOncePerDevice() throws Exception {
        SettingsResponse settings = body(c -> api.getSettings(c));
        ChatbotService.setChatbotUrl(settings.getSettings().get("chatbot_url"));
        FreeTrialResponse trial = await(c -> ChatbotService.fetchCredentials("device-9", c));
        assertEquals("success", login(trial.getUsername(), trial.getPassword()).getStatus());
        SaveTrialRequest request = new SaveTrialRequest("device-9", trial.getUsername(), trial.getPassword(), trial.getDuration());
        Response<FreeTrialResponse> saved = await(c -> ChatbotService.saveTrial(request, c));
        assertTrue(saved.body().getSuccess());
        assertNull(await(c -> ChatbotService.fetchCredentials("device-9", c)));
        assertTrue(ChatbotService.getLastError().contains("já solicitou"));
    }

    @Test
    public void sportsAndMovieDetails() throws Exception {
        EspnApiService espn = ApiServiceFactory.getEspnApiService();
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd");
        String dates = day.format(new Date()) + "-" + day.format(new Date(System.currentTimeMillis() + 14 * 86400000L));
        SportsResponse board = body(c -> espn.getSoccerScoreboard("bra.1", dates, c));
        assertEquals(2, board.getEvents().size());
        assertEquals("Flamengo", board.getEvents().get(0).getHomeTeam().getTeam().getDisplayName());
        StandingsResponse table = body(c -> espn.getSoccerStandings("bra.1", c));
        assertEquals(23, table.getChildren().get(0).getStandings().getEntries().get(0).getPoints());
        MatchSummaryResponse summary = body(c -> espn.getMatchSummary("bra.1", "9001", c));
        assertEquals(2, summary.getBoxscore().getTeams().size());

        TmdbSearchResponse found = body(c -> TmdbConfig.getTmdbService().searchMovie(TmdbConfig.getApiKey(), "Missão Final", "pt-BR", 2021, c));
        int id = found.getResults().get(0).getId();
        TmdbMovieDetails details = body(c -> TmdbConfig.getTmdbService().getMovieDetails(id, TmdbConfig.getApiKey(), "pt-BR", "credits", c));
        assertEquals("Ana Lima", details.getDirector());
        assertEquals("Ação, Suspense", details.getGenresText());
        assertNotNull(details.getCountry());
    }
}
