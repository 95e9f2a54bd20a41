/*
 * Checks that an inflated item_banner_filmes tree contains seven required views under a
 * FrameLayout root. bind returns a binding that holds no references, so reaching the return,
 * rather than throwing, is the whole result. inflate creates the tree, optionally attaches it to a
 * parent, and then calls bind.
 */
package com.syrenor.neobox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xuidev.newbox.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBannerFilmesBinding implements ViewBinding {
    private final FrameLayout rootView;

    private ItemBannerFilmesBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Checks img_backdrop, img_poster, release_date_container, synopsis_container, tv_overview,
     * tv_release_date and tv_title in that order. For example, with only tv_title absent, six
     * checks pass, id ends as R.id.tv_title, and the NullPointerException names tv_title.
     */
    public static ItemBannerFilmesBinding bind(View view) {
        int id;
        missing: {
            id = R.id.img_backdrop;
            if ((ImageView)ViewBindings.findChildViewById(view, R.id.img_backdrop) == null) break missing;
            id = R.id.img_poster;
            if ((ImageView)ViewBindings.findChildViewById(view, R.id.img_poster) == null) break missing;
            id = R.id.release_date_container;
            if ((LinearLayout)ViewBindings.findChildViewById(view, R.id.release_date_container) == null) break missing;
            id = R.id.synopsis_container;
            if ((LinearLayout)ViewBindings.findChildViewById(view, R.id.synopsis_container) == null) break missing;
            id = R.id.tv_overview;
            if ((TextView)ViewBindings.findChildViewById(view, R.id.tv_overview) == null) break missing;
            id = R.id.tv_release_date;
            if ((TextView)ViewBindings.findChildViewById(view, R.id.tv_release_date) == null) break missing;
            id = R.id.tv_title;
            if ((TextView)ViewBindings.findChildViewById(view, R.id.tv_title) == null) break missing;
            // This cast is the only check on the root type. A root that is not a FrameLayout
            // throws ClassCastException after all seven children have been found.
            FrameLayout root = (FrameLayout)view;
            return new ItemBannerFilmesBinding((FrameLayout) view);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ItemBannerFilmesBinding inflate(LayoutInflater layoutInflater) {
        return ItemBannerFilmesBinding.inflate(layoutInflater, null, false);
    }

    /**
     * attachToParent true needs a non-null viewGroup, since attaching is done by addView after
     * inflating with attach set to false.
     */
    public static ItemBannerFilmesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.item_banner_filmes, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return ItemBannerFilmesBinding.bind(view);
    }
}
