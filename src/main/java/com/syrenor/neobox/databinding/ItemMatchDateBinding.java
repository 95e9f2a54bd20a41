/*
 * Inflates or wraps the item_match_date layout and requires the TextViews tv_date and tv_weekday
 * under a LinearLayout root. Both inflate variants delegate the check to bind.
 */
package com.syrenor.neobox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xuidev.newbox.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMatchDateBinding implements ViewBinding {
  private final LinearLayout rootView;

  private ItemMatchDateBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the caller gets an unattached item.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_match_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchDateBinding bind(@NonNull View rootView) {
    int id;
    // With tv_date present and tv_weekday absent, the second break leaves id at R.id.tv_weekday,
    // and the message becomes the prefix plus the resource name ending in id/tv_weekday.
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_weekday;
      TextView tvWeekday = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekday == null) {
        break missingId;
      }

      LinearLayout rootView2 = (LinearLayout) rootView;
      return new ItemMatchDateBinding((LinearLayout) rootView);
    }
    // getResourceName throws Resources.NotFoundException if the id cannot be resolved from
    // rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
