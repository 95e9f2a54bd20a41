/*
 * Shows upcoming matches for the built-in leagues in a RecyclerView, with three action buttons
 * above the list. onViewCreated wires the adapter, the buttons and their listeners, loads the
 * league list and launches LoadGamesJob on the view lifecycle owner's scope. The static helpers
 * take the fragment as an argument. All of them except dateRange return early when the fragment is
 * not added or onDestroyView has cleared its binding, so late callbacks leave the views alone.
 */
package com.syrenor.neobox.ui;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import java.util.Collections;
import androidx.lifecycle.LifecycleOwnerKt;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syrenor.neobox.api.EspnApiService;
import com.syrenor.neobox.databinding.FragmentGamesBinding;
import com.syrenor.neobox.model.SportsLeagues;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.ApiServiceFactory;
import unnamed.MatchListAttachListener;
import unnamed.ClickListener;
import unnamed.ContentActionFunction;
import unnamed.FocusHighlightListener;
import unnamed.FocusKeyListener;
import unnamed.ActionHandler;
import unnamed.KeyListener;
import unnamed.CoroutineBridge;
import unnamed.LoadGamesJobKt;
import unnamed.MatchAdapter;
import unnamed.RotationSpinner;

public final class GamesFragment extends Fragment {
    public static final int DEFAULT_INDEX;

    public FragmentGamesBinding binding;
    public MatchAdapter adapter;
    public RotationSpinner loadingOverlay;
    public List leagues;
    public List games;
    public Map gamesByDate;
    public final EspnApiService api;

    static {
        DEFAULT_INDEX = 0;
    }

    public GamesFragment() {
        super();
        this.api = ApiServiceFactory.INSTANCE.getEspnApiService();
        this.leagues = Collections.emptyList();
        this.games = Collections.emptyList();
        // LinkedHashMap keeps dates in insertion order when iterated.
        this.gamesByDate = new LinkedHashMap<>();
    }

    /** Returns "start-end" in yyyyMMdd form, covering today through 14 days ahead. */
    public static final String dateRange(GamesFragment fragment) {
        // The formatter uses the default locale, and the same instance formats both ends so the
        // two halves share one pattern.
        final DateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        final Calendar instance = Calendar.getInstance();
        final String format = simpleDateFormat.format(instance.getTime());
        // Field 6 is Calendar.DAY_OF_YEAR. Adding 14 rolls over month and year ends, so the range
        // spans fifteen calendar days counting today, in the default time zone.
        instance.add(6, 14);
        return format + "-" + simpleDateFormat.format(instance.getTime());
    }

    public static final void showError(GamesFragment fragment, final String text) {
        // onDestroyView nulls binding, so both checks are needed for callers that run after the
        // view is gone.
        if (!fragment.isAdded()) {
            return;
        }
        final FragmentGamesBinding binding = fragment.binding;
        if (binding == null) {
            return;
        }
        binding.recyclerMatches.setVisibility(View.GONE);
        fragment.binding.layoutEmpty.setVisibility(View.VISIBLE);
        fragment.binding.tvEmptyMessage.setText(text);
    }

    /**
     * The spinner is created lazily on the first true call and reused after that. A false call
     * made before any true call only hides the dots.
     */
    public static final void setLoading(GamesFragment fragment, final boolean b) {
        if (!fragment.isAdded()) {
            return;
        }
        final FragmentGamesBinding binding = fragment.binding;
        if (binding == null) {
            return;
        }
        binding.loadingOverlay.setVisibility(b ? View.VISIBLE : View.GONE);
        if (b) {
            if (fragment.loadingOverlay == null) {
                FrameLayout overlayRoot = fragment.binding.loadingDots.rootView;
                fragment.loadingOverlay = new RotationSpinner(overlayRoot);
            }
            final RotationSpinner loadingOverlay = fragment.loadingOverlay;
            if (loadingOverlay != null) {
                loadingOverlay.start();
            }
        }
        else {
            final RotationSpinner loadingOverlay2 = fragment.loadingOverlay;
            if (loadingOverlay2 != null) {
                loadingOverlay2.stop();
            }
        }
    }

    public static final void updateScrollHint(GamesFragment fragment) {
        if (!fragment.isAdded()) {
            return;
        }
        final FragmentGamesBinding binding = fragment.binding;
        if (binding == null) {
            return;
        }
        // The down-arrow hint shows only when there are more than four games: five games show it,
        // four hide it.
        binding.ivMatchDown.setVisibility(fragment.games.size() > 4 ? View.VISIBLE : View.GONE);
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // attachToParent is false because the fragment manager adds the returned root itself.
        this.binding = FragmentGamesBinding.inflate(layoutInflater, viewGroup, false);
        return this.binding.rootView;
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The adapter receives an ItemListener built with this fragment, plus the
        // fragment-specific content action.
        this.adapter = new MatchAdapter(new ActionHandler(9, this), ContentActionFunction.SPORTS_ACTION_2);
        this.binding.recyclerMatches.setLayoutManager(new LinearLayoutManager(this.requireContext()));
        this.binding.recyclerMatches.setAdapter(this.adapter);
        this.binding.btnAllEvents.setOnClickListener(new ClickListener(this, 0));
        this.binding.btnEventSchedule.setOnClickListener(new ClickListener(this, 1));
        this.binding.btnRanking.setOnClickListener(new ClickListener(this, 2));
        // One focus highlight listener instance is shared by all three buttons. Each button gets
        // its own key listener, and only the first button's key listener receives the fragment.
        final FocusHighlightListener focusHighlightListener = new FocusHighlightListener(2);
        this.binding.btnAllEvents.setOnFocusChangeListener(focusHighlightListener);
        this.binding.btnEventSchedule.setOnFocusChangeListener(focusHighlightListener);
        this.binding.btnRanking.setOnFocusChangeListener(focusHighlightListener);
        this.binding.btnAllEvents.setOnKeyListener(new FocusKeyListener(this, 0));
        this.binding.btnEventSchedule.setOnKeyListener(new KeyListener(0));
        this.binding.btnRanking.setOnKeyListener(new KeyListener(1));
        // Child attach and detach events on the match list call back into the fragment.
        this.binding.recyclerMatches.addOnChildAttachStateChangeListener(new MatchListAttachListener(1, this));
        // Right after onCreateView this is true; the empty state is hidden before the job starts,
        // so an earlier error message does not linger.
        if (this.isAdded() && this.binding != null) {
            this.leagues = SportsLeagues.INSTANCE.getAllLeagues();
            this.binding.layoutEmpty.setVisibility(View.GONE);
            this.binding.recyclerMatches.setVisibility(View.VISIBLE);
            // The job runs on the view lifecycle owner's scope rather than the fragment's own,
            // which ties it to this view instance.
            CoroutineBridge.launch(LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), (bridgeScope, bridgeCont) -> LoadGamesJobKt.loadGamesJob(this, bridgeCont));
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the view references. The static helpers then see null and return without touching
        // views.
        if (this.loadingOverlay != null) {
            this.loadingOverlay.stop();
            this.loadingOverlay = null;
        }
        this.binding = null;
    }
}
