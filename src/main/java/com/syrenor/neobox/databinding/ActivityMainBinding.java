/*
 * Binds the views of the activity_main layout to typed, final fields so callers can reach them
 * without repeated lookups. An instance comes either from inflate, which builds the view tree and
 * can attach it to a parent, or from bind, which takes a root that is already inflated. bind looks
 * up 45 child ids in a fixed order and stops at the first one that is not found, throwing an
 * exception that names it. Only 26 of those results, plus the root, reach the constructor and are
 * kept as fields. The other views must still be present for binding to succeed. The binding only
 * holds references: it adds no listeners and keeps no other state.
 */
package com.syrenor.neobox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;

import com.syrenor.neobox.ui.views.FocusableListView;
import com.xuidev.newbox.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Immutable holder: every field is final and set once in the constructor, so a binding always
 * reflects the view tree it was built from. Re-inflating the layout needs a new instance.
 */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * Declared before rootView, but passed as the fourteenth constructor argument, so field order
     * is no guide to argument order.
     */
    public final FrameLayout loadingOverlay;
    /**
     * The root view handed to bind, cast to FrameLayout; when built through inflate it is the
     * layout's own root, not the parent.
     */
    public final FrameLayout rootView;
    public final ImageButton fullscreenButton;
    public final ImageButton profileButton;
    public final ImageButton quickNotificationsButton;
    public final ImageButton quickProfileButton;
    public final FrameLayout contentContainer;
    public final ImageView backgroundImage;
    public final ImageView logoImage;
    public final ImageView wifiImage;
    public final FrameLayout playerLayout;
    public final LinearLayout tabsLayout;
    public final LinearLayout tvContentLayout;
    /**
     * A nested binding rather than a View; the included loading-dots layout's children are reached
     * through this object.
     */
    public final LayoutLoadingDotsBinding loadingDots;
    /**
     * media3 player surface, typed as PlayerView because bind casts the looked-up view to that
     * class.
     */
    public final PlayerView playerView;
    public final ProgressBar playerProgress;
    /**
     * One TextView per tab, declared in the same alphabetical id order (tab_animes through tab_tv)
     * in which bind checks them.
     */
    public final TextView animesTab;
    public final TextView filmesTab;
    public final TextView hotTab;
    public final TextView jogosTab;
    public final TextView kidsTab;
    public final TextView seriesTab;
    public final TextView tvTab;
    public final TextView clockText;
    public final TextView loadingStatusText;
    public final TextView notificationBadge;
    /**
     * Plain View because bind never casts the vw_background_overlay lookup, so any view type with
     * that id is accepted.
     */
    public final View backgroundOverlay;

    /**
     * Stores the references exactly as given, with no null or type checks of its own; non-null
     * values are guaranteed only when called from bind. Many parameters share a type (seven tab
     * TextViews in a row, four ImageButtons), so a caller that swaps two of them still compiles
     * but binds the wrong view to the field.
     */
    public ActivityMainBinding(FrameLayout rootView, ImageButton fullscreenButton, ImageButton profileButton, ImageButton quickNotificationsButton, ImageButton quickProfileButton, FrameLayout contentContainer, ImageView backgroundImage, ImageView logoImage, ImageView wifiImage, FrameLayout playerLayout, LinearLayout tabsLayout, LinearLayout tvContentLayout, LayoutLoadingDotsBinding loadingDots, FrameLayout loadingOverlay, PlayerView playerView, ProgressBar playerProgress, TextView animesTab, TextView filmesTab, TextView hotTab, TextView jogosTab, TextView kidsTab, TextView seriesTab, TextView tvTab, TextView clockText, TextView loadingStatusText, TextView notificationBadge, View backgroundOverlay) {
        this.rootView = rootView;
        this.fullscreenButton = fullscreenButton;
        this.profileButton = profileButton;
        this.quickNotificationsButton = quickNotificationsButton;
        this.quickProfileButton = quickProfileButton;
        this.contentContainer = contentContainer;
        this.backgroundImage = backgroundImage;
        this.logoImage = logoImage;
        this.wifiImage = wifiImage;
        this.playerLayout = playerLayout;
        this.tabsLayout = tabsLayout;
        this.tvContentLayout = tvContentLayout;
        this.loadingDots = loadingDots;
        this.loadingOverlay = loadingOverlay;
        this.playerView = playerView;
        this.playerProgress = playerProgress;
        this.animesTab = animesTab;
        this.filmesTab = filmesTab;
        this.hotTab = hotTab;
        this.jogosTab = jogosTab;
        this.kidsTab = kidsTab;
        this.seriesTab = seriesTab;
        this.tvTab = tvTab;
        this.clockText = clockText;
        this.loadingStatusText = loadingStatusText;
        this.notificationBadge = notificationBadge;
        this.backgroundOverlay = backgroundOverlay;
    }

    /**
     * Passes a null parent and attachToParent false, so the inflated root gets no layout params
     * from a parent, and the null parent is never used for addView.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true and a null parent, the
     * addView call throws a NullPointerException.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always passes false so LayoutInflater returns the layout's root itself rather than the
        // parent. A non-null parent is still used to generate matching layout params for that
        // root.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            // Attaching here instead of through the inflater adds the root as the last child of
            // parent. This happens before bind runs, so if bind then throws, the root stays
            // attached to parent.
            parent.addView(root);
        }
        // Lookup and validation are shared with callers that inflate on their own; any missing
        // view is reported from bind, not from here.
        return bind(root);
    }

    // Every listed view is required; the first one missing is reported by its resource name.
    public static ActivityMainBinding bind(View view) {
        // Declared outside the chain because they are assigned inside the compound conditions
        // further down rather than in their own statements.
        View loadingDotsView;
        View backgroundOverlay;
        // id always holds the resource id of the lookup in progress and is updated before each
        // lookup. When a check fails and control falls out of the nested ifs, the message is built
        // from this value. For example, if btn_history is missing, id was last set to
        // R.id.btn_history, so that name is reported.
        int id = R.id.btn_filter;
        // The cast runs on the lookup result: a view that exists under this id but has another
        // type fails with a ClassCastException, not the missing-view exception. A null result
        // casts cleanly and falls to the null check.
        ImageButton filterButton = (ImageButton) ViewBindings.findChildViewById(view, id);
        // Each level runs only when the previous lookup succeeded, so at most one missing view is
        // ever found. The ids are checked in alphabetical order of their names, not in layout
        // order. If btn_search and tab_hot are both missing, btn_search is the one reported.
        if (filterButton != null) {
            id = R.id.btn_fullscreen;
            ImageButton fullscreenButton = (ImageButton) ViewBindings.findChildViewById(view, id);
            if (fullscreenButton != null) {
                id = R.id.btn_history;
                // btn_history must exist for binding to go on, but its reference is not passed to
                // the constructor and is not kept.
                ImageButton historyButton = (ImageButton) ViewBindings.findChildViewById(view, id);
                if (historyButton != null) {
                    id = R.id.btn_notifications;
                    ImageButton notificationsButton = (ImageButton) ViewBindings.findChildViewById(view, id);
                    if (notificationsButton != null) {
                        id = R.id.btn_profile;
                        ImageButton profileButton = (ImageButton) ViewBindings.findChildViewById(view, id);
                        if (profileButton != null) {
                            id = R.id.btn_quick_notifications;
                            ImageButton quickNotificationsButton = (ImageButton) ViewBindings.findChildViewById(view, id);
                            if (quickNotificationsButton != null) {
                                id = R.id.btn_quick_profile;
                                ImageButton quickProfileButton = (ImageButton) ViewBindings.findChildViewById(view, id);
                                if (quickProfileButton != null) {
                                    id = R.id.btn_search;
                                    // Like btn_filter, btn_history and btn_notifications, this
                                    // lookup gates the chain without becoming a field.
                                    ImageButton searchButton = (ImageButton) ViewBindings.findChildViewById(view, id);
                                    if (searchButton != null) {
                                        id = R.id.btn_vip;
                                        // The btn_vip id is cast to LinearLayout, not ImageButton,
                                        // so the layout must declare that element as a
                                        // LinearLayout or a subclass of it.
                                        LinearLayout vipButton = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                        if (vipButton != null) {
                                            id = R.id.content_container;
                                            // Kept as a field; the constructor receives it right
                                            // after the four ImageButtons.
                                            FrameLayout contentContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                            if (contentContainer != null) {
                                                id = R.id.iv_background;
                                                ImageView backgroundImage = (ImageView) ViewBindings.findChildViewById(view, id);
                                                if (backgroundImage != null) {
                                                    id = R.id.iv_channel_logo;
                                                    // iv_channel_logo, iv_fullscreen and iv_logo_bg are
                                                    // checked in turn but not stored; only
                                                    // iv_background, iv_logo and iv_wifi become fields.
                                                    ImageView channelLogoImage = (ImageView) ViewBindings.findChildViewById(view, id);
                                                    if (channelLogoImage != null) {
                                                        id = R.id.iv_fullscreen;
                                                        ImageView fullscreenImage = (ImageView) ViewBindings.findChildViewById(view, id);
                                                        if (fullscreenImage != null) {
                                                            id = R.id.iv_logo;
                                                            ImageView logoImage = (ImageView) ViewBindings.findChildViewById(view, id);
                                                            if (logoImage != null) {
                                                                id = R.id.iv_logo_bg;
                                                                ImageView logoBackgroundImage = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                if (logoBackgroundImage != null) {
                                                                    id = R.id.iv_wifi;
                                                                    ImageView wifiImage = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                    if (wifiImage != null) {
                                                                        id = R.id.layout_channel_info;
                                                                        // Of the six layout_* containers, only
                                                                        // layout_player, layout_tabs and layout_tv_content
                                                                        // are passed on; channel info, quick actions and
                                                                        // sidebar are checked for presence.
                                                                        LinearLayout channelInfoLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                        if (channelInfoLayout != null) {
                                                                            id = R.id.layout_player;
                                                                            FrameLayout playerLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                                                            if (playerLayout != null) {
                                                                                id = R.id.layout_quick_actions;
                                                                                LinearLayout quickActionsLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                if (quickActionsLayout != null) {
                                                                                    id = R.id.layout_sidebar;
                                                                                    LinearLayout sidebarLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                    if (sidebarLayout != null) {
                                                                                        id = R.id.layout_tabs;
                                                                                        LinearLayout tabsLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                        if (tabsLayout != null) {
                                                                                            id = R.id.layout_tv_content;
                                                                                            LinearLayout tvContentLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                            if (tvContentLayout != null) {
                                                                                                id = R.id.list_categories;
                                                                                                // Cast to the app's FocusableListView, so a plain
                                                                                                // list element with this id fails the cast.
                                                                                                FocusableListView categoriesList = (FocusableListView) ViewBindings.findChildViewById(view, id);
                                                                                                // Two lookups share one condition, and &&
                                                                                                // short-circuits. If categoriesList is null, the
                                                                                                // right side never runs, id stays
                                                                                                // R.id.list_categories, and that name is reported.
                                                                                                // Otherwise id is set to R.id.loading_dots before
                                                                                                // its lookup, so a missing loading_dots is reported
                                                                                                // under its own id. The result is kept as a plain
                                                                                                // View because it is bound below, not cast.
                                                                                                if (categoriesList != null && (loadingDotsView = ViewBindings.findChildViewById(view, (id = R.id.loading_dots))) != null) {
                                                                                                    // The included layout is bound through its own
                                                                                                    // binding class before the chain goes on, so its own
                                                                                                    // checks run ahead of the loading_overlay lookup.
                                                                                                    LayoutLoadingDotsBinding loadingDotsBinding = LayoutLoadingDotsBinding.bind(loadingDotsView);
                                                                                                    id = R.id.loading_overlay;
                                                                                                    FrameLayout loadingOverlay = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                                                                                    if (loadingOverlay != null) {
                                                                                                        id = R.id.player_view;
                                                                                                        // The element must be a media3 PlayerView or a
                                                                                                        // subclass of it, or the cast throws.
                                                                                                        PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(view, id);
                                                                                                        if (playerView != null) {
                                                                                                            id = R.id.progress_player;
                                                                                                            // Kept as playerProgress, next to playerView in the
                                                                                                            // constructor argument list.
                                                                                                            ProgressBar playerProgress = (ProgressBar) ViewBindings.findChildViewById(view, id);
                                                                                                            if (playerProgress != null) {
                                                                                                                id = R.id.scroll_tabs;
                                                                                                                // scroll_tabs is checked but only its child
                                                                                                                // layout_tabs and the individual tabs are kept.
                                                                                                                HorizontalScrollView tabsScrollView = (HorizontalScrollView) ViewBindings.findChildViewById(view, id);
                                                                                                                if (tabsScrollView != null) {
                                                                                                                    id = R.id.tab_animes;
                                                                                                                    // The seven tab lookups run in alphabetical order
                                                                                                                    // (animes, filmes, hot, jogos, kids, series, tv),
                                                                                                                    // and all seven are passed on in that same order.
                                                                                                                    TextView animesTab = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                    if (animesTab != null) {
                                                                                                                        id = R.id.tab_filmes;
                                                                                                                        TextView filmesTab = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                        if (filmesTab != null) {
                                                                                                                            id = R.id.tab_hot;
                                                                                                                            TextView hotTab = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                            if (hotTab != null) {
                                                                                                                                id = R.id.tab_jogos;
                                                                                                                                TextView jogosTab = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                if (jogosTab != null) {
                                                                                                                                    id = R.id.tab_kids;
                                                                                                                                    TextView kidsTab = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                    if (kidsTab != null) {
                                                                                                                                        id = R.id.tab_series;
                                                                                                                                        TextView seriesTab = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                        if (seriesTab != null) {
                                                                                                                                            id = R.id.tab_tv;
                                                                                                                                            TextView tvTab = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                            if (tvTab != null) {
                                                                                                                                                id = R.id.top_bar;
                                                                                                                                                // top_bar gates the chain without being stored.
                                                                                                                                                LinearLayout topBar = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                if (topBar != null) {
                                                                                                                                                    id = R.id.tv_channel_name;
                                                                                                                                                    // Both channel-name TextViews (tv_channel_name and
                                                                                                                                                    // tv_channel_name_bar) must exist, but neither is
                                                                                                                                                    // kept.
                                                                                                                                                    TextView channelNameText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                    if (channelNameText != null) {
                                                                                                                                                        id = R.id.tv_channel_name_bar;
                                                                                                                                                        TextView channelNameBarText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                        if (channelNameBarText != null) {
                                                                                                                                                            id = R.id.tv_clock;
                                                                                                                                                            // Kept as clockText; the binding only exposes the
                                                                                                                                                            // view, and nothing here sets its text.
                                                                                                                                                            TextView clockText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                            if (clockText != null) {
                                                                                                                                                                id = R.id.tv_loading_status;
                                                                                                                                                                TextView loadingStatusText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                if (loadingStatusText != null) {
                                                                                                                                                                    id = R.id.tv_network_speed;
                                                                                                                                                                    // tv_network_speed is required but not stored; the
                                                                                                                                                                    // next lookup, tv_notification_badge, is kept.
                                                                                                                                                                    TextView networkSpeedText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                    if (networkSpeedText != null) {
                                                                                                                                                                        id = R.id.tv_notification_badge;
                                                                                                                                                                        TextView notificationBadge = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                        if (notificationBadge != null) {
                                                                                                                                                                            id = R.id.tv_program_name;
                                                                                                                                                                            // tv_program_name and tv_sidebar_header are the last
                                                                                                                                                                            // two TextViews checked, and neither reaches the
                                                                                                                                                                            // constructor.
                                                                                                                                                                            TextView programNameText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                            if (programNameText != null) {
                                                                                                                                                                                id = R.id.tv_sidebar_header;
                                                                                                                                                                                TextView sidebarHeaderText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                // Same short-circuit pattern as the loading_dots
                                                                                                                                                                                // check. A null sidebarHeaderText leaves id at
                                                                                                                                                                                // R.id.tv_sidebar_header. Otherwise id becomes
                                                                                                                                                                                // R.id.vw_background_overlay before the final
                                                                                                                                                                                // lookup, whose result is assigned here without a
                                                                                                                                                                                // cast.
                                                                                                                                                                                if (sidebarHeaderText != null && (backgroundOverlay = ViewBindings.findChildViewById(view, (id = R.id.vw_background_overlay))) != null) {
                                                                                                                                                                                    // Reached only after all 45 lookups succeed. The
                                                                                                                                                                                    // root itself is cast to FrameLayout here, so a root
                                                                                                                                                                                    // of another type passes every child check and then
                                                                                                                                                                                    // fails with a ClassCastException. The loading-dots
                                                                                                                                                                                    // argument is the nested binding, not the raw view
                                                                                                                                                                                    // found for loading_dots.
                                                                                                                                                                                    return new ActivityMainBinding((FrameLayout) view, fullscreenButton, profileButton, quickNotificationsButton, quickProfileButton, contentContainer, backgroundImage, logoImage, wifiImage, playerLayout, tabsLayout, tvContentLayout, loadingDotsBinding, loadingOverlay, playerView, playerProgress, animesTab, filmesTab, hotTab, jogosTab, kidsTab, seriesTab, tvTab, clockText, loadingStatusText, notificationBadge, backgroundOverlay);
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
        // Reached whenever any null check fails, with id holding the failing lookup's id.
        // getResourceName returns the qualified name in the form package:type/entry and throws
        // Resources.NotFoundException if the id is not a known resource.
        String missingId = view.getResources().getResourceName(id);
        // Reported as a NullPointerException carrying the resource name, so a layout that lacks a
        // view fails with the name of the first missing id in check order.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
