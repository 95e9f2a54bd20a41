/*
 * Binds an eight-dot loading indicator. The frame layout root must contain loading_dot1 through
 * loading_dot8, each found as a plain View, and only the root is kept in the binding. inflate
 * creates the indicator layout and routes its root through bind.
 */
package com.syrenor.neobox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xuidev.newbox.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLoadingDotsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public LayoutLoadingDotsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static LayoutLoadingDotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingDotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_loading_dots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingDotsBinding bind(@NonNull View view) {
    // Unlike the other bindings here, the root is cast before any lookup. A non-FrameLayout root
    // therefore throws ClassCastException even when all dots are present, and before any missing
    // dot could be reported.
    FrameLayout rootView = (FrameLayout) view;
    int id;
    missingId: {
      id = R.id.loading_dot1;
      // Dots are fetched as View with no cast, so any view type under these ids is accepted. Only
      // absence fails.
      View loadingDot1 = ViewBindings.findChildViewById(view, R.id.loading_dot1);
      if (loadingDot1 == null) {
        break missingId;
      }
      id = R.id.loading_dot2;
      View loadingDot2 = ViewBindings.findChildViewById(view, R.id.loading_dot2);
      if (loadingDot2 == null) {
        break missingId;
      }
      id = R.id.loading_dot3;
      View loadingDot3 = ViewBindings.findChildViewById(view, R.id.loading_dot3);
      if (loadingDot3 == null) {
        break missingId;
      }
      id = R.id.loading_dot4;
      View loadingDot4 = ViewBindings.findChildViewById(view, R.id.loading_dot4);
      if (loadingDot4 == null) {
        break missingId;
      }
      id = R.id.loading_dot5;
      View loadingDot5 = ViewBindings.findChildViewById(view, R.id.loading_dot5);
      if (loadingDot5 == null) {
        break missingId;
      }
      id = R.id.loading_dot6;
      View loadingDot6 = ViewBindings.findChildViewById(view, R.id.loading_dot6);
      if (loadingDot6 == null) {
        break missingId;
      }
      id = R.id.loading_dot7;
      View loadingDot7 = ViewBindings.findChildViewById(view, R.id.loading_dot7);
      if (loadingDot7 == null) {
        break missingId;
      }
      id = R.id.loading_dot8;
      View loadingDot8 = ViewBindings.findChildViewById(view, R.id.loading_dot8);
      if (loadingDot8 == null) {
        break missingId;
      }
      // Reached only after dot1 through dot8 were all found. For example, if dot5 is absent, dots
      // 6 to 8 are never searched and the message names loading_dot5.
      return new LayoutLoadingDotsBinding(rootView);
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
