/*
 * Binds a season picker row that must hold a selection mark image and a season name text under a
 * frame layout root. Both inflate paths end in bind, which either returns a new empty binding or
 * throws with the resource name of the first absent view.
 */
package com.syrenor.neobox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xuidev.newbox.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSelectSeasonBinding implements ViewBinding {
  private final FrameLayout rootView;

  private ItemSelectSeasonBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectSeasonBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.iv_selected;
      ImageView ivSelected = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_selected);
      if (ivSelected == null) {
        break missingId;
      }
      id = R.id.tv_season_name;
      TextView tvSeasonName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_season_name);
      if (tvSeasonName == null) {
        break missingId;
      }
      // The root is cast only after both children are found. So a missing child is reported before
      // a wrong root type could raise ClassCastException.
      FrameLayout rootView = (FrameLayout) view;
      return new ItemSelectSeasonBinding((FrameLayout) view);
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static ItemSelectSeasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_season, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
