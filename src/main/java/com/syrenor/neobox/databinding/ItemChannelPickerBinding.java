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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChannelPickerBinding implements ViewBinding {
    private final LinearLayout rootView;

    private ItemChannelPickerBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The checks run in the order iv_channel_icon, tv_channel_name, tv_channel_number. For
     * example, if only tv_channel_number is missing, two checks pass and the NullPointerException
     * names tv_channel_number.
     */
    public static ItemChannelPickerBinding bind(View view) {
        int id;
        missing: {
            id = R.id.iv_channel_icon;
            if ((ImageView)ViewBindings.findChildViewById(view, R.id.iv_channel_icon) == null) break missing;
            id = R.id.tv_channel_name;
            if ((TextView)ViewBindings.findChildViewById(view, R.id.tv_channel_name) == null) break missing;
            id = R.id.tv_channel_number;
            if ((TextView)ViewBindings.findChildViewById(view, R.id.tv_channel_number) == null) break missing;
            // A root that is not a LinearLayout fails here with ClassCastException, after all
            // three children are found.
            LinearLayout root = (LinearLayout)view;
            return new ItemChannelPickerBinding((LinearLayout) view);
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
