/*
 * Binds the activity_fullscreen_player layout, the largest tree here, with thirty-five child
 * references plus the root. bind checks forty-three IDs in a fixed nested order. It returns a
 * complete instance or throws naming the first ID that returned null. Eight of those IDs are
 * required but not kept in fields. Five children are passed to their own binding classes instead
 * of being stored as raw views. Four of those nested bindings are stored: the EPG panel, live
 * infobar, schedule panel and search overlay. The pip player's binding is built but not stored. As
 * in the other files, inflate only creates the tree and then delegates to bind.
 */
package com.syrenor.neobox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.leanback.widget.VerticalGridView;
import androidx.media3.ui.PlayerView;

import com.syrenor.neobox.ui.view.LiveBufferView;
import com.xuidev.newbox.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFullscreenPlayerBinding implements ViewBinding {
  public final FrameLayout root;

  public final LinearLayout btnChannelList;

  public final LinearLayout btnFavorites;

  public final LinearLayout btnTabReservation;

  public final LinearLayout btnTabSearch;

  public final LinearLayout layoutChannelInfo;

  public final LinearLayout layoutChannelPanel;

  /**
   * Nested binding for the layout_epg_panel child. bind creates it as soon as that view is found,
   * before the later lookups run.
   */
  public final LayoutLiveEpgBinding layoutEpgPanel;

  /**
   * Nested binding over the layout_live_infobar child. Its inner views are reached through this
   * object.
   */
  public final LayoutLivePlayerInfobarBinding layoutLiveInfobar;

  public final LinearLayout layoutMenu;

  public final LinearLayout layoutNetSpeed;

  public final FrameLayout layoutOverlay;

  public final FrameLayout layoutPipContainer;

  public final RelativeLayout layoutPlaybackError;

  /**
   * Nested binding over the layout_schedule_panel child, created partway through bind.
   */
  public final LayoutSchedulePanelBinding layoutSchedulePanel;

  /**
   * Nested binding over the layout_search_overlay child, created just before the channel lists are
   * looked up.
   */
  public final LayoutSearchOverlayBinding layoutSearchOverlay;

  public final VerticalGridView listChannels;

  public final VerticalGridView listMenuCategories;

  /**
   * A project view type from com.syrenor.neobox.ui.view. The lookup result is cast to it directly,
   * so the layout must declare that exact class, or a subclass of it, at live_buffer_view.
   */
  public final LiveBufferView liveBufferView;

  /**
   * The androidx media3 PlayerView found at player_view. Any player attached to it is set up
   * elsewhere, not by this class.
   */
  public final PlayerView playerView;

  public final ImageView progressPlayer;

  /**
   * Cast to SeekBar during lookup, so a view of a different type at seekbar_info_progress throws
   * ClassCastException rather than the missing-view error.
   */
  public final SeekBar seekbarInfoProgress;

  public final TextView tvChannelListHeader;

  public final TextView tvErrorAccount;

  public final TextView tvErrorMessage;

  public final TextView tvErrorPlayer;

  public final TextView tvErrorVersion;

  public final TextView tvInfoEndTime;

  public final TextView tvInfoNext;

  public final TextView tvInfoNow;

  public final TextView tvInfoStartTime;

  public final TextView tvNetSpeed;

  public final TextView tvTabChannels;

  public final TextView tvTabFavorites;

  public final TextView tvTabReservation;

  public final TextView tvTabSearch;

  /**
   * Takes thirty-six positional arguments, many of them TextViews in a row. Swapping two arguments
   * of the same type compiles without complaint and silently binds fields to the wrong views. This
   * order must match the single call at the end of bind.
   */
  public ActivityFullscreenPlayerBinding(FrameLayout root, LinearLayout btnChannelList, LinearLayout btnFavorites, LinearLayout btnTabReservation, LinearLayout btnTabSearch, LinearLayout layoutChannelInfo, LinearLayout layoutChannelPanel, LayoutLiveEpgBinding layoutEpgPanel, LayoutLivePlayerInfobarBinding layoutLiveInfobar, LinearLayout layoutMenu, LinearLayout layoutNetSpeed, FrameLayout layoutOverlay, FrameLayout layoutPipContainer, RelativeLayout layoutPlaybackError, LayoutSchedulePanelBinding layoutSchedulePanel, LayoutSearchOverlayBinding layoutSearchOverlay, VerticalGridView listChannels, VerticalGridView listMenuCategories, LiveBufferView liveBufferView, PlayerView playerView, ImageView progressPlayer, SeekBar seekbarInfoProgress, TextView tvChannelListHeader, TextView tvErrorAccount, TextView tvErrorMessage, TextView tvErrorPlayer, TextView tvErrorVersion, TextView tvInfoEndTime, TextView tvInfoNext, TextView tvInfoNow, TextView tvInfoStartTime, TextView tvNetSpeed, TextView tvTabChannels, TextView tvTabFavorites, TextView tvTabReservation, TextView tvTabSearch) {
    this.root = root;
    this.btnChannelList = btnChannelList;
    this.btnFavorites = btnFavorites;
    this.btnTabReservation = btnTabReservation;
    this.btnTabSearch = btnTabSearch;
    this.layoutChannelInfo = layoutChannelInfo;
    this.layoutChannelPanel = layoutChannelPanel;
    this.layoutEpgPanel = layoutEpgPanel;
    this.layoutLiveInfobar = layoutLiveInfobar;
    this.layoutMenu = layoutMenu;
    this.layoutNetSpeed = layoutNetSpeed;
    this.layoutOverlay = layoutOverlay;
    this.layoutPipContainer = layoutPipContainer;
    this.layoutPlaybackError = layoutPlaybackError;
    this.layoutSchedulePanel = layoutSchedulePanel;
    this.layoutSearchOverlay = layoutSearchOverlay;
    this.listChannels = listChannels;
    this.listMenuCategories = listMenuCategories;
    this.liveBufferView = liveBufferView;
    this.playerView = playerView;
    this.progressPlayer = progressPlayer;
    this.seekbarInfoProgress = seekbarInfoProgress;
    this.tvChannelListHeader = tvChannelListHeader;
    this.tvErrorAccount = tvErrorAccount;
    this.tvErrorMessage = tvErrorMessage;
    this.tvErrorPlayer = tvErrorPlayer;
    this.tvErrorVersion = tvErrorVersion;
    this.tvInfoEndTime = tvInfoEndTime;
    this.tvInfoNext = tvInfoNext;
    this.tvInfoNow = tvInfoNow;
    this.tvInfoStartTime = tvInfoStartTime;
    this.tvNetSpeed = tvNetSpeed;
    this.tvTabChannels = tvTabChannels;
    this.tvTabFavorites = tvTabFavorites;
    this.tvTabReservation = tvTabReservation;
    this.tvTabSearch = tvTabSearch;
  }

  /**
   * Passes no parent, so the root stays detached and its layout params are not resolved against a
   * parent.
   */
  public static ActivityFullscreenPlayerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false and adds the view only when attachToParent is true. A null
   * parent in that case makes addView throw NullPointerException.
   */
  public static ActivityFullscreenPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.activity_fullscreen_player, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }

  /**
   * Each lookup is nested inside the previous non-null check, and id is set just before it. When
   * any lookup returns null, control falls through every closing brace to the throw, with id
   * naming that view. Casts happen at each lookup, so a type mismatch surfaces as
   * ClassCastException at that step instead.
   */
  public static ActivityFullscreenPlayerBinding bind(View rootView) {
    int id = R.id.btn_channel_list;
    LinearLayout btnChannelList = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.btn_channel_list);
    if (btnChannelList != null) {
      id = R.id.btn_favorites;
      LinearLayout btnFavorites = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.btn_favorites);
      if (btnFavorites != null) {
        id = R.id.btn_tab_reservation;
        LinearLayout btnTabReservation = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.btn_tab_reservation);
        if (btnTabReservation != null) {
          id = R.id.btn_tab_search;
          LinearLayout btnTabSearch = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.btn_tab_search);
          if (btnTabSearch != null) {
            // iv_error_icon, then iv_info_logo and layout_channel_browse, are only tested for
            // presence. No field keeps them, but the tree must contain them.
            id = R.id.iv_error_icon;
            if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_error_icon) != null) {
              id = R.id.iv_info_logo;
              if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_info_logo) != null) {
                id = R.id.layout_channel_browse;
                if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_channel_browse) != null) {
                  id = R.id.layout_channel_info;
                  LinearLayout layoutChannelInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_channel_info);
                  if (layoutChannelInfo != null) {
                    id = R.id.layout_channel_panel;
                    LinearLayout layoutChannelPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_channel_panel);
                    if (layoutChannelPanel != null) {
                      id = R.id.layout_epg_panel;
                      // Fetched as a plain View because it is handed to LayoutLiveEpgBinding.bind.
                      // That nested bind runs at once, so any exception it raises reaches the
                      // caller before the remaining IDs are checked.
                      View layoutEpgPanelView = ViewBindings.findChildViewById(rootView, R.id.layout_epg_panel);
                      if (layoutEpgPanelView != null) {
                        LayoutLiveEpgBinding layoutEpgPanel = LayoutLiveEpgBinding.bind(layoutEpgPanelView);
                        id = R.id.layout_live_infobar;
                        // Same pattern as the EPG panel. The infobar view must be present, and its
                        // binding is built before layout_menu is looked up.
                        View layoutLiveInfobarView = ViewBindings.findChildViewById(rootView, R.id.layout_live_infobar);
                        if (layoutLiveInfobarView != null) {
                          LayoutLivePlayerInfobarBinding layoutLiveInfobar = LayoutLivePlayerInfobarBinding.bind(layoutLiveInfobarView);
                          id = R.id.layout_menu;
                          LinearLayout layoutMenu = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_menu);
                          if (layoutMenu != null) {
                            id = R.id.layout_net_speed;
                            LinearLayout layoutNetSpeed = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_net_speed);
                            if (layoutNetSpeed != null) {
                              id = R.id.layout_overlay;
                              FrameLayout layoutOverlay = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.layout_overlay);
                              if (layoutOverlay != null) {
                                id = R.id.layout_pip_container;
                                FrameLayout layoutPipContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.layout_pip_container);
                                if (layoutPipContainer != null) {
                                  // layout_pip_player must be present and is passed to
                                  // LayoutPipPlayerBinding.bind, so that binding's own work runs
                                  // here. No field of this class keeps the result.
                                  id = R.id.layout_pip_player;
                                  View layoutPipPlayerView = ViewBindings.findChildViewById(rootView, R.id.layout_pip_player);
                                  if (layoutPipPlayerView != null) {
                                    LayoutPipPlayerBinding.bind(layoutPipPlayerView);
                                    id = R.id.layout_playback_error;
                                    RelativeLayout layoutPlaybackError = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.layout_playback_error);
                                    if (layoutPlaybackError != null) {
                                      id = R.id.layout_schedule_panel;
                                      // The schedule panel view is required and wrapped at once in
                                      // LayoutSchedulePanelBinding. Any exception from that nested
                                      // bind propagates unchanged.
                                      View layoutSchedulePanelView = ViewBindings.findChildViewById(rootView, R.id.layout_schedule_panel);
                                      if (layoutSchedulePanelView != null) {
                                        LayoutSchedulePanelBinding layoutSchedulePanel = LayoutSchedulePanelBinding.bind(layoutSchedulePanelView);
                                        id = R.id.layout_search_overlay;
                                        // The search overlay view is the last child wrapped in a
                                        // nested binding before the plain lookups resume.
                                        View layoutSearchOverlayView = ViewBindings.findChildViewById(rootView, R.id.layout_search_overlay);
                                        if (layoutSearchOverlayView != null) {
                                          LayoutSearchOverlayBinding layoutSearchOverlay = LayoutSearchOverlayBinding.bind(layoutSearchOverlayView);
                                          id = R.id.list_channels;
                                          VerticalGridView listChannels = (VerticalGridView) ViewBindings.findChildViewById(rootView, R.id.list_channels);
                                          if (listChannels != null) {
                                            id = R.id.list_menu_categories;
                                            VerticalGridView listMenuCategories = (VerticalGridView) ViewBindings.findChildViewById(rootView, R.id.list_menu_categories);
                                            if (listMenuCategories != null) {
                                              id = R.id.live_buffer_view;
                                              // The cast to LiveBufferView happens as part of the
                                              // lookup, so the view at live_buffer_view must be of
                                              // that type.
                                              LiveBufferView liveBufferView = (LiveBufferView) ViewBindings.findChildViewById(rootView, R.id.live_buffer_view);
                                              if (liveBufferView != null) {
                                                id = R.id.player_view;
                                                PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, R.id.player_view);
                                                if (playerView != null) {
                                                  id = R.id.progress_player;
                                                  ImageView progressPlayer = (ImageView) ViewBindings.findChildViewById(rootView, R.id.progress_player);
                                                  if (progressPlayer != null) {
                                                    id = R.id.seekbar_info_progress;
                                                    SeekBar seekbarInfoProgress = (SeekBar) ViewBindings.findChildViewById(rootView, R.id.seekbar_info_progress);
                                                    if (seekbarInfoProgress != null) {
                                                      id = R.id.tv_channel_list_header;
                                                      TextView tvChannelListHeader = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_channel_list_header);
                                                      if (tvChannelListHeader != null) {
                                                        id = R.id.tv_error_account;
                                                        TextView tvErrorAccount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_error_account);
                                                        if (tvErrorAccount != null) {
                                                          id = R.id.tv_error_message;
                                                          TextView tvErrorMessage = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_error_message);
                                                          if (tvErrorMessage != null) {
                                                            id = R.id.tv_error_player;
                                                            TextView tvErrorPlayer = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_error_player);
                                                            if (tvErrorPlayer != null) {
                                                              id = R.id.tv_error_version;
                                                              TextView tvErrorVersion = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_error_version);
                                                              if (tvErrorVersion != null) {
                                                                // tv_info_badge, tv_info_channel and
                                                                // tv_info_datetime must each exist but are not
                                                                // stored. tv_info_live, a few steps further on, is
                                                                // handled the same way.
                                                                id = R.id.tv_info_badge;
                                                                if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_info_badge) != null) {
                                                                  id = R.id.tv_info_channel;
                                                                  if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_info_channel) != null) {
                                                                    id = R.id.tv_info_datetime;
                                                                    if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_info_datetime) != null) {
                                                                      id = R.id.tv_info_end_time;
                                                                      TextView tvInfoEndTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_info_end_time);
                                                                      if (tvInfoEndTime != null) {
                                                                        // Another presence-only check. tv_info_end_time
                                                                        // above and tv_info_next below are kept, but this
                                                                        // view is not.
                                                                        id = R.id.tv_info_live;
                                                                        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_info_live) != null) {
                                                                          id = R.id.tv_info_next;
                                                                          TextView tvInfoNext = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_info_next);
                                                                          if (tvInfoNext != null) {
                                                                            id = R.id.tv_info_now;
                                                                            TextView tvInfoNow = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_info_now);
                                                                            if (tvInfoNow != null) {
                                                                              id = R.id.tv_info_start_time;
                                                                              TextView tvInfoStartTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_info_start_time);
                                                                              if (tvInfoStartTime != null) {
                                                                                id = R.id.tv_net_speed;
                                                                                TextView tvNetSpeed = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_net_speed);
                                                                                if (tvNetSpeed != null) {
                                                                                  id = R.id.tv_tab_channels;
                                                                                  TextView tvTabChannels = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_tab_channels);
                                                                                  if (tvTabChannels != null) {
                                                                                    id = R.id.tv_tab_favorites;
                                                                                    TextView tvTabFavorites = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_tab_favorites);
                                                                                    if (tvTabFavorites != null) {
                                                                                      id = R.id.tv_tab_reservation;
                                                                                      TextView tvTabReservation = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_tab_reservation);
                                                                                      if (tvTabReservation != null) {
                                                                                        id = R.id.tv_tab_search;
                                                                                        TextView tvTabSearch = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_tab_search);
                                                                                        if (tvTabSearch != null) {
                                                                                          // Reached only after all forty-three lookups and the
                                                                                          // five nested binds have succeeded. The root is cast
                                                                                          // to FrameLayout here, so a root of another type
                                                                                          // throws ClassCastException after all that work.
                                                                                          return new ActivityFullscreenPlayerBinding((FrameLayout) rootView, btnChannelList, btnFavorites, btnTabReservation, btnTabSearch, layoutChannelInfo, layoutChannelPanel, layoutEpgPanel, layoutLiveInfobar, layoutMenu, layoutNetSpeed, layoutOverlay, layoutPipContainer, layoutPlaybackError, layoutSchedulePanel, layoutSearchOverlay, listChannels, listMenuCategories, liveBufferView, playerView, progressPlayer, seekbarInfoProgress, tvChannelListHeader, tvErrorAccount, tvErrorMessage, tvErrorPlayer, tvErrorVersion, tvInfoEndTime, tvInfoNext, tvInfoNow, tvInfoStartTime, tvNetSpeed, tvTabChannels, tvTabFavorites, tvTabReservation, tvTabSearch);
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
        }
      }
    }
    // Example: if player_view is missing, id was last set to R.id.player_view. The message ends
    // with the resource name ending in id/player_view. The eighteen lookups from progress_player
    // to tv_tab_search never run, and the nested bindings already built are discarded with the
    // exception.
    String resourceName = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller never holds a partial binding whose fields
    // might be null.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }
}
