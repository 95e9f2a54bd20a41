/*
 * Binds the live player buffering overlay by inflating it straight into a given parent. It then
 * checks that the parent now holds a loading animation image and channel number, network speed and
 * play status texts. There is no detached inflate, so callers must supply the container.
 */
package com.syrenor.neobox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.xuidev.newbox.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLivePlayerBufferBinding implements ViewBinding {
  private final View rootView;

  private LayoutLivePlayerBufferBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLivePlayerBufferBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.iv_loading_animation;
      ImageView ivLoadingAnimation = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_loading_animation);
      if (ivLoadingAnimation == null) {
        break missingId;
      }
      id = R.id.tv_large_channel_number;
      TextView tvLargeChannelNumber = (TextView) ViewBindings.findChildViewById(view, R.id.tv_large_channel_number);
      if (tvLargeChannelNumber == null) {
        break missingId;
      }
      id = R.id.tv_network_speed;
      TextView tvNetworkSpeed = (TextView) ViewBindings.findChildViewById(view, R.id.tv_network_speed);
      if (tvNetworkSpeed == null) {
        break missingId;
      }
      id = R.id.tv_play_status;
      TextView tvPlayStatus = (TextView) ViewBindings.findChildViewById(view, R.id.tv_play_status);
      if (tvPlayStatus == null) {
        break missingId;
      }
      return new LayoutLivePlayerBufferBinding(view);
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static LayoutLivePlayerBufferBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout is added into it and bind searches it. A null parent
    // throws a NullPointerException naming parent, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent and returns parent. That is
    // why bind is given parent rather than the new layout's root.
    inflater.inflate(R.layout.layout_live_player_buffer, parent);
    return bind(parent);
  }
}
