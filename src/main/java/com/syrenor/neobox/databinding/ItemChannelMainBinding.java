/*
 * Checks an item_channel_main tree for seven required views under a LinearLayout root and returns
 * a binding that keeps no references. inflate creates the tree from R.layout.item_channel_main and
 * calls bind. bind either returns or throws NullPointerException naming the first absent id.
 */
package com.syrenor.neobox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xuidev.newbox.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChannelMainBinding implements ViewBinding {
    private final LinearLayout rootView;

    private ItemChannelMainBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The order is iv_back, iv_channel_logo, iv_favorite, ll_favorite, tv_channel_name,
     * tv_channel_number, tv_epg. For example, if iv_favorite is missing, the first two pass, id is
     * R.id.iv_favorite, and the message names it.
     */
    public static ItemChannelMainBinding bind(View view) {
        // Updated before each lookup, so at the throw it holds the id that failed.
        int id;
        missing: {
            id = R.id.iv_back;
            if ((ImageView)ViewBindings.findChildViewById(view, R.id.iv_back) == null) break missing;
            id = R.id.iv_channel_logo;
            if ((ImageView)ViewBindings.findChildViewById(view, R.id.iv_channel_logo) == null) break missing;
            id = R.id.iv_favorite;
            if ((ImageView)ViewBindings.findChildViewById(view, R.id.iv_favorite) == null) break missing;
            id = R.id.ll_favorite;
            if ((LinearLayout)ViewBindings.findChildViewById(view, R.id.ll_favorite) == null) break missing;
            id = R.id.tv_channel_name;
            if ((TextView)ViewBindings.findChildViewById(view, R.id.tv_channel_name) == null) break missing;
            id = R.id.tv_channel_number;
            if ((TextView)ViewBindings.findChildViewById(view, R.id.tv_channel_number) == null) break missing;
            id = R.id.tv_epg;
            if ((TextView)ViewBindings.findChildViewById(view, R.id.tv_epg) == null) break missing;
            // The LinearLayout cast is the only root check, and it runs only after every child is
            // found.
            LinearLayout root = (LinearLayout)view;
            return new ItemChannelMainBinding((LinearLayout) view);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ItemChannelMainBinding inflate(LayoutInflater layoutInflater) {
        return ItemChannelMainBinding.inflate(layoutInflater, null, false);
    }

    /**
     * addView runs only when attachToParent is true, so viewGroup may be null only when it is
     * false.
     */
    public static ItemChannelMainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.item_channel_main, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return ItemChannelMainBinding.bind(view);
    }
}
