/*
 * Inflates or wraps the item_resolution layout and requires iv_resolution_check and
 * tv_resolution_name under a RelativeLayout root. Both inflate variants pass the new root to bind
 * for checking.
 */
package com.syrenor.neobox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xuidev.newbox.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemResolutionBinding implements ViewBinding {
  private final RelativeLayout rootView;

  private ItemResolutionBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResolutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind receives the inflated row and not the parent.
    View root = inflater.inflate(R.layout.item_resolution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResolutionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_resolution_check;
      ImageView ivResolutionCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivResolutionCheck == null) {
        break missingId;
      }

      // The cast sits between the two lookups. A missing check image is reported by id, but with
      // the image present, a non-RelativeLayout root throws ClassCastException before
      // tv_resolution_name is checked.
      RelativeLayout rootView2 = (RelativeLayout) rootView;
      id = R.id.tv_resolution_name;
      TextView tvResolutionName = ViewBindings.findChildViewById(rootView, id);
      if (tvResolutionName == null) {
        break missingId;
      }

      return new ItemResolutionBinding((RelativeLayout) rootView);
    }
    // id still holds whichever of the two lookups returned null, and it is resolved here to its
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
