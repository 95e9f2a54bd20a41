/*
 * Holds typed references to the views of the fragment_filmes layout so callers can reach them
 * without repeated lookups. Both inflate overloads build the view tree from that layout and pass
 * its root to bind. bind looks up every required child by ID in a fixed order and stops at the
 * first one that is absent. When all are present it hands the kept views to the constructor;
 * otherwise it throws with the resource name of the missing ID. Every field is final and set once,
 * so a binding always refers to the tree it was built from.
 */
package com.syrenor.neobox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager2.widget.ViewPager2;

import com.xuidev.newbox.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFilmesBinding implements ViewBinding {
    /**
     * Root of the inflated tree. bind casts the view it receives to FrameLayout, so the layout's
     * top element must be a FrameLayout or binding fails with ClassCastException.
     */
    public final @NonNull FrameLayout rootView;

    public final @NonNull CardView card2025;

    public final @NonNull CardView cardBanner;

    public final @NonNull CardView cardFavoritos;

    public final @NonNull CardView cardGenero;

    public final @NonNull CardView cardPoster1;

    public final @NonNull CardView cardPoster2;

    public final @NonNull CardView cardTodos;

    public final @NonNull ImageView img2025;

    public final @NonNull ImageView imgBannerLoading;

    public final @NonNull ImageView imgFavoritos;

    public final @NonNull ImageView imgGenero;

    public final @NonNull ImageView imgPoster1;

    public final @NonNull ImageView imgPoster2;

    public final @NonNull ImageView imgTodos;

    /**
     * Container found under layout_dots; it is required, so a layout without it cannot be bound.
     */
    public final @NonNull LinearLayout layoutDots;

    public final @NonNull TextView tvRating1;

    public final @NonNull TextView tvRating2;

    /**
     * Found last in bind's lookup order, under the resource ID viewPager.
     */
    public final @NonNull ViewPager2 viewPager;

    /**
     * Only stores the given views and performs no lookups or null checks. The NonNull annotations
     * are the only guard, and bind guarantees every argument was found before calling this.
     */
    public FragmentFilmesBinding(@NonNull FrameLayout rootView, @NonNull CardView card2025,
                                 @NonNull CardView cardBanner, @NonNull CardView cardFavoritos,
                                 @NonNull CardView cardGenero, @NonNull CardView cardPoster1,
                                 @NonNull CardView cardPoster2, @NonNull CardView cardTodos,
                                 @NonNull ImageView img2025, @NonNull ImageView imgBannerLoading,
                                 @NonNull ImageView imgFavoritos, @NonNull ImageView imgGenero,
                                 @NonNull ImageView imgPoster1, @NonNull ImageView imgPoster2,
                                 @NonNull ImageView imgTodos, @NonNull LinearLayout layoutDots,
                                 @NonNull TextView tvRating1, @NonNull TextView tvRating2,
                                 @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.card2025 = card2025;
        this.cardBanner = cardBanner;
        this.cardFavoritos = cardFavoritos;
        this.cardGenero = cardGenero;
        this.cardPoster1 = cardPoster1;
        this.cardPoster2 = cardPoster2;
        this.cardTodos = cardTodos;
        this.img2025 = img2025;
        this.imgBannerLoading = imgBannerLoading;
        this.imgFavoritos = imgFavoritos;
        this.imgGenero = imgGenero;
        this.imgPoster1 = imgPoster1;
        this.imgPoster2 = imgPoster2;
        this.imgTodos = imgTodos;
        this.layoutDots = layoutDots;
        this.tvRating1 = tvRating1;
        this.tvRating2 = tvRating2;
        this.viewPager = viewPager;
    }

    /**
     * Overload with no parent. The returned rootView is detached and gets no layout parameters
     * from a parent, so placing it in a hierarchy is left to the caller.
     */
    public static @NonNull FragmentFilmesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates fragment_filmes and binds it. parent may be null only when attachToParent is false,
     * because the attach branch calls parent.addView directly.
     */
    public static @NonNull FragmentFilmesBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false lets LayoutInflater build layout parameters for
        // that parent's type while leaving the view detached. The return value is then the
        // layout's own root rather than the parent, which keeps bind's FrameLayout cast valid.
        View root = inflater.inflate(R.layout.fragment_filmes, parent, false);
        // Attaching here, after inflation, rather than through the inflater keeps root equal to
        // the inflated view in both branches.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id always holds the ID of the lookup in progress, so a null result that breaks out of the
     * labelled block leaves the first missing view's ID for the error path. A view found under the
     * right ID but of another class fails earlier, at its cast, with ClassCastException instead of
     * the message below.
     */
    public static @NonNull FragmentFilmesBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block gives every missing view a single exit. break skips the return
        // statement and falls through to the code that builds the error.
        missingId: {
            // These background layouts must be present for bind to succeed, as must the
            // guidelines, progress container and root container further down, even though the
            // constructor takes no parameter for any of them.
            id = R.id.bg_2025;
            RelativeLayout bg2025 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.bg_2025);
            if (bg2025 == null) {
                break missingId;
            }

            id = R.id.bg_favoritos;
            RelativeLayout bgFavoritos = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.bg_favoritos);
            if (bgFavoritos == null) {
                break missingId;
            }

            id = R.id.bg_genero;
            RelativeLayout bgGenero = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.bg_genero);
            if (bgGenero == null) {
                break missingId;
            }

            id = R.id.bg_todos;
            RelativeLayout bgTodos = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.bg_todos);
            if (bgTodos == null) {
                break missingId;
            }

            // From here the cards are looked up, and each becomes a field of the binding. Their
            // order decides which ID is reported when several are absent.
            id = R.id.card_2025;
            CardView card2025 = (CardView) ViewBindings.findChildViewById(rootView, R.id.card_2025);
            if (card2025 == null) {
                break missingId;
            }

            id = R.id.card_banner;
            CardView cardBanner = (CardView) ViewBindings.findChildViewById(rootView, R.id.card_banner);
            if (cardBanner == null) {
                break missingId;
            }

            id = R.id.card_favoritos;
            CardView cardFavoritos = (CardView) ViewBindings.findChildViewById(rootView, R.id.card_favoritos);
            if (cardFavoritos == null) {
                break missingId;
            }

            id = R.id.card_genero;
            CardView cardGenero = (CardView) ViewBindings.findChildViewById(rootView, R.id.card_genero);
            if (cardGenero == null) {
                break missingId;
            }

            id = R.id.card_poster1;
            CardView cardPoster1 = (CardView) ViewBindings.findChildViewById(rootView, R.id.card_poster1);
            if (cardPoster1 == null) {
                break missingId;
            }

            id = R.id.card_poster2;
            CardView cardPoster2 = (CardView) ViewBindings.findChildViewById(rootView, R.id.card_poster2);
            if (cardPoster2 == null) {
                break missingId;
            }

            id = R.id.card_todos;
            CardView cardTodos = (CardView) ViewBindings.findChildViewById(rootView, R.id.card_todos);
            if (cardTodos == null) {
                break missingId;
            }

            // Guideline is a ConstraintLayout helper view; it still has to exist under its ID, or
            // bind reports it as missing.
            id = R.id.guideline_icons;
            Guideline guidelineIcons = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline_icons);
            if (guidelineIcons == null) {
                break missingId;
            }

            id = R.id.guideline_vertical;
            Guideline guidelineVertical = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline_vertical);
            if (guidelineVertical == null) {
                break missingId;
            }

            // Image lookups follow the same pattern. imgBannerLoading and the poster images are
            // kept as fields, alongside their cards.
            id = R.id.img_2025;
            ImageView img2025 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_2025);
            if (img2025 == null) {
                break missingId;
            }

            id = R.id.img_banner_loading;
            ImageView imgBannerLoading = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_banner_loading);
            if (imgBannerLoading == null) {
                break missingId;
            }

            id = R.id.img_favoritos;
            ImageView imgFavoritos = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_favoritos);
            if (imgFavoritos == null) {
                break missingId;
            }

            id = R.id.img_genero;
            ImageView imgGenero = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_genero);
            if (imgGenero == null) {
                break missingId;
            }

            id = R.id.img_poster1;
            ImageView imgPoster1 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_poster1);
            if (imgPoster1 == null) {
                break missingId;
            }

            id = R.id.img_poster2;
            ImageView imgPoster2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_poster2);
            if (imgPoster2 == null) {
                break missingId;
            }

            id = R.id.img_todos;
            ImageView imgTodos = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_todos);
            if (imgTodos == null) {
                break missingId;
            }

            id = R.id.layout_dots;
            LinearLayout layoutDots = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_dots);
            if (layoutDots == null) {
                break missingId;
            }

            id = R.id.loading_dots;
            // Fetched as a plain View because it is the root of an included layout that has its
            // own binding class. LayoutLoadingDotsBinding.bind runs on it before the remaining
            // lookups.
            View loadingDots = ViewBindings.findChildViewById(rootView, R.id.loading_dots);
            if (loadingDots == null) {
                break missingId;
            }
            LayoutLoadingDotsBinding binding_loadingDots = LayoutLoadingDotsBinding.bind(loadingDots);

            id = R.id.progress_loading;
            FrameLayout progressLoading = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.progress_loading);
            if (progressLoading == null) {
                break missingId;
            }

            id = R.id.root_container;
            ConstraintLayout rootContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.root_container);
            if (rootContainer == null) {
                break missingId;
            }

            // The two rating TextViews are required and kept as fields.
            id = R.id.tv_rating1;
            TextView tvRating1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_rating1);
            if (tvRating1 == null) {
                break missingId;
            }

            id = R.id.tv_rating2;
            TextView tvRating2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_rating2);
            if (tvRating2 == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.viewPager);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast here is what enforces the
            // FrameLayout root described on the rootView field.
            return new FragmentFilmesBinding((FrameLayout) rootView, card2025, cardBanner,
                    cardFavoritos, cardGenero, cardPoster1, cardPoster2, cardTodos, img2025,
                    imgBannerLoading, imgFavoritos, imgGenero, imgPoster1, imgPoster2, imgTodos,
                    layoutDots, tvRating1, tvRating2, viewPager);
        }
        // Example: if card_genero is absent, id still equals R.id.card_genero from its assignment,
        // so getResourceName returns its full package:type/name form ending in id/card_genero, and
        // the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException here means the layout lacks a view this binding requires.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
