/*
 * Builds and drives the movie browsing screen: a single-column category list, a six-column movie
 * grid, a search panel with an on-screen letter keyboard, and tabs, favorites and paging buttons.
 * onCreate resolves credentials, builds every view and listener, and launches
 * MoviesLoadJob, which is expected to fill categories and later call
 * selectInitialCategory. Choosing a category (initially or by click) sets selectedCategoryId and
 * calls loadMovies. refreshMovieList turns the movies field into what the grid shows by applying
 * the adult filter, the favorites filter and sorting. favoriteIds, showFavorites and
 * parentalUnlocked are state shared by these paths and by the static helpers the listener classes
 * call back into.
 */
package com.syrenor.neobox.ui;

import android.view.ViewGroup;
import unnamed.CoroutineBridge;
import unnamed.MoviesLoaderKt;
import unnamed.LoadMoviesTaskKt;
import kotlin.collections.SetsKt;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import com.bumptech.glide.RequestBuilder;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import java.util.Collections;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.core.view.WindowCompat;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrenor.neobox.databinding.ActivityMoviesListBinding;
import com.syrenor.neobox.model.Movie;
import com.syrenor.neobox.model.MovieCategory;
import com.bumptech.glide.Glide;
import com.xuidev.newbox.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import unnamed.ChildAttachListener;
import unnamed.ActionLambda;
import unnamed.AdultContentFilter;
import unnamed.AutoFocusTextWatcher;
import unnamed.BackgroundSettingsFetcher;
import unnamed.ButtonClickListener;
import unnamed.CacheSyncHelper;
import androidx.core.content.res.ResourcesCompat;
import unnamed.ContentActionFunction;
import unnamed.Credentials;
import unnamed.DismissListener;
import kotlinx.coroutines.Dispatchers;
import unnamed.FavoritesStore;
import unnamed.KeyNavListener;
import unnamed.ListAdapterHolder;
import unnamed.MoviesLoadJob;
import unnamed.MovieListAdapter;
import unnamed.MoviesListCallback;
import unnamed.ParentalPasswordStore;
import unnamed.PinConfirmListener;
import unnamed.PinKeyListener;
import unnamed.ReminderSorter;
import unnamed.RotationSpinner;
import unnamed.ScrollRunnable;
import unnamed.SearchKeyListener;
import unnamed.SearchRoutineKt;
import unnamed.ItemLongClickListener;

public final class MoviesListActivity extends AppCompatActivity {
    public static final int STABLE = 0;

    /**
     * View binding inflated in onCreate; every view access below goes through it, so it must be
     * set before any other method runs.
     */
    public ActivityMoviesListBinding binding;

    /**
     * Credentials used for loading content and forwarded to the detail screen; kept non-null
     * (empty string when absent) so the length checks in onCreate never see null.
     */
    public String username;
    public String password;

    /**
     * Categories in display order; positions in this list are the adapter positions used by
     * selectPosition and ScrollRunnable, so it must stay in sync with categoryAdapter.
     */
    public List categories;
    public ListAdapterHolder categoryAdapter;

    /**
     * Unfiltered movies of the current category; refreshMovieList derives the displayed list from
     * it and never modifies it.
     */
    public List<Movie> movies;
    public List searchResults;
    public MovieListAdapter movieAdapter;
    /**
     * Id of the highlighted category, or null while favorites are shown or before the first
     * selection; compared null-safely with category ids.
     */
    public String selectedCategoryId;
    /**
     * When true, updateTitle shows the favorites title and refreshMovieList keeps only movies
     * whose stream id is in favoriteIds.
     */
    public boolean showFavorites;
    /**
     * While false, refreshMovieList runs the adult filter and onCategoryClicked may ask for the
     * parental PIN before opening an adult category.
     */
    public boolean parentalUnlocked;
    public int currentPage;

    public String initialCategory;
    /**
     * Stream ids of favorite movies; replaced (not mutated) on toggle and reloaded from
     * favoritesStore in onResume, and also handed to the adapter to mark favorite items.
     */
    public Set favoriteIds;
    public FavoritesStore favoritesStore;
    public ParentalPasswordStore parentalControl;
    /**
     * Created lazily by setLoadingState on the first load and reused afterwards.
     */
    public RotationSpinner loadingIndicator;
    /**
     * Guards selectInitialCategory so the automatic first selection happens at most once even if
     * categories are delivered again.
     */
    public boolean initialSelectionDone;
    public String searchQuery;
    /**
     * The 26 letters A to Z of the on-screen keyboard; their order fixes each key's grid cell.
     */
    public final List letters;
    /**
     * Ids passed to the adult filter together with the movie list; starts empty.
     */
    public Set blockedIds;

    /**
     * Sets every list, set and string to an empty value so code running before onCreate finishes
     * or before data arrives iterates nothing instead of hitting null.
     */
    public MoviesListActivity() {
        super();
        this.username = "";
        this.password = "";
        this.categories = Collections.emptyList();
        this.movies = Collections.emptyList();
        this.favoriteIds = Collections.emptySet();
        this.blockedIds = Collections.emptySet();
        this.searchQuery = "";
        this.letters = ArraysKt.toList(new Character[] { 'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J',
                'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z' });
    }

    /**
     * Resolves credentials, configures the window, wires all grids, buttons and the keyboard,
     * starts the category load, and shows a cached background image while optionally refreshing
     * it.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ActivityMoviesListBinding.inflate(this.getLayoutInflater());
        this.setContentView(this.binding.rootView);

        // Missing extras become empty strings, so an intent without credentials falls through to
        // the stored credentials below.
        String username = this.getIntent().getStringExtra("USERNAME");
        if (username == null) {
            username = "";
        }
        this.username = username;
        String password = this.getIntent().getStringExtra("PASSWORD");
        if (password == null) {
            password = "";
        }
        this.password = password;

        // Fall back to the stored credentials when none were passed in
        if (this.username.length() == 0 || this.password.length() == 0) {
            this.username = Credentials.getUsername();
            this.password = Credentials.getPassword();
        }

        // With no usable credentials from either source, the activity is finished.
        if (this.username.length() == 0 || this.password.length() == 0) {
            this.finish();
            return;
        }

        this.favoritesStore = new FavoritesStore(this);
        this.parentalControl = new ParentalPasswordStore(this);
        this.getIntent().getStringExtra("CONTENT_TYPE");
        // SHOW_FAVORITES opens the screen in favorites mode; INITIAL_CATEGORY is a partial name
        // that selectInitialCategory matches against category names.
        this.showFavorites = this.getIntent().getBooleanExtra("SHOW_FAVORITES", false);
        this.initialCategory = this.getIntent().getStringExtra("INITIAL_CATEGORY");
        WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
        Window window = this.getWindow();
        View decorView = this.getWindow().getDecorView();
        WindowInsetsControllerCompat insets = new WindowInsetsControllerCompat(window, window.getDecorView());
        // 7 = status bar, navigation bar and caption bar: the system bars
        insets.hide(WindowInsetsCompat.Type.systemBars());
        insets.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        this.categoryAdapter = new ListAdapterHolder(new MoviesListCallback(this, 0), new MoviesListCallback(this, 1));
        VerticalGridView categoryGrid = this.binding.listCategories;
        categoryGrid.setNumColumns(1);
        categoryGrid.setAdapter(this.categoryAdapter);
        // 131072 is ViewGroup.FOCUS_BEFORE_DESCENDANTS, so the category grid itself takes focus
        // before its children.
        categoryGrid.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        categoryGrid.setFocusable(true);
        this.movieAdapter = new MovieListAdapter(new MoviesListCallback(this, 2), new ItemLongClickListener(this, 1), ContentActionFunction.MOVIE_ACTION_8);
        VerticalGridView movieGrid = this.binding.recyclerMovies;
        // Six columns and a 24-view cache match the page size of 24 used by refreshMovieList, so
        // four rows of one page stay cached.
        movieGrid.setNumColumns(6);
        movieGrid.setAdapter(this.movieAdapter);
        movieGrid.setItemViewCacheSize(24);
        // The search grid also uses six columns, with its own adapter; applySearch finds that
        // adapter again through getAdapter rather than a field.
        RecyclerView searchGrid = this.binding.recyclerSearchResults;
        searchGrid.setLayoutManager(new GridLayoutManager(this, 6));
        searchGrid.setHasFixedSize(true);
        searchGrid.setItemViewCacheSize(24);
        searchGrid.setItemAnimator(null);
        this.binding.recyclerSearchResults.setAdapter(new MovieListAdapter(new MoviesListCallback(this, 3), new ItemLongClickListener(this, 0), ContentActionFunction.MOVIE_ACTION_7));
        // ButtonClickListener tags 1 to 7 distinguish the search, favorites, three tab and paging
        // buttons; tag 0 is used by the last keyboard key below.
        this.binding.btnSearch.setOnClickListener(new ButtonClickListener(this, 1));
        this.binding.btnFavorites.setOnClickListener(new ButtonClickListener(this, 2));
        this.binding.tabSearchFilmes.setOnClickListener(new ButtonClickListener(this, 3));
        this.binding.tabSearchSeries.setOnClickListener(new ButtonClickListener(this, 4));
        this.binding.tabSearchKids.setOnClickListener(new ButtonClickListener(this, 5));
        GridLayout keyboard = this.binding.gridKeyboard;
        // Keys are built in code, so any views from the layout are cleared first to avoid
        // duplicates if the grid is rebuilt.
        keyboard.removeAllViews();
        int keyHeight = this.getResources().getDimensionPixelSize(R.dimen.keyboard_key_height);
        int index = 0;
        // On-screen keyboard: seven keys per row
        for (Object letter : this.letters) {
            // position runs 0 to 25 in alphabet order and places each key in the seven-column
            // grid.
            int position = index++;
            if (position < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            char ch = ((Character) letter).charValue();
            TextView key = new TextView(this);
            key.setText(String.valueOf(ch));
            key.setTextSize(18.0f);
            Resources keyResources = key.getResources();
            key.setTextColor(ResourcesCompat.getColorStateList(keyResources, R.color.keyboard_key_text, this.getTheme()));
            key.setGravity(17);
            key.setFocusable(true);
            key.setFocusableInTouchMode(true);
            key.setBackgroundResource(R.drawable.selector_keyboard_key);
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
            lp.width = 0;
            lp.height = keyHeight;
            // Column is position modulo 7 and row is position divided by 7: 'A' (0) lands at
            // column 0 row 0, 'H' (7) at column 0 row 1, and 'Z' (25) at column 4 row 3, leaving
            // columns 5 and 6 of row 3 free.
            lp.columnSpec = GridLayout.spec(position % 7, 1.0f);
            lp.rowSpec = GridLayout.spec(position / 7);
            lp.setMargins(4, 4, 4, 4);
            key.setLayoutParams(lp);
            // Each letter key carries its own character, so the listener needs no lookup to know
            // which letter was pressed.
            key.setOnClickListener(new SearchKeyListener(this, ch, 2));
            keyboard.addView(key);
        }
        TextView backspaceKey = new TextView(this);
        backspaceKey.setText("_");
        backspaceKey.setTextSize(18.0f);
        Resources backspaceResources = backspaceKey.getResources();
        backspaceKey.setTextColor(ResourcesCompat.getColorStateList(backspaceResources, R.color.keyboard_key_text, this.getTheme()));
        backspaceKey.setGravity(17);
        backspaceKey.setFocusable(true);
        backspaceKey.setFocusableInTouchMode(true);
        backspaceKey.setBackgroundResource(R.drawable.selector_keyboard_key);
        GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
        lp.width = 0;
        lp.height = keyHeight;
        // The key labelled "_" spans two columns starting at column 5 of row 3, exactly filling
        // the two cells left after 'Z'.
        lp.columnSpec = GridLayout.spec(5, 2, 1.0f);
        lp.rowSpec = GridLayout.spec(3);
        lp.setMargins(4, 4, 4, 4);
        backspaceKey.setLayoutParams(lp);
        backspaceKey.setOnClickListener(new ButtonClickListener(this, 0));
        keyboard.addView(backspaceKey);
        // Child attach listeners on both grids let tagged callbacks react as item views are
        // attached or detached.
        this.binding.listCategories.addOnChildAttachStateChangeListener(new ChildAttachListener(this, 0));
        this.binding.btnSearch.setOnKeyListener(new KeyNavListener(this, 0));
        this.binding.btnFavorites.setOnKeyListener(new KeyNavListener(this, 1));
        this.binding.recyclerMovies.addOnChildAttachStateChangeListener(new ChildAttachListener(this, 1));
        // Category loading runs on the lifecycle scope, so it is tied to this activity's
        // lifecycle.
        CoroutineBridge.launch(LifecycleOwnerKt.getLifecycleScope(this), (bridgeScope, bridgeCont) -> new MoviesLoadJob(this).invoke(bridgeScope, bridgeCont));
        // The background image URL, overlay opacity and fetch time are cached in the "bg_cache"
        // preferences so the screen can show a background before any network request.
        SharedPreferences prefs = this.getSharedPreferences("bg_cache", 0);
        String cachedUrl = prefs.getString("bg_url", null);
        float cachedOpacity = prefs.getFloat("bg_opacity", 0.5f);
        if (cachedUrl != null && cachedUrl.length() != 0) {
            RequestBuilder request = (RequestBuilder) Glide.with(this).load(cachedUrl).centerCrop();
            request.into(this.binding.ivBackground);
            // Opacity is scaled to an alpha byte: the default 0.5 gives (int) 127.5 = 127, a
            // half-transparent black overlay.
            this.binding.vwBackgroundOverlay.setBackgroundColor(Color.argb((int) (cachedOpacity * 255), 0, 0, 0));
        }
        long lastFetch = prefs.getLong("bg_timestamp", 0L);
        // Refresh the cached background once it is an hour old or missing
        boolean needsRefresh = (System.currentTimeMillis() - lastFetch) / 60000 >= 60 || cachedUrl == null;
        if (needsRefresh) {
            // The fetch runs on the IO dispatcher and receives prefs and the old URL so it can
            // compare and store the new settings.
            CoroutineBridge.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), (bridgeScope, bridgeCont) -> new BackgroundSettingsFetcher(prefs, cachedUrl, this).execute(bridgeCont));
        }
    }

    /**
     * Back closes the search panel when it is VISIBLE (0) instead of leaving the screen; it sets
     * the panel GONE (8), clears the query, sets FOCUS_AFTER_DESCENDANTS (262144) on the content
     * container and puts focus back on the search button.
     */
    @Override
    public final void onBackPressed() {
        if (this.binding.layoutSearch.getVisibility() == 0) {
            this.binding.layoutSearch.setVisibility(View.GONE);
            this.searchQuery = "";
            this.binding.layoutMainContent.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
            this.binding.btnSearch.requestFocus();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Chains one PIN field: next goes to a text watcher on current and prev to a key listener on
     * current; the first field gets no prev and the last no next, so the chain ends are passed as
     * null.
     */
    public static final void linkPinFields(EditText current, EditText next, EditText prev) {
        current.addTextChangedListener(new AutoFocusTextWatcher(next, 3));
        current.setOnKeyListener(new PinKeyListener(current, prev, 0));
    }

    /**
     * Title priority: favorites mode wins; otherwise the name of the category whose id equals
     * selectedCategoryId; "Filmes" when no category is selected, the id is not found, or the found
     * category has no name.
     */
    public final void updateTitle() {
        String title;
        if (this.showFavorites) {
            title = "Favoritos";
        } else if (this.selectedCategoryId != null) {
            Object found = null;
            for (Object element : this.categories) {
                if (Intrinsics.areEqual(((MovieCategory) element).getCategoryId(), this.selectedCategoryId)) {
                    found = element;
                    break;
                }
            }
            MovieCategory cat = (MovieCategory) found;
            title = cat != null ? cat.getCategoryName() : null;
            if (title == null) {
                title = "Filmes";
            }
        } else {
            title = "Filmes";
        }
        this.binding.tvCategoryTitle.setText(title);
    }

    /**
     * Runs the first automatic selection once categories exist; it returns without effect if
     * categories are still empty, so it can be called again when they arrive.
     */
    public static final void selectInitialCategory(MoviesListActivity activity) {
        if (!activity.initialSelectionDone && !activity.categories.isEmpty()) {
            // In favorites mode no category is highlighted; the selection is marked done and
            // LoadMoviesTask starts.
            if (activity.showFavorites) {
                activity.selectedCategoryId = null;
                activity.initialSelectionDone = true;
                CoroutineBridge.launch(LifecycleOwnerKt.getLifecycleScope(activity), (bridgeScope, bridgeCont) -> LoadMoviesTaskKt.loadMovies(activity, bridgeCont));
            } else {
                // Matching is case-insensitive via Locale.ROOT upper-casing; a category whose name
                // contains the partial text, or contains "CINEMA", is taken, whichever comes first
                // in list order.
                String partial = activity.initialCategory;
                MovieCategory matched = null;
                if (partial != null) {
                    String upperPartial = partial.toUpperCase(Locale.ROOT);
                    for (Object element : activity.categories) {
                        String name = ((MovieCategory) element).getCategoryName();
                        String upper = name != null ? name.toUpperCase(Locale.ROOT) : "";
                        if (StringsKt.contains(upper, upperPartial, false)
                                || StringsKt.contains(upper, "CINEMA", false)) {
                            matched = (MovieCategory) element;
                            break;
                        }
                    }
                }

                // The "TOP 10" search runs only when nothing matched above, including when no
                // INITIAL_CATEGORY was given.
                MovieCategory top10Match = null;
                if (matched == null) {
                    for (Object element : activity.categories) {
                        String name = ((MovieCategory) element).getCategoryName();
                        String upper = name != null ? name.toUpperCase(Locale.ROOT) : "";
                        if (StringsKt.contains(upper, "TOP 10", false)
                                || StringsKt.contains(upper, "TOP10", false)
                                || Intrinsics.areEqual(upper, "TOP TEN")) {
                            top10Match = (MovieCategory) element;
                            break;
                        }
                    }
                }

                // Fallback order is: partial or CINEMA match, then a TOP 10 category, then the
                // first category. Example: with INITIAL_CATEGORY "acao" and categories "Drama",
                // "Top 10 Semana", the first pass finds nothing and "Top 10 Semana" is chosen.
                MovieCategory category = matched;
                if (matched == null) {
                    if (top10Match == null) {
                        category = (MovieCategory) CollectionsKt.firstOrNull(activity.categories);
                    } else {
                        category = top10Match;
                    }
                }

                if (category != null) {
                    int position = activity.categories.indexOf(category);
                    if (position >= 0) {
                        // The adapter highlight is set at once, while scrolling is posted to the
                        // grid so it runs after pending layout.
                        activity.categoryAdapter.selectPosition(position);
                        activity.binding.listCategories.post(new ScrollRunnable(activity, position, 0));
                        activity.selectedCategoryId = category.getCategoryId();
                        activity.showFavorites = false;

                        // Movies load before the title updates; updateTitle only reads categories
                        // and selectedCategoryId, so it does not depend on the load.
                        activity.loadMovies(category.getCategoryId());
                        activity.updateTitle();
                    }
                }

                // Marked done even when no position was found, so the automatic selection is never
                // retried.
                activity.initialSelectionDone = true;
            }
        }
    }

    /**
     * Starts MoviesLoader on the lifecycle scope; the category id is passed explicitly, so callers
     * set selectedCategoryId themselves.
     */
    public final void loadMovies(String categoryId) {
        CoroutineBridge.launch(LifecycleOwnerKt.getLifecycleScope(this), (bridgeScope, bridgeCont) -> MoviesLoaderKt.loadMovies(this, categoryId, bridgeCont));
    }

    /**
     * A blank query clears the search grid and shows "TOTAL/0" without starting a search;
     * otherwise SearchRoutine runs and reads searchQuery from the activity.
     */
    public final void applySearch() {
        if (StringsKt.isBlank(this.searchQuery)) {
            RecyclerView.Adapter current = this.binding.recyclerSearchResults.getAdapter();
            MovieListAdapter adapter = current instanceof MovieListAdapter ? (MovieListAdapter) current : null;
            if (adapter != null) {
                adapter.setMovies(Collections.emptyList());
            }

            this.binding.tvSearchResultsTotal.setText("TOTAL/0");
            return;
        }
        CoroutineBridge.launch(LifecycleOwnerKt.getLifecycleScope(this), (bridgeScope, bridgeCont) -> SearchRoutineKt.searchMovies(this, bridgeCont));
    }

    /**
     * Builds the displayed list in a fixed order: adult filter (only while locked), favorites
     * filter (only in favorites mode), sort, then pushes it to the adapter and updates the
     * counters.
     */
    public final void refreshMovieList() {
        List display = this.movies;
        if (!this.parentalUnlocked) {
            List adultKeywords = AdultContentFilter.adultKeywords;
            display = AdultContentFilter.filterAdultMovies(display, this.blockedIds);
        }

        // Favorites filtering works on the already adult-filtered list, so a locked screen never
        // shows adult favorites.
        if (this.showFavorites) {
            ArrayList favorites = new ArrayList<>();
            for (Object element : display) {
                Movie movie = (Movie) element;
                if (this.favoriteIds.contains(movie.getStreamId())) {
                    favorites.add(element);
                }
            }
            display = favorites;
        }

        // ReminderSorter with 10 gives the display order; the sorted list, not movies, is what the
        // adapter receives.
        List sorted = CollectionsKt.sortedWith(display, new ReminderSorter(10));
        this.movieAdapter.setMovies(sorted);
        this.movieAdapter.setSelectedIds(this.favoriteIds);
        TextView total = this.binding.tvTotal;
        StringBuilder builder = new StringBuilder("TOTAL/");
        // The total comes from the adapter's itemCount after setMovies, so it counts exactly what
        // is displayed.
        total.setText(builder.append(this.movieAdapter.itemCount).toString());
        // 24 items per page
        int totalPages = this.movieAdapter.itemCount > 0 ? (int) Math.ceil(this.movieAdapter.itemCount / 24.0) : 1;
        this.binding.tvPage.setText("1/" + totalPages);
    }

    /**
     * Flips one movie's favorite state in both the persisted store and favoriteIds, then updates
     * that item's mark in the grid by position.
     */
    public static final void toggleFavorite(MoviesListActivity activity, Movie movie, int position) {
        boolean wasFavorite = activity.favoriteIds.contains(movie.getStreamId());
        FavoritesStore store = activity.favoritesStore;
        String message;
        if (wasFavorite) {
            int streamId = movie.getStreamId();
            // Both branches edit the store's set, write it back as JSON under the store key with
            // apply, then replace favoriteIds with a new set rather than mutating it.
            Set favorites = store.getFavorites();
            favorites.remove(streamId);
            String json = store.gson.toJson(favorites);
            store.prefs.edit().putString(store.favoritesKey, json).apply();
            activity.favoriteIds = SetsKt.minus(activity.favoriteIds, movie.getStreamId());
            message = "Removido dos favoritos";
        } else {
            int streamId = movie.getStreamId();
            Set favorites = store.getFavorites();
            favorites.add(streamId);
            String json = store.gson.toJson(favorites);
            store.prefs.edit().putString(store.favoritesKey, json).apply();
            activity.favoriteIds = SetsKt.plus(activity.favoriteIds, movie.getStreamId());
            message = "Adicionado aos favoritos";
        }

        Toast.makeText(activity, message, 0).show();
        // The item at position gets the new state (the opposite of wasFavorite) so only that cell
        // is updated.
        activity.movieAdapter.setSelected(position, !wasFavorite);
        // In favorites mode a removed movie must disappear, so the whole list is rebuilt.
        if (activity.showFavorites) {
            activity.refreshMovieList();
        }
    }

    /**
     * Finds the position of selectedCategoryId in categories (-1 when absent or null and no id
     * matches) and posts a scroll there; with no match it just focuses the category grid.
     */
    public final void scrollToSelectedCategory() {
        Iterator iterator = this.categories.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            if (Intrinsics.areEqual(((MovieCategory) iterator.next()).getCategoryId(), this.selectedCategoryId)) {
                break;
            }
            index++;
        }

        if (index >= 0) {
            this.binding.listCategories.post(new ScrollRunnable(this, index, 1));
        } else {
            this.binding.listCategories.requestFocus();
        }
    }

    /**
     * Marks exactly one of the three tabs selected; an index outside 0 to 2 (such as -1) selects
     * no tab and shows "Filmes" as the section title.
     */
    public final void setTabSelected(int index) {
        this.binding.tabSearchFilmes.setSelected(index == 0);
        this.binding.tabSearchSeries.setSelected(index == 1);
        this.binding.tabSearchKids.setSelected(index == 2);
        List titles = ArraysKt.toList(new String[] { "Filmes", "Series", "Kids" });
        String title = index >= 0 && index <= CollectionsKt.getLastIndex(titles) ? (String) titles.get(index) : "Filmes";
        this.binding.tvSearchResultsTitle.setText((CharSequence) title);
    }

    /**
     * Shows the placeholder "Buscar Conteudo" while the query is empty, otherwise the typed query.
     */
    public final void updateSearchHint() {
        this.binding.tvSearchText.setText((CharSequence) (this.searchQuery.length() == 0 ? "Buscar Conteudo" : this.searchQuery));
    }

    /**
     * Re-reads the persisted favorites each time the screen resumes, so favoriteIds and the
     * adapter marks match the store; in favorites mode the list is rebuilt as well.
     */
    @Override
    public final void onResume() {
        super.onResume();
        Set refreshedFavorites = this.favoritesStore.getFavorites();
        this.favoriteIds = refreshedFavorites;
        this.movieAdapter.setSelectedIds(refreshedFavorites);
        if (this.showFavorites) {
            this.refreshMovieList();
        }
    }

    /**
     * Shows or hides the loading overlay (VISIBLE 0 or GONE 8) and starts or stops the spinner;
     * the spinner is built on the first show, so a hide before any show just hides the overlay.
     */
    public static final void setLoadingState(MoviesListActivity activity, boolean isLoading) {
        activity.binding.loadingOverlay.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        if (isLoading) {
            if (activity.loadingIndicator == null) {
                FrameLayout container = activity.binding.loadingDots.rootView;
                activity.loadingIndicator = new RotationSpinner(container);
            }

            RotationSpinner spinner = activity.loadingIndicator;
            if (spinner != null) {
                spinner.start();
            }
        } else {
            RotationSpinner spinner = activity.loadingIndicator;
            if (spinner != null) {
                spinner.stop();
            }
        }
    }

    /**
     * Opens MediaDetailActivity with the movie and the same USERNAME and PASSWORD extras this
     * screen reads in onCreate.
     */
    public static final void openMovieDetail(MoviesListActivity activity, Movie movie) {
        Intent intent = new Intent(activity, MediaDetailActivity.class);
        intent.putExtra("movie", movie);
        intent.putExtra("USERNAME", activity.username);
        intent.putExtra("PASSWORD", activity.password);
        activity.startActivity(intent);
    }

    /**
     * Clicking the already selected category does nothing unless favorites mode is on, so
     * reselecting it from favorites still reloads that category.
     */
    public static final void onCategoryClicked(MoviesListActivity activity, MovieCategory c) {
        if (!Intrinsics.areEqual(c.getCategoryId(), activity.selectedCategoryId) || activity.showFavorites) {
            String categoryName = c.getCategoryName();
            // Adult categories ask for the parental PIN when one is set
            if (ParentalPasswordStore.isAdultText(categoryName) && !activity.parentalUnlocked) {
                // The PIN dialog is shown only when a parental password exists; with none set, the
                // adult category opens directly through the code below.
                if (activity.parentalControl.hasPassword()) {
                    // onSuccess captures the activity and the clicked category and is handed to
                    // PinConfirmListener, so the category is acted on only through that listener.
                    ActionLambda onSuccess = new ActionLambda(5, activity, c);
                    Dialog dialog = new Dialog(activity);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_parental_control);
                    Window window = dialog.getWindow();
                    if (window != null) {
                        // A transparent background and WRAP_CONTENT (-2) size let the layout's own
                        // shape and size show.
                        window.setBackgroundDrawable(new ColorDrawable(0));
                        window.setLayout(-2, -2);
                    }

                    dialog.setCancelable(true);
                    TextView title = (TextView) dialog.findViewById(R.id.tv_title);
                    TextView subtitle = (TextView) dialog.findViewById(R.id.tv_subtitle);
                    title.setText((CharSequence) "Controle Parental");
                    subtitle.setText((CharSequence) "Este conte\u00fado requer autoriza\u00e7\u00e3o.\nDigite o PIN de 4 d\u00edgitos para continuar.");
                    EditText pin1 = (EditText) dialog.findViewById(R.id.et_pin_1);
                    EditText pin2 = (EditText) dialog.findViewById(R.id.et_pin_2);
                    EditText pin3 = (EditText) dialog.findViewById(R.id.et_pin_3);
                    EditText pin4 = (EditText) dialog.findViewById(R.id.et_pin_4);
                    TextView error = (TextView) dialog.findViewById(R.id.tv_error);
                    Button btnConfirm = (Button) dialog.findViewById(R.id.btn_confirm);
                    Button btnCancel = (Button) dialog.findViewById(R.id.btn_cancel);
                    // Fields and error are reset before showing, so the dialog always opens with
                    // empty PIN boxes and no error text.
                    pin1.setText((CharSequence) "");
                    pin2.setText((CharSequence) "");
                    pin3.setText((CharSequence) "");
                    pin4.setText((CharSequence) "");
                    error.setVisibility(View.GONE);
                    // Links the four fields into a chain in which each field's successor and
                    // predecessor are its neighbours.
                    linkPinFields(pin1, pin2, null);
                    linkPinFields(pin2, pin3, pin1);
                    linkPinFields(pin3, pin4, pin2);
                    linkPinFields(pin4, null, pin3);
                    btnConfirm.setOnClickListener(new PinConfirmListener(pin1, pin2, pin3, pin4, error, activity, dialog, onSuccess, 0));
                    btnCancel.setOnClickListener(new DismissListener(dialog, 3));
                    dialog.show();
                    pin1.requestFocus();
                    // Returns so the category is not selected until the PIN is confirmed.
                    return;
                }
            }

            // The selection is recorded and favorites mode left before updating the title, because
            // updateTitle reads both fields.
            activity.selectedCategoryId = c.getCategoryId();
            activity.showFavorites = false;
            activity.updateTitle();
            activity.loadMovies(c.getCategoryId());
        }
    }
}
