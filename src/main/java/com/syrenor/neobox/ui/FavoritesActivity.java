/*
 * Shows a full-screen list that switches between the user's favorites and history, with each list
 * loaded by a task launched on the activity's lifecycle scope. onCreate inflates the binding,
 * creates the FavoritesStore and session, picks an insets controller for the running API level,
 * wires four buttons to FavoritesClickListener, and starts the favorites load. selectTab and
 * loadFavorites follow the same order: show loadingView, hide contentList, then launch a task that
 * receives this activity.
 */
package com.syrenor.neobox.ui;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.core.view.WindowCompat;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.syrenor.neobox.databinding.ActivityFavoritesBinding;

import unnamed.AuthRepository;
import unnamed.CoroutineBridge;
import unnamed.FavoritesClickListener;
import unnamed.FavoritesStore;
import unnamed.LoadFavoritesTask;
import unnamed.LoadHistoryTask;

public final class FavoritesActivity extends AppCompatActivity {

    public static final int DEFAULT_TAB = 0;
    public ActivityFavoritesBinding binding;

    public FavoritesStore favoritesAdapter;
    public AuthRepository session;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFavoritesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Both fields are set before loadFavorites runs at the end of onCreate, so they already
        // hold values when the first task is launched.
        favoritesAdapter = new FavoritesStore(this);
        session = AuthRepository.getInstance(this);

        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(window, window.getDecorView());
        // 7 = status bar, navigation bar and caption bar: the system bars
        insetsController.hide(WindowInsetsCompat.Type.systemBars());
        insetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);

        // The second argument tells the one listener class which button fired: 0 history, 1
        // favorites, 2 primary, 3 secondary.
        binding.btnHistory.setOnClickListener(new FavoritesClickListener(this, 0));
        binding.btnFavorites.setOnClickListener(new FavoritesClickListener(this, 1));
        binding.btnEdit.setOnClickListener(new FavoritesClickListener(this, 2));
        binding.btnDelete.setOnClickListener(new FavoritesClickListener(this, 3));

        // Moving right from either tab button goes to the primary action. Moving left from either
        // action button goes back to the favorites button, never to history.
        binding.btnHistory.setNextFocusRightId(binding.btnEdit.getId());
        binding.btnFavorites.setNextFocusRightId(binding.btnEdit.getId());
        binding.btnEdit.setNextFocusLeftId(binding.btnFavorites.getId());
        binding.btnDelete.setNextFocusLeftId(binding.btnFavorites.getId());

        // Favorites starts focused to match the list that loadFavorites loads just below.
        binding.btnFavorites.requestFocus();
        loadFavorites();
    }

    /**
     * Only positions 0 and 1 do anything; any other value leaves the screen unchanged. Both
     * branches show the loader and hide the list first, so old content is not visible while the
     * next list loads.
     */
    public final void selectTab(int position) {
        switch (position) {
            case 0 -> {
                // History tab
                binding.tvTitle.setText("Histórico");
                binding.layoutEmpty.setVisibility(View.VISIBLE);
                binding.recyclerFavorites.setVisibility(View.GONE);
                CoroutineBridge.launch(LifecycleOwnerKt.getLifecycleScope(this), (bridgeScope, bridgeCont) -> new LoadHistoryTask(this).invoke(bridgeCont));
            }
            case 1 -> {
                binding.tvTitle.setText("Meus Favoritos");
                loadFavorites();
            }
        }
    }

    public final void loadFavorites() {
        binding.layoutEmpty.setVisibility(View.VISIBLE);
        binding.recyclerFavorites.setVisibility(View.GONE);
        // Each call launches a new task, and nothing here cancels an earlier task that is still
        // running.
        CoroutineBridge.launch(LifecycleOwnerKt.getLifecycleScope(this), (bridgeScope, bridgeCont) -> new LoadFavoritesTask(this).invoke(bridgeCont));
    }

    @Override
    public final void onBackPressed() {
        // finish() runs after the default back handling, so the activity always closes on back.
        super.onBackPressed();
        finish();
    }
}
