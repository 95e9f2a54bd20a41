/*
 * Wraps a season chip layout whose root is itself a text view. bind only checks the root and casts
 * it, and both inflate overloads feed the inflated root into bind.
 */
package com.syrenor.neobox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xuidev.newbox.R;

import androidx.viewbinding.ViewBinding;

public final class ItemSeasonChipBinding implements ViewBinding {
  private final TextView rootView;

  private ItemSeasonChipBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeasonChipBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // No child lookups are done here. A root of any other view type fails on this cast with
    // ClassCastException.
    TextView textView = (TextView) rootView;
    return new ItemSeasonChipBinding((TextView) rootView);
  }

  @NonNull
  public static ItemSeasonChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeasonChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_season_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
