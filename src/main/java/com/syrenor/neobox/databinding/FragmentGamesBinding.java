/*
 * Binds the fragment_games layout to typed fields for its three text buttons, match list,
 * empty-state views and loading overlay. inflate builds the tree and always delegates to bind.
 * bind looks up each required child by ID in a fixed order, wraps the included loading_dots layout
 * in its own LayoutLoadingDotsBinding, and passes the kept views to the constructor. If any lookup
 * returns null, bind throws instead, naming the first missing ID.
 */
package com.syrenor.neobox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.xuidev.newbox.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentGamesBinding implements ViewBinding {
    /**
     * bind casts its argument to FrameLayout before storing it here, so the layout root must be a
     * FrameLayout.
     */
    public final @NonNull FrameLayout rootView;

    public final @NonNull TextView btnAllEvents;

    public final @NonNull TextView btnEventSchedule;

    public final @NonNull TextView btnRanking;

    public final @NonNull ImageView ivMatchDown;

    public final @NonNull LinearLayout layoutEmpty;

    /**
     * Nested binding for the included loading_dots layout; the children of that layout are reached
     * through this object rather than directly from rootView.
     */
    public final @NonNull LayoutLoadingDotsBinding loadingDots;

    public final @NonNull FrameLayout loadingOverlay;

    public final @NonNull RecyclerView recyclerMatches;

    public final @NonNull TextView tvEmptyMessage;

    /**
     * Stores the arguments unchanged. bind is the path that guarantees none of them is null.
     */
    public FragmentGamesBinding(@NonNull FrameLayout rootView, @NonNull TextView btnAllEvents,
                                @NonNull TextView btnEventSchedule, @NonNull TextView btnRanking,
                                @NonNull ImageView ivMatchDown, @NonNull LinearLayout layoutEmpty,
                                @NonNull LayoutLoadingDotsBinding loadingDots,
                                @NonNull FrameLayout loadingOverlay,
                                @NonNull RecyclerView recyclerMatches, @NonNull TextView tvEmptyMessage) {
        this.rootView = rootView;
        this.btnAllEvents = btnAllEvents;
        this.btnEventSchedule = btnEventSchedule;
        this.btnRanking = btnRanking;
        this.ivMatchDown = ivMatchDown;
        this.layoutEmpty = layoutEmpty;
        this.loadingDots = loadingDots;
        this.loadingOverlay = loadingOverlay;
        this.recyclerMatches = recyclerMatches;
        this.tvEmptyMessage = tvEmptyMessage;
    }

    /**
     * Overload with no parent; the caller must place rootView into a hierarchy itself.
     */
    public static @NonNull FragmentGamesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull FragmentGamesBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching gives the root layout parameters that
        // suit the parent. It also keeps the return value the layout's own FrameLayout rather than
        // the parent.
        View root = inflater.inflate(R.layout.fragment_games, parent, false);
        // A null parent with attachToParent true fails here, at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup first sets id and then breaks out on null, so the code after the block always
     * knows which view was missing. The first absent ID in this order is the one reported.
     */
    public static @NonNull FragmentGamesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_all_events;
            TextView btnAllEvents = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_all_events);
            if (btnAllEvents == null) {
                break missingId;
            }

            id = R.id.btn_event_schedule;
            TextView btnEventSchedule = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_event_schedule);
            if (btnEventSchedule == null) {
                break missingId;
            }

            id = R.id.btn_ranking;
            TextView btnRanking = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_ranking);
            if (btnRanking == null) {
                break missingId;
            }

            id = R.id.iv_match_down;
            ImageView ivMatchDown = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_match_down);
            if (ivMatchDown == null) {
                break missingId;
            }

            id = R.id.layout_empty;
            LinearLayout layoutEmpty = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_empty);
            if (layoutEmpty == null) {
                break missingId;
            }

            // layout_sidebar must be present for bind to succeed, like tv_match_hint and
            // tv_match_title below, although the constructor takes none of them.
            id = R.id.layout_sidebar;
            LinearLayout layoutSidebar = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_sidebar);
            if (layoutSidebar == null) {
                break missingId;
            }

            id = R.id.loading_dots;
            // Looked up as a plain View because it is the root of an included layout. It is then
            // bound on its own, and that binding, not the raw view, is what the constructor
            // receives.
            View loadingDots = ViewBindings.findChildViewById(rootView, R.id.loading_dots);
            if (loadingDots == null) {
                break missingId;
            }
            LayoutLoadingDotsBinding binding_loadingDots = LayoutLoadingDotsBinding.bind(loadingDots);

            id = R.id.loading_overlay;
            FrameLayout loadingOverlay = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.loading_overlay);
            if (loadingOverlay == null) {
                break missingId;
            }

            id = R.id.recycler_matches;
            RecyclerView recyclerMatches = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_matches);
            if (recyclerMatches == null) {
                break missingId;
            }

            id = R.id.tv_empty_message;
            TextView tvEmptyMessage = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_empty_message);
            if (tvEmptyMessage == null) {
                break missingId;
            }

            id = R.id.tv_match_hint;
            TextView tvMatchHint = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_match_hint);
            if (tvMatchHint == null) {
                break missingId;
            }

            id = R.id.tv_match_title;
            TextView tvMatchTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_match_title);
            if (tvMatchTitle == null) {
                break missingId;
            }

            // Reached only after every lookup above returned a view.
            return new FragmentGamesBinding((FrameLayout) rootView, btnAllEvents, btnEventSchedule,
                    btnRanking, ivMatchDown, layoutEmpty, binding_loadingDots, loadingOverlay,
                    recyclerMatches, tvEmptyMessage);
        }
        // Example: if loading_overlay is absent, id was last set to R.id.loading_overlay, so the
        // thrown message ends with that ID's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
