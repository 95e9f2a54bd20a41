/*
 * Gives typed, non-null access to the views of the match schedule layout. Either inflate overload
 * inflates R.layout.activity_match_schedule and passes the new root to bind. bind looks up each
 * required ID through ViewBindings, builds the nested loading-dots binding, and only then calls the
 * constructor. A binding therefore never exists with a null field; if any required view is absent,
 * bind throws a NullPointerException naming its ID.
 */
package com.syrenor.neobox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.xuidev.newbox.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMatchScheduleBinding implements ViewBinding {
  /**
   * The root handed to bind. bind casts it to FrameLayout, so a layout whose outer element is
   * another class fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutNoSchedule;

  @NonNull
  public final ListView listDates;

  /**
   * A nested binding for the included loading-dots layout, not a View; its root and children are
   * reached through its own fields.
   */
  @NonNull
  public final LayoutLoadingDotsBinding loadingDots;

  @NonNull
  public final FrameLayout loadingOverlay;

  @NonNull
  public final RecyclerView recyclerScheduleMatches;

  @NonNull
  public final TextView tvNoScheduleMessage;

  @NonNull
  public final TextView tvScheduleCount;

  @NonNull
  public final TextView tvScheduleDate;

  /**
   * Only assigns. The non-null guarantee comes from bind, which checks every view before calling
   * here.
   */
  public ActivityMatchScheduleBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutNoSchedule, @NonNull ListView listDates,
      @NonNull LayoutLoadingDotsBinding loadingDots, @NonNull FrameLayout loadingOverlay,
      @NonNull RecyclerView recyclerScheduleMatches, @NonNull TextView tvNoScheduleMessage,
      @NonNull TextView tvScheduleCount, @NonNull TextView tvScheduleDate) {
    this.rootView = rootView;
    this.layoutNoSchedule = layoutNoSchedule;
    this.listDates = listDates;
    this.loadingDots = loadingDots;
    this.loadingOverlay = loadingOverlay;
    this.recyclerScheduleMatches = recyclerScheduleMatches;
    this.tvNoScheduleMessage = tvNoScheduleMessage;
    this.tvScheduleCount = tvScheduleCount;
    this.tvScheduleDate = tvScheduleDate;
  }

  @NonNull
  public static ActivityMatchScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's layout_
    // attributes are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true, because inflating with attach
    // true would return the parent instead of the new root that bind needs; the parent still
    // supplies the root's layout params. attachToParent true with a null parent throws
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_match_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchScheduleBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that was not found,
    // e.g. R.id.list_dates when the third lookup returns null.
    missingId: {
      id = R.id.layout_date_sidebar;
      LinearLayout layoutDateSidebar = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_date_sidebar);
      if (layoutDateSidebar == null) {
        break missingId;
      }

      id = R.id.layout_no_schedule;
      LinearLayout layoutNoSchedule = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_no_schedule);
      if (layoutNoSchedule == null) {
        break missingId;
      }

      id = R.id.list_dates;
      ListView listDates = (ListView) ViewBindings.findChildViewById(rootView, R.id.list_dates);
      if (listDates == null) {
        break missingId;
      }

      id = R.id.loading_dots;
      // Found as a plain View, without a cast, because it is only the root handed to
      // LayoutLoadingDotsBinding.bind on the next step.
      View loadingDots = ViewBindings.findChildViewById(rootView, R.id.loading_dots);
      if (loadingDots == null) {
        break missingId;
      }
      LayoutLoadingDotsBinding binding_loadingDots = LayoutLoadingDotsBinding.bind(loadingDots);

      id = R.id.loading_overlay;
      FrameLayout loadingOverlay = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.loading_overlay);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.recycler_schedule_matches;
      RecyclerView recyclerScheduleMatches = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_schedule_matches);
      if (recyclerScheduleMatches == null) {
        break missingId;
      }

      id = R.id.tv_no_schedule_message;
      TextView tvNoScheduleMessage = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_no_schedule_message);
      if (tvNoScheduleMessage == null) {
        break missingId;
      }

      id = R.id.tv_schedule_count;
      TextView tvScheduleCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_schedule_count);
      if (tvScheduleCount == null) {
        break missingId;
      }

      id = R.id.tv_schedule_date;
      TextView tvScheduleDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_schedule_date);
      if (tvScheduleDate == null) {
        break missingId;
      }

      id = R.id.tv_schedule_hint;
      TextView tvScheduleHint = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_schedule_hint);
      if (tvScheduleHint == null) {
        break missingId;
      }

      return new ActivityMatchScheduleBinding((FrameLayout) rootView, layoutNoSchedule, listDates,
          binding_loadingDots, loadingOverlay, recyclerScheduleMatches, tvNoScheduleMessage,
          tvScheduleCount, tvScheduleDate);
    }
    // getResourceName turns the int ID back into its package:type/entry name, so the message ends
    // in id/list_dates rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
