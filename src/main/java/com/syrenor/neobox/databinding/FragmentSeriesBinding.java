/*
 * Inflates the fragment_series layout, whose root must be a FrameLayout, and binds it to typed
 * references. inflate creates the tree from R.layout.fragment_series and passes it to bind. bind
 * checks twenty-five ids one after another and builds the binding only when all are present. Four
 * bg_ RelativeLayouts, two guidelines and root_container must exist but are not kept. The eighteen
 * views that are kept, plus the root, are handed to the constructor by position, so the order of
 * its parameters matters as much as their types.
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

public final class FragmentSeriesBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to FrameLayout. It is separate from root_container, which bind
     * only checks for presence as a ConstraintLayout.
     */
    public final FrameLayout rootView;
    /**
     * The seven CardView fields, the constructor parameters and the arguments in bind all follow
     * the alphabetical order of their ids. Because every one of them has the same type, reordering
     * one list without the others would silently swap cards rather than fail to compile.
     */
    public final CardView card2025;
    public final CardView cardBanner;
    public final CardView cardFavoritos;
    public final CardView cardGenero;
    public final CardView cardPoster1;
    public final CardView cardPoster2;
    public final CardView cardTodos;
    /**
     * The seven ImageView fields follow the same positional rule. img_banner_loading falls between
     * img_2025 and img_favoritos only because the ordering is alphabetical by resource name.
     */
    public final ImageView img2025;
    public final ImageView imgBannerLoading;
    public final ImageView imgFavoritos;
    public final ImageView imgGenero;
    public final ImageView imgPoster1;
    public final ImageView imgPoster2;
    public final ImageView imgTodos;
    /**
     * The single LinearLayout found under layout_dots. Its id is checked after every image and
     * before root_container.
     */
    public final LinearLayout layoutDots;
    /**
     * tvRating1 and tvRating2 are both TextView and sit next to each other in the parameter list,
     * so swapping them in the constructor call would compile and quietly exchange the two ratings.
     */
    public final TextView tvRating1;
    public final TextView tvRating2;
    /**
     * Found under the id viewPager, which is written in camel case unlike the other ids. Any
     * rename in the layout must use exactly that spelling.
     */
    public final ViewPager2 viewPager;

    /**
     * Takes nineteen arguments and assigns them without checks. Called directly, it can hold nulls
     * or mismatched views that bind would never produce.
     */
    public FragmentSeriesBinding(FrameLayout rootView, CardView card2025, CardView cardBanner, CardView cardFavoritos, CardView cardGenero, CardView cardPoster1, CardView cardPoster2, CardView cardTodos, ImageView img2025, ImageView imgBannerLoading, ImageView imgFavoritos, ImageView imgGenero, ImageView imgPoster1, ImageView imgPoster2, ImageView imgTodos, LinearLayout layoutDots, TextView tvRating1, TextView tvRating2, ViewPager2 viewPager) {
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
     * Passes a null parent and false, so the layout is inflated on its own and nothing is
     * attached.
     */
    public static FragmentSeriesBinding inflate(LayoutInflater layoutInflater) {
        return FragmentSeriesBinding.inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true, viewGroup must be non-null, because it is passed to addView
     * after inflation. Inflation itself never attaches; the parent only provides LayoutParams.
     */
    public static FragmentSeriesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.fragment_series, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return FragmentSeriesBinding.bind(view);
    }

    /**
     * Runs twenty-five presence checks in alphabetical order of resource name and stops at the
     * first null. If everything is found, it returns a binding with the root and the eighteen kept
     * views.
     */
    public static FragmentSeriesBinding bind(View view) {
        // Tracks the id being checked, so the exception names the first absent view. For example,
        // if only img_genero is missing, the sixteen checks before it pass, id becomes
        // R.id.img_genero, and the message names img_genero.
        int id;
        missing: {
            id = R.id.bg_2025;
            // The four bg_ views are required to be RelativeLayouts, but only their existence
            // affects the result; none is stored.
            if ((RelativeLayout)ViewBindings.findChildViewById(view, R.id.bg_2025) == null) break missing;
            id = R.id.bg_favoritos;
            if ((RelativeLayout)ViewBindings.findChildViewById(view, R.id.bg_favoritos) == null) break missing;
            id = R.id.bg_genero;
            if ((RelativeLayout)ViewBindings.findChildViewById(view, R.id.bg_genero) == null) break missing;
            id = R.id.bg_todos;
            if ((RelativeLayout)ViewBindings.findChildViewById(view, R.id.bg_todos) == null) break missing;
            id = R.id.card_2025;
            CardView card2025 = (CardView)ViewBindings.findChildViewById(view, R.id.card_2025);
            if (card2025 == null) break missing;
            id = R.id.card_banner;
            CardView cardBanner = (CardView)ViewBindings.findChildViewById(view, R.id.card_banner);
            if (cardBanner == null) break missing;
            id = R.id.card_favoritos;
            CardView cardFavoritos = (CardView)ViewBindings.findChildViewById(view, R.id.card_favoritos);
            if (cardFavoritos == null) break missing;
            id = R.id.card_genero;
            CardView cardGenero = (CardView)ViewBindings.findChildViewById(view, R.id.card_genero);
            if (cardGenero == null) break missing;
            id = R.id.card_poster1;
            CardView cardPoster1 = (CardView)ViewBindings.findChildViewById(view, R.id.card_poster1);
            if (cardPoster1 == null) break missing;
            id = R.id.card_poster2;
            CardView cardPoster2 = (CardView)ViewBindings.findChildViewById(view, R.id.card_poster2);
            if (cardPoster2 == null) break missing;
            id = R.id.card_todos;
            CardView cardTodos = (CardView)ViewBindings.findChildViewById(view, R.id.card_todos);
            if (cardTodos == null) break missing;
            id = R.id.guideline_icons;
            // Both guidelines must exist for bind to succeed, but they are not kept in the
            // binding.
            if ((Guideline)ViewBindings.findChildViewById(view, R.id.guideline_icons) == null) break missing;
            id = R.id.guideline_vertical;
            if ((Guideline)ViewBindings.findChildViewById(view, R.id.guideline_vertical) == null) break missing;
            id = R.id.img_2025;
            ImageView img2025 = (ImageView)ViewBindings.findChildViewById(view, R.id.img_2025);
            if (img2025 == null) break missing;
            id = R.id.img_banner_loading;
            ImageView imgBannerLoading = (ImageView)ViewBindings.findChildViewById(view, R.id.img_banner_loading);
            if (imgBannerLoading == null) break missing;
            id = R.id.img_favoritos;
            ImageView imgFavoritos = (ImageView)ViewBindings.findChildViewById(view, R.id.img_favoritos);
            if (imgFavoritos == null) break missing;
            id = R.id.img_genero;
            ImageView imgGenero = (ImageView)ViewBindings.findChildViewById(view, R.id.img_genero);
            if (imgGenero == null) break missing;
            id = R.id.img_poster1;
            ImageView imgPoster1 = (ImageView)ViewBindings.findChildViewById(view, R.id.img_poster1);
            if (imgPoster1 == null) break missing;
            id = R.id.img_poster2;
            ImageView imgPoster2 = (ImageView)ViewBindings.findChildViewById(view, R.id.img_poster2);
            if (imgPoster2 == null) break missing;
            id = R.id.img_todos;
            ImageView imgTodos = (ImageView)ViewBindings.findChildViewById(view, R.id.img_todos);
            if (imgTodos == null) break missing;
            id = R.id.layout_dots;
            LinearLayout layoutDots = (LinearLayout)ViewBindings.findChildViewById(view, R.id.layout_dots);
            if (layoutDots == null) break missing;
            id = R.id.root_container;
            // root_container is looked up as a child ConstraintLayout and checked for presence.
            // The binding's rootView is still the FrameLayout passed in, not this view.
            if ((ConstraintLayout)ViewBindings.findChildViewById(view, R.id.root_container) == null) break missing;
            id = R.id.tv_rating1;
            TextView tvRating1 = (TextView)ViewBindings.findChildViewById(view, R.id.tv_rating1);
            if (tvRating1 == null) break missing;
            id = R.id.tv_rating2;
            TextView tvRating2 = (TextView)ViewBindings.findChildViewById(view, R.id.tv_rating2);
            if (tvRating2 == null) break missing;
            id = R.id.viewPager;
            ViewPager2 viewPager = (ViewPager2)ViewBindings.findChildViewById(view, R.id.viewPager);
            if (viewPager == null) break missing;
            // The arguments are positional and match the constructor order exactly. The root cast
            // to FrameLayout happens here, after all lookups, so a wrong root type surfaces as
            // ClassCastException only once every child has been found.
            return new FragmentSeriesBinding((FrameLayout)view, card2025, cardBanner, cardFavoritos, cardGenero, cardPoster1, cardPoster2, cardTodos, img2025, imgBannerLoading, imgFavoritos, imgGenero, imgPoster1, imgPoster2, imgTodos, layoutDots, tvRating1, tvRating2, viewPager);
        }
        // Reached only through break missing. id then holds the first id whose lookup returned
        // null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
