/*
 * Binds a search result row. bind checks that the root holds a channel icon image and a channel
 * name text, then returns a new empty binding; otherwise it throws, naming the first view it could
 * not find. Both inflate overloads create the row layout, optionally attach it to a parent, and
 * then pass the new root through bind.
 */
package com.syrenor.neobox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xuidev.newbox.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSearchResultBinding implements ViewBinding {
  private final LinearLayout rootView;

  private ItemSearchResultBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultBinding bind(@NonNull View view) {
    int id;
    // id is set before each lookup, so a break leaves it holding the view that was missing. For
    // example, if the icon is found but the name text is absent, the message ends with the
    // resource name of tv_search_channel_name.
    missingId: {
      id = R.id.iv_search_channel_icon;
      ImageView ivSearchChannelIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_search_channel_icon);
      if (ivSearchChannelIcon == null) {
        break missingId;
      }
      id = R.id.tv_search_channel_name;
      TextView tvSearchChannelName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_search_channel_name);
      if (tvSearchChannelName == null) {
        break missingId;
      }
      LinearLayout rootView = (LinearLayout) view;
      return new ItemSearchResultBinding((LinearLayout) view);
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the inflater returns the row itself rather than parent.
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
