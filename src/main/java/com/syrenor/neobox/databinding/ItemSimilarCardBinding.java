/*
 * Binds a similar-title card whose linear layout root must hold a poster image plus tv_cc, name
 * and rating texts. inflate builds the card, optionally attaches it, and always validates it
 * through bind, which stops at the first lookup that returns null.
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

public final class ItemSimilarCardBinding implements ViewBinding {
  private final LinearLayout rootView;

  private ItemSimilarCardBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimilarCardBinding bind(@NonNull View view) {
    int id;
    // Checks run in the order poster, tv_cc, name, rating. If both tv_cc and tv_rating are absent,
    // only tv_cc is reported, because the block exits at the first null.
    missingId: {
      id = R.id.iv_poster;
      ImageView ivPoster = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_poster);
      if (ivPoster == null) {
        break missingId;
      }
      id = R.id.tv_cc;
      TextView tvCc = (TextView) ViewBindings.findChildViewById(view, R.id.tv_cc);
      if (tvCc == null) {
        break missingId;
      }
      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }
      id = R.id.tv_rating;
      TextView tvRating = (TextView) ViewBindings.findChildViewById(view, R.id.tv_rating);
      if (tvRating == null) {
        break missingId;
      }
      LinearLayout rootView = (LinearLayout) view;
      return new ItemSimilarCardBinding((LinearLayout) view);
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static ItemSimilarCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimilarCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the card rather than the parent. parent is still
    // used to build the card's layout params, and addView attaches the card afterwards when asked.
    View root = inflater.inflate(R.layout.item_similar_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
