/*
 * Drives the app from its logged-in main screen as a remote-control user would, through the
 * inherited app helper: clicks on view ids, key presses and fixed waits. It then checks three
 * things: the foreground activity's simple name, visible texts read with text(), and the requests
 * the backend logged. To tie a request to one action, a test records the size of
 * backend.requests() just before that action, and requested() searches only the entries added
 * after that index. A few tests reach into an activity's public player field to seek. One changes
 * a row of backend.data() for a single action and puts it back in a finally block.
 */
package com.syrenor.neobox.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.xuidev.newbox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The VOD tabs, list screens, media detail and Hot tab, reached as a user does from the start. */
@RunWith(RobolectricTestRunner.class)
public class VodJobsTest extends LoggedInJobTest {
    /**
     * Clicks a tab of the main screen and waits 3 s so that its rows are on screen. Tests that go
     * on to open a list screen wait again on their own.
     */
    private void tab(String id) {
        app.click(id);
        app.waitMs(3000);
    }

    private void backHome() {
        // Presses BACK every 500 ms with no limit on the number of presses, so it returns only
        // once MainActivity is in front.
        while (!activityName().equals("MainActivity")) {
            app.key("BACK");
            app.waitMs(500);
        }
    }

    private String activityName() {
        // Tests compare this with plain class names such as "MediaDetailActivity", so the
        // activity's package plays no part.
        return app.activity().getClass().getSimpleName();
    }

    private boolean requested(int from, String path, String action) {
        // Looks only at the requests logged from index from onward, so a request made before the
        // recorded size can't satisfy the check. A null action matches any request; otherwise the
        // request's action parameter must equal it. Example: with from = 12 and 15 requests
        // logged, only entries 12, 13 and 14 are searched.
        return backend.requests().subList(from, backend.requests().size()).stream()
                .anyMatch(r -> r.path.equals(path) && (action == null || action.equals(r.params.get("action"))));
    }

    @Test
    public void kidsTabShowsOnlyKidsTitles() {
        tab("tab_kids");
        assertTrue(text("tv_title").contains("O Pequeno Dragão"));
        // the third card opens the third kids title
        app.click("card_poster2");
        app.waitMs(4000);
        assertEquals("MediaDetailActivity", activityName());
        assertEquals("Patrulha Canina: Resgate na Neve (2021)", text("tv_title"));
    }

    @Test
    public void animesTabShowsOnlyAnimes() {
        tab("tab_animes");
        assertTrue(text("tv_title").contains("Guerreiros do Vento"));
        app.click("card_banner");
        app.waitMs(4000);
        assertEquals("MediaDetailActivity", activityName());
        assertEquals("Guerreiros do Vento", text("tv_title"));
    }

    @Test
    public void filmesBannerOpensDetailAndPlayStartsTheMovieStream() {
        tab("tab_filmes");
        // The request count taken before the click marks where requested() starts, so the detail
        // lookup checked below must come from opening the banner.
        int before = backend.requests().size();
        app.click("card_banner");
        app.waitMs(3000);
        assertEquals("MediaDetailActivity", activityName());
        // The detail fetches the title's extra data from the movie-details path, for id 501.
        assertTrue(requested(before, "/tmdb/movie/501", null));
        // Counted again so that the stream check sees only what the play button caused.
        int play = backend.requests().size();
        app.click("btn_play");
        app.waitMs(3000);
        assertEquals("FullscreenPlayerActivity", activityName());
        // The stream URL carries the account's user and password as path parts, then the stream id
        // 1001 and the container extension.
        assertTrue(requested(play, "/movie/alice/alice123/1001.mp4", null));
        // the title, and the one-second tick's length of the stand-in's two-minute media
        assertEquals("Missão Final (2021)", text("tv_movie_title"));
        assertEquals("02:00", text("tv_info_end_time"));
        // the network speed readout samples the device's received bytes each second
        assertTrue(text("tv_network_speed").endsWith("B/S"));
        // left at 40 s (the test moves the player there), the detail offers to resume
        ((com.syrenor.neobox.ui.FullscreenPlayerActivity) app.activity()).player.seekTo(40_000);
        // The short wait lets the player take the new position before BACK leaves it.
        app.waitMs(500);
        app.key("BACK");
        // the preview that the fullscreen player released plays again
        assertNotNull(((com.syrenor.neobox.ui.MediaDetailActivity) app.activity()).player);
        app.click("btn_play");
        // 40 000 ms appears as 00:00:40 (hours, minutes, seconds). The message is read right after
        // the click, with no wait.
        assertEquals("Começar a partir de: 00:00:40", text("tv_resume_message"));
    }

    @Test
    public void filmesTodosOpensTheCategoryListAndGrid() {
        tab("tab_filmes");
        int before = backend.requests().size();
        app.click("card_todos");
        app.waitMs(4000);
        assertEquals("MoviesListActivity", activityName());
        assertEquals("Ação", text("tv_category_title"));
        // The list screen loads the movie catalogue through the get_vod_streams action of
        // player_api.php.
        assertTrue(requested(before, "/player_api.php", "get_vod_streams"));
        // the A-Z search opens its panel; P, E list the two titles with "pe"
        assertEquals(View.GONE, app.activity().findViewById(R.id.layout_search).getVisibility());
        app.click("btn_search");
        ViewGroup keys = (ViewGroup) app.find("grid_keyboard");
        // The keyboard grid's children are taken as the letters A to Z in order, so 'P' - 'A' = 15
        // and 'E' - 'A' = 4 are the P and E keys.
        keys.getChildAt('P' - 'A').performClick();
        keys.getChildAt('E' - 'A').performClick();
        app.waitMs(2000);
        assertEquals("TOTAL/2", text("tv_search_results_total"));
        // A RecyclerView's child count is the number of laid-out rows, which equals the match
        // count here because both matches fit on screen.
        assertEquals(2, ((ViewGroup) app.find("recycler_search_results")).getChildCount());
        // BACK first closes the search panel instead of leaving the list screen, as the next check
        // shows.
        app.key("BACK");
        assertEquals(View.GONE, app.activity().findViewById(R.id.layout_search).getVisibility());
    }

    @Test
    public void moviesListThatCannotBeReadSaysSo() {
        tab("tab_filmes");
        // the stand-in answers the movies with an id that is no number
        JsonObject first = backend.data().getAsJsonArray("vod_streams").get(0).getAsJsonObject();
        JsonElement id = first.get("stream_id");
        first.addProperty("stream_id", "x");
        try {
            app.click("card_todos");
            app.waitMs(4000);
        } finally {
            // Puts the original element back even when the click throws, so the data is as it was
            // for whatever reads it next.
            first.add("stream_id", id);
        }
        // Checked only after the data is restored. Any toast that starts with "Erro ao carregar"
        // passes, whatever detail follows.
        assertTrue(app.newToasts().stream().anyMatch(toast -> toast.startsWith("Erro ao carregar")));
    }

    @Test
    public void holdingOkOnATileOfTheMoviesListTogglesItsFavourite() {
        tab("tab_filmes");
        app.click("card_todos");
        app.waitMs(4000);
        // from the sidebar to the first tile, then OK held down as on the remote
        app.key("DPAD_RIGHT");
        app.key("DPAD_CENTER", true);
        // Exactly one new toast: the long press added the favourite once.
        assertEquals(java.util.List.of("Adicionado aos favoritos"), app.newToasts());
        // The list screen's favourites filter now counts one title, the one just added.
        app.click("btn_favorites");
        app.waitMs(2000);
        assertEquals("TOTAL/1", text("tv_total"));
        assertTrue(app.screen().contains("\"Missão Final (2021) (2021)\""));
        // A second long press on the still-focused tile removes it again, so the count drops from
        // 1 to 0: the press toggles.
        app.key("DPAD_CENTER", true);
        app.waitMs(1000);
        assertEquals("TOTAL/0", text("tv_total"));
    }

    private void enterPin(String pin) {
        // Puts one character in each box, et_pin_1 to et_pin_4, so pin must have at least four
        // characters. Any beyond the fourth are ignored, and a shorter pin throws
        // StringIndexOutOfBoundsException.
        for (int i = 0; i < 4; i++) {
            app.type("et_pin_" + (i + 1), pin.substring(i, i + 1));
        }
        // Confirms, then waits 4 s for the next screen or the error to appear.
        app.click("btn_confirm");
        app.waitMs(4000);
    }

    /** Types into the Hot list's search and presses the keyboard's action key, as its IME does. */
    private void searchHot(String query) {
        app.type("et_search", query);
        app.action("et_search");
    }

    @Test
    public void hotTabAsksThePinAndRefusesAWrongOne() {
        app.click("tab_hot");
        app.waitMs(2000);
        app.click("card_todos");
        app.waitMs(2000);
        assertEquals("Controle Parental", text("tv_title"));
        enterPin("1234");
        // A wrong PIN here leads back to the main screen instead of leaving an error on the PIN
        // screen. The movies list's adult category, tested below, behaves differently.
        assertEquals("MainActivity", activityName());
    }

    @Test
    public void hotListOpensBehindTheDefaultPinAndPlaysAVideo() {
        app.click("tab_hot");
        app.waitMs(2000);
        app.click("card_todos");
        app.waitMs(2000);
        enterPin("0000");
        assertEquals("HotListActivity", activityName());
        assertTrue(text("tv_breadcrumb").contains("ADULTO"));
        assertEquals("Noite Proibida (2018)", text("tv_title"));
        searchHot("xyz");
        // The total reads matches out of all: "xyz" matches none of the one title, giving 0/1.
        assertEquals("TOTAL   0/1", text("tv_total"));
        searchHot("noite");
        // Lower-case "noite" matches "Noite Proibida (2018)", so the search ignores case: 1/1.
        assertEquals("TOTAL   1/1", text("tv_total"));
        int play = backend.requests().size();
        // the D-pad focuses the video's row and OK opens it
        ((View) app.find("card_video").getParent()).requestFocus();
        app.key("ENTER");
        app.waitMs(3000);
        assertEquals("FullscreenPlayerActivity", activityName());
        // The Hot video plays from the movie stream path, with stream id 1006.
        assertTrue(requested(play, "/movie/alice/alice123/1006.mp4", null));
    }

    @Test
    public void adultCategoryOfTheMoviesListRefusesAWrongPinAndOpensWithTheRightOne() {
        tab("tab_filmes");
        app.click("card_todos");
        app.waitMs(4000);
        // Only the rows laid out as children of list_categories are searched. Every row named
        // "Adulto" is clicked, and the loop does not stop at the first.
        ViewGroup rows = (ViewGroup) app.find("list_categories");
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (((TextView) row.findViewById(R.id.tv_category_name)).getText().toString().equals("Adulto")) {
                row.performClick();
            }
        }
        app.settle();
        assertEquals("Controle Parental", text("tv_title"));
        enterPin("1234");
        // Here a wrong PIN keeps the PIN screen with an error, and the list stays on its previous
        // category, Ação.
        assertEquals("PIN incorreto", text("tv_error"));
        assertEquals("Ação", text("tv_category_title"));
        // The same PIN screen takes a second try. The right PIN switches the list to Adulto, which
        // holds one title.
        enterPin("0000");
        assertEquals("Adulto", text("tv_category_title"));
        assertEquals("TOTAL/1", text("tv_total"));
        // "hot" inside a word is no adult keyword
        assertFalse(unnamed.ParentalPasswordStore.isAdultText("Filhotes"));
    }

    @Test
    public void filmesBannerShowsTheReleaseDateOnlyOnTheTitleThatHasOne() {
        tab("tab_filmes");
        // the carousel turns every five seconds; Perseguição alone has a release date
        androidx.viewpager2.widget.ViewPager2 pager = (androidx.viewpager2.widget.ViewPager2) app.find("viewPager");
        java.util.Set<String> seen = new java.util.HashSet<>();
        // Runs at most 240 rounds of 250 ms, 60 s in all. It stops early once Perseguição and at
        // least one other title have been seen.
        for (int i = 0; i < 240 && !(seen.contains("Perseguição") && seen.size() > 1); i++) {
            // ViewPager2 lays its pages out in a RecyclerView, its first child, so the current
            // page's holder is looked up there. The holder is null while that page is not bound,
            // and that round is skipped.
            androidx.recyclerview.widget.RecyclerView.ViewHolder shown = ((androidx.recyclerview.widget.RecyclerView) pager.getChildAt(0))
                    .findViewHolderForAdapterPosition(pager.getCurrentItem());
            if (shown != null) {
                String title = ((TextView) shown.itemView.findViewById(R.id.tv_title)).getText().toString();
                boolean dated = title.equals("Perseguição");
                // Each title's date box is checked the first time that title is seen: shown for
                // Perseguição, hidden for every other. The title serves as the failure message.
                if (seen.add(title)) assertEquals(title, dated, shown.itemView.findViewById(R.id.release_date_container).isShown());
                // The date text itself is checked on every round in which Perseguição is in front.
                if (dated) assertEquals("2019-08-10", ((TextView) shown.itemView.findViewById(R.id.tv_release_date)).getText().toString());
            }
            app.waitMs(250);
        }
        // On failure, the message lists the titles seen, for example when Perseguição never came
        // round within 60 s.
        assertTrue(seen.toString(), seen.contains("Perseguição") && seen.size() > 1);
    }

    @Test
    public void favouriteSavedInTheDetailIsListedInFavorites() {
        // Favorites looks the saved ids up in the cached catalogue, which the list screen fills
        tab("tab_filmes");
        app.click("card_todos");
        app.waitMs(4000);
        // Back on the main screen, the Filmes banner opens the detail, with the catalogue now
        // filled by the list screen.
        backHome();
        app.click("card_banner");
        app.waitMs(3000);
        // Saves the title as a favourite from its detail, then BACK leaves the detail.
        app.click("btn_favorite");
        app.key("BACK");
        app.waitMs(1000);
        app.click("btn_profile");
        app.waitMs(2000);
        app.click("card_favorites");
        app.waitMs(3000);
        assertEquals("FavoritesActivity", activityName());
        assertEquals("TOTAL/1", text("tv_total"));
        // The empty-list message is hidden once one favourite is listed.
        assertFalse(app.activity().findViewById(R.id.tv_empty_message).isShown());
    }

    @Test
    public void watchedMovieIsListedInHistory() {
        // the history reads the movies table, which the list screen fills
        tab("tab_filmes");
        app.click("card_todos");
        app.waitMs(4000);
        backHome();
        app.click("card_banner");
        app.waitMs(3000);
        app.click("btn_play");
        app.waitMs(4000);
        // After about 4 s of playback the test returns home. The history checked below must list
        // this film.
        backHome();
        app.click("btn_profile");
        app.waitMs(2000);
        app.click("card_favorites");
        app.waitMs(2000);
        // The history is reached from the favourites screen through btn_history.
        app.click("btn_history");
        app.waitMs(2000);
        assertEquals("TOTAL/1", text("tv_total"));
    }

    @Test
    public void seriesBannerOpensTheSeriesDetailWithItsEpisodes() {
        tab("tab_series");
        int before = backend.requests().size();
        app.click("card_banner");
        app.waitMs(4000);
        assertEquals("MediaDetailActivity", activityName());
        assertEquals("Cidade Sombria", text("tv_title"));
        // A series detail asks the panel for get_series_info and the movie-details API for tv id
        // 601.
        assertTrue(requested(before, "/player_api.php", "get_series_info"));
        assertTrue(requested(before, "/tmdb/tv/601", null));
        int play = backend.requests().size();
        app.click("btn_play");
        app.waitMs(3000);
        assertEquals("FullscreenPlayerActivity", activityName());
        // Play starts the first episode, id 30001, under the series stream path.
        assertTrue(requested(play, "/series/alice/alice123/30001.mp4", null));
        // the episode ends (the test moves the player to its last second): the next of the season follows
        androidx.media3.exoplayer.ExoPlayer player = ((com.syrenor.neobox.ui.FullscreenPlayerActivity) app.activity()).player;
        // For the two-minute media this is 119 000 ms, one second before the end. The 8 s wait
        // covers the rest of playback and the move to the next episode.
        player.seekTo(player.getDuration() - 1000);
        app.waitMs(8000);
        // 30002 is the next episode of the same season.
        assertTrue(requested(play, "/series/alice/alice123/30002.mp4", null));
    }

    @Test
    public void kidsTodosOpensTheKidsList() {
        tab("tab_kids");
        int before = backend.requests().size();
        app.click("card_todos");
        app.waitMs(4000);
        assertEquals("KidsListActivity", activityName());
        // The kids list reads the movie catalogue, through the same get_vod_streams action as the
        // Filmes list.
        assertTrue(requested(before, "/player_api.php", "get_vod_streams"));
        // the first kids category (a title keyword) is selected and its title fills the grid
        assertEquals("Disney", text("tv_category_title"));
        assertTrue(text("tv_name").startsWith("Disney: Amigos da Floresta"));
    }

    @Test
    public void animesTodosOpensTheAnimesList() {
        tab("tab_animes");
        int before = backend.requests().size();
        app.click("card_todos");
        app.waitMs(4000);
        assertEquals("AnimesListActivity", activityName());
        // The animes list starts from the series categories, not the movie ones.
        assertTrue(requested(before, "/player_api.php", "get_series_categories"));
        assertEquals("Naruto", text("tv_category_title"));
        assertTrue(text("tv_name").startsWith("Naruto Clássico"));
    }
}

