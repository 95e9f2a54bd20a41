/*
 * Inflates or wraps the movie player controls layout and checks that all sixteen required child
 * views exist, throwing on the first one that is absent. Both inflate overloads funnel into bind,
 * which does the checking. The binding it returns carries no view references, so a caller only
 * learns that the layout is complete.
 */
package com.syrenor.neobox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.xuidev.newbox.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMoviePlayerControlsBinding implements ViewBinding {
  private final FrameLayout rootView;

  private LayoutMoviePlayerControlsBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }


  public static LayoutMoviePlayerControlsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutMoviePlayerControlsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches; the view is added below only when
    // attachToParent is true, and then parent must be non-null or addView throws.
    View view = inflater.inflate(R.layout.layout_movie_player_controls, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static LayoutMoviePlayerControlsBinding bind(View view) {
    int id;
    // Each check stores its id before testing it, so a break leaves id holding the first missing
    // view in the order listed; for example, if the poster is present but iv_play_status is not,
    // the message names iv_play_status.
    missingId: {
      id = R.id.iv_movie_poster;
      if (ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }

      id = R.id.iv_play_status;
      if (ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }

      id = R.id.layout_bottom_controls;
      if (ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }

      id = R.id.layout_info_row;
      if (ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException, which can only
      // happen after the first four ids have passed.
      FrameLayout rootView = (FrameLayout) view;

      id = R.id.layout_net_status;
      if (ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }

      id = R.id.layout_progress_bar;
      if (ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }

      id = R.id.layout_title_row;
      if (ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }

      id = R.id.seekbar_movie;
      if (ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      if (ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      if (ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }

      id = R.id.tv_movie_index;
      if (ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }

      id = R.id.tv_movie_title;
      if (ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }

      id = R.id.tv_network_speed;
      if (ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }

      id = R.id.tv_next_playing;
      if (ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }

      id = R.id.tv_now_playing;
      if (ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }

      id = R.id.tv_quality;
      if (ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }

      return new LayoutMoviePlayerControlsBinding((FrameLayout) view);
    }
    // Reached only through a break; turns the numeric id into its resource name for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
