/*
 * Binds the media detail layout's containers, images, text views, preview player and loading
 * overlay to typed fields, so callers need no lookups of their own. Control runs from either
 * inflate overload through inflater.inflate on R.layout.activity_media_detail and then into bind.
 * bind checks each required ID one by one through ViewBindings and, only when all are present, hands
 * them to the constructor. On the way, the included loading-dots layout becomes a nested
 * LayoutLoadingDotsBinding. Nothing is cached or shared between instances: each call produces a
 * new binding over the tree it was given, and a missing ID ends the call with a
 * NullPointerException instead of a partial binding.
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

import com.xuidev.newbox.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is public and final and is set once by the constructor, so a binding always refers
 * to the tree it was built from; a new tree needs a new bind call.
 */
public final class ActivityMediaDetailBinding implements ViewBinding {
  /**
   * The root as given to bind. bind casts it to FrameLayout, so the layout's outer element must be
   * a FrameLayout or a subclass.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnFavorite;

  @NonNull
  public final LinearLayout btnPlay;

  /**
   * Typed as FrameLayout because bind casts it so. Changing this element's class in the layout
   * means changing the field, the constructor parameter and that cast together.
   */
  @NonNull
  public final FrameLayout btnSeasonDropdown;

  @NonNull
  public final ImageView ivBackdrop;

  @NonNull
  public final ImageView ivFavoriteIcon;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final LinearLayout layoutEpisodes;

  @NonNull
  public final LinearLayout layoutGenres;

  @NonNull
  public final FrameLayout layoutSeasonSelector;

  @NonNull
  public final LinearLayout layoutSeasonsSection;

  @NonNull
  public final LinearLayout layoutSimilar;

  /**
   * Nested binding for the included layout, built in bind from the view with ID loading_dots; its
   * own root and children are reached through its fields.
   */
  @NonNull
  public final LayoutLoadingDotsBinding loadingDots;

  @NonNull
  public final FrameLayout loadingOverlay;

  /**
   * A media3 PlayerView. It shows no media until a Player is attached with setPlayer, which this
   * class never does.
   */
  @NonNull
  public final PlayerView playerPreview;

  @NonNull
  public final TextView tvBadge4k;

  @NonNull
  public final TextView tvCast;

  @NonNull
  public final TextView tvCountryDate;

  @NonNull
  public final TextView tvDirector;

  @NonNull
  public final TextView tvPlot;

  @NonNull
  public final TextView tvPlotMore;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvSeasonSelected;

  @NonNull
  public final TextView tvTitle;

  /**
   * Nine of these parameters are TextViews, so the compiler cannot catch two of them swapped at a
   * call. The argument list at the end of bind must keep exactly this order.
   */
  public ActivityMediaDetailBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout btnFavorite, @NonNull LinearLayout btnPlay,
      @NonNull FrameLayout btnSeasonDropdown, @NonNull ImageView ivBackdrop,
      @NonNull ImageView ivFavoriteIcon, @NonNull ImageView ivPoster,
      @NonNull LinearLayout layoutEpisodes, @NonNull LinearLayout layoutGenres,
      @NonNull FrameLayout layoutSeasonSelector, @NonNull LinearLayout layoutSeasonsSection,
      @NonNull LinearLayout layoutSimilar, @NonNull LayoutLoadingDotsBinding loadingDots,
      @NonNull FrameLayout loadingOverlay, @NonNull PlayerView playerPreview,
      @NonNull TextView tvBadge4k, @NonNull TextView tvCast, @NonNull TextView tvCountryDate,
      @NonNull TextView tvDirector, @NonNull TextView tvPlot, @NonNull TextView tvPlotMore,
      @NonNull TextView tvRating, @NonNull TextView tvSeasonSelected, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnFavorite = btnFavorite;
    this.btnPlay = btnPlay;
    this.btnSeasonDropdown = btnSeasonDropdown;
    this.ivBackdrop = ivBackdrop;
    this.ivFavoriteIcon = ivFavoriteIcon;
    this.ivPoster = ivPoster;
    this.layoutEpisodes = layoutEpisodes;
    this.layoutGenres = layoutGenres;
    this.layoutSeasonSelector = layoutSeasonSelector;
    this.layoutSeasonsSection = layoutSeasonsSection;
    this.layoutSimilar = layoutSimilar;
    this.loadingDots = loadingDots;
    this.loadingOverlay = loadingOverlay;
    this.playerPreview = playerPreview;
    this.tvBadge4k = tvBadge4k;
    this.tvCast = tvCast;
    this.tvCountryDate = tvCountryDate;
    this.tvDirector = tvDirector;
    this.tvPlot = tvPlot;
    this.tvPlotMore = tvPlotMore;
    this.tvRating = tvRating;
    this.tvSeasonSelected = tvSeasonSelected;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityMediaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. Without a parent the inflater does not apply the
    // root element's layout_ attributes, so sizing is left to whoever adds the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it shape the root's layout params while leaving
    // the adding step to the check below. This way the inflater returns the inflated root itself,
    // which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.activity_media_detail, parent, false);
    // attachToParent true with a null parent reaches addView on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // error path, with id still holding the ID that failed.
    missingId: {
      // The lookups run in a fixed order, which decides the report when several are missing. With
      // both tv_cast and tv_title absent, tv_cast is named because it is checked first, and
      // tv_title surfaces only after tv_cast is restored.
      id = R.id.btn_favorite;
      LinearLayout btnFavorite = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.btn_favorite);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btn_play;
      LinearLayout btnPlay = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.btn_play);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_season_dropdown;
      // The cast assumes the view with this ID is a FrameLayout. A view of another class passes
      // the null check and then fails here with ClassCastException, not with the missing-view
      // message.
      FrameLayout btnSeasonDropdown = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.btn_season_dropdown);
      if (btnSeasonDropdown == null) {
        break missingId;
      }

      id = R.id.iv_backdrop;
      ImageView ivBackdrop = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_backdrop);
      if (ivBackdrop == null) {
        break missingId;
      }

      id = R.id.iv_favorite_icon;
      ImageView ivFavoriteIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_favorite_icon);
      if (ivFavoriteIcon == null) {
        break missingId;
      }

      id = R.id.iv_poster;
      ImageView ivPoster = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_poster);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      LinearLayout layoutButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_buttons);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layout_episodes;
      LinearLayout layoutEpisodes = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_episodes);
      if (layoutEpisodes == null) {
        break missingId;
      }

      id = R.id.layout_genres;
      LinearLayout layoutGenres = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_genres);
      if (layoutGenres == null) {
        break missingId;
      }

      id = R.id.layout_left_panel;
      LinearLayout layoutLeftPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_left_panel);
      if (layoutLeftPanel == null) {
        break missingId;
      }

      id = R.id.layout_season_selector;
      FrameLayout layoutSeasonSelector = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.layout_season_selector);
      if (layoutSeasonSelector == null) {
        break missingId;
      }

      id = R.id.layout_seasons;
      LinearLayout layoutSeasons = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_seasons);
      if (layoutSeasons == null) {
        break missingId;
      }

      id = R.id.layout_seasons_section;
      LinearLayout layoutSeasonsSection = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_seasons_section);
      if (layoutSeasonsSection == null) {
        break missingId;
      }

      id = R.id.layout_similar;
      LinearLayout layoutSimilar = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_similar);
      if (layoutSimilar == null) {
        break missingId;
      }

      id = R.id.loading_dots;
      // Kept as a plain View without a cast, since it only serves as the root handed to
      // LayoutLoadingDotsBinding.bind.
      View loadingDots = ViewBindings.findChildViewById(rootView, R.id.loading_dots);
      if (loadingDots == null) {
        break missingId;
      }
      // Built right after the presence check and before the remaining lookups, so anything thrown
      // by LayoutLoadingDotsBinding.bind propagates before later IDs are checked.
      LayoutLoadingDotsBinding binding_loadingDots = LayoutLoadingDotsBinding.bind(loadingDots);

      id = R.id.loading_overlay;
      FrameLayout loadingOverlay = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.loading_overlay);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.player_container;
      FrameLayout playerContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.player_container);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.player_preview;
      // This cast needs the layout element to be a media3 PlayerView or a subclass of it.
      PlayerView playerPreview = (PlayerView) ViewBindings.findChildViewById(rootView, R.id.player_preview);
      if (playerPreview == null) {
        break missingId;
      }

      id = R.id.scroll_bottom;
      ScrollView scrollBottom = (ScrollView) ViewBindings.findChildViewById(rootView, R.id.scroll_bottom);
      if (scrollBottom == null) {
        break missingId;
      }

      id = R.id.tv_badge_4k;
      TextView tvBadge4k = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_badge_4k);
      if (tvBadge4k == null) {
        break missingId;
      }

      id = R.id.tv_cast;
      TextView tvCast = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_cast);
      if (tvCast == null) {
        break missingId;
      }

      id = R.id.tv_content_tag;
      TextView tvContentTag = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_content_tag);
      if (tvContentTag == null) {
        break missingId;
      }

      id = R.id.tv_country_date;
      TextView tvCountryDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_country_date);
      if (tvCountryDate == null) {
        break missingId;
      }

      id = R.id.tv_director;
      TextView tvDirector = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_director);
      if (tvDirector == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_duration);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_favorite_text;
      TextView tvFavoriteText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_favorite_text);
      if (tvFavoriteText == null) {
        break missingId;
      }

      id = R.id.tv_genre;
      TextView tvGenre = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_genre);
      if (tvGenre == null) {
        break missingId;
      }

      id = R.id.tv_no_related;
      TextView tvNoRelated = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_no_related);
      if (tvNoRelated == null) {
        break missingId;
      }

      id = R.id.tv_plot;
      TextView tvPlot = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_plot);
      if (tvPlot == null) {
        break missingId;
      }

      id = R.id.tv_plot_more;
      TextView tvPlotMore = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_plot_more);
      if (tvPlotMore == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      TextView tvRating = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_rating);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tv_season_selected;
      TextView tvSeasonSelected = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_season_selected);
      if (tvSeasonSelected == null) {
        break missingId;
      }

      id = R.id.tv_selection_hint;
      TextView tvSelectionHint = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_selection_hint);
      if (tvSelectionHint == null) {
        break missingId;
      }

      id = R.id.tv_similar_header;
      TextView tvSimilarHeader = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_similar_header);
      if (tvSimilarHeader == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_info;
      TextView tvUpdateInfo = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_update_info);
      if (tvUpdateInfo == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_year);
      if (tvYear == null) {
        break missingId;
      }

      // Runs only once every lookup above has returned non-null, so all constructor arguments are
      // non-null and the binding is complete.
      return new ActivityMediaDetailBinding((FrameLayout) rootView, btnFavorite, btnPlay,
          btnSeasonDropdown, ivBackdrop, ivFavoriteIcon, ivPoster, layoutEpisodes, layoutGenres,
          layoutSeasonSelector, layoutSeasonsSection, layoutSimilar, binding_loadingDots,
          loadingOverlay, playerPreview, tvBadge4k, tvCast, tvCountryDate, tvDirector, tvPlot,
          tvPlotMore, tvRating, tvSeasonSelected, tvTitle);
    }
    // getResourceName maps the int back to its package:type/entry name; if the final check fails,
    // the message ends in id/tv_year. The exception type is NullPointerException even though
    // nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
