/*
 * Inflates the player selection popup and checks that rv_players exists and that the root is a
 * LinearLayout, returning a binding that stores no references.
 */
package com.syrenor.neobox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.xuidev.newbox.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupPlayerMenuBinding implements ViewBinding {
  private final LinearLayout rootView;

  private PopupPlayerMenuBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPlayerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPlayerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used only for layout params. addView attaches the root
    // when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_player_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPlayerMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_players;
      RecyclerView rvPlayers = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_players);
      if (rvPlayers == null) {
        break missingId;
      }

      // The root view must be a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;
      return new PopupPlayerMenuBinding((LinearLayout) rootView);
    }
    // Resolves the failed ID to its resource name for the exception message; getResourceName
    // throws Resources.NotFoundException for an unknown ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
