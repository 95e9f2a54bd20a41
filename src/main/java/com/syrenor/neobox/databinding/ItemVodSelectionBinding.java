/*
 * Binds an episode selector cell: a frame layout root holding a playing indicator, a selected mark
 * and an episode number text. bind checks those three in order, and inflate feeds the newly
 * inflated cell into it.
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

public final class ItemVodSelectionBinding implements ViewBinding {
  private final FrameLayout rootView;

  private ItemVodSelectionBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVodSelectionBinding bind(@NonNull View view) {
    int id;
    // Each step updates id before its lookup. For example, if iv_playing is present but
    // iv_selected is missing, the exception names iv_selected and tv_episode_num is never looked
    // up.
    missingId: {
      id = R.id.iv_playing;
      ImageView ivPlaying = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_playing);
      if (ivPlaying == null) {
        break missingId;
      }
      id = R.id.iv_selected;
      ImageView ivSelected = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_selected);
      if (ivSelected == null) {
        break missingId;
      }
      id = R.id.tv_episode_num;
      TextView tvEpisodeNum = (TextView) ViewBindings.findChildViewById(view, R.id.tv_episode_num);
      if (tvEpisodeNum == null) {
        break missingId;
      }
      FrameLayout rootView = (FrameLayout) view;
      return new ItemVodSelectionBinding((FrameLayout) view);
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static ItemVodSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVodSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attached, the cell is added through addView without an index, which places it after
    // parent's existing children.
    View root = inflater.inflate(R.layout.item_vod_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
