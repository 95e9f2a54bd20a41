/*
 * Wraps the hot list screen layout, R.layout.activity_hot_list, in typed, final references to its
 * search box, category list, progress bar, video list and three text labels. inflate creates the
 * tree and passes its root to bind. bind checks that every required child exists before building
 * the instance, and throws naming the first one it cannot find.
 */
package com.syrenor.neobox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xuidev.newbox.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityHotListBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be a LinearLayout.
   */
  public final LinearLayout rootView;

  public final EditText etSearch;

  public final ListView listCategories;

  public final ProgressBar progressLoading;

  public final RecyclerView recyclerVideos;

  public final TextView tvBreadcrumb;

  public final TextView tvTotal;

  public final TextView tvTotalVideos;

  /**
   * Argument order matters: tvBreadcrumb, tvTotal and tvTotalVideos are all TextView, so swapping
   * two at the call site still compiles but wires the wrong labels.
   */
  public ActivityHotListBinding(LinearLayout rootView, EditText etSearch,
      ListView listCategories, ProgressBar progressLoading,
      RecyclerView recyclerVideos, TextView tvBreadcrumb,
      TextView tvTotal, TextView tvTotalVideos) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.listCategories = listCategories;
    this.progressLoading = progressLoading;
    this.recyclerVideos = recyclerVideos;
    this.tvBreadcrumb = tvBreadcrumb;
    this.tvTotal = tvTotal;
    this.tvTotalVideos = tvTotalVideos;
  }

  public static ActivityHotListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityHotListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root gets fitting layout parameters. Attaching happens
    // below through addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_hot_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityHotListBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Checked in alphabetical ID order. With et_search and tv_views both absent, the error names
      // et_search, because the loop of checks stops at the first failure.
      id = R.id.et_search;
      EditText etSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.list_categories;
      ListView listCategories = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (listCategories == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      ProgressBar progressLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.recycler_videos;
      RecyclerView recyclerVideos = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerVideos == null) {
        break missingId;
      }

      id = R.id.tv_breadcrumb;
      TextView tvBreadcrumb = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBreadcrumb == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_videos;
      TextView tvTotalVideos = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalVideos == null) {
        break missingId;
      }

      // tv_views must exist for bind to succeed, even though no field of the binding keeps it.
      id = R.id.tv_views;
      TextView tvViews = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvViews == null) {
        break missingId;
      }

      return new ActivityHotListBinding((LinearLayout) rootView, etSearch, listCategories,
          progressLoading, recyclerVideos, tvBreadcrumb, tvTotal, tvTotalVideos);
    }
    // getResourceName gives the full package:id/entry name of the ID that failed. The exception is
    // a NullPointerException carrying that name, not a resource lookup error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
