/*
 * Binds the live player infobar and keeps typed references to its root, six btn_live images, the
 * logo, the controls row, the epg progress bar, and texts for channel name and number, date,
 * current and next epg, quality, scale and time range. bind looks up twenty-four views by id in a
 * fixed order and throws with the resource name of the first missing one. It then passes eighteen
 * of them, with the root, to the constructor. inflate creates the bar layout, optionally attaches
 * it, and returns through bind.
 */
package com.syrenor.neobox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xuidev.newbox.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLivePlayerInfobarBinding implements ViewBinding {
  /**
   * This is the view passed to bind. It is cast to RelativeLayout only after all of its children
   * were found.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView btnLiveFav;

  @NonNull
  public final ImageView btnLiveFeedback;

  @NonNull
  public final ImageView btnLiveHd;

  @NonNull
  public final ImageView btnLivePip;

  @NonNull
  public final ImageView btnLiveRatio;

  @NonNull
  public final ImageView btnLiveSwitch;

  @NonNull
  public final ImageView ivLiveLogo;

  /**
   * bind casts the view under layout_live_controls to LinearLayout. A different view type under
   * that id raises ClassCastException there, not a missing-view error.
   */
  @NonNull
  public final LinearLayout layoutLiveControls;

  /**
   * progress_live_epg must be a ProgressBar for the same reason. Nothing in the binding sets its
   * range or value.
   */
  @NonNull
  public final ProgressBar progressLiveEpg;

  @NonNull
  public final TextView tvLiveChannelName;

  @NonNull
  public final TextView tvLiveChannelNumber;

  @NonNull
  public final TextView tvLiveDate;

  @NonNull
  public final TextView tvLiveEpgCurrent;

  @NonNull
  public final TextView tvLiveEpgNext;

  @NonNull
  public final TextView tvLiveQuality;

  @NonNull
  public final TextView tvLiveScale;

  @NonNull
  public final TextView tvLiveTimeRange;

  /**
   * The constructor assigns its eighteen arguments in declaration order and checks none of them.
   * The non-null guarantee on every field comes from bind.
   */
  public LayoutLivePlayerInfobarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnLiveFav, @NonNull ImageView btnLiveFeedback, @NonNull ImageView btnLiveHd,
      @NonNull ImageView btnLivePip, @NonNull ImageView btnLiveRatio,
      @NonNull ImageView btnLiveSwitch, @NonNull ImageView ivLiveLogo,
      @NonNull LinearLayout layoutLiveControls, @NonNull ProgressBar progressLiveEpg,
      @NonNull TextView tvLiveChannelName, @NonNull TextView tvLiveChannelNumber,
      @NonNull TextView tvLiveDate, @NonNull TextView tvLiveEpgCurrent,
      @NonNull TextView tvLiveEpgNext, @NonNull TextView tvLiveQuality,
      @NonNull TextView tvLiveScale, @NonNull TextView tvLiveTimeRange) {
    this.rootView = rootView;
    this.btnLiveFav = btnLiveFav;
    this.btnLiveFeedback = btnLiveFeedback;
    this.btnLiveHd = btnLiveHd;
    this.btnLivePip = btnLivePip;
    this.btnLiveRatio = btnLiveRatio;
    this.btnLiveSwitch = btnLiveSwitch;
    this.ivLiveLogo = ivLiveLogo;
    this.layoutLiveControls = layoutLiveControls;
    this.progressLiveEpg = progressLiveEpg;
    this.tvLiveChannelName = tvLiveChannelName;
    this.tvLiveChannelNumber = tvLiveChannelNumber;
    this.tvLiveDate = tvLiveDate;
    this.tvLiveEpgCurrent = tvLiveEpgCurrent;
    this.tvLiveEpgNext = tvLiveEpgNext;
    this.tvLiveQuality = tvLiveQuality;
    this.tvLiveScale = tvLiveScale;
    this.tvLiveTimeRange = tvLiveTimeRange;
  }

  @NonNull
  public static LayoutLivePlayerInfobarBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form uses no parent and no attachment, so the bar's root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLivePlayerInfobarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the bar's own root. Attaching it afterwards
    // with addView keeps bind working on that root instead of on parent.
    View root = inflater.inflate(R.layout.layout_live_player_infobar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLivePlayerInfobarBinding bind(@NonNull View view) {
    int id;
    // Checks run in this order: six buttons, channel arrows, fav and lock indicators, logo,
    // controls row, progress bar, then the texts. Because id is updated before each find, a layout
    // missing both iv_live_logo and tv_live_date reports only iv_live_logo.
    missingId: {
      id = R.id.btn_live_fav;
      ImageView btnLiveFav = (ImageView) ViewBindings.findChildViewById(view, R.id.btn_live_fav);
      if (btnLiveFav == null) {
        break missingId;
      }
      id = R.id.btn_live_feedback;
      ImageView btnLiveFeedback = (ImageView) ViewBindings.findChildViewById(view, R.id.btn_live_feedback);
      if (btnLiveFeedback == null) {
        break missingId;
      }
      id = R.id.btn_live_hd;
      ImageView btnLiveHd = (ImageView) ViewBindings.findChildViewById(view, R.id.btn_live_hd);
      if (btnLiveHd == null) {
        break missingId;
      }
      id = R.id.btn_live_pip;
      ImageView btnLivePip = (ImageView) ViewBindings.findChildViewById(view, R.id.btn_live_pip);
      if (btnLivePip == null) {
        break missingId;
      }
      id = R.id.btn_live_ratio;
      ImageView btnLiveRatio = (ImageView) ViewBindings.findChildViewById(view, R.id.btn_live_ratio);
      if (btnLiveRatio == null) {
        break missingId;
      }
      id = R.id.btn_live_switch;
      ImageView btnLiveSwitch = (ImageView) ViewBindings.findChildViewById(view, R.id.btn_live_switch);
      if (btnLiveSwitch == null) {
        break missingId;
      }
      // The channel arrows, the two indicator images and the hint, menu info and menu label texts
      // must be present for bind to succeed. They are not passed to the constructor.
      id = R.id.iv_live_ch_next;
      ImageView ivLiveChNext = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_live_ch_next);
      if (ivLiveChNext == null) {
        break missingId;
      }
      id = R.id.iv_live_ch_prev;
      ImageView ivLiveChPrev = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_live_ch_prev);
      if (ivLiveChPrev == null) {
        break missingId;
      }
      id = R.id.iv_live_fav_indicator;
      ImageView ivLiveFavIndicator = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_live_fav_indicator);
      if (ivLiveFavIndicator == null) {
        break missingId;
      }
      id = R.id.iv_live_lock_indicator;
      ImageView ivLiveLockIndicator = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_live_lock_indicator);
      if (ivLiveLockIndicator == null) {
        break missingId;
      }
      id = R.id.iv_live_logo;
      ImageView ivLiveLogo = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_live_logo);
      if (ivLiveLogo == null) {
        break missingId;
      }
      id = R.id.layout_live_controls;
      // The cast comes before the null check, and casting null throws nothing. So only a non-null
      // view of another type fails here, while absence still reaches the break.
      LinearLayout layoutLiveControls = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_live_controls);
      if (layoutLiveControls == null) {
        break missingId;
      }
      id = R.id.progress_live_epg;
      ProgressBar progressLiveEpg = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_live_epg);
      if (progressLiveEpg == null) {
        break missingId;
      }
      id = R.id.tv_live_channel_hint;
      TextView tvLiveChannelHint = (TextView) ViewBindings.findChildViewById(view, R.id.tv_live_channel_hint);
      if (tvLiveChannelHint == null) {
        break missingId;
      }
      id = R.id.tv_live_channel_name;
      TextView tvLiveChannelName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_live_channel_name);
      if (tvLiveChannelName == null) {
        break missingId;
      }
      id = R.id.tv_live_channel_number;
      TextView tvLiveChannelNumber = (TextView) ViewBindings.findChildViewById(view, R.id.tv_live_channel_number);
      if (tvLiveChannelNumber == null) {
        break missingId;
      }
      id = R.id.tv_live_date;
      TextView tvLiveDate = (TextView) ViewBindings.findChildViewById(view, R.id.tv_live_date);
      if (tvLiveDate == null) {
        break missingId;
      }
      id = R.id.tv_live_epg_current;
      TextView tvLiveEpgCurrent = (TextView) ViewBindings.findChildViewById(view, R.id.tv_live_epg_current);
      if (tvLiveEpgCurrent == null) {
        break missingId;
      }
      id = R.id.tv_live_epg_next;
      TextView tvLiveEpgNext = (TextView) ViewBindings.findChildViewById(view, R.id.tv_live_epg_next);
      if (tvLiveEpgNext == null) {
        break missingId;
      }
      id = R.id.tv_live_menu_info;
      TextView tvLiveMenuInfo = (TextView) ViewBindings.findChildViewById(view, R.id.tv_live_menu_info);
      if (tvLiveMenuInfo == null) {
        break missingId;
      }
      id = R.id.tv_live_menu_label;
      TextView tvLiveMenuLabel = (TextView) ViewBindings.findChildViewById(view, R.id.tv_live_menu_label);
      if (tvLiveMenuLabel == null) {
        break missingId;
      }
      id = R.id.tv_live_quality;
      TextView tvLiveQuality = (TextView) ViewBindings.findChildViewById(view, R.id.tv_live_quality);
      if (tvLiveQuality == null) {
        break missingId;
      }
      id = R.id.tv_live_scale;
      TextView tvLiveScale = (TextView) ViewBindings.findChildViewById(view, R.id.tv_live_scale);
      if (tvLiveScale == null) {
        break missingId;
      }
      id = R.id.tv_live_time_range;
      TextView tvLiveTimeRange = (TextView) ViewBindings.findChildViewById(view, R.id.tv_live_time_range);
      if (tvLiveTimeRange == null) {
        break missingId;
      }
      // Reached only when all twenty-four lookups returned views. The root cast here throws
      // ClassCastException if the top view is not a RelativeLayout, after every child was already
      // found.
      return new LayoutLivePlayerInfobarBinding((RelativeLayout) view, btnLiveFav, btnLiveFeedback,
          btnLiveHd, btnLivePip, btnLiveRatio, btnLiveSwitch, ivLiveLogo, layoutLiveControls,
          progressLiveEpg, tvLiveChannelName, tvLiveChannelNumber, tvLiveDate, tvLiveEpgCurrent,
          tvLiveEpgNext, tvLiveQuality, tvLiveScale, tvLiveTimeRange);
    }
    // At this break, id holds the last id assigned, which belongs to the failed lookup.
    // getResourceName turns it into a package:type/name string for the message.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
