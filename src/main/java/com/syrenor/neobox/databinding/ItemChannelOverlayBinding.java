/*
 * Checks an item_channel_overlay tree for twelve required views under a RelativeLayout root and
 * returns a binding with no stored references. inflate creates the tree and then calls bind. bind
 * tests the ids in alphabetical order and throws NullPointerException for the first one missing,
 * so a layout with several absent views reports only one per attempt.
 */
package com.syrenor.neobox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xuidev.newbox.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChannelOverlayBinding implements ViewBinding {
    private final RelativeLayout rootView;

    private ItemChannelOverlayBinding(RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * The ids run from iv_back through tv_program_time. For example, if layout_epg and
     * progress_epg are both missing, id stops at R.id.layout_epg because it is checked first, and
     * only that id appears in the message.
     */
    public static ItemChannelOverlayBinding bind(View view) {
        // Always set just before its lookup, so after a break it identifies the view that returned
        // null.
        int id;
        missing: {
            id = R.id.iv_back;
            if ((ImageView)ViewBindings.findChildViewById(view, R.id.iv_back) == null) break missing;
            id = R.id.iv_channel_logo;
            if ((ImageView)ViewBindings.findChildViewById(view, R.id.iv_channel_logo) == null) break missing;
            id = R.id.iv_favorite;
            if ((ImageView)ViewBindings.findChildViewById(view, R.id.iv_favorite) == null) break missing;
            id = R.id.iv_lock;
            if ((ImageView)ViewBindings.findChildViewById(view, R.id.iv_lock) == null) break missing;
            id = R.id.layout_channel_icon;
            // Each result is cast to its expected class, here FrameLayout. A view that exists
            // under the id but has another class throws ClassCastException rather than the
            // missing-view NullPointerException.
            if ((FrameLayout)ViewBindings.findChildViewById(view, R.id.layout_channel_icon) == null) break missing;
            id = R.id.layout_epg;
            if ((LinearLayout)ViewBindings.findChildViewById(view, R.id.layout_epg) == null) break missing;
            id = R.id.layout_number;
            if ((FrameLayout)ViewBindings.findChildViewById(view, R.id.layout_number) == null) break missing;
            id = R.id.progress_epg;
            // progress_epg must be a ProgressBar for the cast to succeed.
            if ((ProgressBar)ViewBindings.findChildViewById(view, R.id.progress_epg) == null) break missing;
            id = R.id.tv_channel_name;
            if ((TextView)ViewBindings.findChildViewById(view, R.id.tv_channel_name) == null) break missing;
            id = R.id.tv_channel_number;
            if ((TextView)ViewBindings.findChildViewById(view, R.id.tv_channel_number) == null) break missing;
            id = R.id.tv_program_name;
            if ((TextView)ViewBindings.findChildViewById(view, R.id.tv_program_name) == null) break missing;
            id = R.id.tv_program_time;
            if ((TextView)ViewBindings.findChildViewById(view, R.id.tv_program_time) == null) break missing;
            // The RelativeLayout cast checks the root type; it is reached only when all twelve
            // children are present.
            RelativeLayout root = (RelativeLayout)view;
            return new ItemChannelOverlayBinding((RelativeLayout) view);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ItemChannelOverlayBinding inflate(LayoutInflater layoutInflater) {
        return ItemChannelOverlayBinding.inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true, viewGroup must be non-null; inflation never attaches by itself
     * here.
     */
    public static ItemChannelOverlayBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.item_channel_overlay, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return ItemChannelOverlayBinding.bind(view);
    }
}
