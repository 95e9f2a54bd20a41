/*
 * Inflates or wraps the item_episode layout and requires iv_episode_thumb, tv_episode_number and
 * tv_episode_title under a LinearLayout root. Inflate always defers to bind, which does all the
 * checking.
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

public final class ItemEpisodeBinding implements ViewBinding {
  private final LinearLayout rootView;

  private ItemEpisodeBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEpisodeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id on the first view found
    // missing. For example, if only tv_episode_title is absent, the first two lookups pass and the
    // message ends in that entry's resource name, such as :id/tv_episode_title.
    missingId: {
      id = R.id.iv_episode_thumb;
      ImageView ivEpisodeThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivEpisodeThumb == null) {
        break missingId;
      }

      id = R.id.tv_episode_number;
      TextView tvEpisodeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisodeNumber == null) {
        break missingId;
      }

      id = R.id.tv_episode_title;
      TextView tvEpisodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisodeTitle == null) {
        break missingId;
      }

      // This cast is reached only after all three lookups succeed, so a wrong root type surfaces
      // as ClassCastException only when every id is present.
      LinearLayout rootView2 = (LinearLayout) rootView;
      return new ItemEpisodeBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
