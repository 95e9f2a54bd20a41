/*
 * Binds a vod category list item: a linear layout root with a category name text. bind checks that
 * single child, and inflate always ends in bind.
 */
package com.syrenor.neobox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xuidev.newbox.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVodCategoryBinding implements ViewBinding {
  private final LinearLayout rootView;

  private ItemVodCategoryBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVodCategoryBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.tv_category_name;
      TextView tvCategoryName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_category_name);
      if (tvCategoryName == null) {
        break missingId;
      }
      LinearLayout rootView = (LinearLayout) view;
      return new ItemVodCategoryBinding((LinearLayout) view);
    }
    // Reached only through the break, while id still holds tv_category_name. getResourceName turns
    // the int into a readable package:type/name string for the exception message.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static ItemVodCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVodCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true with a null parent, the addView call below throws, so callers that
    // attach must pass a container.
    View root = inflater.inflate(R.layout.item_vod_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
