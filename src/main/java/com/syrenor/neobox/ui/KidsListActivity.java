/*
 * Shows a kids catalogue screen with a category column, a six-column movie grid, an on-screen
 * letter keyboard feeding a separate search results grid, and favorites persisted through a
 * FavoritesStore. onCreate reads credentials and start options from the intent, builds every
 * view and listener, and then launches LoadKidsListContinuation on the lifecycle scope. The fields
 * movies, categories, selectedCategoryId, showFavorites, searchQuery and favoriteIds are the
 * shared state that every filter reads. applyMovieFilter derives the main grid from them and
 * filterBySearch derives the search grid. The static helpers take the activity as their first
 * argument, change that state, and then refilter and retitle, so a field must be set before the
 * filter runs.
 */
package com.syrenor.neobox.ui;

import unnamed.CoroutineBridge;
import unnamed.LoadKidsListContinuationKt;
import kotlin.collections.SetsKt;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import java.util.Collections;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.core.view.WindowCompat;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrenor.neobox.databinding.ActivityKidsListBinding;
import com.syrenor.neobox.model.Movie;
import com.syrenor.neobox.model.MovieCategory;
import com.xuidev.newbox.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import androidx.core.content.res.ResourcesCompat;
import unnamed.ContentActionFunction;
import unnamed.FavoritesStore;
import unnamed.Credentials;
import unnamed.KidsAttachListener;
import unnamed.KidsClickListener;
import unnamed.KidsListCallback;
import unnamed.KidsFilters;
import unnamed.KidsItemCallback;
import unnamed.KidsKeyListener;
import unnamed.KidsListScrollTask;
import unnamed.ListAdapterHolder;
import unnamed.MovieListAdapter;
import unnamed.ReminderSorter;
import unnamed.RotationSpinner;
import unnamed.SearchKeyListener;

public final class KidsListActivity extends AppCompatActivity {
    public ActivityKidsListBinding binding;
    /**
     * Persists favorite stream ids, and is read again in onResume and written in toggleFavorite.
     */
    public FavoritesStore favoritesStore;
    
    /**
     * Both lists start as the shared empty list and are replaced as whole lists, not mutated, so
     * the filters can iterate them at any time.
     */
    public List<MovieCategory> categories = Collections.emptyList();
    public List<Movie> movies = Collections.emptyList();
    /**
     * A null value means no category filter. An id starting with "vk:" marks a virtual category
     * that matches movie names instead of category ids.
     */
    public String selectedCategoryId = null;
    public boolean showFavorites = false;
    public String initialCategory = null;
    /**
     * A one-shot guard so that selectInitialCategory picks a category only the first time
     * categories are available.
     */
    public boolean initialCategorySelected = false;
    /**
     * Replaced with a new set on each change, through SetUtils.plus and SetUtils.minus, rather
     * than edited in place.
     */
    public Set<Integer> favoriteIds = Collections.emptySet();
    public String username = "";
    public String password = "";
    
    public ListAdapterHolder categoryAdapter;
    public MovieListAdapter movieAdapter;
    public RotationSpinner loadingOverlay;
    public String searchQuery = "";
    
    /**
     * These are the 26 keyboard letters, laid out seven per row in onCreate, so they fill rows 0
     * to 3.
     */
    public final List<Character> letters = CollectionsKt.listOf(new Character[]{
        'A', 'B', 'C', 'D', 'E', 'F', 'G',
        'H', 'I', 'J', 'K', 'L', 'M', 'N',
        'O', 'P', 'Q', 'R', 'S', 'T', 'U',
        'V', 'W', 'X', 'Y', 'Z'
    });
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityKidsListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        
        // Get credentials from intent or use default
        username = getIntent().getStringExtra("USERNAME") != null ? getIntent().getStringExtra("USERNAME") : "";
        password = getIntent().getStringExtra("PASSWORD") != null ? getIntent().getStringExtra("PASSWORD") : "";
        
        if (username.isEmpty() || password.isEmpty()) {
            username = Credentials.getUsername();
            password = Credentials.getPassword();
        }
        // If both sources leave a value empty the activity is finished and the rest of onCreate
        // is skipped.
        if (username.isEmpty() || password.isEmpty()) {
            finish();
            return;
        }
        
        favoritesStore = new FavoritesStore(this);
        
        showFavorites = getIntent().getBooleanExtra("SHOW_FAVORITES", false);
        String categoryParam = getIntent().getStringExtra("INITIAL_CATEGORY");
        initialCategory = categoryParam;

        // StatusBar Config
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, window.getDecorView());
        // 7 = status bar, navigation bar and caption bar: the system bars
        controller.hide(WindowInsetsCompat.Type.systemBars());
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        
        // Setup VerticalGridView para categorias
        categoryAdapter = new ListAdapterHolder(new KidsListCallback(this, 0), new KidsListCallback(this, 1));
        binding.listCategories.setNumColumns(1);
        binding.listCategories.setAdapter(categoryAdapter);
        binding.listCategories.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        binding.listCategories.setFocusable(true);
        
        // Setup VerticalGridView para filmes (6 colunas)
        movieAdapter = new MovieListAdapter(new KidsListCallback(this, 2), new KidsItemCallback(this, 1), ContentActionFunction.MOVIE_ACTION_5);
        binding.recyclerMovies.setNumColumns(6);
        binding.recyclerMovies.setAdapter(movieAdapter);
        // A cache of 24 matches the 24 items per page that applyMovieFilter uses to count pages.
        binding.recyclerMovies.setItemViewCacheSize(24);
        
        RecyclerView recyclerSearchResults = binding.recyclerSearchResults;
        recyclerSearchResults.setLayoutManager(new GridLayoutManager(this, 6));
        recyclerSearchResults.setHasFixedSize(true);
        recyclerSearchResults.setItemViewCacheSize(24);
        // A null item animator means results are redrawn without change animations when the search
        // list is replaced.
        recyclerSearchResults.setItemAnimator(((RecyclerView.ItemAnimator) null));
        // The search grid gets its own MovieListAdapter instance. filterBySearch reaches it back
        // through getAdapter() instead of through a field.
        binding.recyclerSearchResults.setAdapter(new MovieListAdapter(new KidsListCallback(this, 3), new KidsItemCallback(this, 0), ContentActionFunction.MOVIE_ACTION_4));

        binding.btnSearch.setOnClickListener(new KidsClickListener(this, 0));
        binding.btnFavorites.setOnClickListener(new KidsClickListener(this, 1));
        binding.tabSearchFilmes.setOnClickListener(new KidsClickListener(this, 2));
        binding.tabSearchSeries.setOnClickListener(new KidsClickListener(this, 3));
        binding.tabSearchKids.setOnClickListener(new KidsClickListener(this, 4));
        binding.keyBackspace.setOnClickListener(new KidsClickListener(this, 5));
        binding.keySearch.setOnClickListener(new KidsClickListener(this, 6));

        ViewGroup viewGroup = binding.gridKeyboard;
        // Clearing first means the keys are never duplicated when the keyboard is rebuilt.
        viewGroup.removeAllViews();
        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.keyboard_key_height);
        
            int index = 0;
            Iterator iterator = letters.iterator();
            while(iterator.hasNext()) {
               // The index, not the letter, decides the cell. For example 'Z' has index 25, so it
               // goes to column 25 % 7 = 4 and row 25 / 7 = 3.
               final char letter = ((char)(Character)iterator.next());
               if (index < 0) {
                  CollectionsKt.throwIndexOverflow();
                  throw null;
               } 
               TextView button = new TextView(this);
               button.setText(String.valueOf(letter));
            button.setTextSize(18F);
            button.setTextColor(ResourcesCompat.getColorStateList(button.getResources(), R.color.keyboard_key_text, this.getTheme()));
            button.setGravity(17);
            button.setFocusable(true);
            button.setFocusableInTouchMode(true);
                button.setBackgroundResource(R.drawable.selector_keyboard_key);
                GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
                // A width of 0 with a column weight of 1.0 makes the seven columns share the grid
                // width equally, so each key's size comes from the weight, not from its text.
                layoutParams.width = 0;
                layoutParams.height = dimensionPixelSize;
                layoutParams.columnSpec = GridLayout.spec(index % 7, 1.0F);
                layoutParams.rowSpec = GridLayout.spec(index / 7);
                int margin = 4;
                layoutParams.setMargins(margin, margin, margin, margin);
                button.setLayoutParams(layoutParams);
                // Each letter key gets a SearchKeyListener bound to its own letter.
                button.setOnClickListener(new SearchKeyListener(this, letter, 1));
                viewGroup.addView(button);
                index += 1;
            }
        
            TextView button = new TextView(this);
            button.setText("_");
            button.setTextSize(18F);
            button.setTextColor(ResourcesCompat.getColorStateList(button.getResources(), R.color.keyboard_key_text, this.getTheme()));
            button.setGravity(17);
            button.setFocusable(true);
            button.setFocusableInTouchMode(true);
            button.setBackgroundResource(R.drawable.selector_keyboard_key);
            GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
            layoutParams.width = 0;
            layoutParams.height = dimensionPixelSize;
            // Row 3 holds only 'V' to 'Z' in columns 0 to 4, so this key starts at column 5 and
            // spans 2 columns to fill the last row.
            layoutParams.columnSpec = GridLayout.spec(5, 2, 1.0F);
        layoutParams.rowSpec = GridLayout.spec(3);
            int margin = 4;
            layoutParams.setMargins(margin, margin, margin, margin);
            button.setLayoutParams(layoutParams);
            button.setOnClickListener(new KidsClickListener(this, 7));
            viewGroup.addView(button);
        
        binding.listCategories.addOnChildAttachStateChangeListener(new KidsAttachListener(this, 0));
        binding.btnSearch.setOnKeyListener(new KidsKeyListener(this, 0));
        binding.btnFavorites.setOnKeyListener(new KidsKeyListener(this, 1));
        binding.recyclerMovies.addOnChildAttachStateChangeListener(new KidsAttachListener(this, 1));
        
        // Data loading starts only after every adapter and listener exists, because the loaded
        // results are pushed into them.
        CoroutineBridge.launch(LifecycleOwnerKt.getLifecycleScope(this), (bridgeScope, bridgeCont) -> LoadKidsListContinuationKt.loadKidsList(this, bridgeCont));

        binding.ivBackground.setImageResource(R.drawable.bg_kids);
        binding.vwBackgroundOverlay.setBackgroundColor(Color.argb(102, 0, 0, 0));
    }

    /**
     * The spinner is created lazily the first time loading is shown. Hiding before any show leaves
     * it null, which is why both branches null-check it.
     */
    public static final void setLoading(KidsListActivity activity, boolean visible) {
        activity.binding.loadingOverlay.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            if (activity.loadingOverlay == null) {
                FrameLayout loadingDots = activity.binding.loadingDots.getRoot();
                activity.loadingOverlay = new RotationSpinner(loadingDots);
            }
            
            RotationSpinner spinner = activity.loadingOverlay;
            if (spinner != null) {
               spinner.start();
            }
        } else {
            RotationSpinner spinner = activity.loadingOverlay;
            if (spinner != null) {
               spinner.stop();
            }
        }
        
    }

    /**
     * Returns the virtual categories first, one per keyword category name, followed by every real
     * category whose upper-cased name contains any upper-cased keyword. For example, with keyword
     * "KIDS", a category named "Filmes Kids" is kept and "Drama" is dropped.
     */
    public static final ArrayList<MovieCategory> buildCategoryList(KidsListActivity activity, List<MovieCategory> movieCategories) {
        Iterable<String> kidsNames = KidsFilters.keywordCategories;
        List<String> keywords = KidsFilters.categoryKeywords;

        List<MovieCategory> matched = new ArrayList<>();
        for (MovieCategory category : movieCategories) {
            // A null name becomes "", so that category can only match through a keyword that is
            // itself empty.
            String name = category.getCategoryName() != null ? category.getCategoryName().toUpperCase(Locale.ROOT) : "";
            String id = category.getCategoryId() != null ? category.getCategoryId() : "";

            boolean hasMatch = false;
            for (String keyword : keywords) {
                if (StringsKt.contains(name, keyword.toUpperCase(Locale.ROOT), false)) {
                    hasMatch = true;
                    break;
                }
            }

            if (!hasMatch) {
                continue;
            }
            matched.add(category);
        }

        // Virtual categories filter movies by name; their ids carry the "vk:" prefix
        List<MovieCategory> kidsCategories = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(kidsNames, 10));
        for (String name : kidsNames) {
            kidsCategories.add(new MovieCategory("vk:" + name, name, 0));
        }

        // The virtual categories come first, so they sit at the top of the list and are the
        // fallback pick in selectInitialCategory.
        List<MovieCategory> result = CollectionsKt.plus(kidsCategories, matched);
        return (ArrayList<MovieCategory>) result;
    }

    /**
     * Forwards the credentials so the detail screen does not need to resolve them again, and tags
     * the content type as "kids".
     */
    public static final void openMovieDetail(KidsListActivity activity, Movie movie) {
        Intent intent = new Intent(activity, MediaDetailActivity.class);
        intent.putExtra("movie", movie);
        intent.putExtra("USERNAME", activity.username);
        intent.putExtra("PASSWORD", activity.password);
        intent.putExtra("CONTENT_TYPE", "kids");
        activity.startActivity(intent);
    }

    /**
     * Narrows the full movie list in two stages. The search text is applied first, and then either
     * the favorites or the selected category, never both, because favorites mode ignores
     * selectedCategoryId.
     */
    public final void applyMovieFilter() {
        List<Movie> filtered = movies;
        
        // Matching is case-insensitive because both sides are lower-cased with Locale.ROOT. A
        // movie is kept when the query appears in its name or in its genre.
        if (!StringsKt.isBlank(searchQuery)) {
            String queryLower = searchQuery.toLowerCase(Locale.ROOT);
            List<Movie> searchFiltered = new ArrayList<>();
            for (Movie movie : filtered) {
                String nameLower = movie.getName() != null ? movie.getName().toLowerCase(Locale.ROOT) : "";
                String genreLower = movie.getGenre() != null ? movie.getGenre().toLowerCase(Locale.ROOT) : "";
                if (StringsKt.contains(nameLower, queryLower, false) || StringsKt.contains(genreLower, queryLower, false)) {
                    searchFiltered.add(movie);
                }
            }
            filtered = searchFiltered;
        }
        
        if (showFavorites) {
            List<Movie> favorites = new ArrayList<>();
            for (Movie movie : filtered) {
                if (favoriteIds.contains(movie.getStreamId())) {
                    favorites.add(movie);
                }
            }
            filtered = favorites;
        } else if (selectedCategoryId != null) {
            // A virtual id such as "vk:Frozen" is stripped to "Frozen" and matched against movie
            // names. Unlike the other matches, neither side is lower-cased here and the third
            // argument is true.
            if (selectedCategoryId.startsWith("vk:")) {
                String selected = selectedCategoryId;
                Intrinsics.checkNotNull(selected);
                String categoryName = StringsKt.removePrefix(selected, "vk:");
                List<Movie> nameFiltered = new ArrayList<>();
                for (Movie movie : filtered) {
                    String movieName = movie.getName() != null ? movie.getName() : "";
                    if (StringsKt.contains(movieName, categoryName, true)) {
                        nameFiltered.add(movie);
                    }
                }
                filtered = nameFiltered;
            } else {
                List<Movie> categoryFiltered = new ArrayList<>();
                for (Movie movie : filtered) {
                    if (Intrinsics.areEqual(movie.getCategoryId(), selectedCategoryId)) {
                        categoryFiltered.add(movie);
                    }
                }
                filtered = categoryFiltered;
            }
        }
        
        // Filtering keeps the source order, so the final order comes only from this sort.
        List<Movie> sorted = CollectionsKt.sortedWith(filtered, new ReminderSorter(3));
        movieAdapter.setMovies(sorted);
        movieAdapter.setSelectedIds(favoriteIds);
        
        // Page counting always reports page 1. For example, 50 items give ceil(50 / 24.0) = 3,
        // shown as "1/3", and an empty result shows "1/1" rather than "1/0".
        binding.tvTotal.setText("TOTAL/" + movieAdapter.itemCount);
        int totalPages = movieAdapter.itemCount > 0 ? (int) Math.ceil(movieAdapter.itemCount / 24.0) : 1;
        binding.tvPage.setText("1/" + totalPages);
    }

    
    /**
     * Does nothing until categories are non-empty and only once, because initialCategorySelected
     * is set on every path that passes the guard.
     */
    public static final void selectInitialCategory(KidsListActivity activity) {
        if (!activity.initialCategorySelected && !activity.categories.isEmpty()) {
            if (activity.showFavorites) {
                activity.selectedCategoryId = null;
                activity.initialCategorySelected = true;
                activity.applyMovieFilter();
                activity.updateTitle();
                return;
            }
            
            boolean any;
            MovieCategory preferred = null;
            
            // The first category whose upper-cased name contains the requested text or "CINEMA"
            // wins. So with the request "anime" and categories "Cinema Kids" then "Anime", "Cinema
            // Kids" is chosen.
            if (activity.initialCategory != null) {
                String categoryUpper = activity.initialCategory.toUpperCase(Locale.ROOT);
                
                Iterator iterator = activity.categories.iterator();
                while(iterator.hasNext()) {
                   Object element = iterator.next();
                   MovieCategory cat = (MovieCategory) element;
                   String catName = cat.getCategoryName() != null ? cat.getCategoryName().toUpperCase(Locale.ROOT) : "";
                   if (!StringsKt.contains(catName, categoryUpper, false) && !StringsKt.contains(catName, "CINEMA", false)) {
                      any = false;
                   } else {
                      any = true;
                   }
                   if (any) {
                      preferred = cat;
                      break;
                   }
                }
                
            }
            
            if (preferred == null) {
                // When there is no request or no match, the first category is used, which after
                // buildCategoryList is the first virtual category.
                preferred = (MovieCategory)CollectionsKt.firstOrNull(activity.categories);
            }
            
            if (preferred != null) {
                int position = activity.categories.indexOf(preferred);
                if (position >= 0) {
                    activity.categoryAdapter.setSelectedPosition(position);
                    // The scroll is posted so that it runs after the list has laid out the newly
                    // selected position.
                    activity.binding.listCategories.post(new KidsListScrollTask(activity, position, 0));
                    activity.selectedCategoryId = preferred.getCategoryId();
                    activity.showFavorites = false;
                    activity.applyMovieFilter();
                    activity.updateTitle();
                }
            }
            activity.initialCategorySelected = true;
        }
    }

    /**
     * Finds the selected category's position by id, with -1 as the not-found value. If the id is
     * absent or null-mismatched, focus falls back to the category list itself.
     */
    public final void scrollToSelectedCategory() {
        int selectedIndex = -1;
        for (int i = 0; i < categories.size(); i++) {
            if (Intrinsics.areEqual(categories.get(i).getCategoryId(), selectedCategoryId)) {
                selectedIndex = i;
                break;
            }
        }

        if (selectedIndex >= 0) {
            final int finalIndex = selectedIndex;
            binding.listCategories.post(new KidsListScrollTask(this, finalIndex, 1));
        } else {
            binding.listCategories.requestFocus();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Recarregar favoritos ao voltar para a Activity
        favoriteIds = favoritesStore.getFavorites();
        movieAdapter.setSelectedIds(favoriteIds);
        // Re-aplicar filtro para atualizar o UI
        if (showFavorites) {
            applyMovieFilter();
        }
    }

    public final void updateTitle() {
        // Falls back to "Kids" when no category is selected, when the selected id is not in the
        // list, or when the matching category has a null name.
        String titleText = "Kids";
        
        if (showFavorites) {
            titleText = "Favoritos";
        } else if (selectedCategoryId != null) {
            for (MovieCategory category : categories) {
                if (Intrinsics.areEqual(category.getCategoryId(), selectedCategoryId)) {
                    titleText = category.getCategoryName() != null ? category.getCategoryName() : "Kids";
                    break;
                }
            }
        }
        
        binding.tvCategoryTitle.setText(titleText);
    }

    public static final void toggleFavorite(KidsListActivity activity, Movie movie, int position) {
        // Whether to add or remove is decided from the in-memory set. The stored set is then read
        // again, changed and written back as JSON under store.key.
        boolean isFavorited = activity.favoriteIds.contains(movie.getStreamId());
        FavoritesStore store = activity.favoritesStore;
        String message;
        
        if (isFavorited) {
            // Remove from favorites
            int streamId = movie.getStreamId();
            Set<Integer> stored = store.getFavorites();
            stored.remove(streamId);
            String json = store.gson.toJson(stored);
            // apply() commits the preferences write in the background, so the in-memory set below
            // is what the screen uses right away.
            store.prefs.edit().putString(store.favoritesKey, json).apply();
            activity.favoriteIds = SetsKt.minus(activity.favoriteIds, movie.getStreamId());
            message = "Removido dos favoritos";
        } else {
            // Add to favorites
            int streamId = movie.getStreamId();
            Set<Integer> stored = store.getFavorites();
            stored.add(streamId);
            String json = store.gson.toJson(stored);
            store.prefs.edit().putString(store.favoritesKey, json).apply();
            activity.favoriteIds = SetsKt.plus(activity.favoriteIds, movie.getStreamId());
            message = "Adicionado aos favoritos";
        }
        
        Toast.makeText(activity, message, 0).show();
        
        // Update adapter with new favorite status
        activity.movieAdapter.setSelected(position, !isFavorited);
        
        // If showing favorites, reapply filter to remove this item
        if (activity.showFavorites) {
            activity.applyMovieFilter();
        }
    }

    /**
     * Searches the whole movie list by name or genre, independent of the selected category and of
     * favorites mode, and fills only the search results grid. A blank query empties that grid and
     * shows "TOTAL/0".
     */
    public final void filterBySearch() {
        if (StringsKt.isBlank(searchQuery)) {
            // Clear search results
            RecyclerView rv = binding.recyclerSearchResults;
            // The instanceof check also covers a null adapter, so either case simply skips the
            // update.
            MovieListAdapter adapter = rv.getAdapter() instanceof MovieListAdapter ? (MovieListAdapter) rv.getAdapter() : null;
            if (adapter != null) {
                adapter.setMovies(Collections.emptyList());
            }
            binding.tvSearchResultsTotal.setText("TOTAL/0");
            return;
        }

        String queryLower = searchQuery.toLowerCase(Locale.ROOT);
        List<Movie> source = movies;
        List<Movie> filtered = new ArrayList<>();
        for (Movie movie : source) {
            String nameLower = movie.getName() != null ? movie.getName().toLowerCase(Locale.ROOT) : "";
            String genreLower = movie.getGenre() != null ? movie.getGenre().toLowerCase(Locale.ROOT) : "";
            if (StringsKt.contains(nameLower, queryLower, false) || StringsKt.contains(genreLower, queryLower, false)) {
                filtered.add(movie);
            }
        }

        RecyclerView rv = binding.recyclerSearchResults;
        MovieListAdapter adapter = rv.getAdapter() instanceof MovieListAdapter ? (MovieListAdapter) rv.getAdapter() : null;
        if (adapter != null) {
            adapter.setMovies(filtered);
            adapter.setSelectedIds(favoriteIds);
        }
        binding.tvSearchResultsTotal.setText("TOTAL/" + filtered.size());
    }

    public static final void onCategorySelected(KidsListActivity activity, MovieCategory category) {
        // Refilters only when a different category is picked, or when leaving favorites mode.
        // Picking any category while favorites are shown always switches back to category
        // browsing.
        if (!Intrinsics.areEqual(category.getCategoryId(), activity.selectedCategoryId) || activity.showFavorites) {
            activity.selectedCategoryId = category.getCategoryId();
            activity.showFavorites = false;
            activity.applyMovieFilter();
            activity.updateTitle();
        }
    }

    /**
     * Indices 0 to 2 select one tab each. Any other index selects no tab and sets the title to
     * "Kids"; for example, index 5 is past getLastIndex, which is 2.
     */
    public final void updateTabSelection(int index) {
        binding.tabSearchFilmes.setSelected(index == 0);
        binding.tabSearchSeries.setSelected(index == 1);
        binding.tabSearchKids.setSelected(index == 2);
        
        List<String> labels = CollectionsKt.listOf(new String[]{"Filmes", "Series", "Kids"});
        binding.tvSearchResultsTitle.setText(index >= 0 && index <= CollectionsKt.getLastIndex(labels) ? labels.get(index) : "Kids");
    }

    public final void updateSearchHint() {
        // An empty query shows the placeholder "Buscar Kids" instead of an empty field.
        binding.tvSearchText.setText(searchQuery.length() == 0 ? "Buscar Kids" : searchQuery);
    }

    @Override
    public final void onBackPressed() {
        // While the search panel is open, Back only closes it, clears the query, resets focus
        // handling on the main content and returns focus to the search button. Only when the panel
        // is closed does Back leave the activity.
        if (binding.layoutSearch.getVisibility() == View.VISIBLE) {
            binding.layoutSearch.setVisibility(View.GONE);
            searchQuery = "";
            binding.layoutMainContent.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
            binding.btnSearch.requestFocus();
        } else {
            super.onBackPressed();
        }
    }
}
