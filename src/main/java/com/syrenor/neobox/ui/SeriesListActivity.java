/*
 * Drives a TV-style series browser: a category column on the left, a six-column series grid, a
 * favourites mode and an on-screen letter keyboard for search. onCreate wires the adapters,
 * listeners and keyboard, then launches coroutine jobs that fill categories and series. Category
 * clicks and selectDefaultCategory set selectedCategoryId and call loadSeriesForCategory.
 * refreshSeriesGrid turns allSeries into what is shown: adult items are filtered out, favourites
 * are kept in favourites mode, and the rest is sorted. favoriteIds is shared with toggleFavorite
 * and onResume, and parentalUnlocked gates adult content both in the grid and on category clicks.
 */
package com.syrenor.neobox.ui;

import unnamed.CoroutineBridge;
import kotlin.collections.SetsKt;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import com.bumptech.glide.RequestBuilder;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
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
import android.view.ViewGroup;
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

import com.syrenor.neobox.databinding.ActivitySeriesListBinding;
import com.syrenor.neobox.model.Series;
import com.syrenor.neobox.model.SeriesCategory;
import com.bumptech.glide.Glide;
import com.xuidev.newbox.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import unnamed.ActionLambda;
import unnamed.AutoFocusTextWatcher;
import unnamed.ActivityCallback;
import unnamed.AdultContentFilter;
import unnamed.CacheSyncHelper;
import unnamed.ChildAttachListener;
import androidx.core.content.res.ResourcesCompat;
import unnamed.ContentActionFunction;
import unnamed.Credentials;
import unnamed.DismissListener;
import unnamed.FavoritesStore;
import unnamed.ItemAdapter;
import unnamed.PinConfirmListener;
import unnamed.PinKeyListener;
import unnamed.ParentalPasswordStore;
import unnamed.ReminderSorter;
import unnamed.RotationSpinner;
import unnamed.ScrollPostRunnable;
import unnamed.SearchKeyListener;
import unnamed.SelectDefaultCategoryJob;
import unnamed.SeriesAdapter;
import unnamed.SeriesBackgroundLoader;
import unnamed.SeriesListClickListener;
import unnamed.SeriesListFilterTask;
import unnamed.SeriesListKeyListener;
import unnamed.SeriesListLambda;
import unnamed.SeriesListLoadJob;
import unnamed.SeriesListLoader;

/**
 * Most state is public so the listener and job objects created below can read and write it
 * directly.
 */
public final class SeriesListActivity extends AppCompatActivity {
    public int currentPage;
    /**
     * Full series list for the current category, before the adult and favourites filters;
     * refreshSeriesGrid derives displayedSeries from it.
     */
    public List allSeries;
    public List pageItems;
    public List displayedSeries;
    /**
     * Series ids marked as favourite, kept in memory as a set. toggleFavorite swaps in a new set
     * instead of changing this one, and onResume reloads it from the store.
     */
    public Set favoriteIds;
    /**
     * Ids that AdultContentFilter.filter removes from the grid while parentalUnlocked is false.
     */
    public Set restrictedIds;
    /**
     * Null means no category is selected, which is the case in favourites mode.
     */
    public String selectedCategoryId;
    public ActivitySeriesListBinding binding;
    public ItemAdapter categoryAdapter;
    public String searchQuery;
    public SeriesAdapter seriesAdapter;
    public String username = "";
    public String password = "";
    /**
     * Makes the default selection happen once. It is set only after categories exist, so an empty
     * first load still lets a later call choose.
     */
    public boolean defaultCategorySelected;
    public boolean showFavorites;
    public FavoritesStore favoritesStore;
    public ParentalPasswordStore parentalControl;
    public List<SeriesCategory> categories;
    public String initialCategory;
    /**
     * While false, adult categories ask for the PIN and restricted ids are hidden in the grid.
     */
    public boolean parentalUnlocked;
    /**
     * Created lazily on the first setLoadingState(true) and reused afterwards.
     */
    public RotationSpinner loadingOverlay;
    /**
     * The 26 letters A to Z; their positions set each key's grid cell in onCreate.
     */
    public final List keyboardLetters;
    public static final int FLAG_NONE = 0;
    /** Number of series the last full load brought (SeriesListLoader reloads when it is 0). */
    public int gridPosition;
    /** Every series, loaded once by the first search and reused by the next ones. */
    public List<Series> seriesBuffer;

    /** After a full load: shows the categories and makes the default selection. */
    public final void updateLoading() {
        categoryAdapter.items = categories;
        categoryAdapter.notifyDataSetChanged();
        selectDefaultCategory(this);
    }

    /**
     * Starts with empty collections so filtering, iteration and contains checks work before any
     * data is loaded.
     */
    public SeriesListActivity() {
        List empty = Collections.emptyList();
        this.categories = empty;
        this.allSeries = empty;
        this.displayedSeries = empty;
        Set empty2 = Collections.emptySet();
        this.favoriteIds = empty2;
        this.restrictedIds = empty2;
        this.searchQuery = "";
        this.keyboardLetters = CollectionsKt.listOf(new Character[]{'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I',
                        'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S',
                        'T', 'U', 'V', 'W', 'X', 'Y', 'Z'});
    }

    /**
     * Hands the chosen series and the session credentials to the detail screen as intent extras.
     */
    public static final void openSeriesDetail(SeriesListActivity seriesListActivity, Series series) {
        Intent intent = new Intent(seriesListActivity, MediaDetailActivity.class);
        intent.putExtra("series", series);
        intent.putExtra("USERNAME", seriesListActivity.username);
        intent.putExtra("PASSWORD", seriesListActivity.password);
        seriesListActivity.startActivity(intent);
    }

    /**
     * Clicking the category that is already open does nothing, unless favourites are showing, so a
     * click can leave favourites mode even for the same category.
     */
    public static final void handleCategoryClick(SeriesListActivity seriesListActivity, SeriesCategory category) {
        if (Intrinsics.areEqual(category.getCategoryId(), seriesListActivity.selectedCategoryId) && !seriesListActivity.showFavorites) {
            return;
        }
        // Adult categories ask for the parental PIN unless already unlocked
        if (ParentalPasswordStore.isAdultText(category.getCategoryName()) && !seriesListActivity.parentalUnlocked) {
            ParentalPasswordStore parentalPasswordStore2 = seriesListActivity.parentalControl;
            if (parentalPasswordStore2 == null) {
                parentalPasswordStore2 = null;
            }
            // With no PIN stored, the check falls through and the category opens directly. With a
            // PIN, the dialog is shown and the method returns without changing the selection; the
            // switch is left to the confirm listener, which gets the action built from this
            // activity and the category.
            if (parentalPasswordStore2.hasPassword()) {
                ActionLambda action = new ActionLambda(6, seriesListActivity, category);
                Dialog dialog = new Dialog(seriesListActivity);
                // Feature 1 is Window.FEATURE_NO_TITLE, so only the custom layout shows.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_parental_control);
                Window window = dialog.getWindow();
                if (window != null) {
                    // A transparent window background and WRAP_CONTENT sizing let the layout's own
                    // card shape define the dialog.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    window.setLayout(-2, -2);
                }
                dialog.setCancelable(true);
                TextView textView = (TextView) dialog.findViewById(R.id.tv_title);
                TextView textView2 = (TextView) dialog.findViewById(R.id.tv_subtitle);
                textView.setText("Controle Parental");
                textView2.setText("Este conte\u00fado requer autoriza\u00e7\u00e3o.\nDigite o PIN de 4 d\u00edgitos para continuar.");
                EditText editText = (EditText) dialog.findViewById(R.id.et_pin_1);
                EditText editText2 = (EditText) dialog.findViewById(R.id.et_pin_2);
                EditText editText3 = (EditText) dialog.findViewById(R.id.et_pin_3);
                EditText editText4 = (EditText) dialog.findViewById(R.id.et_pin_4);
                TextView textView3 = (TextView) dialog.findViewById(R.id.tv_error);
                Button button = (Button) dialog.findViewById(R.id.btn_confirm);
                Button button2 = (Button) dialog.findViewById(R.id.btn_cancel);
                // The four PIN fields are cleared and the error hidden, so each dialog starts
                // fresh.
                editText.setText("");
                editText2.setText("");
                editText3.setText("");
                editText4.setText("");
                textView3.setVisibility(View.GONE);
                // Links the fields as a chain: each gets its next field and its previous field.
                // The first has no previous and the last has no next.
                linkPinInputs(editText, editText2, null);
                linkPinInputs(editText2, editText3, editText);
                linkPinInputs(editText3, editText4, editText2);
                linkPinInputs(editText4, null, editText3);
                button.setOnClickListener(new PinConfirmListener(editText, editText2, editText3, editText4, textView3, seriesListActivity, dialog, action, 1));
                button2.setOnClickListener(new DismissListener(dialog, 11));
                dialog.show();
                editText.requestFocus();
                return;
            }
        }
        // Normal path: record the selection, leave favourites mode, update the title, then start
        // loading the category's series.
        seriesListActivity.selectedCategoryId = category.getCategoryId();
        seriesListActivity.showFavorites = false;
        seriesListActivity.updateTitle();
        seriesListActivity.loadSeriesForCategory(category.getCategoryId());
    }

    /**
     * Does nothing once a default is set or while categories are still empty.
     */
    public static final void selectDefaultCategory(SeriesListActivity seriesListActivity) {
        if (!seriesListActivity.defaultCategorySelected && !seriesListActivity.categories.isEmpty()) {
            if (seriesListActivity.showFavorites) {
                // In favourites mode no category is selected; the job launched next does the work
                // for this mode.
                seriesListActivity.selectedCategoryId = null;
                seriesListActivity.defaultCategorySelected = true;
                CoroutineBridge.launch(LifecycleOwnerKt.getLifecycleScope(seriesListActivity), (bridgeScope, bridgeCont) -> new SelectDefaultCategoryJob(seriesListActivity).invoke(bridgeCont));
            } else {
                // Preference: requested initial category, then a featured one, then the first
                SeriesCategory category = null;
                String str = seriesListActivity.initialCategory;
                if (str != null) {
                    // Both sides are uppercased with Locale.ROOT, so matching does not depend on
                    // the device language.
                    String categoryName = str.toUpperCase(Locale.ROOT);
                    Iterator it = seriesListActivity.categories.iterator();
                    while (it.hasNext()) {
                        SeriesCategory next = (SeriesCategory) it.next();
                        String name = next.getCategoryName();
                        String upperCase = name != null ? name.toUpperCase(Locale.ROOT) : "";
                        // The first category that matches either the requested text or CINEMA
                        // wins. For example, with a request of "drama" and categories [Cinema,
                        // Drama], Cinema is chosen because it comes first.
                        if (StringsKt.contains(upperCase, categoryName, false) || StringsKt.contains(upperCase, "CINEMA", false)) {
                            category = next;
                            break;
                        }
                    }
                }
                if (category == null) {
                    Iterator it3 = seriesListActivity.categories.iterator();
                    while (it3.hasNext()) {
                        SeriesCategory next2 = (SeriesCategory) it3.next();
                        String name2 = next2.getCategoryName();
                        String upperCase2 = name2 != null ? name2.toUpperCase(Locale.ROOT) : "";
                        if (StringsKt.contains(upperCase2, "SUGEST", false) || StringsKt.contains(upperCase2, "SEMANA", false) || StringsKt.contains(upperCase2, "DESTAQUE", false) || StringsKt.contains(upperCase2, "RECOMEND", false)) {
                            category = next2;
                            break;
                        }
                    }
                }
                // When nothing matched by name, the first category is used. If the list is empty
                // the result is null and nothing is selected.
                SeriesCategory category2 = category == null ? (SeriesCategory) CollectionsKt.firstOrNull(seriesListActivity.categories) : category;
                if (category2 != null) {
                    int indexOf = seriesListActivity.categories.indexOf(category2);
                    if (indexOf >= 0) {
                        (seriesListActivity.categoryAdapter == null ? null : seriesListActivity.categoryAdapter).setSelectedPosition(indexOf);
                        (seriesListActivity.binding == null ? null : seriesListActivity.binding).listCategories.post(new ScrollPostRunnable(seriesListActivity, indexOf, 0));
                        seriesListActivity.selectedCategoryId = category2.getCategoryId();
                        seriesListActivity.showFavorites = false;
                        seriesListActivity.loadSeriesForCategory(category2.getCategoryId());
                        seriesListActivity.updateTitle();
                    }
                }
                seriesListActivity.defaultCategorySelected = true;
            }
        }
    }

    /**
     * Shows or hides the loading overlay and starts or stops its spinner to match.
     */
    public static final void setLoadingState(SeriesListActivity seriesListActivity, boolean z) {
        (seriesListActivity.binding == null ? null : seriesListActivity.binding).loadingOverlay.setVisibility(z ? View.VISIBLE : View.GONE);
        if (z) {
            if (seriesListActivity.loadingOverlay == null) {
                // The spinner is built around the loading-dots root view the first time loading is
                // shown.
                FrameLayout frameLayout = (seriesListActivity.binding == null ? null : seriesListActivity.binding).loadingDots.rootView;
                seriesListActivity.loadingOverlay = new RotationSpinner(frameLayout);
            }
            RotationSpinner rotationSpinner = seriesListActivity.loadingOverlay;
            if (rotationSpinner != null) {
                rotationSpinner.start();
                return;
            }
            return;
        }
        // Hiding before any show finds no spinner, so only the overlay visibility changes.
        RotationSpinner rotationSpinner2 = seriesListActivity.loadingOverlay;
        if (rotationSpinner2 != null) {
            rotationSpinner2.stop();
        }
    }

    /**
     * Flips the favourite state of the series at adapter position i. The persisted set and the
     * in-memory set are each updated.
     */
    public static final void toggleFavorite(SeriesListActivity seriesListActivity, Series series, int i) {
        boolean contains = seriesListActivity.favoriteIds.contains(series.getSeriesId());
        FavoritesStore favoritesStore = seriesListActivity.favoritesStore;
        String message;
        if (contains) {
            int seriesId = series.getSeriesId();
            // Reads the stored set, removes the id, and writes the whole set back as JSON under
            // the series favourites key. apply() saves it asynchronously.
            Set<Integer> mutableSet = favoritesStore.getSeriesFavorites();
            mutableSet.remove(Integer.valueOf(seriesId));
            String json = favoritesStore.gson.toJson(mutableSet);
            favoritesStore.prefs.edit().putString(favoritesStore.seriesFavoritesKey, json).apply();
            // Replaces favoriteIds with a new set minus this id, keeping the UI in step with what
            // was stored.
            seriesListActivity.favoriteIds = SetsKt.minus(seriesListActivity.favoriteIds, series.getSeriesId());
            message = "Removido dos favoritos";
        } else {
            int seriesId2 = series.getSeriesId();
            Set<Integer> mutableSet2 = favoritesStore.getSeriesFavorites();
            mutableSet2.add(Integer.valueOf(seriesId2));
            String json2 = favoritesStore.gson.toJson(mutableSet2);
            favoritesStore.prefs.edit().putString(favoritesStore.seriesFavoritesKey, json2).apply();
            seriesListActivity.favoriteIds = SetsKt.plus(seriesListActivity.favoriteIds, series.getSeriesId());
            message = "Adicionado aos favoritos";
        }
        Toast.makeText(seriesListActivity, message, 0).show();
        (seriesListActivity.seriesAdapter == null ? null : seriesListActivity.seriesAdapter).setFavorite(i, !contains);
        // In favourites mode the grid is rebuilt, so an item that was just removed disappears from
        // it.
        if (seriesListActivity.showFavorites) {
            seriesListActivity.refreshSeriesGrid();
        }
    }

    /**
     * The first field gets a text watcher tied to the next field. Its key listener gets itself and
     * the previous field, which may be null at the ends of the chain.
     */
    public static final void linkPinInputs(EditText editText, EditText editText2, EditText editText3) {
        editText.addTextChangedListener(new AutoFocusTextWatcher(editText2, 5));
        editText.setOnKeyListener(new PinKeyListener(editText, editText3, 1));
    }

    /**
     * Builds the grid in order: allSeries, then the adult filter unless unlocked, then the
     * favourites filter in favourites mode, then sorting. The counters are updated last.
     */
    public final void refreshSeriesGrid() {
        List list = this.allSeries;
        if (!this.parentalUnlocked) {
            List defaults = AdultContentFilter.adultKeywords;
            list = AdultContentFilter.filterAdultSeries(list, this.restrictedIds);
        }
        if (this.showFavorites) {
            ArrayList filtered = new ArrayList<>();
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                Series series = (Series) next;
                // Keeps only series whose id is in favoriteIds. The filtered list keeps the order
                // of the input.
                if (this.favoriteIds.contains(series.getSeriesId())) {
                    filtered.add(next);
                }
            }
            list = filtered;
        }
        // The sorted result becomes displayedSeries and the adapter's items, so both hold the same
        // list.
        List sorted = CollectionsKt.sortedWith(list, new ReminderSorter(11));
        this.displayedSeries = sorted;
        SeriesAdapter seriesAdapter = this.seriesAdapter;
        if (seriesAdapter == null) {
            seriesAdapter = null;
        }
        seriesAdapter.setSeries(sorted);
        SeriesAdapter seriesAdapter2 = this.seriesAdapter;
        if (seriesAdapter2 == null) {
            seriesAdapter2 = null;
        }
        // The adapter gets the current favourite ids so its marks match the in-memory set.
        seriesAdapter2.setFavoriteIds(this.favoriteIds);
        SeriesAdapter seriesAdapter3 = this.seriesAdapter;
        if (seriesAdapter3 == null) {
            seriesAdapter3 = null;
        }
        // The total comes from the adapter's totalCount rather than from the list passed to it.
        int total = seriesAdapter3.totalCount;
        (this.binding == null ? null : this.binding).tvTotal.setText("TOTAL/" + total);
        // 24 items per page
        int size = total > 0 ? (int) Math.ceil((double) total / 24) : 0;
        (this.binding == null ? null : this.binding).tvPage.setText(size > 0 ? ("1/" + size) : "");
        (this.binding == null ? null : this.binding).tvNoResult.setVisibility(total == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Back first closes an open search panel; only when search is hidden does the normal back
     * action run.
     */
    @Override
    public final void onBackPressed() {
        if ((this.binding == null ? null : this.binding).layoutSearch.getVisibility() == 0) {
            (this.binding == null ? null : this.binding).layoutSearch.setVisibility(View.GONE);
            // Clears the query, sets the main content back to FOCUS_AFTER_DESCENDANTS so its
            // children can take focus, and puts focus on the search button.
            this.searchQuery = "";
            (this.binding == null ? null : this.binding).layoutMainContent.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
            (this.binding == null ? null : this.binding).btnSearch.requestFocus();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = ActivitySeriesListBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        String stringExtra = getIntent().getStringExtra("USERNAME");
        this.username = stringExtra == null ? "" : stringExtra;
        String stringExtra2 = getIntent().getStringExtra("PASSWORD");
        this.password = stringExtra2 == null ? "" : stringExtra2;
        // If the intent lacks either value, both are taken from Credentials. If they are still
        // empty, the activity is finished.
        if (this.username.length() == 0 || this.password.length() == 0) {
            this.username = Credentials.getUsername();
            this.password = Credentials.getPassword();
        }
        if (this.username.length() == 0 || this.password.length() == 0) {
            finish();
            return;
        }
        this.favoritesStore = new FavoritesStore(this);
        this.parentalControl = new ParentalPasswordStore(this);
        // Intent flags choose favourites mode or a preferred category name, which
        // selectDefaultCategory reads later.
        this.showFavorites = getIntent().getBooleanExtra("SHOW_FAVORITES", false);
        this.initialCategory = getIntent().getStringExtra("INITIAL_CATEGORY");
        // Draws edge to edge, then picks the system-bar controller that fits the platform: API
        // 30+, 26+, 23+, or older.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        Window window = getWindow();
        WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(window, window.getDecorView());
        // 7 = status bar, navigation bar and caption bar: the system bars
        insetsController.hide(WindowInsetsCompat.Type.systemBars());
        insetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        this.categoryAdapter = new ItemAdapter(
                new ActivityCallback(this, 0),
                new ActivityCallback(this, 1)
        );
        ActivitySeriesListBinding activitySeriesListBinding = this.binding;
        if (activitySeriesListBinding == null) {
            activitySeriesListBinding = null;
        }
        // Categories are a single column that sets focus before its descendants
        // (FOCUS_BEFORE_DESCENDANTS), so the list itself can take focus.
        VerticalGridView verticalGridView = activitySeriesListBinding.listCategories;
        verticalGridView.setNumColumns(1);
        verticalGridView.setAdapter(this.categoryAdapter == null ? null : this.categoryAdapter);
        verticalGridView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        verticalGridView.setFocusable(true);
        this.seriesAdapter = new SeriesAdapter(
                new ActivityCallback(this, 2),
                new SeriesListLambda(this, 1),
                ContentActionFunction.SERIES_ACTION_10
        );
        ActivitySeriesListBinding activitySeriesListBinding1 = this.binding;
        if (activitySeriesListBinding1 == null) {
            activitySeriesListBinding1 = null;
        }
        VerticalGridView verticalGridView2 = activitySeriesListBinding1.recyclerSeries;
        // Six columns, with a view cache of 24, the same number used as the page size in
        // refreshSeriesGrid.
        verticalGridView2.setNumColumns(6);
        verticalGridView2.setAdapter(this.seriesAdapter == null ? null : this.seriesAdapter);
        verticalGridView2.setItemViewCacheSize(24);
        ActivitySeriesListBinding activitySeriesListBinding2 = this.binding;
        if (activitySeriesListBinding2 == null) {
            activitySeriesListBinding2 = null;
        }
        // Search results use their own SeriesAdapter; loadSearchResults gets it back through
        // getAdapter. Item animations are turned off.
        RecyclerView recyclerView = activitySeriesListBinding2.recyclerSearchResults;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 6);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(24);
        recyclerView.setItemAnimator(null);
        ActivitySeriesListBinding activitySeriesListBinding3 = this.binding;
        if (activitySeriesListBinding3 == null) {
            activitySeriesListBinding3 = null;
        }
        activitySeriesListBinding3.recyclerSearchResults.setAdapter(
                new SeriesAdapter(
                        new ActivityCallback(this, 3),
                        new SeriesListLambda(this, 0),
                        ContentActionFunction.SERIES_ACTION_9
                )
        );
        ActivitySeriesListBinding activitySeriesListBinding4 = this.binding;
        if (activitySeriesListBinding4 == null) {
            activitySeriesListBinding4 = null;
        }
        // The search, favourites, backspace and search-icon buttons share one listener class, told
        // apart by index 0 to 3.
        activitySeriesListBinding4.btnSearch.setOnClickListener(new SeriesListClickListener(this, 0));
        ActivitySeriesListBinding activitySeriesListBinding5 = this.binding;
        if (activitySeriesListBinding5 == null) {
            activitySeriesListBinding5 = null;
        }
        activitySeriesListBinding5.btnFavorites.setOnClickListener(new SeriesListClickListener(this, 1));
        ActivitySeriesListBinding activitySeriesListBinding6 = this.binding;
        if (activitySeriesListBinding6 == null) {
            activitySeriesListBinding6 = null;
        }
        activitySeriesListBinding6.keyBackspace.setOnClickListener(new SeriesListClickListener(this, 2));
        ActivitySeriesListBinding activitySeriesListBinding7 = this.binding;
        if (activitySeriesListBinding7 == null) {
            activitySeriesListBinding7 = null;
        }
        activitySeriesListBinding7.keySearch.setOnClickListener(new SeriesListClickListener(this, 3));
        ActivitySeriesListBinding activitySeriesListBinding8 = this.binding;
        if (activitySeriesListBinding8 == null) {
            activitySeriesListBinding8 = null;
        }
        // On-screen keyboard: letters in a 7-column grid, followed by a wide space key
        ViewGroup keyboard = activitySeriesListBinding8.gridKeyboard;
        keyboard.removeAllViews();
        Resources resources = getResources();
        int keyHeight = resources.getDimensionPixelSize(R.dimen.keyboard_key_height);
        int i = 0;
        for (Object letter : this.keyboardLetters) {
            int index = i++;
            if (index < 0) {
                // Guards the running index against int overflow while counting letters.
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            char charValue = (Character) letter;
            TextView textView = new TextView(this);
            textView.setText(String.valueOf(charValue));
            textView.setTextSize(18.0f);
            Resources resources1 = textView.getResources();
            Resources.Theme theme = getTheme();
            textView.setTextColor(ResourcesCompat.getColorStateList(resources1, R.color.keyboard_key_text, theme));
            textView.setGravity(17);
            textView.setFocusable(true);
            textView.setFocusableInTouchMode(true);
            textView.setBackgroundResource(R.drawable.selector_keyboard_key);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = 0;
            params.height = keyHeight;
            // Seven keys per row: index / 7 is the row and index % 7 the column. For example, Z at
            // index 25 lands in row 3, column 4.
            params.columnSpec = GridLayout.spec(index % 7, 1.0f);
            params.rowSpec = GridLayout.spec(index / 7);
            params.setMargins(4, 4, 4, 4);
            textView.setLayoutParams(params);
            // Each letter key passes its character to the search listener.
            textView.setOnClickListener(new SearchKeyListener(this, charValue, 3));
            keyboard.addView((View) textView);
        }
        TextView spaceKey = new TextView(this);
        spaceKey.setText("_");
        spaceKey.setTextSize(18.0f);
        Resources spaceKeyResources = spaceKey.getResources();
        Resources.Theme spaceKeyTheme = getTheme();
        spaceKey.setTextColor(ResourcesCompat.getColorStateList(spaceKeyResources, R.color.keyboard_key_text, spaceKeyTheme));
        spaceKey.setGravity(17);
        spaceKey.setFocusable(true);
        spaceKey.setFocusableInTouchMode(true);
        spaceKey.setBackgroundResource(R.drawable.selector_keyboard_key);
        GridLayout.LayoutParams spaceParams = new GridLayout.LayoutParams();
        spaceParams.width = 0;
        spaceParams.height = keyHeight;
        // Row 3 holds V to Z in columns 0 to 4, so the space key takes the two free columns, 5 and
        // 6, and ends the keyboard.
        spaceParams.columnSpec = GridLayout.spec(5, 2, 1.0f);
        spaceParams.rowSpec = GridLayout.spec(3);
        spaceParams.setMargins(4, 4, 4, 4);
        spaceKey.setLayoutParams(spaceParams);
        spaceKey.setOnClickListener(new SeriesListClickListener(this, 4));
        keyboard.addView((View) spaceKey);
        ActivitySeriesListBinding activitySeriesListBinding9 = this.binding;
        if (activitySeriesListBinding9 == null) {
            activitySeriesListBinding9 = null;
        }
        activitySeriesListBinding9.listCategories.
                addOnChildAttachStateChangeListener(new ChildAttachListener(this, 0));
        ActivitySeriesListBinding activitySeriesListBinding10 = this.binding;
        if (activitySeriesListBinding10 == null) {
            activitySeriesListBinding10 = null;
        }
        activitySeriesListBinding10.btnSearch.setOnKeyListener(new SeriesListKeyListener(this, 0));
        ActivitySeriesListBinding activitySeriesListBinding11 = this.binding;
        if (activitySeriesListBinding11 == null) {
            activitySeriesListBinding11 = null;
        }
        activitySeriesListBinding11.btnFavorites.setOnKeyListener(new SeriesListKeyListener(this, 1));
        ActivitySeriesListBinding activitySeriesListBinding12 = this.binding;
        if (activitySeriesListBinding12 == null) {
            activitySeriesListBinding12 = null;
        }
        activitySeriesListBinding12.recyclerSeries.addOnChildAttachStateChangeListener(new ChildAttachListener(this, 1));
        // Starts the initial data load; its results arrive later through the lifecycle coroutine.
        CoroutineBridge.launch(LifecycleOwnerKt.getLifecycleScope(this), (bridgeScope, bridgeCont) -> new SeriesListLoader(this).load(bridgeCont));
        SharedPreferences prefs = getSharedPreferences("bg_cache", 0);
        // A background saved earlier is shown at once, before any refresh.
        String cachedUrl = prefs.getString("bg_url", null);
        float cachedOpacity = prefs.getFloat("bg_opacity", 0.5f);
        if (cachedUrl != null && cachedUrl.length() != 0) {
            RequestBuilder request = (RequestBuilder) Glide.with(this).load(cachedUrl).centerCrop();
            request.into(
                    (binding == null ? null : binding).ivBackground
            );
            (binding == null ? null : binding).vwBackgroundOverlay.setBackgroundColor(
                    Color.argb((int) (cachedOpacity * 255), 0, 0, 0)
            );
        }
        // Refresh the cached background when it is older than 60 minutes or missing
        long timestamp = prefs.getLong("bg_timestamp", 0L);
        long now = System.currentTimeMillis();
        // With no timestamp stored, the default of 0 makes the elapsed time huge, so a refresh
        // always runs on first launch.
        if ((now - timestamp) / 60000 >= 60L || cachedUrl == null) {
            CoroutineBridge.launch(LifecycleOwnerKt.getLifecycleScope(this), (bridgeScope, bridgeCont) -> new SeriesBackgroundLoader(prefs, this).invoke(bridgeScope, bridgeCont));
        }
    }

    /**
     * Finds the position of selectedCategoryId with a linear search, giving -1 when it is absent.
     */
    public final void scrollToSelectedCategory() {
        int index = 0;
        Iterator it = this.categories.iterator();
        while (true) {
            if (!it.hasNext()) {
                index = -1;
                break;
            }
            if (Intrinsics.areEqual(((SeriesCategory) it.next()).getCategoryId(), this.selectedCategoryId)) {
                break;
            }
            index++;
        }
        // A found category is scrolled to after layout. Otherwise the category list just takes
        // focus.
        if (index >= 0) {
            (binding == null ? null : binding).listCategories.post(new ScrollPostRunnable(this, index, 1));
        } else {
            (binding == null ? null : binding).listCategories.requestFocus();
        }
    }

    /**
     * Fetches the category's series off the main thread in a lifecycle-scoped job.
     */
    public final void loadSeriesForCategory(String categoryId) {
        CoroutineBridge.launch(LifecycleOwnerKt.getLifecycleScope(this), (bridgeScope, bridgeCont) -> new SeriesListLoadJob(this, categoryId).invoke(bridgeCont));
    }

    /**
     * A non-blank query starts the filter task. A blank or empty query clears the result adapter
     * and resets the counter without searching.
     */
    public final void loadSearchResults() {
        if (!StringsKt.isBlank(this.searchQuery)) {
            CoroutineBridge.launch(LifecycleOwnerKt.getLifecycleScope(this), (bridgeScope, bridgeCont) -> new SeriesListFilterTask(this).execute(bridgeCont));
            return;
        }
        SeriesAdapter seriesAdapter = null;
        RecyclerView.Adapter adapter = (binding == null ? null : binding).recyclerSearchResults.getAdapter();
        if (adapter instanceof SeriesAdapter) {
            seriesAdapter = (SeriesAdapter) adapter;
        }
        if (seriesAdapter != null) {
            seriesAdapter.setSeries(Collections.emptyList());
        }
        (binding == null ? null : binding).tvSearchResultsTotal.setText("TOTAL/0");
    }

    /**
     * Shows a placeholder while the query is empty, otherwise the typed text.
     */
    public final void updateSearchLabel() {
        (binding == null ? null : binding).tvSearchText.setText(this.searchQuery.length() == 0 ? "Buscar S\u00e9ries" : this.searchQuery);
    }

    /**
     * The title is "Favoritos" in favourites mode, otherwise the selected category's name. It
     * falls back to "Séries" when the name is null, nothing is selected, or the id is not in the
     * list.
     */
    public final void updateTitle() {
        String title;
        if (this.showFavorites) {
            title = "Favoritos";
        } else if (selectedCategoryId != null) {
            SeriesCategory category = null;
            Iterator iterator = categories.iterator();
            while (iterator.hasNext()) {
                SeriesCategory next = (SeriesCategory) iterator.next();
                if (Intrinsics.areEqual(next.getCategoryId(), selectedCategoryId)) {
                    category = next;
                    break;
                }
            }
            if (category != null) {
                String categoryName = category.getCategoryName();
                title = categoryName != null ? categoryName : "S\u00e9ries";
            } else {
                title = "S\u00e9ries";
            }
        } else {
            title = "S\u00e9ries";
        }
        (binding == null ? null : binding).tvCategoryTitle.setText(title);
    }

    @Override
    public final void onResume() {
        super.onResume();
        FavoritesStore store = favoritesStore;
        Set<Integer> favs = (store != null ? store : null).getSeriesFavorites();
        this.favoriteIds = favs;
        SeriesAdapter seriesAdapter2 = seriesAdapter;
        (seriesAdapter2 == null ? null : seriesAdapter2).setFavoriteIds(favs);
        if (this.showFavorites) {
            refreshSeriesGrid();
        }
    }
}
