/*
 * Ties the splash-banner layout to typed references for a ViewPager2 and a LinearLayout of dots.
 * inflate builds R.layout.activity_splash_banner and bind checks both children in order, throwing
 * with the resource name of the first one missing. The field names do not follow the ids:
 * dotsLayout comes from R.id.layout_dots and bannerPager from R.id.vp_banners.
 */
package com.syrenor.neobox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.xuidev.newbox.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySplashBannerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout dotsLayout;

  @NonNull
  public final ViewPager2 bannerPager;

  public ActivitySplashBannerBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout dotsLayout, @NonNull ViewPager2 bannerPager) {
    this.rootView = rootView;
    this.dotsLayout = dotsLayout;
    this.bannerPager = bannerPager;
  }

  @NonNull
  public static ActivitySplashBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned root is always the inflated view. parent only shapes layout
    // params, and the addView below attaches when asked; a null parent with attachToParent true
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_splash_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBannerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // id keeps the last id tried. If layout_dots is missing, vp_banners is never looked up and the
    // message names layout_dots.
    missingId: {
      id = R.id.layout_dots;
      LinearLayout dotsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dotsLayout == null) {
        break missingId;
      }

      id = R.id.vp_banners;
      ViewPager2 bannerPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (bannerPager == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after both lookups have passed.
      return new ActivitySplashBannerBinding((FrameLayout) rootView, dotsLayout, bannerPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
