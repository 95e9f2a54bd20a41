/*
 * Checks an item_channel_picker tree for an icon image and two text views under a LinearLayout
 * root, and returns an empty binding when all are found. inflate creates the tree from
 * R.layout.item_channel_picker and delegates to bind.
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

public final class ItemChannelPickerBinding {
    /**
     * The checks run in the order iv_channel_icon, tv_channel_name, tv_channel_number. For
     * example, if only tv_channel_number is missing, two checks pass and the NullPointerException
     * names tv_channel_number.
     */
    public static ItemChannelPickerBinding bind(View view) {
        int id;
        missing: {
            id = R.id.iv_channel_icon;
            if ((ImageView)ViewFinder.findChildViewById(R.id.iv_channel_icon, view) == null) break missing;
            id = R.id.tv_channel_name;
            if ((TextView)ViewFinder.findChildViewById(R.id.tv_channel_name, view) == null) break missing;
            id = R.id.tv_channel_number;
            if ((TextView)ViewFinder.findChildViewById(R.id.tv_channel_number, view) == null) break missing;
            // A root that is not a LinearLayout fails here with ClassCastException, after all
            // three children are found.
            LinearLayout root = (LinearLayout)view;
            return new ItemChannelPickerBinding();
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ItemChannelPickerBinding inflate(LayoutInflater layoutInflater) {
        return ItemChannelPickerBinding.inflate(layoutInflater, null, false);
    }

    /**
     * attachToParent true requires a non-null viewGroup, since addView is called on it.
     */
    public static ItemChannelPickerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.item_channel_picker, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return ItemChannelPickerBinding.bind(view);
    }
}
