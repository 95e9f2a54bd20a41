/*
 * Binds the fragment_kids layout to final fields; it keeps the same nineteen views as the filmes
 * binding, under the same IDs. inflate builds the tree and always delegates to bind. bind looks up
 * each required child in a fixed order and passes the kept views to the constructor, throwing with
 * the first missing ID instead if a lookup fails. Unlike the filmes layout, this one does not
 * require loading_dots or progress_loading, so a layout lacking them still binds.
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

public final class FragmentKidsBinding implements ViewBinding {
    /**
     * bind casts its argument to FrameLayout before storing it, so the root of fragment_kids must
     * be a FrameLayout.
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
     * Container found under layout_dots; a layout without it cannot be bound.
     */
    public final @NonNull LinearLayout layoutDots;

    public final @NonNull TextView tvRating1;

    public final @NonNull TextView tvRating2;

    /**
     * Found last in bind's order, under the resource ID viewPager.
     */
    public final @NonNull ViewPager2 viewPager;

    /**
     * Only assigns fields; it performs no lookups or null checks, and bind is the path that
     * ensures every argument exists.
     */
    public FragmentKidsBinding(@NonNull FrameLayout rootView, @NonNull CardView card2025,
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
     * Overload with no parent; the resulting rootView is detached and has no parent layout
     * parameters.
     */
    public static @NonNull FragmentKidsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because the attach step calls addView
     * on it.
     */
    public static @NonNull FragmentKidsBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root parent-compatible layout
        // parameters. The inflater then returns the layout's root instead of the parent, which
        // bind relies on for its FrameLayout cast.
        View root = inflater.inflate(R.layout.fragment_kids, parent, false);
        // Attaching after inflation leaves root unchanged, so bind receives the same view in both
        // branches.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup assigns id first and breaks out on null, so after the labelled block id names
     * the first missing view in this order. A view of the wrong class fails at its cast with
     * ClassCastException instead.
     */
    public static @NonNull FragmentKidsBinding bind(@NonNull View rootView) {
        int id;
        // Every break jumps past the return to the error code after the block, giving one exit for
        // all missing views.
        missingId: {
            // These background layouts, the two guidelines and root_container must exist for bind
            // to succeed, although the constructor takes no parameter for them.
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

            // The cards are the first views that bind passes on to the constructor.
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

            // Guideline is a ConstraintLayout helper; a missing one is reported just like a
            // missing visible view.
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

            // The images follow. imgBannerLoading, like the others, is required.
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

            // Checked for presence only, in the same way as the backgrounds above.
            id = R.id.root_container;
            ConstraintLayout rootContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.root_container);
            if (rootContainer == null) {
                break missingId;
            }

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

            // The final lookup; after it succeeds every required view has been found.
            id = R.id.viewPager;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.viewPager);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when no lookup broke out. The rootView cast enforces the FrameLayout
            // root.
            return new FragmentKidsBinding((FrameLayout) rootView, card2025, cardBanner,
                    cardFavoritos, cardGenero, cardPoster1, cardPoster2, cardTodos, img2025,
                    imgBannerLoading, imgFavoritos, imgGenero, imgPoster1, imgPoster2, imgTodos,
                    layoutDots, tvRating1, tvRating2, viewPager);
        }
        // Example: if img_genero is absent, the block exits with id equal to R.id.img_genero.
        // getResourceName then yields its package:type/name form ending in id/img_genero for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception signals a layout that lacks a view this binding requires. The IDs after
        // the missing one are never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
