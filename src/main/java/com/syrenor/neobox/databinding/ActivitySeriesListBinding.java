/*
 * Ties the series-list screen's layout to typed view references, covering two VerticalGridView
 * lists, a RecyclerView for search results, a GridLayout of keys, and several text and image
 * views. inflate builds the layout from R.layout.activity_series_list and hands the root to bind.
 * bind walks a fixed sequence of resource ids, casting each found view to its declared class, and
 * constructs the binding only when all of them are present. The included loading-dots layout gets
 * its own LayoutLoadingDotsBinding, and every field is final and fixed at construction.
 */
package com.syrenor.neobox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.xuidev.newbox.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Immutable holder of the screen's views. Through bind, every field is non-null and belongs to the
 * one tree rooted at rootView.
 */
public final class ActivitySeriesListBinding implements ViewBinding {
  /**
   * The layout root, cast to FrameLayout in bind after all child lookups. A differently typed root
   * fails with ClassCastException only at that point.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnFavorites;

  @NonNull
  public final LinearLayout btnSearch;

  @NonNull
  public final GridLayout gridKeyboard;

  @NonNull
  public final ImageView ivBackground;

  /**
   * The two keys use different widget classes: backspace is a TextView and search is an ImageView,
   * and bind casts each one to match. Changing either key's widget in the layout requires changing
   * its type here too.
   */
  @NonNull
  public final TextView keyBackspace;

  @NonNull
  public final ImageView keySearch;

  @NonNull
  public final LinearLayout layoutMainContent;

  @NonNull
  public final FrameLayout layoutSearch;

  @NonNull
  public final VerticalGridView listCategories;

  /**
   * A nested binding for the included loading-dots layout, created from the view found under
   * R.id.loading_dots.
   */
  @NonNull
  public final LayoutLoadingDotsBinding loadingDots;

  @NonNull
  public final FrameLayout loadingOverlay;

  @NonNull
  public final RecyclerView recyclerSearchResults;

  /**
   * Typed as VerticalGridView even though its id names a recycler. The view under
   * R.id.recycler_series must be that class or a subclass, or the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final VerticalGridView recyclerSeries;

  @NonNull
  public final TextView tvCategoryTitle;

  @NonNull
  public final TextView tvNoResult;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvSearchResultsTotal;

  @NonNull
  public final TextView tvSearchText;

  @NonNull
  public final TextView tvTotal;

  /**
   * Typed as plain View, so bind does no cast for it and any widget class under
   * R.id.vw_background_overlay is accepted.
   */
  @NonNull
  public final View vwBackgroundOverlay;

  /**
   * Assigns the given views without checking them; only bind verifies presence and types.
   */
  public ActivitySeriesListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout btnFavorites, @NonNull LinearLayout btnSearch,
      @NonNull GridLayout gridKeyboard, @NonNull ImageView ivBackground,
      @NonNull TextView keyBackspace, @NonNull ImageView keySearch,
      @NonNull LinearLayout layoutMainContent, @NonNull FrameLayout layoutSearch,
      @NonNull VerticalGridView listCategories, @NonNull LayoutLoadingDotsBinding loadingDots,
      @NonNull FrameLayout loadingOverlay, @NonNull RecyclerView recyclerSearchResults,
      @NonNull VerticalGridView recyclerSeries, @NonNull TextView tvCategoryTitle,
      @NonNull TextView tvNoResult, @NonNull TextView tvPage,
      @NonNull TextView tvSearchResultsTotal, @NonNull TextView tvSearchText,
      @NonNull TextView tvTotal, @NonNull View vwBackgroundOverlay) {
    this.rootView = rootView;
    this.btnFavorites = btnFavorites;
    this.btnSearch = btnSearch;
    this.gridKeyboard = gridKeyboard;
    this.ivBackground = ivBackground;
    this.keyBackspace = keyBackspace;
    this.keySearch = keySearch;
    this.layoutMainContent = layoutMainContent;
    this.layoutSearch = layoutSearch;
    this.listCategories = listCategories;
    this.loadingDots = loadingDots;
    this.loadingOverlay = loadingOverlay;
    this.recyclerSearchResults = recyclerSearchResults;
    this.recyclerSeries = recyclerSeries;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvNoResult = tvNoResult;
    this.tvPage = tvPage;
    this.tvSearchResultsTotal = tvSearchResultsTotal;
    this.tvSearchText = tvSearchText;
    this.tvTotal = tvTotal;
    this.vwBackgroundOverlay = vwBackgroundOverlay;
  }

  /**
   * Inflates without a parent, so the root is detached and has no container layout params. The
   * caller places binding.rootView itself.
   */
  @NonNull
  public static ActivitySeriesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params, with attach false. Attachment, if asked
    // for, is the explicit addView below, so root stays the inflated view, which is what bind
    // expects as its argument.
    View root = inflater.inflate(R.layout.activity_series_list, parent, false);
    // If attachToParent is true while parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required views one at a time in a fixed order and stops at the first null. A view
   * found under an id but of the wrong widget class throws ClassCastException at its cast instead
   * of reaching the missing-view message.
   */
  @NonNull
  public static ActivitySeriesListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // id is overwritten before every lookup, so when a break leaves this block it still holds the
    // id that failed. For example, if btn_favorites and btn_search are found but grid_keyboard is
    // not, id is R.id.grid_keyboard. None of the later ids, from iv_background through
    // vw_background_overlay, are looked up, and the message names grid_keyboard only.
    missingId: {
      id = R.id.btn_favorites;
      LinearLayout btnFavorites = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnFavorites == null) {
        break missingId;
      }

      id = R.id.btn_search;
      LinearLayout btnSearch = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.grid_keyboard;
      GridLayout gridKeyboard = (GridLayout) ViewBindings.findChildViewById(rootView, id);
      if (gridKeyboard == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.key_backspace;
      TextView keyBackspace = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (keyBackspace == null) {
        break missingId;
      }

      id = R.id.key_search;
      ImageView keySearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (keySearch == null) {
        break missingId;
      }

      id = R.id.layout_main_content;
      LinearLayout layoutMainContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutMainContent == null) {
        break missingId;
      }

      id = R.id.layout_search;
      FrameLayout layoutSearch = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layout_sidebar;
      LinearLayout layoutSidebar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSidebar == null) {
        break missingId;
      }

      id = R.id.list_categories;
      VerticalGridView listCategories = (VerticalGridView) ViewBindings.findChildViewById(rootView, id);
      if (listCategories == null) {
        break missingId;
      }

      id = R.id.loading_dots;
      // Fetched without a cast because it only feeds LayoutLoadingDotsBinding.bind, which builds
      // the nested binding stored in loadingDots.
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

      id = R.id.recycler_search_results;
      RecyclerView recyclerSearchResults = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerSearchResults == null) {
        break missingId;
      }

      id = R.id.recycler_series;
      // The cast to VerticalGridView enforces the field's declared type.
      VerticalGridView recyclerSeries = (VerticalGridView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerSeries == null) {
        break missingId;
      }

      id = R.id.tv_category_title;
      TextView tvCategoryTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_no_result;
      TextView tvNoResult = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoResult == null) {
        break missingId;
      }

      id = R.id.tv_page;
      TextView tvPage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.tv_search_results_title;
      TextView tvSearchResultsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSearchResultsTitle == null) {
        break missingId;
      }

      id = R.id.tv_search_results_total;
      TextView tvSearchResultsTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSearchResultsTotal == null) {
        break missingId;
      }

      id = R.id.tv_search_text;
      TextView tvSearchText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSearchText == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.vw_background_overlay;
      View vwBackgroundOverlay = ViewBindings.findChildViewById(rootView, id);
      if (vwBackgroundOverlay == null) {
        break missingId;
      }

      // Reached only after all lookups passed. The final cast of rootView to FrameLayout is the
      // last check before construction.
      return new ActivitySeriesListBinding((FrameLayout) rootView, btnFavorites, btnSearch,
          gridKeyboard, ivBackground, keyBackspace, keySearch, layoutMainContent, layoutSearch,
          listCategories, binding_loadingDots, loadingOverlay, recyclerSearchResults, recyclerSeries,
          tvCategoryTitle, tvNoResult, tvPage, tvSearchResultsTotal, tvSearchText, tvTotal,
          vwBackgroundOverlay);
    }
    // Converts the failing numeric id into its package:type/entry resource name for the message.
    // An id that the resources do not know would make getResourceName throw
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
