/*
 * Inflates the aspect menu popup and checks that rv_aspects is present and that the root is a
 * LinearLayout. The returned binding holds no references, so callers find views themselves.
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

public final class PopupAspectMenuBinding implements ViewBinding {
  private final LinearLayout rootView;

  private PopupAspectMenuBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAspectMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAspectMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here. Attaching happens through addView, and
    // passing true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.popup_aspect_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAspectMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_aspects;
      RecyclerView rvAspects = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_aspects);
      if (rvAspects == null) {
        break missingId;
      }

      // The root view must be a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;
      // Reached only after both checks pass; a missing ID instead jumps past this line to the
      // error path.
      return new PopupAspectMenuBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
