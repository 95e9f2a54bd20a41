/*
 * Binds the activity_favorites layout. The inflate overloads create the tree, and bind resolves
 * eleven child IDs in order. bind returns an instance whose final fields all point at views it
 * found, or throws naming the first missing ID. None of the children is wrapped in a nested
 * binding, so every field is a plain view reference.
 */
package com.syrenor.neobox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xuidev.newbox.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFavoritesBinding implements ViewBinding {
  public final FrameLayout root;

  public final FrameLayout btnDelete;

  public final FrameLayout btnEdit;

  public final TextView btnFavorites;

  public final TextView btnHistory;

  public final LinearLayout layoutEmpty;

  public final RecyclerView recyclerFavorites;

  public final TextView tvEmptyMessage;

  public final TextView tvTitle;

  public final TextView tvTotal;

  /**
   * Stores the arguments as given and checks none of them. Use bind to get an instance whose
   * fields are known to be non-null.
   */
  public ActivityFavoritesBinding(FrameLayout root, FrameLayout btnDelete, FrameLayout btnEdit, TextView btnFavorites, TextView btnHistory, LinearLayout layoutEmpty, RecyclerView recyclerFavorites, TextView tvEmptyMessage, TextView tvTitle, TextView tvTotal) {
    this.root = root;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnFavorites = btnFavorites;
    this.btnHistory = btnHistory;
    this.layoutEmpty = layoutEmpty;
    this.recyclerFavorites = recyclerFavorites;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  /**
   * Leaves the root unattached, with no parent from which to derive layout params.
   */
  public static ActivityFavoritesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false and calls addView only when asked. attachToParent true with
   * a null parent throws NullPointerException from addView.
   */
  public static ActivityFavoritesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.activity_favorites, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }

  /**
   * Uses the same nested walk as the other bindings. id is updated before each lookup, so when a
   * lookup returns null and control falls out of the nest, id still names that view.
   */
  public static ActivityFavoritesBinding bind(View rootView) {
    int id = R.id.btn_delete;
    FrameLayout btnDelete = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.btn_delete);
    if (btnDelete != null) {
      id = R.id.btn_edit;
      FrameLayout btnEdit = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.btn_edit);
      if (btnEdit != null) {
        id = R.id.btn_favorites;
        TextView btnFavorites = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_favorites);
        if (btnFavorites != null) {
          id = R.id.btn_history;
          TextView btnHistory = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_history);
          if (btnHistory != null) {
            id = R.id.layout_empty;
            LinearLayout layoutEmpty = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_empty);
            if (layoutEmpty != null) {
              // layout_sidebar must exist but is not kept in a field. A tree without it fails here
              // even though nothing in this class uses it afterwards.
              id = R.id.layout_sidebar;
              if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_sidebar) != null) {
                id = R.id.recycler_favorites;
                RecyclerView recyclerFavorites = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_favorites);
                if (recyclerFavorites != null) {
                  id = R.id.tv_empty_message;
                  TextView tvEmptyMessage = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_empty_message);
                  if (tvEmptyMessage != null) {
                    id = R.id.tv_title;
                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
                    if (tvTitle != null) {
                      id = R.id.tv_total;
                      TextView tvTotal = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_total);
                      if (tvTotal != null) {
                        // The root is cast to FrameLayout only at this point, after all eleven
                        // lookups have succeeded. A root of another type throws ClassCastException
                        // here.
                        return new ActivityFavoritesBinding((FrameLayout) rootView, btnDelete, btnEdit, btnFavorites, btnHistory, layoutEmpty, recyclerFavorites, tvEmptyMessage, tvTitle, tvTotal);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Example: if recycler_favorites is missing, id was last set to R.id.recycler_favorites. The
    // message therefore ends with that resource name, and tv_empty_message, tv_title and tv_total
    // are never looked up.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }
}
