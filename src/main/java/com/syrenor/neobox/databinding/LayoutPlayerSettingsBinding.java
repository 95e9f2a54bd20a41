/*
 * Inflates or wraps the player settings panel and verifies that its aspect-ratio buttons, language
 * and feedback buttons, episode area and labels are all present, throwing on the first absent one.
 * Both inflate overloads end in bind. The binding it returns holds no references, so it serves
 * only as a completeness check.
 */
package com.syrenor.neobox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.xuidev.newbox.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPlayerSettingsBinding implements ViewBinding {
  private final LinearLayout rootView;

  private LayoutPlayerSettingsBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }


  public static LayoutPlayerSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutPlayerSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the view itself; the view is added to parent only when
    // attachToParent is true, which then needs a non-null parent.
    View view = inflater.inflate(R.layout.layout_player_settings, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static LayoutPlayerSettingsBinding bind(View view) {
    int id;
    // Checks run in the order listed and each assigns id first, so a layout lacking both
    // btn_aspect_4_3 and scroll_episodes reports only btn_aspect_4_3.
    missingId: {
      id = R.id.btn_aspect_16_9;
      if (ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }

      id = R.id.btn_aspect_4_3;
      if (ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }

      id = R.id.btn_aspect_fill;
      if (ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }

      id = R.id.btn_aspect_normal;
      if (ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }

      id = R.id.btn_idioma_config;
      if (ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }

      id = R.id.btn_movie_feedback;
      if (ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }

      id = R.id.layout_aspect_ratio_options;
      if (ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }

      id = R.id.layout_episode_buttons;
      if (ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }

      id = R.id.layout_feedback_option;
      if (ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }

      // The root has to be a LinearLayout; any other type makes this cast throw after the first
      // nine checks have passed and before scroll_episodes is looked up.
      LinearLayout rootView = (LinearLayout) view;
      id = R.id.scroll_episodes;
      if (ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }

      id = R.id.tv_aspect_ratio_label;
      if (ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }

      id = R.id.tv_feedback_label;
      if (ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }

      id = R.id.tv_settings_episode_range;
      if (ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }

      id = R.id.tv_settings_selection_label;
      if (ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }

      return new LayoutPlayerSettingsBinding((LinearLayout) view);
    }
    // Reached only through a break, with id set to the missing view.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
