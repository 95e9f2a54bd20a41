/*
 * Checks that an inflated dialog_channel_not_found layout contains its required views and returns
 * a binding for it. inflate builds the layout and passes the root to bind. bind looks up btn_ok
 * and then tv_message, throwing a NullPointerException that names the first missing id.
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

public final class DialogChannelNotFoundBinding implements ViewBinding {
  private final LinearLayout rootView;

  private DialogChannelNotFoundBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * If btn_ok is absent, tv_message is never looked up and the message names btn_ok. A view of the
   * wrong class under either id throws ClassCastException at its cast.
   */
  public static DialogChannelNotFoundBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      LinearLayout rootView_ = (LinearLayout) rootView;

      return new DialogChannelNotFoundBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogChannelNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChannelNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so root is the inflated view bind needs; the addView below attaches on
    // request and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.dialog_channel_not_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
