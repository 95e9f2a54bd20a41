/*
 * Ties the splash screen's layout to typed references for its background, loading, and logo
 * images, two text views, and a plain overlay view. inflate builds R.layout.activity_splash and
 * hands the root to bind. bind fetches each id in a fixed order, casts it to its widget class, and
 * constructs the immutable binding only if none is missing. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.syrenor.neobox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xuidev.newbox.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds final references fixed at construction; through bind they are all non-null and share one
 * root.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvLoadingStatus;

  @NonNull
  public final TextView tvVersion;

  /**
   * Plain View type, so bind accepts any widget class under R.id.vw_background_overlay without a
   * cast.
   */
  @NonNull
  public final View vwBackgroundOverlay;

  /**
   * Stores the arguments as given; presence and type checks happen only in bind.
   */
  public ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBackground,
      @NonNull ImageView ivLoading, @NonNull ImageView ivLogo, @NonNull TextView tvLoadingStatus,
      @NonNull TextView tvVersion, @NonNull View vwBackgroundOverlay) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivLoading = ivLoading;
    this.ivLogo = ivLogo;
    this.tvLoadingStatus = tvLoadingStatus;
    this.tvVersion = tvVersion;
    this.vwBackgroundOverlay = vwBackgroundOverlay;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the inflated view itself, which bind needs, while
    // parent still provides layout params. The addView below attaches when requested and throws
    // NullPointerException for a null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first null, and later ids are not checked. A view of the wrong class under
   * one of these ids raises ClassCastException at its cast rather than the missing-view message.
   */
  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // Every lookup first overwrites id, so a break leaves the failing id behind. For example, if
    // iv_background is found but iv_loading is not, id is R.id.iv_loading, and iv_logo through
    // vw_background_overlay are skipped.
    missingId: {
      id = R.id.iv_background;
      ImageView ivBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_loading_status;
      TextView tvLoadingStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingStatus == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.vw_background_overlay;
      View vwBackgroundOverlay = ViewBindings.findChildViewById(rootView, id);
      if (vwBackgroundOverlay == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root's FrameLayout cast happens here.
      return new ActivitySplashBinding((FrameLayout) rootView, ivBackground, ivLoading, ivLogo,
          tvLoadingStatus, tvVersion, vwBackgroundOverlay);
    }
    // getResourceName gives the package:type/entry name of the failing id for the message, and
    // throws Resources.NotFoundException itself if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
