/*
 * Checks an item_category_main tree for five required views under a LinearLayout root and returns
 * an empty binding when all are present. inflate creates the tree from R.layout.item_category_main
 * and delegates to bind. bind throws NullPointerException naming the first missing id.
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

public final class ItemCategoryMainBinding implements ViewBinding {
    private final LinearLayout rootView;

    private ItemCategoryMainBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The order is iv_lock, tv_category_icon, tv_category_name, tv_category_trailing,
     * vw_selection. For example, if tv_category_name is missing, id stops there and the message
     * names it.
     */
    public static ItemCategoryMainBinding bind(View view) {
        int id;
        missing: {
            id = R.id.iv_lock;
            if ((ImageView)ViewBindings.findChildViewById(view, R.id.iv_lock) == null) break missing;
            id = R.id.tv_category_icon;
            if ((TextView)ViewBindings.findChildViewById(view, R.id.tv_category_icon) == null) break missing;
            id = R.id.tv_category_name;
            if ((TextView)ViewBindings.findChildViewById(view, R.id.tv_category_name) == null) break missing;
            id = R.id.tv_category_trailing;
            if ((TextView)ViewBindings.findChildViewById(view, R.id.tv_category_trailing) == null) break missing;
            id = R.id.vw_selection;
            // vw_selection is the only lookup without a cast, so any View subclass under that id
            // satisfies the check.
            if (ViewBindings.findChildViewById(view, R.id.vw_selection) == null) break missing;
            // The cast enforces a LinearLayout root; any other root type throws ClassCastException
            // instead of the missing-view exception.
            LinearLayout root = (LinearLayout)view;
            return new ItemCategoryMainBinding((LinearLayout) view);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ItemCategoryMainBinding inflate(LayoutInflater layoutInflater) {
        return ItemCategoryMainBinding.inflate(layoutInflater, null, false);
    }

    /**
     * Attaching requires a non-null viewGroup, because addView is called on it after inflating
     * with attach set to false.
     */
    public static ItemCategoryMainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.item_category_main, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return ItemCategoryMainBinding.bind(view);
    }
}
