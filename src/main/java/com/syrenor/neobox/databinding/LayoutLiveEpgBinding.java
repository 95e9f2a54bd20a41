/*
 * Binds the live epg panel. Unlike the row bindings, it keeps references: the root plus the dates
 * list, programs list, channel name text and loading text. bind checks seven views, including two
 * arrow images and a tips text, and passes five of them to the constructor. inflate creates the
 * panel and always returns through bind.
 */
package com.syrenor.neobox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xuidev.newbox.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLiveEpgBinding implements ViewBinding {
  /**
   * This is the view that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListView listEpgDates;

  @NonNull
  public final ListView listEpgPrograms;

  @NonNull
  public final TextView tvEpgChannelName;

  @NonNull
  public final TextView tvEpgLoading;

  /**
   * The constructor only assigns the views it is given and checks none of them. The non-null
   * guarantee on the fields holds only for instances that bind creates.
   */
  public LayoutLiveEpgBinding(@NonNull LinearLayout rootView, @NonNull ListView listEpgDates,
      @NonNull ListView listEpgPrograms, @NonNull TextView tvEpgChannelName,
      @NonNull TextView tvEpgLoading) {
    this.rootView = rootView;
    this.listEpgDates = listEpgDates;
    this.listEpgPrograms = listEpgPrograms;
    this.tvEpgChannelName = tvEpgChannelName;
    this.tvEpgLoading = tvEpgLoading;
  }

  @NonNull
  public static LayoutLiveEpgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveEpgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_live_epg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveEpgBinding bind(@NonNull View view) {
    int id;
    // The order is: down arrow, up arrow, root cast, dates, programs, channel name, loading, tips.
    // The first null ends the block with id set to that view's id.
    missingId: {
      id = R.id.iv_epg_down;
      ImageView ivEpgDown = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_epg_down);
      if (ivEpgDown == null) {
        break missingId;
      }
      id = R.id.iv_epg_up;
      ImageView ivEpgUp = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_epg_up);
      if (ivEpgUp == null) {
        break missingId;
      }
      // A root that is not a LinearLayout throws ClassCastException here. This happens only after
      // both arrow images were found, and before any list is checked.
      LinearLayout llEpgRoot = (LinearLayout) view;
      id = R.id.list_epg_dates;
      ListView listEpgDates = (ListView) ViewBindings.findChildViewById(view, R.id.list_epg_dates);
      if (listEpgDates == null) {
        break missingId;
      }
      id = R.id.list_epg_programs;
      ListView listEpgPrograms = (ListView) ViewBindings.findChildViewById(view, R.id.list_epg_programs);
      if (listEpgPrograms == null) {
        break missingId;
      }
      id = R.id.tv_epg_channel_name;
      TextView tvEpgChannelName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_epg_channel_name);
      if (tvEpgChannelName == null) {
        break missingId;
      }
      id = R.id.tv_epg_loading;
      TextView tvEpgLoading = (TextView) ViewBindings.findChildViewById(view, R.id.tv_epg_loading);
      if (tvEpgLoading == null) {
        break missingId;
      }
      id = R.id.tv_epg_tips;
      TextView tvEpgTips = (TextView) ViewBindings.findChildViewById(view, R.id.tv_epg_tips);
      if (tvEpgTips == null) {
        break missingId;
      }
      // Reached only when all seven lookups succeeded. The arrow images and tips text must exist
      // for binding to succeed, but only these views are handed on.
      return new LayoutLiveEpgBinding(llEpgRoot, listEpgDates, listEpgPrograms,
          tvEpgChannelName, tvEpgLoading);
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
