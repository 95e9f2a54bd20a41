/*
 * Inflates the resolution menu popup and checks for rv_resolutions and a LinearLayout root before
 * returning a binding that holds no views.
 */
package com.syrenor.neobox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.xuidev.newbox.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupResolutionMenuBinding implements ViewBinding {
  private final LinearLayout rootView;

  private PopupResolutionMenuBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupResolutionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupResolutionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_resolution_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after any addView, so a missing rv_resolutions throws with the new root already
    // attached to the parent.
    return bind(root);
  }

  @NonNull
  public static PopupResolutionMenuBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the return and falls through to the NullPointerException that
    // names the missing ID, resolved through getResourceName.
    missingId: {
      id = R.id.rv_resolutions;
      RecyclerView rvResolutions = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_resolutions);
      if (rvResolutions == null) {
        break missingId;
      }

      // The root view must be a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;
      return new PopupResolutionMenuBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
