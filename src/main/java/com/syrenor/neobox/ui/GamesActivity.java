/*
 * Shows a two-pane sports screen: a focusable list of league categories and, beside it, the
 * matches of the chosen category in a RecyclerView. onCreate builds the binding and hides the
 * system bars through a controller chosen by SDK level. It then wires both adapters and the D-pad
 * listeners on the league list, fills the category adapter with the built-in leagues and starts an
 * asynchronous category load. Choosing a category goes through selectCategory, which highlights
 * the row, turns on the loading indicator through setLoading and launches GamesLoader on the
 * lifecycle scope. showError swaps the match list for the empty-state message, and every method
 * except the constructor reads binding, so onCreate must have run first.
 */
package com.syrenor.neobox.ui;

import android.view.ViewGroup;
import unnamed.CoroutineBridge;
import unnamed.LoadLeagueCategoriesTaskKt;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import java.util.Collections;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.core.view.WindowCompat;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrenor.neobox.api.EspnApiService;
import com.syrenor.neobox.databinding.ActivityGamesBinding;
import com.syrenor.neobox.model.LeagueCategory;
import com.syrenor.neobox.model.SportsLeague;
import com.syrenor.neobox.model.SportsLeagues;
import com.syrenor.neobox.ui.views.FocusableListView;

import java.util.List;
import java.util.Map;

import unnamed.ApiServiceFactory;
import unnamed.LeagueAdapter;
import unnamed.ContentActionFunction;
import unnamed.FocusChangeListener;
import unnamed.GamesClickHandler;
import unnamed.GamesLoaderKt;
import unnamed.InitialFocusTask;
import unnamed.ItemSelectedDispatcher;
import unnamed.ListItemClickListener;
import unnamed.MatchAdapter;
import unnamed.RightPressHandler;
import unnamed.RotationSpinner;
import unnamed.UnitSupplier;

public final class GamesActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX;

    public ActivityGamesBinding binding;
    public LeagueAdapter categoryAdapter;
    public MatchAdapter gameAdapter;
    public LeagueCategory selectedCategory;
    public SportsLeague selectedLeague;
    public RotationSpinner loadingOverlay;
    /**
     * After onCreate this is the same list object as categoryAdapter.items, so an index found here
     * is also the adapter row to highlight.
     */
    public List<LeagueCategory> categories;
    /**
     * selectCategory checks this list: while it is empty, choosing the current category again
     * reloads it instead of only moving focus.
     */
    public List games;
    public Map gameCache;
    public final EspnApiService api;

    static {
        DEFAULT_INDEX = 0;
    }

    public GamesActivity() {
        super();
        // The lists and map start as shared empty instances, so reads made before any load see no
        // items rather than null.
        this.api = ApiServiceFactory.INSTANCE.getEspnApiService();
        this.categories = Collections.emptyList();
        this.games = Collections.emptyList();
        this.gameCache = Collections.emptyMap();
    }

    /**
     * Static helper that takes the activity explicitly and hides the match list (GONE) to show the
     * empty layout with the given text. It reads binding directly, so it may only be called after
     * onCreate.
     */
    public static final void showError(GamesActivity activity, String str) {
        activity.binding.recyclerMatches.setVisibility(View.GONE);
        activity.binding.layoutEmpty.setVisibility(View.VISIBLE);
        activity.binding.tvEmptyMessage.setText(str);
    }

    public final void selectCategory(LeagueCategory leagueCategory) {
        LeagueCategory selectedCategory = this.selectedCategory;
        // Choosing the current category again while games are loaded only moves focus to the match
        // list. If games is empty, the same category loads again. When nothing is selected yet,
        // the left side of the comparison is null.
        if (Intrinsics.areEqual(selectedCategory != null ? selectedCategory.getId() : null, leagueCategory.getId())
                && !this.games.isEmpty()) {
            this.binding.recyclerMatches.requestFocus();
            return;
        }
        this.selectedCategory = leagueCategory;
        // indexOf relies on LeagueCategory equality. A result of -1, or an index past the
        // adapter's items, leaves the highlight unchanged, but the load below still runs.
        int index = this.categories.indexOf(leagueCategory);
        if (index >= 0) {
            LeagueAdapter categoryAdapter = this.categoryAdapter;
            if (index < categoryAdapter.items.size()) {
                categoryAdapter.selectedPosition = index;
                categoryAdapter.notifyDataSetChanged();
            }
        }
        // The spinner starts and any earlier error view is hidden before the coroutine begins, so
        // a previous showError message does not stay on screen during the new load.
        this.setLoading(true);
        this.binding.layoutEmpty.setVisibility(View.GONE);
        this.binding.recyclerMatches.setVisibility(View.VISIBLE);
        // GamesLoader runs on the activity's lifecycle scope and receives both the activity and
        // the chosen category.
        CoroutineBridge.launch(LifecycleOwnerKt.getLifecycleScope(this), (bridgeScope, bridgeCont) -> GamesLoaderKt.loadGames(this, leagueCategory, bridgeCont));
    }

    /**
     * The spinner is created on the first true call and reused after that. A false call made
     * before any true call only hides the dots, because loadingOverlay is still null.
     */
    public final void setLoading(final boolean b) {
        this.binding.loadingOverlay.setVisibility(b ? View.VISIBLE : View.GONE);
        if (b) {
            if (this.loadingOverlay == null) {
                FrameLayout overlayRoot = this.binding.loadingDots.rootView;
                this.loadingOverlay = new RotationSpinner(overlayRoot);
            }
            final RotationSpinner loadingOverlay2 = this.loadingOverlay;
            if (loadingOverlay2 != null) {
                loadingOverlay2.start();
            }
        }
        else {
            final RotationSpinner loadingOverlay3 = this.loadingOverlay;
            if (loadingOverlay3 != null) {
                loadingOverlay3.stop();
            }
        }
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.binding = ActivityGamesBinding.inflate(this.getLayoutInflater());
        this.setContentView(this.binding.rootView);
        // Content is laid out edge to edge, and the controller built below then hides the bars.
        WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
        final Window window = this.getWindow();
        View decorView = this.getWindow().getDecorView();
        WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(window, window.getDecorView());
        // 7 = status bar, navigation bar and caption bar: the system bars
        insetsController.hide(WindowInsetsCompat.Type.systemBars());
        insetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);

        this.categoryAdapter = new LeagueAdapter(this);
        this.binding.listLeagues.setAdapter(this.categoryAdapter);
        this.gameAdapter = new MatchAdapter(new GamesClickHandler(this, 1), ContentActionFunction.SPORTS_ACTION_3);
        this.binding.recyclerMatches.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView recyclerMatches = this.binding.recyclerMatches;
        recyclerMatches.setAdapter(this.gameAdapter);

        // Focus goes to a row first and lands on the list itself only when no row takes it, so
        // D-pad navigation reaches the items.
        FocusableListView listLeagues = this.binding.listLeagues;
        // 131072 = FOCUS_AFTER_DESCENDANTS
        listLeagues.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        listLeagues.setFocusable(true);
        listLeagues.setFocusableInTouchMode(true);
        // Selection, click, focus and left/right press listeners make the league list D-pad
        // driven; the right-press handler receives the activity.
        this.binding.listLeagues.setOnItemSelectedListener(new ItemSelectedDispatcher(this, 1));
        this.binding.listLeagues.setOnItemClickListener(new ListItemClickListener(this, 0));
        this.binding.listLeagues.setOnFocusChangeListener(new FocusChangeListener(4, this));
        this.binding.listLeagues.setOnLeftPressListener(UnitSupplier.ZERO);
        this.binding.listLeagues.setOnRightPressListener(new RightPressHandler(6, this));

        // The category list is filled synchronously from SportsLeagues before
        // LoadLeagueCategoriesTask starts, so the list already has rows while the async load runs.
        this.categories = SportsLeagues.INSTANCE.getAllLeagues();
        final LeagueAdapter categoryAdapter2 = this.categoryAdapter;
        categoryAdapter2.items = this.categories;
        categoryAdapter2.notifyDataSetChanged();
        CoroutineBridge.launch(LifecycleOwnerKt.getLifecycleScope(this), (bridgeScope, bridgeCont) -> LoadLeagueCategoriesTaskKt.loadLeagueCategories(this, bridgeCont));
        if (!this.categories.isEmpty()) {
            // Posting delays the initial focus until the list has laid out its rows. It is skipped
            // when there are no categories.
            this.binding.listLeagues.post(new InitialFocusTask(this, 0));
        }
    }

    @Override
    public final boolean onKeyDown(final int n, final KeyEvent keyEvent) {
        // Key code 4 is KEYCODE_BACK: it closes the activity and consumes the event, while every
        // other key gets the default handling.
        if (n == 4) {
            this.finish();
            return true;
        }
        return super.onKeyDown(n, keyEvent);
    }
}
