/*
 * Confirms that an item_category_sidebar tree has tv_category_name under a LinearLayout root and
 * returns an empty binding. inflate creates the tree and delegates to bind.
 */
package com.syrenor.neobox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xuidev.newbox.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCategorySidebarBinding implements ViewBinding {
    private final LinearLayout rootView;

    private ItemCategorySidebarBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemCategorySidebarBinding bind(View view) {
        // With only one required id, no tracking variable or labeled block is needed. The id goes
        // straight to getResourceName for the message.
        if ((TextView)ViewBindings.findChildViewById(view, R.id.tv_category_name) == null) {
            String resourceName = view.getResources().getResourceName(R.id.tv_category_name);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast checks the root type; a root that is not a LinearLayout throws
        // ClassCastException.
        LinearLayout linearLayout = (LinearLayout)view;
        return new ItemCategorySidebarBinding((LinearLayout) view);
    }

    public static ItemCategorySidebarBinding inflate(LayoutInflater layoutInflater) {
        return ItemCategorySidebarBinding.inflate(layoutInflater, null, false);
    }

    /**
     * attachToParent true requires a non-null viewGroup for the later addView.
     */
    public static ItemCategorySidebarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.item_category_sidebar, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return ItemCategorySidebarBinding.bind(view);
    }
}
