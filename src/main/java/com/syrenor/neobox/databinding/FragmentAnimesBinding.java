/*
 * Inflates the fragment_animes layout and checks it for twenty-seven required views. It keeps
 * eighteen of them, plus the FrameLayout root, in public final fields. bind walks the ids in a
 * fixed order. It stores the cards, images, dots row, rating texts and ViewPager2 for later use,
 * and only confirms that the background RelativeLayouts, guidelines, progress_loading and
 * root_container exist. The loading_dots view is passed to LayoutLoadingDotsBinding.bind for its
 * own checks. Both inflate overloads end in bind, which fills the constructor in field order.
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

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager2.widget.ViewPager2;

import com.xuidev.newbox.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAnimesBinding implements ViewBinding {
    /**
     * The seven CardView fields hold card_2025, card_banner, card_favoritos, card_genero,
     * card_poster1, card_poster2 and card_todos as looked up from the root. Each is set once in
     * the constructor and, being final, is never reassigned.
     */
    public final CardView card2025;
    public final CardView cardBanner;
    public final CardView cardFavoritos;
    public final CardView cardGenero;
    public final CardView cardPoster1;
    public final CardView cardPoster2;
    public final CardView cardTodos;
    /**
     * The seven ImageView fields hold img_2025, img_banner_loading, img_favoritos, img_genero,
     * img_poster1, img_poster2 and img_todos from the same root.
     */
    public final ImageView img2025;
    public final ImageView imgBannerLoading;
    public final ImageView imgFavoritos;
    public final ImageView imgGenero;
    public final ImageView imgPoster1;
    public final ImageView imgPoster2;
    public final ImageView imgTodos;
    /**
     * Holds the layout_dots LinearLayout.
     */
    public final LinearLayout layoutDots;
    /**
     * The inflated root itself, not a looked-up child. bind fills it by casting rootView to
     * FrameLayout, so it is the same object that inflate received from the inflater.
     */
    public final FrameLayout rootLayout;
    /**
     * Hold tv_rating1 and tv_rating2.
     */
    public final TextView tvRating1;
    public final TextView tvRating2;
    /**
     * Filled from the id named viewPager, the only camelCase id among this layout's checks.
     */
    public final ViewPager2 viewPager;

    /**
     * Parameters are positional and mostly share a type: seven CardViews and then seven ImageViews
     * in a row. Swapping two of them still compiles but binds the wrong view. For example, the
     * fifth CardView argument becomes cardPoster1 and the sixth becomes cardPoster2. bind passes
     * them in the same order as the fields.
     */
    public FragmentAnimesBinding(FrameLayout frameLayout, CardView cardView, CardView cardView2, CardView cardView3, CardView cardView4, CardView cardView5, CardView cardView6, CardView cardView7, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, LinearLayout linearLayout, TextView textView, TextView textView2, ViewPager2 viewPager2) {
        this.rootLayout = frameLayout;
        this.card2025 = cardView;
        this.cardBanner = cardView2;
        this.cardFavoritos = cardView3;
        this.cardGenero = cardView4;
        this.cardPoster1 = cardView5;
        this.cardPoster2 = cardView6;
        this.cardTodos = cardView7;
        this.img2025 = imageView;
        this.imgBannerLoading = imageView2;
        this.imgFavoritos = imageView3;
        this.imgGenero = imageView4;
        this.imgPoster1 = imageView5;
        this.imgPoster2 = imageView6;
        this.imgTodos = imageView7;
        this.layoutDots = linearLayout;
        this.tvRating1 = textView;
        this.tvRating2 = textView2;
        this.viewPager = viewPager2;
    }

    public static FragmentAnimesBinding inflate(LayoutInflater layoutInflater) {
        // Uses no parent and no attaching, so the root is inflated detached, and its layout params
        // are not derived from any container.
        return FragmentAnimesBinding.inflate(layoutInflater, null, false);
    }

    public static FragmentAnimesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl) {
        // attachToRoot is always false here. When bl is true, the view is added by addView
        // afterwards, so viewGroup must be non-null in that case.
        View view = layoutInflater.inflate(R.layout.fragment_animes, viewGroup, false);
        if (bl) {
            viewGroup.addView(view);
        }
        // bind either returns a fully populated binding or throws; it never returns null.
        return FragmentAnimesBinding.bind(view);
    }

    /**
     * Checks twenty-seven ids in a fixed order and stops at the first null lookup, leaving id on
     * that entry for the exception. Example: if the four bg_ layouts and card_2025 through
     * card_poster2 are found but card_todos is absent, id equals card_todos and the message names
     * it. No later view, viewPager included, is then looked up.
     */
    public static FragmentAnimesBinding bind(View rootView) {
        // Tracks the id of the view being checked so the error names the missing one
        int id = R.id.bg_2025;
        // bg_2025, bg_favoritos, bg_genero and bg_todos are checked only for presence and
        // RelativeLayout type, and none of them is kept. A layout lacking any one of them still
        // fails to bind.
        if ((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.bg_2025) != null) {
            id = R.id.bg_favoritos;
            if ((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.bg_favoritos) != null) {
                id = R.id.bg_genero;
                if ((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.bg_genero) != null) {
                    id = R.id.bg_todos;
                    if ((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.bg_todos) != null) {
                        id = R.id.card_2025;
                        // From here on, each lookup that feeds a field keeps the found view in a
                        // local, so it can be passed to the constructor at the end.
                        CardView card2025 = (CardView) ViewBindings.findChildViewById(rootView, R.id.card_2025);
                        if (card2025 != null) {
                            id = R.id.card_banner;
                            CardView cardBanner = (CardView) ViewBindings.findChildViewById(rootView, R.id.card_banner);
                            if (cardBanner != null) {
                                id = R.id.card_favoritos;
                                CardView cardFavoritos = (CardView) ViewBindings.findChildViewById(rootView, R.id.card_favoritos);
                                if (cardFavoritos != null) {
                                    id = R.id.card_genero;
                                    CardView cardGenero = (CardView) ViewBindings.findChildViewById(rootView, R.id.card_genero);
                                    if (cardGenero != null) {
                                        id = R.id.card_poster1;
                                        CardView cardPoster1 = (CardView) ViewBindings.findChildViewById(rootView, R.id.card_poster1);
                                        if (cardPoster1 != null) {
                                            id = R.id.card_poster2;
                                            CardView cardPoster2 = (CardView) ViewBindings.findChildViewById(rootView, R.id.card_poster2);
                                            if (cardPoster2 != null) {
                                                id = R.id.card_todos;
                                                CardView cardTodos = (CardView) ViewBindings.findChildViewById(rootView, R.id.card_todos);
                                                if (cardTodos != null) {
                                                    id = R.id.guideline_icons;
                                                    // The two Guideline lookups are presence checks
                                                    // only. A layout without either guideline still
                                                    // fails the whole bind.
                                                    if ((Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline_icons) != null) {
                                                        id = R.id.guideline_vertical;
                                                        if ((Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline_vertical) != null) {
                                                            id = R.id.img_2025;
                                                            ImageView img2025 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_2025);
                                                            if (img2025 != null) {
                                                                id = R.id.img_banner_loading;
                                                                ImageView imgBannerLoading = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_banner_loading);
                                                                if (imgBannerLoading != null) {
                                                                    id = R.id.img_favoritos;
                                                                    ImageView imgFavoritos = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_favoritos);
                                                                    if (imgFavoritos != null) {
                                                                        id = R.id.img_genero;
                                                                        ImageView imgGenero = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_genero);
                                                                        if (imgGenero != null) {
                                                                            id = R.id.img_poster1;
                                                                            ImageView imgPoster1 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_poster1);
                                                                            if (imgPoster1 != null) {
                                                                                id = R.id.img_poster2;
                                                                                ImageView imgPoster2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_poster2);
                                                                                if (imgPoster2 != null) {
                                                                                    id = R.id.img_todos;
                                                                                    ImageView imgTodos = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_todos);
                                                                                    if (imgTodos != null) {
                                                                                        id = R.id.layout_dots;
                                                                                        LinearLayout layoutDots = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_dots);
                                                                                        if (layoutDots != null) {
                                                                                            id = R.id.loading_dots;
                                                                                            // loading_dots is taken uncast as a View and passed
                                                                                            // to LayoutLoadingDotsBinding.bind. Any exception
                                                                                            // thrown there leaves this method before
                                                                                            // progress_loading and the later ids are checked.
                                                                                            View loadingDots = ViewBindings.findChildViewById(rootView, R.id.loading_dots);
                                                                                            if (loadingDots != null) {
                                                                                                LayoutLoadingDotsBinding.bind(loadingDots);
                                                                                                id = R.id.progress_loading;
                                                                                                // progress_loading, as a FrameLayout, and
                                                                                                // root_container, as a ConstraintLayout, are
                                                                                                // confirmed but not stored, so neither has a field.
                                                                                                // root_container is looked up by id, whereas
                                                                                                // rootLayout is rootView itself.
                                                                                                if ((FrameLayout) ViewBindings.findChildViewById(rootView, R.id.progress_loading) != null) {
                                                                                                    id = R.id.root_container;
                                                                                                    if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.root_container) != null) {
                                                                                                        id = R.id.tv_rating1;
                                                                                                        TextView tvRating1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_rating1);
                                                                                                        if (tvRating1 != null) {
                                                                                                            id = R.id.tv_rating2;
                                                                                                            TextView tvRating2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_rating2);
                                                                                                            if (tvRating2 != null) {
                                                                                                                id = R.id.viewPager;
                                                                                                                // The final lookup. Reaching a non-null result here
                                                                                                                // means all twenty-seven ids were found.
                                                                                                                ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.viewPager);
                                                                                                                if (viewPager2 != null) {
                                                                                                                    // rootView is cast to FrameLayout only now. A root
                                                                                                                    // of another type therefore throws
                                                                                                                    // ClassCastException after every view was found, not
                                                                                                                    // at the start. The arguments follow the
                                                                                                                    // constructor's parameter order exactly.
                                                                                                                    return new FragmentAnimesBinding((FrameLayout) rootView, card2025, cardBanner, cardFavoritos, cardGenero, cardPoster1, cardPoster2, cardTodos, img2025, imgBannerLoading, imgFavoritos, imgGenero, imgPoster1, imgPoster2, imgTodos, layoutDots, tvRating1, tvRating2, viewPager2);
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Falls through from any failed check. getResourceName gives the full resource name of id,
        // so a missing tv_rating2 is reported by name rather than as a number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public FrameLayout getRoot() {
        return rootLayout;
    }
}
