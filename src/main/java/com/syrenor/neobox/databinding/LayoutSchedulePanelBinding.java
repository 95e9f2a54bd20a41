/*
 * Inflates or wraps the schedule panel and exposes its clear button, empty-state container and
 * program list as typed fields. bind looks up each view and stops at the first missing one. It
 * then builds the binding from the views it found plus the root cast to LinearLayout. Because
 * inflate always goes through bind, every instance has all fields non-null.
 */
package com.syrenor.neobox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.xuidev.newbox.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSchedulePanelBinding implements ViewBinding {
  /**
   * Holds the panel root itself, the same object that was passed to bind.
   */
  public final LinearLayout rootView;

  public final TextView btnScheduleClear;

  public final LinearLayout layoutScheduleEmpty;

  public final ListView listScheduledPrograms;

  public LayoutSchedulePanelBinding(LinearLayout rootView,
      TextView btnScheduleClear, LinearLayout layoutScheduleEmpty,
      ListView listScheduledPrograms) {
    this.rootView = rootView;
    this.btnScheduleClear = btnScheduleClear;
    this.layoutScheduleEmpty = layoutScheduleEmpty;
    this.listScheduledPrograms = listScheduledPrograms;
  }

  public static LayoutSchedulePanelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutSchedulePanelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_schedule_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutSchedulePanelBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_schedule_clear;
      TextView btnScheduleClear = ViewBindings.findChildViewById(rootView, R.id.btn_schedule_clear);
      if (btnScheduleClear == null) {
        break missingId;
      }

      id = R.id.layout_schedule_empty;
      LinearLayout layoutScheduleEmpty = ViewBindings.findChildViewById(rootView, R.id.layout_schedule_empty);
      if (layoutScheduleEmpty == null) {
        break missingId;
      }

      // The root is cast only after the first two lookups succeed; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout root = (LinearLayout) rootView;
      id = R.id.list_scheduled_programs;
      ListView listScheduledPrograms = ViewBindings.findChildViewById(rootView, R.id.list_scheduled_programs);
      if (listScheduledPrograms == null) {
        break missingId;
      }

      // The title must exist but is not kept in the binding, so callers cannot reach it through
      // this class.
      id = R.id.tv_schedule_title;
      if (ViewBindings.findChildViewById(rootView, R.id.tv_schedule_title) == null) {
        break missingId;
      }

      return new LayoutSchedulePanelBinding(root, btnScheduleClear, layoutScheduleEmpty,
          listScheduledPrograms);
    }
    // id holds the first failing lookup; for example, it is list_scheduled_programs when only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
