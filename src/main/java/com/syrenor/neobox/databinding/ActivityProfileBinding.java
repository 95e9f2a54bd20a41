/*
 * Ties the profile screen's layout to typed view references. inflate builds the layout from
 * R.layout.activity_profile and passes its root to bind. bind looks up each required child by
 * resource id in a fixed order and, only after every lookup succeeds, passes them to the
 * constructor. The nested loading-dots layout is wrapped in its own LayoutLoadingDotsBinding, so
 * its views are reached through loadingDots instead of through fields on this class. Every field
 * is final and set once, so an instance always reflects the single view tree it was built from.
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
 * Holds one final reference per bound view. When it is built through bind, none of them is null,
 * because bind throws before constructing if any lookup comes back empty.
 */
public final class ActivityProfileBinding implements ViewBinding {
  /**
   * The inflated layout's top view. bind casts it to FrameLayout only after all child lookups have
   * passed, so a layout with a different root type fails there with ClassCastException rather than
   * with the missing-view message.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final TextView btnSwitchAccount;

  @NonNull
  public final FrameLayout cardAboutUs;

  @NonNull
  public final FrameLayout cardClearCache;

  @NonNull
  public final FrameLayout cardEvents;

  @NonNull
  public final FrameLayout cardFavorites;

  @NonNull
  public final FrameLayout cardNotifications;

  @NonNull
  public final FrameLayout cardQrLogin;

  @NonNull
  public final FrameLayout cardRedeem;

  @NonNull
  public final FrameLayout cardSecurity;

  @NonNull
  public final FrameLayout cardUpdateVersion;

  @NonNull
  public final FrameLayout cardVipBanner;

  @NonNull
  public final ImageView ivProfileBanner;

  /**
   * A nested binding, not a raw view. It is created from whatever view carries R.id.loading_dots,
   * so the included layout's views are reached through it.
   */
  @NonNull
  public final LayoutLoadingDotsBinding loadingDots;

  @NonNull
  public final FrameLayout loadingOverlay;

  @NonNull
  public final TextView tvPhoneStatus;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUsername;

  /**
   * Stores the views exactly as given and does no lookups or checks of its own. Views passed here
   * directly are never verified to come from the same tree.
   */
  public ActivityProfileBinding(@NonNull FrameLayout rootView, @NonNull TextView btnLogout,
      @NonNull TextView btnSwitchAccount, @NonNull FrameLayout cardAboutUs,
      @NonNull FrameLayout cardClearCache, @NonNull FrameLayout cardEvents,
      @NonNull FrameLayout cardFavorites, @NonNull FrameLayout cardNotifications,
      @NonNull FrameLayout cardQrLogin, @NonNull FrameLayout cardRedeem,
      @NonNull FrameLayout cardSecurity, @NonNull FrameLayout cardUpdateVersion,
      @NonNull FrameLayout cardVipBanner, @NonNull ImageView ivProfileBanner,
      @NonNull LayoutLoadingDotsBinding loadingDots, @NonNull FrameLayout loadingOverlay,
      @NonNull TextView tvPhoneStatus, @NonNull TextView tvUserId, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.btnSwitchAccount = btnSwitchAccount;
    this.cardAboutUs = cardAboutUs;
    this.cardClearCache = cardClearCache;
    this.cardEvents = cardEvents;
    this.cardFavorites = cardFavorites;
    this.cardNotifications = cardNotifications;
    this.cardQrLogin = cardQrLogin;
    this.cardRedeem = cardRedeem;
    this.cardSecurity = cardSecurity;
    this.cardUpdateVersion = cardUpdateVersion;
    this.cardVipBanner = cardVipBanner;
    this.ivProfileBanner = ivProfileBanner;
    this.loadingDots = loadingDots;
    this.loadingOverlay = loadingOverlay;
    this.tvPhoneStatus = tvPhoneStatus;
    this.tvUserId = tvUserId;
    this.tvUsername = tvUsername;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and gets no layout params from a
   * container. The caller decides where binding.rootView goes.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still supplying parent lets the inflater use parent only to build layout
    // params. Any attachment is done by the explicit addView below, so root is always the inflated
    // view itself and never the parent, which bind requires.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    // With attachToParent true and a null parent, this addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast. Lookups run in declaration order and the first one that returns null skips all
   * later ones. Each found view is cast to its expected widget class, so an id sitting on a
   * different widget type raises ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // The labeled block is left either by the return at its end or by a break. id always holds the
    // last id tried, which is the missing one when a break happens. For example, if btn_logout is
    // found but btn_switch_account is not, the break leaves id equal to R.id.btn_switch_account
    // and the exception names that entry.
    missingId: {
      id = R.id.btn_logout;
      TextView btnLogout = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_switch_account;
      TextView btnSwitchAccount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchAccount == null) {
        break missingId;
      }

      id = R.id.card_about_us;
      FrameLayout cardAboutUs = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardAboutUs == null) {
        break missingId;
      }

      id = R.id.card_clear_cache;
      FrameLayout cardClearCache = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardClearCache == null) {
        break missingId;
      }

      id = R.id.card_events;
      FrameLayout cardEvents = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardEvents == null) {
        break missingId;
      }

      id = R.id.card_favorites;
      FrameLayout cardFavorites = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardFavorites == null) {
        break missingId;
      }

      id = R.id.card_notifications;
      FrameLayout cardNotifications = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardNotifications == null) {
        break missingId;
      }

      id = R.id.card_qr_login;
      FrameLayout cardQrLogin = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardQrLogin == null) {
        break missingId;
      }

      id = R.id.card_redeem;
      FrameLayout cardRedeem = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardRedeem == null) {
        break missingId;
      }

      id = R.id.card_security;
      FrameLayout cardSecurity = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardSecurity == null) {
        break missingId;
      }

      id = R.id.card_update_version;
      FrameLayout cardUpdateVersion = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardUpdateVersion == null) {
        break missingId;
      }

      id = R.id.card_vip_banner;
      FrameLayout cardVipBanner = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardVipBanner == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_profile_banner;
      ImageView ivProfileBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProfileBanner == null) {
        break missingId;
      }

      id = R.id.loading_dots;
      // Kept as a plain View with no cast, because it is only handed to
      // LayoutLoadingDotsBinding.bind, which builds the nested binding from it.
      View loadingDots = ViewBindings.findChildViewById(rootView, id);
      if (loadingDots == null) {
        break missingId;
      }
      LayoutLoadingDotsBinding binding_loadingDots = LayoutLoadingDotsBinding.bind(loadingDots);

      id = R.id.loading_overlay;
      FrameLayout loadingOverlay = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.tv_password_status;
      TextView tvPasswordStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordStatus == null) {
        break missingId;
      }

      id = R.id.tv_phone_status;
      TextView tvPhoneStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneStatus == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_vip_status;
      TextView tvVipStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipStatus == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the root cast happens here, last.
      return new ActivityProfileBinding((FrameLayout) rootView, btnLogout, btnSwitchAccount,
          cardAboutUs, cardClearCache, cardEvents, cardFavorites, cardNotifications, cardQrLogin,
          cardRedeem, cardSecurity, cardUpdateVersion, cardVipBanner, ivProfileBanner,
          binding_loadingDots, loadingOverlay, tvPhoneStatus, tvUserId, tvUsername);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view instead of a raw integer. An id absent from the resources would make this call
    // itself throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
