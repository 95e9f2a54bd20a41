/*
 * Inflates or wraps the item_movie_grid layout and requires card_movie as a CardView, iv_favorite,
 * iv_poster as a AppCompatImageView, tv_rating, tv_title and vw_focus_overlay under a FrameLayout
 * root. Inflate hands its result to bind, which returns a binding or throws a NullPointerException
 * naming the first absent view.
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
import androidx.cardview.widget.CardView;

import androidx.appcompat.widget.AppCompatImageView;
import com.xuidev.newbox.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMovieGridBinding implements ViewBinding {
  private final FrameLayout rootView;

  private ItemMovieGridBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root's layout_ attributes are not turned into layout params
    // at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the item root rather than the parent. Adding it to the
    // parent happens by hand below.
    View root = inflater.inflate(R.layout.item_movie_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_movie;
      CardView cardMovie = ViewBindings.findChildViewById(rootView, id);
      if (cardMovie == null) {
        break missingId;
      }

      id = R.id.iv_favorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      // iv_poster is found as a AppCompatImageView, a narrower type than the plain ImageView used
      // for iv_favorite.
      id = R.id.iv_poster;
      AppCompatImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The overlay only has to exist as some View.
      id = R.id.vw_focus_overlay;
      View vwFocusOverlay = ViewBindings.findChildViewById(rootView, id);
      if (vwFocusOverlay == null) {
        break missingId;
      }

      FrameLayout rootView2 = (FrameLayout) rootView;
      return new ItemMovieGridBinding((FrameLayout) rootView);
    }
    // The id left in id is the first one whose lookup returned null, and it is resolved to its
    // package:id/entry name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
