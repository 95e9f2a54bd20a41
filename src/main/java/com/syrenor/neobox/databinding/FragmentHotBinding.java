/*
 * Binds the fragment_hot layout, a screen of cards for the banner, two posters and category
 * shortcuts, to final fields. inflate creates the tree and always hands its root to bind. bind
 * checks that every required child exists, in a fixed order, and keeps only the seven CardViews.
 * The images, guidelines, loading views and root container must also be present, or bind throws
 * naming the first absent ID.
 */
package com.syrenor.neobox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.xuidev.newbox.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHotBinding implements ViewBinding {
    /**
     * Root of the inflated layout; bind casts its argument to FrameLayout, so any other root type
     * fails with ClassCastException.
     */
    public final @NonNull FrameLayout rootView;

    /**
     * The cards are the only children this binding keeps, even though bind requires many more
     * views to exist.
     */
    public final @NonNull CardView cardBanner;

    public final @NonNull CardView cardFavoritos;

    public final @NonNull CardView cardFilmes;

    public final @NonNull CardView cardPoster1;

    public final @NonNull CardView cardPoster2;

    public final @NonNull CardView cardSeries;

    public final @NonNull CardView cardTodos;

    /**
     * Plain assignment with no checks; bind supplies only non-null views.
     */
    public FragmentHotBinding(@NonNull FrameLayout rootView, @NonNull CardView cardBanner,
                              @NonNull CardView cardFavoritos, @NonNull CardView cardFilmes,
                              @NonNull CardView cardPoster1, @NonNull CardView cardPoster2,
                              @NonNull CardView cardSeries, @NonNull CardView cardTodos) {
        this.rootView = rootView;
        this.cardBanner = cardBanner;
        this.cardFavoritos = cardFavoritos;
        this.cardFilmes = cardFilmes;
        this.cardPoster1 = cardPoster1;
        this.cardPoster2 = cardPoster2;
        this.cardSeries = cardSeries;
        this.cardTodos = cardTodos;
    }

    /**
     * Overload with no parent, so the root stays detached and without parent layout parameters.
     */
    public static @NonNull FragmentHotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null whenever attachToParent is true, since that branch calls
     * parent.addView.
     */
    public static @NonNull FragmentHotBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root, which
        // bind then casts to FrameLayout.
        View root = inflater.inflate(R.layout.fragment_hot, parent, false);
        // Attaching manually afterwards keeps the same return value whether or not the view is
        // attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is set before each lookup, so after a break it still names the view that was not found. A
     * found view of the wrong class fails earlier, at its cast.
     */
    public static @NonNull FragmentHotBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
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

            id = R.id.card_filmes;
            CardView cardFilmes = (CardView) ViewBindings.findChildViewById(rootView, R.id.card_filmes);
            if (cardFilmes == null) {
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

            id = R.id.card_series;
            CardView cardSeries = (CardView) ViewBindings.findChildViewById(rootView, R.id.card_series);
            if (cardSeries == null) {
                break missingId;
            }

            id = R.id.card_todos;
            CardView cardTodos = (CardView) ViewBindings.findChildViewById(rootView, R.id.card_todos);
            if (cardTodos == null) {
                break missingId;
            }

            // The guidelines are ConstraintLayout helpers, and they are still required by ID.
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

            // The image lookups that follow check only that each image exists. Here the banner
            // image is named img_banner, and unlike in the filmes layout there is no 2025 or genre
            // image.
            id = R.id.img_banner;
            ImageView imgBanner = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_banner);
            if (imgBanner == null) {
                break missingId;
            }

            id = R.id.img_favoritos;
            ImageView imgFavoritos = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_favoritos);
            if (imgFavoritos == null) {
                break missingId;
            }

            id = R.id.img_filmes;
            ImageView imgFilmes = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_filmes);
            if (imgFilmes == null) {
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

            id = R.id.img_series;
            ImageView imgSeries = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_series);
            if (imgSeries == null) {
                break missingId;
            }

            id = R.id.img_todos;
            ImageView imgTodos = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_todos);
            if (imgTodos == null) {
                break missingId;
            }

            id = R.id.loading_dots;
            // Fetched as a plain View because it is the root of an included layout, then bound
            // with LayoutLoadingDotsBinding.bind before the last two lookups run.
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

            // Reached only when every lookup above succeeded.
            return new FragmentHotBinding((FrameLayout) rootView, cardBanner, cardFavoritos,
                    cardFilmes, cardPoster1, cardPoster2, cardSeries, cardTodos);
        }
        // Example: a layout missing card_series stops at that lookup with id equal to
        // R.id.card_series, so the message ends with id/card_series. Later IDs are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
