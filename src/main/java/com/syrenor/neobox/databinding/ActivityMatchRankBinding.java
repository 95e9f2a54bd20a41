/*
 * Gives the match ranking screen typed references to its views. inflate builds the
 * activity_match_rank layout, and bind finds the eight required children by id, wraps the included
 * loading_dots layout in its own binding, and passes everything to the constructor. A missing id
 * makes bind throw a NullPointerException naming it, and the root view must be a LinearLayout.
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

public final class ActivityMatchRankBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This field is kept as a plain View because bind applies no cast to divider_line, so any widget
   * type there is accepted.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final ListView listLeagues;

  /**
   * This is a nested binding built from the loading_dots include rather than a View.
   */
  @NonNull
  public final LayoutLoadingDotsBinding loadingDots;

  @NonNull
  public final FrameLayout loadingOverlay;

  @NonNull
  public final RecyclerView recyclerStandings;

  @NonNull
  public final TextView tvHeaderGroup;

  public ActivityMatchRankBinding(@NonNull LinearLayout rootView, @NonNull View dividerLine,
      @NonNull LinearLayout layoutHeader, @NonNull LinearLayout layoutNoData,
      @NonNull ListView listLeagues, @NonNull LayoutLoadingDotsBinding loadingDots,
      @NonNull FrameLayout loadingOverlay, @NonNull RecyclerView recyclerStandings,
      @NonNull TextView tvHeaderGroup) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.layoutHeader = layoutHeader;
    this.layoutNoData = layoutNoData;
    this.listLeagues = listLeagues;
    this.loadingDots = loadingDots;
    this.loadingOverlay = loadingOverlay;
    this.recyclerStandings = recyclerStandings;
    this.tvHeaderGroup = tvHeaderGroup;
  }

  @NonNull
  public static ActivityMatchRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is attached to parent before bind runs, so a failed bind leaves it attached.
   * attachToParent set to true with a null parent fails at addView.
   */
  @NonNull
  public static ActivityMatchRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_match_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchRankBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing breaks out
    // and is reported by its resource name.
    int id;
    // id keeps the last id tried, so a break reports that id. For example, with list_leagues and
    // tv_header_group both absent, list_leagues is named because it is checked earlier.
    missingId: {
      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.layout_header;
      LinearLayout layoutHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_no_data;
      LinearLayout layoutNoData = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = R.id.list_leagues;
      ListView listLeagues = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (listLeagues == null) {
        break missingId;
      }

      id = R.id.loading_dots;
      View loadingDots = ViewBindings.findChildViewById(rootView, id);
      if (loadingDots == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates uncaught and skips the later lookups.
      LayoutLoadingDotsBinding binding_loadingDots = LayoutLoadingDotsBinding.bind(loadingDots);

      id = R.id.loading_overlay;
      FrameLayout loadingOverlay = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.recycler_standings;
      RecyclerView recyclerStandings = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerStandings == null) {
        break missingId;
      }

      id = R.id.tv_header_group;
      TextView tvHeaderGroup = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderGroup == null) {
        break missingId;
      }

      // The LinearLayout cast on rootView is applied only after all children were found.
      return new ActivityMatchRankBinding((LinearLayout) rootView, dividerLine, layoutHeader,
          layoutNoData, listLeagues, binding_loadingDots, loadingOverlay, recyclerStandings,
          tvHeaderGroup);
    }
    // getResourceName gives the package:id/entry form, so the message names the missing view
    // rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
