/*
 * Inflates or wraps the picture-in-picture player layout and confirms that its player view,
 * progress, channel name and error views are all present before returning an empty binding. Both
 * inflate overloads always delegate to bind.
 */
package com.syrenor.neobox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.xuidev.newbox.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPipPlayerBinding implements ViewBinding {
  private final FrameLayout rootView;

  private LayoutPipPlayerBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }


  public static LayoutPipPlayerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutPipPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View view = inflater.inflate(R.layout.layout_pip_player, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static LayoutPipPlayerBinding bind(View view) {
    int id;
    // Each check keeps its id in id, so the exception after the block names the first view found
    // missing, starting with pip_player_view.
    missingId: {
      id = R.id.pip_player_view;
      if (ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }

      id = R.id.pip_progress;
      if (ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }

      id = R.id.tv_pip_channel_name;
      if (ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }

      id = R.id.tv_pip_error;
      if (ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }

      // Requires a FrameLayout root, which is checked only once all four ids have been found.
      FrameLayout rootView = (FrameLayout) view;
      return new LayoutPipPlayerBinding((FrameLayout) view);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
