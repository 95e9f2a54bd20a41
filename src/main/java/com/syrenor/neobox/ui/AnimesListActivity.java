/*
 * Shows a TV-style browsing screen for anime series. It reads credentials and flags from the
 * launching Intent, wires a category list, a six-column series grid and a separate search-results
 * grid, then starts an asynchronous load on the lifecycle scope. Every change of category,
 * favorites mode or query goes through applyFilters, which narrows allSeries in a fixed order
 * (query, favorites, category), sorts the result and pushes it to seriesAdapter with the current
 * favorite ids. Search text is typed on an on-screen A–Z keyboard built in code and kept in
 * searchQuery. favoriteIds mirrors FavoritesStore, and the background image comes from a
 * preference cache that is refreshed once it is older than an hour.
 */
package com.syrenor.neobox.ui;

import unnamed.CoroutineBridge;
import unnamed.ApplyBackgroundConfigKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import com.bumptech.glide.RequestBuilder;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import java.util.Collections;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.core.view.WindowCompat;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.GridLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrenor.neobox.databinding.ActivityAnimesListBinding;
import com.syrenor.neobox.model.Series;
import com.syrenor.neobox.model.SeriesCategory;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import unnamed.AdultFilterConfig;
import unnamed.AdultFilters;
import unnamed.AnimesAttachListener;
import unnamed.AnimesItemCallback;
import unnamed.AnimesListKeyListener;
import unnamed.AnimesListCallback;
import unnamed.AnimesListClickListener;
import unnamed.AnimesListLoader2;
import unnamed.CacheSyncHelper;
import unnamed.ContentActionFunction;
import unnamed.Credentials;
import unnamed.FavoritesStore;
import unnamed.ItemAdapter;
import unnamed.ReminderSorter;
import androidx.core.content.res.ResourcesCompat;
import unnamed.RotationSpinner;
import unnamed.ScrollToPositionTask;
import unnamed.SearchKeyListener;
import unnamed.SeriesAdapter;

/**
 * Tela de listagem de Animes com sistema de busca por teclado virtual para TV.
 * Possui teclado de letras e filtragem por título e gênero.
 */
public final class AnimesListActivity extends AppCompatActivity {
    public static final int ZERO = 0;

    /**
     * Inflated at the start of onCreate; every other method dereferences it, so none of them may
     * run before onCreate.
     */
    public ActivityAnimesListBinding binding;

    // Credenciais recebidas via Intent
    @NonNull public String username = "";
    /**
     * Empty until initCredentials fills them; they are forwarded unchanged to the detail screen by
     * openSeriesDetail.
     */
    @NonNull public String password = "";

    // Adapters
    public ItemAdapter categoryAdapter;
    /**
     * Backs only the main grid; the search grid gets its own SeriesAdapter instance, which is held
     * by the view alone and fetched back through getAdapter.
     */
    public SeriesAdapter seriesAdapter;

    // Favoritos
    public FavoritesStore favoritesStore;

    // Dados
    public List<SeriesCategory> categories = Collections.emptyList();
    /**
     * Starts as the same empty list as categories, so filtering before the load completes yields
     * an empty grid and "TOTAL/0".
     */
    public List<Series> allSeries = Collections.emptyList();

    // Estado
    @Nullable public String selectedCategoryId;
    /**
     * While true, applyFilters skips the category filter and updateTitle shows "Favoritos";
     * onCategorySelected clears it.
     */
    public boolean showFavoritesOnly;
    @Nullable public String initialCategory;
    /**
     * Makes applyInitialCategory a one-shot: once set, later calls return immediately, even when
     * no category could be chosen.
     */
    public boolean initialCategoryApplied;
    /**
     * In-memory copy of the stored favorite ids, reloaded in onResume and updated alongside the
     * store by toggleFavorite.
     */
    public Set<Integer> favoriteIds = Collections.emptySet();

    /**
     * Created lazily by setLoading on the first show, so hiding before any show only changes the
     * overlay visibility.
     */
    public RotationSpinner loadingOverlay;
    /**
     * isBlank is used for filtering, so a whitespace-only query filters nothing, while
     * updateSearchHint keeps the hint only for a length of zero.
     */
    @NonNull public String searchQuery = "";

    // Keyboard letters
    public final List<Character> letters = CollectionsKt.listOf(new Character[]{
            'A','B','C','D','E','F','G','H','I','J',
            'K','L','M','N','O','P','Q','R','S','T',
            'U','V','W','X','Y','Z'
    });

    // -------------------------------------------------------------------------
    // Lifecycle
    // -------------------------------------------------------------------------

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters: the binding must exist before the setup methods run, and adapters must
        // exist before loadData can deliver results.
        super.onCreate(savedInstanceState);
        binding = ActivityAnimesListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // finish() inside initCredentials ends the setup here.
        initCredentials();
        if (isFinishing()) return;

        favoritesStore = new FavoritesStore(this);
        showFavoritesOnly = getIntent().getBooleanExtra("SHOW_FAVORITES", false);
        // A missing INITIAL_CATEGORY leaves this null, and applyInitialCategory then falls back to
        // the first category.
        initialCategory   = getIntent().getStringExtra("INITIAL_CATEGORY");

        enableEdgeToEdge();
        setupAdapters();
        setupSearchKeyboard();
        setupFocusGuide();
        loadData();

        // Carrega o fundo a partir do cache
        SharedPreferences prefs = getSharedPreferences("bg_cache", MODE_PRIVATE);
        final String cachedUrl = prefs.getString("bg_url", null);
        // Defaults to half opacity when no value was cached.
        final float cachedOpacity = prefs.getFloat("bg_opacity", 0.5f);

        // The cached image is shown only for a non-empty URL; for example an opacity of 0.5
        // becomes alpha (int) 127.5 = 127 on a black overlay.
        if (cachedUrl != null && cachedUrl.length() != 0) {
            RequestBuilder request = (RequestBuilder) Glide.with(this).load(cachedUrl).centerCrop();
            request.into(binding.ivBackground);
            binding.vwBackgroundOverlay.setBackgroundColor(Color.argb((int) (cachedOpacity * 255), 0, 0, 0));
        }

        // Verifica se o cache expirou (>1h desde a última atualização)
        long lastSync = prefs.getLong("bg_timestamp", 0L);
        // Elapsed time in whole minutes: 59 min 59 s gives 59, not expired; a missing timestamp of
        // 0 always counts as expired, and a clock set before lastSync gives a negative value that
        // never expires.
        boolean cacheExpired = (System.currentTimeMillis() - lastSync) / 60000 >= 60L;
        // Só atualiza se não havia nada ou se expirou
        if (cacheExpired || cachedUrl == null) {
            // Runs when the cache is stale or no URL was stored at all; a stored but empty URL is
            // refreshed only once it expires.
            CoroutineBridge.launch(LifecycleOwnerKt.getLifecycleScope(this), (bridgeScope, bridgeCont) -> ApplyBackgroundConfigKt.applyBackgroundConfig(this, prefs, bridgeCont));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-reading on every resume picks up favorites changed while another screen, such as the
        // detail screen, was in front.
        favoriteIds = favoritesStore.getFavorites();
        seriesAdapter.setFavoriteIds(favoriteIds);
        if (showFavoritesOnly) {
            // Only favorites mode depends on membership for its contents; other modes just need
            // the badges refreshed by the line above.
            applyFilters();
        }
    }

    @Override
    public final void onBackPressed() {
        // Back first closes the search panel and clears the query; only a second back with the
        // panel hidden leaves the screen.
        if (binding.layoutSearch.getVisibility() == View.VISIBLE) {
            binding.layoutSearch.setVisibility(View.GONE);
            searchQuery = "";
            // Lets children of the main content take focus again, undoing any blocking applied
            // while the panel was open, before focus returns to the search button.
            binding.layoutMainContent.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
            binding.btnSearch.requestFocus();
        } else {
            super.onBackPressed();
        }
    }

    private void setupAdapters() {
        // Categorias
        categoryAdapter = new ItemAdapter(
                new AnimesListCallback(this, 0),
                new AnimesListCallback(this, 1)
        );
        // One category per row, keeping the list a single vertical column for D-pad navigation.
        binding.listCategories.setNumColumns(1);
        binding.listCategories.setAdapter(categoryAdapter);
        binding.listCategories.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        binding.listCategories.setFocusable(true);

        // Séries Principal
        seriesAdapter = new SeriesAdapter(
                new AnimesListCallback(this, 2),
                new AnimesItemCallback(this, 1),
                ContentActionFunction.SERIES_ACTION_1
        );
        // Six columns, with 24 cached item views, equal to the 24-item page size used for the page
        // count in applyFilters.
        binding.recyclerSeries.setNumColumns(6);
        binding.recyclerSeries.setAdapter(seriesAdapter);
        binding.recyclerSeries.setItemViewCacheSize(24);

        // Resultados de Pesquisa
        binding.recyclerSearchResults.setLayoutManager(new GridLayoutManager(this, 6));
        binding.recyclerSearchResults.setHasFixedSize(true);
        binding.recyclerSearchResults.setItemViewCacheSize(24);
        // No item animator, so results that change on every keystroke are redrawn at once instead
        // of animating.
        binding.recyclerSearchResults.setItemAnimator(null);
        binding.recyclerSearchResults.setAdapter(new SeriesAdapter(
                new AnimesListCallback(this, 3),
                new AnimesItemCallback(this, 0),
                ContentActionFunction.SERIES_ACTION_0
        ));

        binding.btnSearch.setOnClickListener(new AnimesListClickListener(this, 0));
        binding.btnFavorites.setOnClickListener(new AnimesListClickListener(this, 1));
    }

    private void setupSearchKeyboard() {
        // Botões de ação do teclado
        binding.keyBackspace.setOnClickListener(new AnimesListClickListener(this, 2));

        binding.keySearch.setOnClickListener(new AnimesListClickListener(this, 3));

        final ViewGroup gridKeyboard = binding.gridKeyboard;
        // Clearing first keeps a repeated call from adding a second set of keys.
        gridKeyboard.removeAllViews();

        // Key height comes from a dimension resource, while width 0 with weight 1f below makes the
        // seven columns share the row width equally.
        int keySize = getResources().getDimensionPixelSize(com.xuidev.newbox.R.dimen.keyboard_key_height);

        // Letras A-Z em grade 7 colunas
        int i = 0;
        for (Object letterObj : letters) {
            final char letter = (Character) letterObj;
            TextView key = new TextView(this);
            key.setText(String.valueOf(letter));
            key.setTextSize(18f);
            key.setTextColor(ResourcesCompat.getColorStateList(key.getResources(), com.xuidev.newbox.R.color.keyboard_key_text, getTheme()));
            key.setGravity(Gravity.CENTER);
            key.setFocusable(true);
            key.setFocusableInTouchMode(true);
            key.setBackgroundResource(com.xuidev.newbox.R.drawable.selector_keyboard_key);
            // Example: 'Z' has index 25, so it goes to column 25 % 7 = 4 in row 25 / 7 = 3.
            final int i2 = i++;

            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width  = 0;
            params.height = keySize;
            params.columnSpec = GridLayout.spec(i2 % 7, 1f);
            params.rowSpec    = GridLayout.spec(i2 / 7);
            params.setMargins(4, 4, 4, 4);
            key.setLayoutParams(params);

            // Each key listener receives its own letter, captured as a final char.
            key.setOnClickListener(new SearchKeyListener(this, letter, 0));
            gridKeyboard.addView(key);
        }

        // Espaço
        TextView spaceKey = new TextView(this);
        spaceKey.setText("_");
        spaceKey.setTextSize(18f);
        spaceKey.setTextColor(ResourcesCompat.getColorStateList(spaceKey.getResources(), com.xuidev.newbox.R.color.keyboard_key_text, getTheme()));
        spaceKey.setGravity(Gravity.CENTER);
        spaceKey.setFocusable(true);
        spaceKey.setFocusableInTouchMode(true);
        spaceKey.setBackgroundResource(com.xuidev.newbox.R.drawable.selector_keyboard_key);

        GridLayout.LayoutParams spaceParams = new GridLayout.LayoutParams();
        spaceParams.width  = 0;
        spaceParams.height = keySize;
        // The space key spans columns 5 and 6 of row 3, directly after 'Z' at column 4, so 26
        // letters plus this two-cell key fill the 7 × 4 grid exactly.
        spaceParams.columnSpec = GridLayout.spec(5, 2, 1f);
        spaceParams.rowSpec    = GridLayout.spec(3);
        spaceParams.setMargins(4, 4, 4, 4);
        spaceKey.setLayoutParams(spaceParams);

        spaceKey.setOnClickListener(new AnimesListClickListener(this, 4));
        gridKeyboard.addView(spaceKey);
    }

    private void loadData() {
        // The loader receives the activity, and the job is tied to the activity's lifecycle scope.
        CoroutineBridge.launch(LifecycleOwnerKt.getLifecycleScope(this), (bridgeScope, bridgeCont) -> new AnimesListLoader2(this).run(bridgeCont));
    }

    /**
     * Keeps each API category whose upper-cased name contains any configured keyword, added at
     * most once thanks to the break; e.g. keyword "anime" matches "Animes Dublados" as "ANIMES
     * DUBLADOS" contains "ANIME". Then prepends one virtual category per configured name.
     */
    public static ArrayList<SeriesCategory> buildCategories(AnimesListActivity activity, List apiCats) {
        AdultFilterConfig adultFilter = AdultFilters.getConfig();
        ArrayList matchedCats = new ArrayList<>();
        for (Object element : apiCats) {
            SeriesCategory category = (SeriesCategory) element;
            String categoryName = category.getCategoryName();
            String catNameUpper = categoryName != null ? categoryName.toUpperCase(Locale.ROOT) : "";
            for (Object keyword : adultFilter.keywords) {
                String keywordUpper = ((String) keyword).toUpperCase(Locale.ROOT);
                if (StringsKt.contains(catNameUpper, keywordUpper, false)) {
                    matchedCats.add(element);
                    break;
                }
            }
        }
        // Categorias virtuais: o id recebe o prefixo "vk:" e o nome serve de filtro por título
        Iterable virtualNames = adultFilter.virtualNames;
        // Pre-sized from the number of virtual names.
        ArrayList virtualCats = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(virtualNames, 10));
        for (String name : (Iterable<String>) virtualNames) {
            // The id carries the "vk:" prefix that applyFilters looks for, e.g. name "Naruto"
            // becomes id "vk:Naruto"; the trailing argument is 0.
            virtualCats.add(new SeriesCategory(("vk:" + name), name, 0));
        }
        // Virtual categories come first, followed by matched API categories in their original
        // order.
        return (ArrayList) CollectionsKt.plus(virtualCats, matchedCats);
    }

    /**
     * Each stage filters the output of the previous one, so a query narrows the set before
     * favorites and category are applied; e.g. query "acao" in favorites mode keeps only favorite
     * series whose name or genre contains "acao".
     */
    public final void applyFilters() {
        Iterable<Series> filtered = this.allSeries;
        if (!StringsKt.isBlank(this.searchQuery)) {
            // Both the query and each name and genre are lower-cased with Locale.ROOT, making the
            // match case-insensitive and independent of the device locale.
            String filterStr = this.searchQuery.toLowerCase(Locale.ROOT);
            ArrayList<Series> matches = new ArrayList<>();
            for (Series el : filtered) {
                String name = el.getName();
                if (name == null) {
                    name = "";
                }
                String genre = el.getGenre();
                if (genre == null) {
                    genre = "";
                }
                if (StringsKt.contains(name.toLowerCase(Locale.ROOT), filterStr, false)
                        || StringsKt.contains(genre.toLowerCase(Locale.ROOT), filterStr, false)) {
                    matches.add(el);
                }
            }
            filtered = matches;
        }

        if (showFavoritesOnly) {
            ArrayList<Series> used = new ArrayList<>();
            for (Series el : filtered) {
                if (favoriteIds.contains(el.getSeriesId())) {
                    used.add(el);
                }
            }
            filtered = used;
        }

        String catId = selectedCategoryId;
        // The category filter is skipped in favorites mode, so favorites are listed across all
        // categories.
        if (catId != null && !showFavoritesOnly) {
            if (catId.startsWith("vk:")) {
                // Categoria virtual: filtra pelo nome da série
                String filterStr2 = StringsKt.removePrefix(selectedCategoryId, "vk:");
                ArrayList<Series> byName = new ArrayList<>();
                for (Series el2 : filtered) {
                    String name2 = el2.getName();
                    if (name2 == null) {
                        name2 = "";
                    }
                    if (StringsKt.contains(name2, filterStr2, true)) {
                        byName.add(el2);
                    }
                }
                filtered = byName;
            } else {
                ArrayList<Series> byCategory = new ArrayList<>();
                for (Series el3 : filtered) {
                    // areEqual is used so null category ids are compared without a null
                    // dereference.
                    if (Intrinsics.areEqual(el3.getCategoryId(), selectedCategoryId)) {
                        byCategory.add(el3);
                    }
                }
                filtered = byCategory;
            }
        }

        List sorted = CollectionsKt.sortedWith(filtered, new ReminderSorter(1));
        seriesAdapter.setSeries(sorted);
        // Favorite ids are passed again after setSeries so the new list shows current badges.
        seriesAdapter.setFavoriteIds(this.favoriteIds);

        StringBuilder sb = new StringBuilder("TOTAL/");
        binding.tvTotal.setText(sb.append(seriesAdapter.totalCount).toString());

        // Example: 50 items give ceil(50 / 24.0) = 3 and "1/3"; zero items still show "1/1". The
        // page shown is always 1.
        int pageCount = seriesAdapter.totalCount > 0 ? (int) Math.ceil(seriesAdapter.totalCount / 24.0) : 1;

        binding.tvPage.setText("1/" + pageCount);
    }

    public final void updateSearchHint() {
        // Shows the hint only for an empty query; otherwise the typed text is echoed.
        binding.tvSearchText.setText(searchQuery.length() == 0 ? "Buscar Animes" : searchQuery);
    }

    /**
     * Searches the whole of allSeries and ignores the category and favorites filters, using the
     * same name-or-genre match as applyFilters.
     */
    public final void updateSearchResults() {
        if (StringsKt.isBlank(this.searchQuery)) {
            // Looked up through the view because this adapter is not kept in a field; the
            // instanceof check turns any other adapter into a no-op.
            RecyclerView.Adapter<?> adapter = this.binding.recyclerSearchResults.getAdapter();
            SeriesAdapter resultsAdapter = adapter instanceof SeriesAdapter ? (SeriesAdapter) adapter : null;
            if (resultsAdapter != null) {
                resultsAdapter.setSeries(Collections.emptyList());
            }
            // A blank query clears the results and resets the count instead of matching
            // everything.
            this.binding.tvSearchResultsTotal.setText("TOTAL/0");
            return;
        }

        String query = this.searchQuery.toLowerCase(Locale.ROOT);
        ArrayList<Series> resolvedList = new ArrayList<>();
        for (Series el : this.allSeries) {
            String name = el.getName();
            if (name == null) {
                name = "";
            }
            String genre = el.getGenre();
            if (genre == null) {
                genre = "";
            }
            if (StringsKt.contains(name.toLowerCase(Locale.ROOT), query, false)
                    || StringsKt.contains(genre.toLowerCase(Locale.ROOT), query, false)) {
                resolvedList.add(el);
            }
        }

        RecyclerView.Adapter<?> adapter2 = this.binding.recyclerSearchResults.getAdapter();
        SeriesAdapter resultsAdapter2 = adapter2 instanceof SeriesAdapter ? (SeriesAdapter) adapter2 : null;
        if (resultsAdapter2 != null) {
            resultsAdapter2.setSeries(resolvedList);
            resultsAdapter2.setFavoriteIds(this.favoriteIds);
        }

        this.binding.tvSearchResultsTotal.setText("TOTAL/" + resolvedList.size());
    }

    public static void setLoading(AnimesListActivity activity, boolean show) {
        // The raw values are View.VISIBLE (0) and View.GONE (8).
        activity.binding.loadingOverlay.setVisibility(show ? View.VISIBLE : View.GONE);

        if (show) {
            if (activity.loadingOverlay == null) {
                // The spinner is built once and reused on later shows.
                activity.loadingOverlay = new RotationSpinner(activity.binding.loadingDots.getRoot());
            }

            RotationSpinner rotationSpinner = activity.loadingOverlay;
            if (rotationSpinner != null) {
                rotationSpinner.start();
            }
            return;
        }

        RotationSpinner rotationSpinner2 = activity.loadingOverlay;
        if (rotationSpinner2 != null) {
            rotationSpinner2.stop();
        }
    }

    public static void openCategory(AnimesListActivity activity, SeriesCategory category) {
        // Re-filters when a different category is chosen, or when the same one is chosen while in
        // favorites mode, which leaves that mode; choosing the current category again otherwise
        // does nothing.
        if (!Intrinsics.areEqual(category.getCategoryId(), activity.selectedCategoryId) || activity.showFavoritesOnly) {
            activity.selectedCategoryId = category.getCategoryId();
            activity.showFavoritesOnly = false;
            activity.applyFilters();
            activity.updateTitle();
        }
    }

    public static void applyInitialCategory(AnimesListActivity activity) {
        // Waits until categories are loaded and runs only once.
        if (activity.initialCategoryApplied || activity.categories.isEmpty()) {
            return;
        }
        // In favorites mode no category is selected, so the grid shows all favorites.
        if (activity.showFavoritesOnly) {
            activity.selectedCategoryId = null;
            activity.initialCategoryApplied = true;
            activity.applyFilters();
            activity.updateTitle();
            return;
        }
        SeriesCategory cat = null;
        String str = activity.initialCategory;
        if (str != null) {
            String nameUpper = str.toUpperCase(Locale.ROOT);
            for (SeriesCategory candidate : activity.categories) {
                String string = candidate.getCategoryName();
                String upperCase = string != null ? string.toUpperCase(Locale.ROOT) : "";
                // Takes the first category, in list order, whose name contains the requested name
                // or "CINEMA", so an earlier "CINEMA" category wins over a later exact match.
                if (StringsKt.contains(upperCase, nameUpper, false) || StringsKt.contains(upperCase, "CINEMA", false)) {
                    cat = candidate;
                    break;
                }
            }
        }
        if (cat == null) {
            // Falls back to the first category; it cannot be null here because an empty list
            // already returned above.
            cat = (SeriesCategory) CollectionsKt.firstOrNull(activity.categories);
        }
        if (cat != null) {
            int index = activity.categories.indexOf(cat);
            if (index >= 0) {
                activity.categoryAdapter.selectPosition(index);
                // Posted so the scroll runs after the list has laid out its items.
                activity.binding.listCategories.post(new ScrollToPositionTask(activity, index, 0));
                activity.selectedCategoryId = cat.getCategoryId();
                activity.showFavoritesOnly = false;
                activity.applyFilters();
                activity.updateTitle();
            }
        }
        // Marked done even when nothing was selected, so the initial choice is never retried.
        activity.initialCategoryApplied = true;
    }

    public final void scrollToSelectedCategory() {
        // Stays -1 when the selected id matches no category, for example null in favorites mode;
        // the list itself then takes focus.
        int index = -1;
        int i = 0;
        for (SeriesCategory item : this.categories) {
            if (Intrinsics.areEqual(item.getCategoryId(), this.selectedCategoryId)) {
                index = i;
                break;
            }
            i++;
        }
        if (index >= 0) {
            this.binding.listCategories.post(new ScrollToPositionTask(this, index, 1));
        } else {
            this.binding.listCategories.requestFocus();
        }
    }

    public static void openSeriesDetail(AnimesListActivity activity, Series series) {
        Intent intent = new Intent(activity, MediaDetailActivity.class);
        intent.putExtra("series", series);
        intent.putExtra("USERNAME", activity.username);
        intent.putExtra("PASSWORD", activity.password);
        // Tells the detail screen that the series comes from the anime section.
        intent.putExtra("CONTENT_TYPE", "animes");
        activity.startActivity(intent);
    }

    public static void toggleFavorite(AnimesListActivity activity, final Series series, final int position) {
        String string;
        // Add or remove is decided from the in-memory favoriteIds, not from the stored set.
        boolean isFavorite = activity.favoriteIds.contains(series.getSeriesId());
        FavoritesStore favoritesStore = activity.favoritesStore;
        if (isFavorite) {
            int seriesId = series.getSeriesId();
            // The stored set is read, changed and written back as JSON, which relies on
            // getFavorites returning a set that accepts remove and add.
            Set stored = favoritesStore.getFavorites();
            stored.remove(seriesId);
            String json = favoritesStore.gson.toJson(stored);
            favoritesStore.prefs.edit().putString(favoritesStore.favoritesKey, json).apply();
            // The in-memory copy is replaced by a new set rather than edited.
            activity.favoriteIds = SetsKt.minus(activity.favoriteIds, series.getSeriesId());
            string = "Removido dos favoritos";
        } else {
            int seriesId = series.getSeriesId();
            Set stored = favoritesStore.getFavorites();
            stored.add(seriesId);
            String json = favoritesStore.gson.toJson(stored);
            favoritesStore.prefs.edit().putString(favoritesStore.favoritesKey, json).apply();
            activity.favoriteIds = SetsKt.plus(activity.favoriteIds, series.getSeriesId());
            string = "Adicionado aos favoritos";
        }
        String message = string;
        // A duration of 0 is Toast.LENGTH_SHORT.
        Toast.makeText(activity, message, 0).show();
        // Updates only the toggled item; in favorites mode the full rebuild below then drops a
        // removed series from the grid.
        activity.seriesAdapter.setFavorite(position, !isFavorite);
        if (activity.showFavoritesOnly) {
            activity.applyFilters();
        }
    }

    public final void updateTitle() {
        String str;
        if (this.showFavoritesOnly) {
            str = "Favoritos";
        } else if (this.selectedCategoryId != null) {
            SeriesCategory cat = null;
            for (SeriesCategory element : this.categories) {
                if (Intrinsics.areEqual(element.getCategoryId(), this.selectedCategoryId)) {
                    cat = element;
                    break;
                }
            }
            // Falls back to "Animes" when the selected id is not among the categories or the
            // category has no name.
            if (cat == null || (str = cat.getCategoryName()) == null) {
                str = "Animes";
            }
        } else {
            str = "Animes";
        }
        this.binding.tvCategoryTitle.setText(str);
    }

    private void setupFocusGuide() {
        // Attach and key listeners on the lists and buttons steer D-pad focus between the category
        // list, the buttons and the series grid.
        this.binding.listCategories.addOnChildAttachStateChangeListener(new AnimesAttachListener(this, 0));

        this.binding.btnSearch.setOnKeyListener(new AnimesListKeyListener(this, 0));

        this.binding.btnFavorites.setOnKeyListener(new AnimesListKeyListener(this, 1));

        this.binding.recyclerSeries.addOnChildAttachStateChangeListener(new AnimesAttachListener(this, 1));
    }

    private void initCredentials() {
        String uStr = getIntent().getStringExtra("USERNAME");
        if (uStr == null) uStr = "";
        username = uStr;
        String pStr = getIntent().getStringExtra("PASSWORD");
        if (pStr == null) pStr = "";
        password = pStr;

        // When either value is missing from the Intent, both are replaced from Credentials, so a
        // username is never paired with a password from another source.
        if (username.length() == 0 || password.length() == 0) {
            username = Credentials.getUsername();
            password = Credentials.getPassword();
        }
        // Without both values the screen cannot work, so it is closed.
        if (username.length() == 0 || password.length() == 0) {
            finish();
        }
    }

    private void enableEdgeToEdge() {
        // Lets content draw behind the system bars before the bar controller is configured.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, window.getDecorView());
        // 7 = status bar, navigation bar and caption bar: the system bars
        controller.hide(WindowInsetsCompat.Type.systemBars());
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
