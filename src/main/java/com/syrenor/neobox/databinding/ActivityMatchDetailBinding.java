/*
 * Gives the match detail screen direct, typed references to the views its callers work with, so
 * they need no repeated lookups. The inflate overloads build the view tree from the
 * activity_match_detail layout and pass its root to bind. bind finds each required child by id,
 * casts it to its expected widget type, and hands the results to the constructor. If any required
 * id is not found, bind throws a NullPointerException that names that id, so bind only returns a
 * binding when every lookup succeeded. The included loading_dots layout is wrapped in its own
 * LayoutLoadingDotsBinding instead of being kept as a plain view.
 */
package com.syrenor.neobox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.xuidev.newbox.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is public and final and is set once in the constructor. A binding therefore always
 * points at the same view tree, and binding a different tree needs a new instance.
 */
public final class ActivityMatchDetailBinding implements ViewBinding {
  /**
   * This is the exact view passed to bind, cast to FrameLayout. bind throws ClassCastException if
   * the layout's top-level view is of any other type.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnFullscreen;

  @NonNull
  public final LinearLayout contentDetails;

  @NonNull
  public final LinearLayout contentLineup;

  @NonNull
  public final FrameLayout contentRanking;

  @NonNull
  public final FrameLayout contentStats;

  @NonNull
  public final LinearLayout eventsContainer;

  @NonNull
  public final LinearLayout gameInfoContainer;

  @NonNull
  public final ImageView ivDetailHomeTeam;

  @NonNull
  public final ImageView ivDetailVisitTeam;

  @NonNull
  public final ImageView ivHomeTeam;

  @NonNull
  public final ImageView ivLineupHomeTeam;

  @NonNull
  public final ImageView ivLineupVisitTeam;

  @NonNull
  public final ImageView ivPlayerBg;

  @NonNull
  public final ImageView ivVisitTeam;

  @NonNull
  public final LinearLayout lineupAwayContainer;

  @NonNull
  public final LinearLayout lineupColumns;

  @NonNull
  public final LinearLayout lineupHomeContainer;

  /**
   * This is a nested binding for the included loading_dots layout, not a View. The included layout
   * is reached through this object rather than as a direct child reference.
   */
  @NonNull
  public final LayoutLoadingDotsBinding loadingDots;

  @NonNull
  public final LinearLayout matchInfoPanel;

  /**
   * This is the Media3 PlayerView found under preview_player_view. The cast in bind requires the
   * layout to declare that class or a subclass there.
   */
  @NonNull
  public final PlayerView previewPlayerView;

  @NonNull
  public final LinearLayout rankHeader;

  @NonNull
  public final RecyclerView recyclerRanking;

  @NonNull
  public final ScrollView scrollDetailEvents;

  @NonNull
  public final ScrollView scrollStats;

  @NonNull
  public final LinearLayout statsContainer;

  @NonNull
  public final TextView tabDetails;

  @NonNull
  public final TextView tabLineup;

  /**
   * Unlike tabDetails, tabLineup, tabRanking and tabStats, which are TextViews, this tab field is
   * a FrameLayout. bind casts the view under tab_loading to that type.
   */
  @NonNull
  public final FrameLayout tabLoading;

  @NonNull
  public final TextView tabRanking;

  @NonNull
  public final TextView tabStats;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDetailHint;

  @NonNull
  public final TextView tvDetailHomeTeam;

  @NonNull
  public final TextView tvDetailVisitTeam;

  @NonNull
  public final TextView tvFinished;

  @NonNull
  public final TextView tvHomeTeam;

  @NonNull
  public final TextView tvLineupHint;

  @NonNull
  public final TextView tvLineupHomeTeam;

  @NonNull
  public final TextView tvLineupVisitTeam;

  @NonNull
  public final TextView tvMatchName;

  @NonNull
  public final TextView tvPlayerHint;

  @NonNull
  public final TextView tvRankGroupName;

  @NonNull
  public final TextView tvRankingHint;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStatsHint;

  @NonNull
  public final TextView tvVisitTeam;

  public ActivityMatchDetailBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout btnFullscreen, @NonNull LinearLayout contentDetails,
      @NonNull LinearLayout contentLineup, @NonNull FrameLayout contentRanking,
      @NonNull FrameLayout contentStats, @NonNull LinearLayout eventsContainer,
      @NonNull LinearLayout gameInfoContainer, @NonNull ImageView ivDetailHomeTeam,
      @NonNull ImageView ivDetailVisitTeam, @NonNull ImageView ivHomeTeam,
      @NonNull ImageView ivLineupHomeTeam, @NonNull ImageView ivLineupVisitTeam,
      @NonNull ImageView ivPlayerBg, @NonNull ImageView ivVisitTeam,
      @NonNull LinearLayout lineupAwayContainer, @NonNull LinearLayout lineupColumns,
      @NonNull LinearLayout lineupHomeContainer, @NonNull LayoutLoadingDotsBinding loadingDots,
      @NonNull LinearLayout matchInfoPanel, @NonNull PlayerView previewPlayerView,
      @NonNull LinearLayout rankHeader, @NonNull RecyclerView recyclerRanking,
      @NonNull ScrollView scrollDetailEvents, @NonNull ScrollView scrollStats,
      @NonNull LinearLayout statsContainer, @NonNull TextView tabDetails,
      @NonNull TextView tabLineup, @NonNull FrameLayout tabLoading, @NonNull TextView tabRanking,
      @NonNull TextView tabStats, @NonNull TextView tvDate, @NonNull TextView tvDetailHint,
      @NonNull TextView tvDetailHomeTeam, @NonNull TextView tvDetailVisitTeam,
      @NonNull TextView tvFinished, @NonNull TextView tvHomeTeam, @NonNull TextView tvLineupHint,
      @NonNull TextView tvLineupHomeTeam, @NonNull TextView tvLineupVisitTeam,
      @NonNull TextView tvMatchName, @NonNull TextView tvPlayerHint,
      @NonNull TextView tvRankGroupName, @NonNull TextView tvRankingHint, @NonNull TextView tvScore,
      @NonNull TextView tvStatsHint, @NonNull TextView tvVisitTeam) {
    this.rootView = rootView;
    this.btnFullscreen = btnFullscreen;
    this.contentDetails = contentDetails;
    this.contentLineup = contentLineup;
    this.contentRanking = contentRanking;
    this.contentStats = contentStats;
    this.eventsContainer = eventsContainer;
    this.gameInfoContainer = gameInfoContainer;
    this.ivDetailHomeTeam = ivDetailHomeTeam;
    this.ivDetailVisitTeam = ivDetailVisitTeam;
    this.ivHomeTeam = ivHomeTeam;
    this.ivLineupHomeTeam = ivLineupHomeTeam;
    this.ivLineupVisitTeam = ivLineupVisitTeam;
    this.ivPlayerBg = ivPlayerBg;
    this.ivVisitTeam = ivVisitTeam;
    this.lineupAwayContainer = lineupAwayContainer;
    this.lineupColumns = lineupColumns;
    this.lineupHomeContainer = lineupHomeContainer;
    this.loadingDots = loadingDots;
    this.matchInfoPanel = matchInfoPanel;
    this.previewPlayerView = previewPlayerView;
    this.rankHeader = rankHeader;
    this.recyclerRanking = recyclerRanking;
    this.scrollDetailEvents = scrollDetailEvents;
    this.scrollStats = scrollStats;
    this.statsContainer = statsContainer;
    this.tabDetails = tabDetails;
    this.tabLineup = tabLineup;
    this.tabLoading = tabLoading;
    this.tabRanking = tabRanking;
    this.tabStats = tabStats;
    this.tvDate = tvDate;
    this.tvDetailHint = tvDetailHint;
    this.tvDetailHomeTeam = tvDetailHomeTeam;
    this.tvDetailVisitTeam = tvDetailVisitTeam;
    this.tvFinished = tvFinished;
    this.tvHomeTeam = tvHomeTeam;
    this.tvLineupHint = tvLineupHint;
    this.tvLineupHomeTeam = tvLineupHomeTeam;
    this.tvLineupVisitTeam = tvLineupVisitTeam;
    this.tvMatchName = tvMatchName;
    this.tvPlayerHint = tvPlayerHint;
    this.tvRankGroupName = tvRankGroupName;
    this.tvRankingHint = tvRankingHint;
    this.tvScore = tvScore;
    this.tvStatsHint = tvStatsHint;
    this.tvVisitTeam = tvVisitTeam;
  }

  @NonNull
  public static ActivityMatchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes get no container to build LayoutParams
    // from, and the tree is attached nowhere. The caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  /**
   * Attaching, when requested, happens before bind runs. If bind then throws for a missing view,
   * the freshly inflated root has already been added to parent.
   */
  @NonNull
  public static ActivityMatchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets LayoutInflater create LayoutParams for the
    // root that suit the parent's type, while leaving the decision to attach to the line below.
    View root = inflater.inflate(R.layout.activity_match_detail, parent, false);
    if (attachToParent) {
      // parent is @Nullable, but a null parent combined with attachToParent true fails here with a
      // NullPointerException before bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind accepts any already inflated tree, not only one produced by inflate. All children are
   * searched under rootView, and rootView itself must be the FrameLayout root, or the final cast
   * throws.
   */
  @NonNull
  public static ActivityMatchDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing breaks out
    // and is reported by its resource name.
    int id;
    // id is assigned before each lookup, so when a break leaves the block it still holds the id
    // that failed. For example, if both tab_bar and tv_date are absent, tab_bar is checked first
    // and is the one reported.
    missingId: {
      id = R.id.btn_fullscreen;
      // Each cast assumes the layout declares the id on a view of exactly this class or a
      // subclass. A view of another type throws ClassCastException here instead of producing the
      // missing-view message.
      LinearLayout btnFullscreen = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnFullscreen == null) {
        break missingId;
      }

      // btn_subscribe is required for bind to succeed, yet no field of the binding holds it.
      // Removing it from the layout still makes bind throw.
      id = R.id.btn_subscribe;
      LinearLayout btnSubscribe = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.content_details;
      LinearLayout contentDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentDetails == null) {
        break missingId;
      }

      id = R.id.content_lineup;
      LinearLayout contentLineup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLineup == null) {
        break missingId;
      }

      id = R.id.content_ranking;
      FrameLayout contentRanking = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentRanking == null) {
        break missingId;
      }

      id = R.id.content_stats;
      FrameLayout contentStats = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentStats == null) {
        break missingId;
      }

      // event_legend is checked for presence only. Its absence aborts bind just like a missing
      // stored view would.
      id = R.id.event_legend;
      LinearLayout eventLegend = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (eventLegend == null) {
        break missingId;
      }

      id = R.id.events_container;
      LinearLayout eventsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (eventsContainer == null) {
        break missingId;
      }

      id = R.id.game_info_container;
      LinearLayout gameInfoContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (gameInfoContainer == null) {
        break missingId;
      }

      id = R.id.iv_detail_home_team;
      ImageView ivDetailHomeTeam = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDetailHomeTeam == null) {
        break missingId;
      }

      id = R.id.iv_detail_visit_team;
      ImageView ivDetailVisitTeam = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDetailVisitTeam == null) {
        break missingId;
      }

      id = R.id.iv_home_team;
      ImageView ivHomeTeam = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTeam == null) {
        break missingId;
      }

      id = R.id.iv_lineup_home_team;
      ImageView ivLineupHomeTeam = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLineupHomeTeam == null) {
        break missingId;
      }

      id = R.id.iv_lineup_visit_team;
      ImageView ivLineupVisitTeam = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLineupVisitTeam == null) {
        break missingId;
      }

      id = R.id.iv_player_bg;
      ImageView ivPlayerBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerBg == null) {
        break missingId;
      }

      id = R.id.iv_visit_team;
      ImageView ivVisitTeam = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVisitTeam == null) {
        break missingId;
      }

      id = R.id.lineup_away_container;
      LinearLayout lineupAwayContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lineupAwayContainer == null) {
        break missingId;
      }

      id = R.id.lineup_columns;
      LinearLayout lineupColumns = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lineupColumns == null) {
        break missingId;
      }

      id = R.id.lineup_home_container;
      LinearLayout lineupHomeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lineupHomeContainer == null) {
        break missingId;
      }

      // The included layout's root is fetched as a plain View with no cast, so its concrete type
      // is left to LayoutLoadingDotsBinding.
      id = R.id.loading_dots;
      View loadingDots = ViewBindings.findChildViewById(rootView, id);
      if (loadingDots == null) {
        break missingId;
      }
      // This call runs before the remaining lookups. An exception that
      // LayoutLoadingDotsBinding.bind throws for its own children escapes this method uncaught,
      // and no later id is checked.
      LayoutLoadingDotsBinding binding_loadingDots = LayoutLoadingDotsBinding.bind(loadingDots);

      id = R.id.match_info_panel;
      LinearLayout matchInfoPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (matchInfoPanel == null) {
        break missingId;
      }

      // match_menu_panel, navigation_panel and player_panel below are also only checked for
      // presence. Each must exist for bind to return, though none is kept in a field.
      id = R.id.match_menu_panel;
      LinearLayout matchMenuPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (matchMenuPanel == null) {
        break missingId;
      }

      id = R.id.navigation_panel;
      LinearLayout navigationPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (navigationPanel == null) {
        break missingId;
      }

      id = R.id.player_panel;
      FrameLayout playerPanel = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (playerPanel == null) {
        break missingId;
      }

      id = R.id.preview_player_view;
      PlayerView previewPlayerView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (previewPlayerView == null) {
        break missingId;
      }

      id = R.id.rank_header;
      LinearLayout rankHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rankHeader == null) {
        break missingId;
      }

      id = R.id.recycler_ranking;
      RecyclerView recyclerRanking = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerRanking == null) {
        break missingId;
      }

      id = R.id.scroll_detail_events;
      ScrollView scrollDetailEvents = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollDetailEvents == null) {
        break missingId;
      }

      id = R.id.scroll_stats;
      ScrollView scrollStats = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollStats == null) {
        break missingId;
      }

      id = R.id.stats_container;
      LinearLayout statsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (statsContainer == null) {
        break missingId;
      }

      // tab_bar, tab_content and tab_indicator_bar are required containers that bind verifies but
      // does not store.
      id = R.id.tab_bar;
      LinearLayout tabBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.tab_content;
      FrameLayout tabContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabContent == null) {
        break missingId;
      }

      id = R.id.tab_details;
      TextView tabDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabDetails == null) {
        break missingId;
      }

      id = R.id.tab_indicator_bar;
      LinearLayout tabIndicatorBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabIndicatorBar == null) {
        break missingId;
      }

      id = R.id.tab_lineup;
      TextView tabLineup = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabLineup == null) {
        break missingId;
      }

      // tab_loading is cast to FrameLayout, not TextView. A layout that turns it into a text tab
      // like its neighbours would throw ClassCastException here.
      id = R.id.tab_loading;
      FrameLayout tabLoading = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLoading == null) {
        break missingId;
      }

      id = R.id.tab_ranking;
      TextView tabRanking = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabRanking == null) {
        break missingId;
      }

      id = R.id.tab_stats;
      TextView tabStats = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabStats == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_detail_hint;
      TextView tvDetailHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetailHint == null) {
        break missingId;
      }

      id = R.id.tv_detail_home_team;
      TextView tvDetailHomeTeam = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetailHomeTeam == null) {
        break missingId;
      }

      id = R.id.tv_detail_visit_team;
      TextView tvDetailVisitTeam = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetailVisitTeam == null) {
        break missingId;
      }

      id = R.id.tv_finished;
      TextView tvFinished = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFinished == null) {
        break missingId;
      }

      // tv_fullscreen_label is checked but not kept. Its text can only be reached through
      // btnFullscreen's children or a separate lookup.
      id = R.id.tv_fullscreen_label;
      TextView tvFullscreenLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFullscreenLabel == null) {
        break missingId;
      }

      id = R.id.tv_home_team;
      TextView tvHomeTeam = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeam == null) {
        break missingId;
      }

      id = R.id.tv_lineup_hint;
      TextView tvLineupHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLineupHint == null) {
        break missingId;
      }

      id = R.id.tv_lineup_home_team;
      TextView tvLineupHomeTeam = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLineupHomeTeam == null) {
        break missingId;
      }

      id = R.id.tv_lineup_visit_team;
      TextView tvLineupVisitTeam = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLineupVisitTeam == null) {
        break missingId;
      }

      id = R.id.tv_match_name;
      TextView tvMatchName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMatchName == null) {
        break missingId;
      }

      id = R.id.tv_player_hint;
      TextView tvPlayerHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerHint == null) {
        break missingId;
      }

      id = R.id.tv_rank_group_name;
      TextView tvRankGroupName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRankGroupName == null) {
        break missingId;
      }

      id = R.id.tv_ranking_hint;
      TextView tvRankingHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRankingHint == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_stats_hint;
      TextView tvStatsHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatsHint == null) {
        break missingId;
      }

      id = R.id.tv_visit_team;
      TextView tvVisitTeam = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVisitTeam == null) {
        break missingId;
      }

      // Execution reaches this line only when every lookup above found its view. The presence-only
      // views are dropped here, and the loading-dots binding is passed in place of its raw view.
      // The root cast happens last, so a wrong root type shows up only after all children were
      // found.
      return new ActivityMatchDetailBinding((FrameLayout) rootView, btnFullscreen, contentDetails,
          contentLineup, contentRanking, contentStats, eventsContainer, gameInfoContainer,
          ivDetailHomeTeam, ivDetailVisitTeam, ivHomeTeam, ivLineupHomeTeam, ivLineupVisitTeam,
          ivPlayerBg, ivVisitTeam, lineupAwayContainer, lineupColumns, lineupHomeContainer,
          binding_loadingDots, matchInfoPanel, previewPlayerView, rankHeader, recyclerRanking,
          scrollDetailEvents, scrollStats, statsContainer, tabDetails, tabLineup, tabLoading,
          tabRanking, tabStats, tvDate, tvDetailHint, tvDetailHomeTeam, tvDetailVisitTeam,
          tvFinished, tvHomeTeam, tvLineupHint, tvLineupHomeTeam, tvLineupVisitTeam, tvMatchName,
          tvPlayerHint, tvRankGroupName, tvRankingHint, tvScore, tvStatsHint, tvVisitTeam);
    }
    // Only a break leads here. getResourceName turns the numeric id into its full resource name of
    // the form package:id/entry, so the message ends in something such as id/tv_score.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so a caller never receives a partly filled
    // binding. The exception type is NullPointerException even though nothing was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
