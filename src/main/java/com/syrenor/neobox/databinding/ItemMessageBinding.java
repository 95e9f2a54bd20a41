/*
 * Inflates or wraps the item_message layout and checks seven views under a FrameLayout root: an
 * ImageView, a LinearLayout container, three TextViews and two plain Views. Inflate funnels into
 * bind, where the first missing id stops the walk with a NullPointerException naming it.
 */
package com.syrenor.neobox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xuidev.newbox.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMessageBinding implements ViewBinding {
  private final FrameLayout rootView;

  private ItemMessageBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the FrameLayout item itself. A null parent combined
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    int id;
    // All seven ids must be present in this order. With, for example, tv_time and
    // view_unread_badge both absent, the message names tv_time, because the walk stops at the
    // fourth check.
    missingId: {
      id = R.id.iv_emote;
      ImageView ivEmote = ViewBindings.findChildViewById(rootView, id);
      if (ivEmote == null) {
        break missingId;
      }

      id = R.id.layout_message_item;
      LinearLayout layoutMessageItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessageItem == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // view_type_indicator and view_unread_badge are only required as generic Views, so any
      // widget type with those ids satisfies the check.
      id = R.id.view_type_indicator;
      View viewTypeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewTypeIndicator == null) {
        break missingId;
      }

      id = R.id.view_unread_badge;
      View viewUnreadBadge = ViewBindings.findChildViewById(rootView, id);
      if (viewUnreadBadge == null) {
        break missingId;
      }

      // A non-FrameLayout root is detected only here, after every id has been found.
      FrameLayout rootView2 = (FrameLayout) rootView;
      return new ItemMessageBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
