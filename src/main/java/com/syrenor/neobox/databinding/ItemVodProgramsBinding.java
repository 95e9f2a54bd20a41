/*
 * Binds a vod program tile whose root must hold a poster, the 4k, subtitle and ts tag images, and
 * name, score and update texts. bind looks up each view in a fixed order and throws on the first
 * absent one, naming its resource. On success it returns an empty binding, and inflate hands the
 * new tile root to bind.
 */
package com.syrenor.neobox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xuidev.newbox.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVodProgramsBinding implements ViewBinding {
  private final LinearLayout rootView;

  private ItemVodProgramsBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVodProgramsBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.iv_4k_tag;
      ImageView iv4kTag = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_4k_tag);
      if (iv4kTag == null) {
        break missingId;
      }
      id = R.id.iv_poster;
      ImageView ivPoster = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_poster);
      if (ivPoster == null) {
        break missingId;
      }
      id = R.id.iv_subtitle_tag;
      ImageView ivSubtitleTag = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_subtitle_tag);
      if (ivSubtitleTag == null) {
        break missingId;
      }
      id = R.id.iv_ts_tag;
      ImageView ivTsTag = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_ts_tag);
      if (ivTsTag == null) {
        break missingId;
      }
      // The root is cast to LinearLayout here, partway through the lookups. A wrong root type
      // raises ClassCastException only if the four images before it were found. A missing text
      // view below is reported only after this cast succeeds.
      LinearLayout llVodInfo = (LinearLayout) view;
      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }
      id = R.id.tv_score;
      TextView tvScore = (TextView) ViewBindings.findChildViewById(view, R.id.tv_score);
      if (tvScore == null) {
        break missingId;
      }
      id = R.id.tv_update;
      TextView tvUpdate = (TextView) ViewBindings.findChildViewById(view, R.id.tv_update);
      if (tvUpdate == null) {
        break missingId;
      }
      return new ItemVodProgramsBinding((LinearLayout) view);
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static ItemVodProgramsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVodProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Both overloads meet here. The one-argument form passes null and false, so parent is never
    // touched on that path.
    View root = inflater.inflate(R.layout.item_vod_programs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
