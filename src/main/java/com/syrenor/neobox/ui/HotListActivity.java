/*
 * Shows adult movie categories and a movie grid behind a parental PIN check. onCreate builds the
 * view binding, reads credentials and attaches the search listener, the category adapter and a
 * five-column movie grid. Each onResume then either loads at once, finishes, or asks for the PIN
 * in a dialog whose outcome goes to HotListActionHandler instances. loadMovies shows the spinner
 * and runs HotListLoader2 in the lifecycle scope, and the static callbacks put categories on
 * screen or report a failure. Selecting a category rebuilds visibleMovies from allMovies and
 * refreshes the grid, the breadcrumb and the totals.
 */
package com.syrenor.neobox.ui;

import unnamed.CoroutineBridge;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import java.util.Collections;
import androidx.lifecycle.LifecycleOwnerKt;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrenor.neobox.databinding.ActivityHotListBinding;
import com.syrenor.neobox.model.Movie;
import com.syrenor.neobox.model.MovieCategory;
import com.xuidev.newbox.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ConfirmClickListener;
import unnamed.CancelCallback;
import unnamed.AutoFocusTextWatcher;
import unnamed.Credentials;
import unnamed.FeaturedListAdapter;
import unnamed.FrameRunnable;
import unnamed.HotCategoryAdapter;
import unnamed.HotListActionHandler;
import unnamed.HotListCategory;
import unnamed.HotListLoader2;
import unnamed.HotListMovieHandler;
import unnamed.ParentalPasswordStore;
import unnamed.PinConfirmListener;
import unnamed.SearchEditorActionListener;

public final class HotListActivity extends AppCompatActivity {

    public static final int INITIAL_PAGE = 0;

    /**
     * Created in onCreate and read by every view update below, so those updates depend on onCreate
     * having run first.
     */
    public ActivityHotListBinding binding;
    public HotCategoryAdapter categoryAdapter;
    /**
     * Grid adapter built in onCreate; onCategorySelected replaces its items list directly and
     * forces a full rebind.
     */
    public FeaturedListAdapter movieAdapter;
    /**
     * Replaced by a fresh store on each onResume that lacks the PASSWORD_VERIFIED extra.
     */
    public ParentalPasswordStore parentalControl;

    /**
     * Built only on first access through the Lazy, as a HotListActionHandler with selector 2,
     * beside the selector 0 and 1 instances that onResume creates.
     */
    public final Lazy lazyAction = LazyKt.lazy(new HotListActionHandler(this, 2));

    /**
     * onResume sets this true only when no parental password exists; once it is true, a later
     * resume that finds a password closes the activity instead of prompting.
     */
    public boolean parentalChecked;
    public String username = "";
    public String password = "";

    public List<MovieCategory> featuredMovies = Collections.emptyList();
    /**
     * allMovies is the full set and visibleMovies the subset for the selected category;
     * updateCounts shows both sizes.
     */
    public List<Movie> allMovies = Collections.emptyList();
    public List<Movie> visibleMovies = Collections.emptyList();
    /**
     * Id of the last category passed to onCategorySelected; null until the first selection.
     */
    public String selectedCategoryId;

    /**
     * The two built-in entries whose ids onCategorySelected checks before falling back to
     * per-category filtering.
     */
    public final List<HotListCategory> categories = CollectionsKt.listOf(new HotListCategory[]{
            new HotListCategory("favorites", "FAVORITOS", R.drawable.ic_favorite, 0),
            new HotListCategory("trending", "EM ALTA", R.drawable.ic_trending, 0)});

    /**
     * Chooses the movie list for a category: 'favorites' always yields an empty list, 'trending'
     * the first 36 of allMovies (all of them when there are fewer, so 20 movies give 20), and any
     * other id the movies whose category id equals it. The chosen list becomes both visibleMovies
     * and the grid items.
     */
    public static final void onCategorySelected(com.syrenor.neobox.ui.HotListActivity hotListActivity, HotListCategory category) {
        hotListActivity.selectedCategoryId = category.id;
        List list;
        String id = category.id;
        if (Intrinsics.areEqual(id, "favorites")) {
            list = Collections.emptyList();
        } else if (Intrinsics.areEqual(id, "trending")) {
            list = CollectionsKt.take(hotListActivity.allMovies, 36);
        } else {
            // Keeps the order of allMovies; an id that no movie carries leaves the grid empty.
            Iterable iterable = hotListActivity.allMovies;
            ArrayList list2 = new ArrayList();
            for (Object element : iterable) {
                if (Intrinsics.areEqual(((Movie) element).getCategoryId(), category.id)) {
                    list2.add(element);
                }
            }
            list = list2;
        }
        // Assigned before updateCounts, which reads its size for the visible total.
        hotListActivity.visibleMovies = list;
        FeaturedListAdapter session = hotListActivity.movieAdapter;
        if (session == null) {
            session = null;
        }
        // The adapter shares this list object with visibleMovies; notifyDataSetChanged rebinds
        // every cell because no diff is computed.
        session.items = list;
        session.notifyDataSetChanged();
        ActivityHotListBinding binding2 = hotListActivity.binding;
        if (binding2 == null) {
            binding2 = null;
        }
        binding2.tvBreadcrumb.setText("FILMES  >  ADULTO | " + category.title);
        hotListActivity.updateCounts();
    }

    public final void loadMovies() {
        ActivityHotListBinding binding2 = this.binding;
        if (binding2 == null) {
            binding2 = null;
        }
        binding2.progressLoading.setVisibility(View.VISIBLE);
        // The lifecycle scope cancels the loader when the activity is destroyed; the spinner made
        // visible above stays until a result callback hides it.
        CoroutineBridge.launch(LifecycleOwnerKt.getLifecycleScope(this), (bridgeScope, bridgeCont) -> new HotListLoader2(this).load(bridgeCont));
    }

    /**
     * Writes the catalogue size and a visible/total pair; with 120 movies and trending selected
     * this shows 120 and 'TOTAL   36/120'.
     */
    public final void updateCounts() {
        ActivityHotListBinding binding2 = this.binding;
        ActivityHotListBinding binding3 = null;
        if (binding2 == null) {
            binding2 = null;
        }
        binding2.tvTotalVideos.setText(String.valueOf(this.allMovies.size()));
        ActivityHotListBinding binding4 = this.binding;
        if (binding4 != null) {
            binding3 = binding4;
        }
        binding3.tvTotal.setText("TOTAL   " + this.visibleMovies.size() + "/" + this.allMovies.size());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setContentView and before any adapter is attached to its
        // views.
        this.binding = ActivityHotListBinding.inflate(getLayoutInflater());
        setContentView(this.binding.rootView);
        this.parentalControl = new ParentalPasswordStore(this);
        this.parentalControl.hasPassword();
        this.username = Credentials.getUsername();
        this.password = Credentials.getPassword();
        ActivityHotListBinding binding2 = this.binding;
        if (binding2 == null) {
            binding2 = null;
        }
        binding2.etSearch.setOnEditorActionListener(new SearchEditorActionListener(0, this));
        // Category taps go to HotListMovieHandler with selector 0 and grid taps to selector 1,
        // both holding this activity.
        HotCategoryAdapter hotCategoryAdapter = new HotCategoryAdapter(new HotListMovieHandler(this, 0));
        this.categoryAdapter = hotCategoryAdapter;
        ActivityHotListBinding binding3 = this.binding;
        if (binding3 == null) {
            binding3 = null;
        }
        binding3.listCategories.setAdapter(hotCategoryAdapter);
        this.movieAdapter = new FeaturedListAdapter(this, new HotListMovieHandler(this, 1));
        ActivityHotListBinding binding4 = this.binding;
        if (binding4 == null) {
            binding4 = null;
        }
        RecyclerView recyclerView = binding4.recyclerVideos;
        recyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        FeaturedListAdapter movieAdapter = this.movieAdapter;
        if (movieAdapter == null) {
            movieAdapter = null;
        }
        recyclerView.setAdapter(movieAdapter);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (getIntent().getBooleanExtra("PASSWORD_VERIFIED", false)) {
            if (!this.parentalChecked) {
                loadMovies();
                return;
            }
            return;
        }
        SharedPreferences prefs = getSharedPreferences("express_player_prefs", 0);
        prefs.edit().apply();
        prefs.getString("parental_password", null);
        ParentalPasswordStore store = new ParentalPasswordStore(this);
        this.parentalControl = store;
        boolean hasPassword = store.hasPassword();
        boolean parentalVerified = this.parentalChecked;
        if (!hasPassword) {
            if (!parentalVerified) {
                this.parentalChecked = true;
                loadMovies();
                return;
            }
            return;
        }
        if (parentalVerified) {
            finish();
            return;
        }
        // Selector 0 serves as the confirm outcome and selector 1 as the cancel outcome of the
        // dialog.
        HotListActionHandler success = new HotListActionHandler(this, 0);
        HotListActionHandler failure2 = new HotListActionHandler(this, 1);
        String savedPassword = getSharedPreferences("express_player_prefs", 0).getString("parental_password", null);
        ParentalPasswordStore passwordStore = this.parentalControl;
        if (passwordStore == null) {
            passwordStore = null;
        }
        // The dialog needs both the store's answer and a non-null parental_password preference; if
        // either is missing, the else branch grants access without asking.
        if (passwordStore.hasPassword() && savedPassword != null) {
            // Ask for the 4-digit parental PIN before showing the content
            Dialog dialog = new Dialog(this);
            // Feature 1 is Window.FEATURE_NO_TITLE, which has to be requested before
            // setContentView.
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_parental_control);
            Window window = dialog.getWindow();
            if (window != null) {
                // Colour 0 is fully transparent, so only the dialog layout's own background shows.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
            dialog.setCancelable(true);
            // Back or an outside tap cancels the dialog and runs the failure handler, as the
            // cancel button does.
            dialog.setOnCancelListener(new CancelCallback(failure2, 1));
            // Each of the first three PIN fields gets a watcher bound to the following field, and
            // the fourth gets none. The confirm listener receives all four fields, the dialog and
            // the success handler.
            View viewById = dialog.findViewById(R.id.tv_title);
            View viewById2 = dialog.findViewById(R.id.tv_subtitle);
            View viewById3 = dialog.findViewById(R.id.et_pin_1);
            View viewById4 = dialog.findViewById(R.id.et_pin_2);
            View viewById5 = dialog.findViewById(R.id.et_pin_3);
            View viewById6 = dialog.findViewById(R.id.et_pin_4);
            View viewById7 = dialog.findViewById(R.id.btn_confirm);
            View viewById8 = dialog.findViewById(R.id.btn_cancel);
            ((TextView) viewById).setText("Controle Parental");
            ((TextView) viewById2).setText("Este conte\u00fado requer autoriza\u00e7\u00e3o.\nDigite sua senha de 4 d\u00edgitos.");
            ((EditText) viewById3).addTextChangedListener(new AutoFocusTextWatcher((EditText) viewById4, 0));
            ((EditText) viewById4).addTextChangedListener(new AutoFocusTextWatcher((EditText) viewById5, 1));
            ((EditText) viewById5).addTextChangedListener(new AutoFocusTextWatcher((EditText) viewById6, 2));
            ((AppCompatButton) viewById7).setOnClickListener(new PinConfirmListener((EditText) viewById3, (EditText) viewById4, (EditText) viewById5, (EditText) viewById6, this, dialog, success));
            ((AppCompatButton) viewById8).setOnClickListener(new ConfirmClickListener(dialog, failure2, 2));
            // Focus is requested after show so that the first PIN field takes the input.
            dialog.show();
            ((EditText) viewById3).requestFocus();
        } else {
            ParentalPasswordStore controlStore = this.parentalControl;
            if (controlStore == null) {
                controlStore = null;
            }
            controlStore.hasPassword();
            success.invoke();
        }
    }

    /**
     * End of HotListLoader2: shows the category column, hides the loader, updates the totals and
     * selects the first category after the special ones (FrameRunnable 12).
     */
    public static final void updateHotCategories(com.syrenor.neobox.ui.HotListActivity activity, List<HotListCategory> categories) {
        activity.categoryAdapter.items = categories;
        activity.categoryAdapter.notifyDataSetChanged();
        activity.binding.progressLoading.setVisibility(View.GONE);
        activity.updateCounts();
        // Posting to the list's queue runs the selection after the new adapter data has been
        // handled; with one category or none, nothing is selected.
        if (categories.size() > 1) {
            activity.binding.listCategories.post(new FrameRunnable(12, activity));
        }
    }

    /** HotListLoader2 failed: hides the loader and says so. */
    public static final void showLoadError(com.syrenor.neobox.ui.HotListActivity activity) {
        activity.binding.progressLoading.setVisibility(View.GONE);
        Toast.makeText(activity, "Erro ao carregar os v\u00eddeos", Toast.LENGTH_SHORT).show();
    }

    /**
     * True only for a non-null string that ParentalPasswordStore.isAdultText accepts; the activity
     * argument is not read.
     */
    public static final boolean hasValue(com.syrenor.neobox.ui.HotListActivity hotListActivity2, String str) {
        return str != null && ParentalPasswordStore.isAdultText(str);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is KEYCODE_BACK: the activity closes and the event is consumed so the default
        // back handling does not also run.
        if (keyCode == 4) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
