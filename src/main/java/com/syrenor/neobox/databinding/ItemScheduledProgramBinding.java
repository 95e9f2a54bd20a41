/*
 * Inflates or wraps the item_scheduled_program layout and requires iv_status, tv_content and
 * tv_time_channel under a RelativeLayout root. Every entry point ends in bind, which returns a
 * binding or throws a NullPointerException naming the first missing view.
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

public final class ItemScheduledProgramBinding implements ViewBinding {
  private final RelativeLayout rootView;

  private ItemScheduledProgramBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduledProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduledProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it supply layout params without being returned in
    // place of the item. addView follows only on request, and it throws if parent is null.
    View root = inflater.inflate(R.layout.item_scheduled_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduledProgramBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run status, content, time_channel. With only tv_time_channel absent, the first two
      // pass and the message ends in id/tv_time_channel.
      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time_channel;
      TextView tvTimeChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeChannel == null) {
        break missingId;
      }

      // Cast after the three lookups, so a missing id is always reported before a wrong root type.
      RelativeLayout rootView2 = (RelativeLayout) rootView;
      return new ItemScheduledProgramBinding((RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
