/*
 * Shows a list of sports leagues beside a recycler of standings for the chosen league, with the
 * system bars hidden for full-screen use. onCreate builds the views, loads the league list into
 * the list adapter, starts a lifecycle-scoped job and posts a first scroll runnable.
 * selectCategory is the single entry point for changing leagues. It marks the list row, shows the
 * loading overlay, hides the old results and launches a coroutine fetch for the new league.
 * selectCategory reads binding, leagues and both adapters, so it must not run before onCreate has
 * set them up.
 */
package com.syrenor.neobox.ui;

import android.view.ViewGroup;
import unnamed.CoroutineBridge;
import unnamed.StandingsFetchCoroutineKt;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import kotlin.jvm.internal.Intrinsics;
import java.util.Collections;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.core.view.WindowCompat;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syrenor.neobox.api.EspnApiService;
import com.syrenor.neobox.databinding.ActivityMatchRankBinding;
import com.syrenor.neobox.model.LeagueCategory;
import com.syrenor.neobox.model.SportsLeagues;

import java.util.List;

import unnamed.ApiServiceFactory;
import unnamed.KeyListener3;
import unnamed.LoadMatchRanksJob;
import unnamed.MatchRankAdapter;
import unnamed.MatchRankScrollRunnable;
import unnamed.ListItemClickListener;
import unnamed.ItemSelectedDispatcher;
import unnamed.RotationSpinner;
import unnamed.StandingsAdapter;

public final class MatchRankActivity extends AppCompatActivity {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Created when the activity is constructed, before onCreate, and kept for the activity's
     * lifetime.
     */
    public final EspnApiService apiService = ApiServiceFactory.INSTANCE.createService();
    public ActivityMatchRankBinding binding;

    /**
     * Starts as a shared empty list so size checks in selectCategory work before onCreate replaces
     * it with the real leagues.
     */
    public List<LeagueCategory> leagues = Collections.emptyList();
    public MatchRankAdapter categoryAdapter;
    public StandingsAdapter matchAdapter;

    /**
     * Null until the first successful selectCategory call, so a first selection always counts as a
     * change of league.
     */
    public LeagueCategory selectedCategory;
    /**
     * Created lazily by setLoading the first time loading is shown, then reused for every later
     * load.
     */
    public RotationSpinner loadingOverlay;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMatchRankBinding inflate = ActivityMatchRankBinding.inflate(getLayoutInflater());
        binding = inflate;
        setContentView(inflate.getRoot());

        // Draw edge to edge and hide the system bars, picking the controller for the running API level
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, window.getDecorView());
        // 7 = status bar, navigation bar and caption bar: the system bars
        controller.hide(WindowInsetsCompat.Type.systemBars());
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);

        categoryAdapter = new MatchRankAdapter(this);
        binding.listLeagues.setAdapter(categoryAdapter);

        ListView r = binding.listLeagues;
        // 131072 is ViewGroup.FOCUS_BEFORE_DESCENDANTS, so the list takes focus itself before its
        // rows, which keeps key navigation on the list.
        r.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        r.setFocusable(true);
        r.setFocusableInTouchMode(true);

        binding.listLeagues.setOnItemClickListener(new ListItemClickListener(this, 1));
        binding.listLeagues.setOnItemSelectedListener(new ItemSelectedDispatcher(this, 2));

        matchAdapter = new StandingsAdapter();
        binding.recyclerStandings.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerStandings.setAdapter(matchAdapter);

        binding.listLeagues.setOnKeyListener(new KeyListener3(this, 2));

        // The same list instance is held here and in the adapter, so an index checked against
        // leagues also refers to the adapter's rows.
        leagues = SportsLeagues.INSTANCE.getAllLeagues();
        categoryAdapter.leagues = leagues;
        categoryAdapter.notifyDataSetChanged();

        binding.listLeagues.setVisibility(View.VISIBLE);
        binding.dividerLine.setVisibility(View.VISIBLE);

        CoroutineBridge.launch(LifecycleOwnerKt.getLifecycleScope(this), (bridgeScope, bridgeCont) -> new LoadMatchRanksJob(this).loadMatchRanksJob(bridgeCont));

        // Nothing is posted when there are no leagues. Posting defers the runnable until the list
        // has been laid out.
        if (!leagues.isEmpty()) {
            binding.listLeagues.post(new MatchRankScrollRunnable(this, 0));
        }

    }

    public final void selectCategory(int index) {
        // Out-of-range indexes, including any index when the list is empty, are ignored without
        // error.
        if (index < 0 || index >= leagues.size()) return;

        LeagueCategory category = leagues.get(index);
        LeagueCategory leagueCategory = selectedCategory;
        // Skip reloading when the same league is selected and its standings are already shown
        if (!Intrinsics.areEqual(leagueCategory != null ? leagueCategory.getId() : null, category.getId()) || matchAdapter.items.size() <= 0) {
            selectedCategory = category;
            // Guards the adapter separately in case its list no longer has the same size as
            // leagues.
            if (index < categoryAdapter.leagues.size()) {
                categoryAdapter.selectedIndex = index;
                categoryAdapter.notifyDataSetChanged();
            }
            setLoading(true);

            // All three result views stay hidden until the fetch coroutine decides what to show,
            // so old standings never sit under the loading overlay.
            binding.layoutNoData.setVisibility(View.GONE);
            binding.recyclerStandings.setVisibility(View.GONE);
            binding.layoutHeader.setVisibility(View.GONE);

            // The fetch gets the category captured here rather than reading selectedCategory
            // later, so each request is tied to the league chosen when it was launched.
            CoroutineBridge.launch(LifecycleOwnerKt.getLifecycleScope(this), (bridgeScope, bridgeCont) -> StandingsFetchCoroutineKt.StandingsFetchCoroutine(this, category, bridgeCont));
        }
    }

    public final void setLoading(boolean z) {
        binding.loadingOverlay.setVisibility(z ? View.VISIBLE : View.GONE);
        if (z) {
            // Repeated true calls reuse one spinner instead of creating a new one each time.
            if (loadingOverlay == null) {
                loadingOverlay = new RotationSpinner(binding.loadingDots.getRoot());
            }
            RotationSpinner rotationSpinner = loadingOverlay;
            if (rotationSpinner != null) {
                rotationSpinner.start();
            }
        } else {
            // When loading ends before any spinner exists, only the overlay is hidden and no stop
            // call is made.
            RotationSpinner rotationSpinner2 = loadingOverlay;
            if (rotationSpinner2 != null) {
                rotationSpinner2.stop();
            }
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen and returns true so the event is consumed; every other key goes
        // to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
