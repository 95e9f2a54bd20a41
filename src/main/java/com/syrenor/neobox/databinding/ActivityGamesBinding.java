/*
 * Gives typed access to the views of the games screen layout. inflate builds the view tree from
 * R.layout.activity_games and hands its root to bind. bind finds each required child, throws
 * naming the first absent one, and otherwise wraps the root and seven views in a new instance. The
 * nested loading-dots views are reached through their own LayoutLoadingDotsBinding. Fields are
 * final, so a binding always points at the tree it was bound to.
 */
package com.syrenor.neobox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrenor.neobox.ui.views.FocusableListView;
import com.xuidev.newbox.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityGamesBinding implements ViewBinding {
  /**
   * Set from the view given to bind, cast to FrameLayout, so a root of another type fails with
   * ClassCastException.
   */
  public final FrameLayout rootView;

  public final LinearLayout layoutEmpty;

  public final FocusableListView listLeagues;

  public final LayoutLoadingDotsBinding loadingDots;

  public final FrameLayout loadingOverlay;

  public final RecyclerView recyclerMatches;

  public final TextView tvEmptyMessage;

  /**
   * Stores the references as given, with no null checks; bind only calls this with views it has
   * already checked for null.
   */
  public ActivityGamesBinding(FrameLayout rootView, LinearLayout layoutEmpty,
      FocusableListView listLeagues, LayoutLoadingDotsBinding loadingDots,
      FrameLayout loadingOverlay, RecyclerView recyclerMatches,
      TextView tvEmptyMessage) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.listLeagues = listLeagues;
    this.loadingDots = loadingDots;
    this.loadingOverlay = loadingOverlay;
    this.recyclerMatches = recyclerMatches;
    this.tvEmptyMessage = tvEmptyMessage;
  }

  public static ActivityGamesBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters from, so the root's
    // layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  public static ActivityGamesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then adds the root itself. Passing parent still lets the
    // inflater build layout parameters of the parent's type. When attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityGamesBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in alphabetical ID order, so when several views are absent, the first in that
      // order is reported. A view with the right ID but another type fails the cast with
      // ClassCastException instead.
      id = R.id.iv_background;
      ImageView ivBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layout_main_content;
      LinearLayout layoutMainContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutMainContent == null) {
        break missingId;
      }

      id = R.id.layout_sidebar;
      LinearLayout layoutSidebar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSidebar == null) {
        break missingId;
      }

      id = R.id.list_leagues;
      FocusableListView listLeagues = (FocusableListView) ViewBindings.findChildViewById(rootView, id);
      if (listLeagues == null) {
        break missingId;
      }

      id = R.id.loading_dots;
      View loadingDots = ViewBindings.findChildViewById(rootView, id);
      if (loadingDots == null) {
        break missingId;
      }
      // Wrapped only after the null check above, so the nested bind never receives null.
      LayoutLoadingDotsBinding binding_loadingDots = LayoutLoadingDotsBinding.bind(loadingDots);

      id = R.id.loading_overlay;
      FrameLayout loadingOverlay = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.recycler_matches;
      RecyclerView recyclerMatches = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerMatches == null) {
        break missingId;
      }

      id = R.id.tv_empty_message;
      TextView tvEmptyMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      id = R.id.vw_background_overlay;
      View vwBackgroundOverlay = ViewBindings.findChildViewById(rootView, id);
      if (vwBackgroundOverlay == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed, including those whose views the constructor
      // does not take.
      return new ActivityGamesBinding((FrameLayout) rootView, layoutEmpty, listLeagues,
          binding_loadingDots, loadingOverlay, recyclerMatches, tvEmptyMessage);
    }
    // id still holds the last ID tried, which is the missing one. A missing layout_empty gives a
    // message ending in the package name followed by ":id/layout_empty".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
