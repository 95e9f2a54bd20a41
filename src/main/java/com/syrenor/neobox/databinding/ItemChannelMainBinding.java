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

import unnamed.ViewFinder;

public final class ItemChannelMainBinding {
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
            if ((ImageView)ViewFinder.findChildViewById(R.id.iv_back, view) == null) break missing;
            id = R.id.iv_channel_logo;
            if ((ImageView)ViewFinder.findChildViewById(R.id.iv_channel_logo, view) == null) break missing;
            id = R.id.iv_favorite;
            if ((ImageView)ViewFinder.findChildViewById(R.id.iv_favorite, view) == null) break missing;
            id = R.id.ll_favorite;
            if ((LinearLayout)ViewFinder.findChildViewById(R.id.ll_favorite, view) == null) break missing;
            id = R.id.tv_channel_name;
            if ((TextView)ViewFinder.findChildViewById(R.id.tv_channel_name, view) == null) break missing;
            id = R.id.tv_channel_number;
            if ((TextView)ViewFinder.findChildViewById(R.id.tv_channel_number, view) == null) break missing;
            id = R.id.tv_epg;
            if ((TextView)ViewFinder.findChildViewById(R.id.tv_epg, view) == null) break missing;
            // The LinearLayout cast is the only root check, and it runs only after every child is
            // found.
            LinearLayout root = (LinearLayout)view;
            return new ItemChannelMainBinding();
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
