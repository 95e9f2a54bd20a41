/*
 * Binds the movies list layout's grids, lists, images, text views and loading overlay to typed
 * fields. The inflate overloads produce the tree from R.layout.activity_movies_list and hand its
 * root to bind. bind walks the required IDs in a fixed order through ViewBindings, casting each
 * result to the class its field expects, and wraps the included loading-dots layout in a
 * LayoutLoadingDotsBinding along the way. Only when every lookup succeeds does bind call the
 * constructor, so callers never see a partly filled binding; otherwise it throws a
 * NullPointerException that names the first missing ID.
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
 * All fields are public, final and set once, so a binding always points into the one tree it was
 * built from; a new tree needs a new bind call.
 */
public final class ActivityMoviesListBinding implements ViewBinding {
  /**
   * Typed FrameLayout because bind casts the given root to it. A different outer element in the
   * layout means changing this field, the constructor parameter and that cast together.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnFavorites;

  @NonNull
  public final LinearLayout btnSearch;

  /**
   * This is android.widget.GridLayout from the framework, matching the cast in bind. Using another
   * grid class in the layout requires the import, field and cast to change as well.
   */
  @NonNull
  public final GridLayout gridKeyboard;

  @NonNull
  public final ImageView ivBackground;

  /**
   * Typed TextView, while keySearch below is an ImageView. Each cast in bind must match the
   * element class in the layout, or bind fails with ClassCastException instead of the missing-view
   * message.
   */
  @NonNull
  public final TextView keyBackspace;

  @NonNull
  public final ImageView keySearch;

  @NonNull
  public final LinearLayout layoutMainContent;

  @NonNull
  public final FrameLayout layoutSearch;

  /**
   * A leanback VerticalGridView, which is a RecyclerView subclass, so RecyclerView adapters and
   * methods apply to it as they do to recyclerSearchResults.
   */
  @NonNull
  public final VerticalGridView listCategories;

  /**
   * Nested binding of the included loading-dots layout; its own views are reached through it, not
   * through this class.
   */
  @NonNull
  public final LayoutLoadingDotsBinding loadingDots;

  @NonNull
  public final FrameLayout loadingOverlay;

  @NonNull
  public final VerticalGridView recyclerMovies;

  @NonNull
  public final RecyclerView recyclerSearchResults;

  @NonNull
  public final TextView tabSearchFilmes;

  @NonNull
  public final TextView tabSearchKids;

  @NonNull
  public final TextView tabSearchSeries;

  @NonNull
  public final TextView tvCategoryTitle;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvSearchResultsTitle;

  @NonNull
  public final TextView tvSearchResultsTotal;

  @NonNull
  public final TextView tvSearchText;

  @NonNull
  public final TextView tvTotal;

  /**
   * A plain View. This is the only lookup in bind without a cast, so any view class with this ID
   * is accepted.
   */
  @NonNull
  public final View vwBackgroundOverlay;

  /**
   * Ten of these parameters are TextViews, so the compiler cannot catch two of them swapped; the
   * call at the end of bind must keep the same order as this list.
   */
  public ActivityMoviesListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout btnFavorites, @NonNull LinearLayout btnSearch,
      @NonNull GridLayout gridKeyboard, @NonNull ImageView ivBackground,
      @NonNull TextView keyBackspace, @NonNull ImageView keySearch,
      @NonNull LinearLayout layoutMainContent, @NonNull FrameLayout layoutSearch,
      @NonNull VerticalGridView listCategories, @NonNull LayoutLoadingDotsBinding loadingDots,
      @NonNull FrameLayout loadingOverlay, @NonNull VerticalGridView recyclerMovies,
      @NonNull RecyclerView recyclerSearchResults, @NonNull TextView tabSearchFilmes,
      @NonNull TextView tabSearchKids, @NonNull TextView tabSearchSeries,
      @NonNull TextView tvCategoryTitle, @NonNull TextView tvPage,
      @NonNull TextView tvSearchResultsTitle, @NonNull TextView tvSearchResultsTotal,
      @NonNull TextView tvSearchText, @NonNull TextView tvTotal,
      @NonNull View vwBackgroundOverlay) {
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
    this.recyclerMovies = recyclerMovies;
    this.recyclerSearchResults = recyclerSearchResults;
    this.tabSearchFilmes = tabSearchFilmes;
    this.tabSearchKids = tabSearchKids;
    this.tabSearchSeries = tabSearchSeries;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvPage = tvPage;
    this.tvSearchResultsTitle = tvSearchResultsTitle;
    this.tvSearchResultsTotal = tvSearchResultsTotal;
    this.tvSearchText = tvSearchText;
    this.tvTotal = tvTotal;
    this.vwBackgroundOverlay = vwBackgroundOverlay;
  }

  @NonNull
  public static ActivityMoviesListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoviesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in this call even when attachToParent is true. With attach true the
    // inflater would return the parent instead of the new root that bind needs; the parent is
    // still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_movies_list, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoviesListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported.
    int id;
    // Breaking out of this labeled block skips the constructor call and lands on the error path,
    // with id still naming the lookup that failed.
    missingId: {
      // The order of these lookups decides the report when several views are absent. With both
      // tab_search_kids and tv_total missing, tab_search_kids is named, and tv_total shows only
      // after that view is restored.
      id = R.id.btn_favorites;
      LinearLayout btnFavorites = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.btn_favorites);
      if (btnFavorites == null) {
        break missingId;
      }

      id = R.id.btn_search;
      LinearLayout btnSearch = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.btn_search);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.grid_keyboard;
      GridLayout gridKeyboard = (GridLayout) ViewBindings.findChildViewById(rootView, R.id.grid_keyboard);
      if (gridKeyboard == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_background);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.key_backspace;
      TextView keyBackspace = (TextView) ViewBindings.findChildViewById(rootView, R.id.key_backspace);
      if (keyBackspace == null) {
        break missingId;
      }

      id = R.id.key_search;
      ImageView keySearch = (ImageView) ViewBindings.findChildViewById(rootView, R.id.key_search);
      if (keySearch == null) {
        break missingId;
      }

      id = R.id.layout_main_content;
      LinearLayout layoutMainContent = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_main_content);
      if (layoutMainContent == null) {
        break missingId;
      }

      id = R.id.layout_search;
      FrameLayout layoutSearch = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.layout_search);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layout_search_tabs;
      LinearLayout layoutSearchTabs = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_search_tabs);
      if (layoutSearchTabs == null) {
        break missingId;
      }

      id = R.id.layout_sidebar;
      LinearLayout layoutSidebar = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_sidebar);
      if (layoutSidebar == null) {
        break missingId;
      }

      id = R.id.list_categories;
      VerticalGridView listCategories = (VerticalGridView) ViewBindings.findChildViewById(rootView, R.id.list_categories);
      if (listCategories == null) {
        break missingId;
      }

      id = R.id.loading_dots;
      View loadingDots = ViewBindings.findChildViewById(rootView, R.id.loading_dots);
      if (loadingDots == null) {
        break missingId;
      }
      // Presence is checked on the plain View first and only then is LayoutLoadingDotsBinding.bind
      // called on it, so a missing include is reported with the loading_dots ID.
      LayoutLoadingDotsBinding binding_loadingDots = LayoutLoadingDotsBinding.bind(loadingDots);

      id = R.id.loading_overlay;
      FrameLayout loadingOverlay = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.loading_overlay);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.recycler_movies;
      // Cast to VerticalGridView, so the element must be that class or a subclass. A plain
      // RecyclerView with this ID would pass the null check and fail on the cast.
      VerticalGridView recyclerMovies = (VerticalGridView) ViewBindings.findChildViewById(rootView, R.id.recycler_movies);
      if (recyclerMovies == null) {
        break missingId;
      }

      id = R.id.recycler_search_results;
      RecyclerView recyclerSearchResults = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_search_results);
      if (recyclerSearchResults == null) {
        break missingId;
      }

      id = R.id.tab_search_filmes;
      TextView tabSearchFilmes = (TextView) ViewBindings.findChildViewById(rootView, R.id.tab_search_filmes);
      if (tabSearchFilmes == null) {
        break missingId;
      }

      id = R.id.tab_search_kids;
      TextView tabSearchKids = (TextView) ViewBindings.findChildViewById(rootView, R.id.tab_search_kids);
      if (tabSearchKids == null) {
        break missingId;
      }

      id = R.id.tab_search_series;
      TextView tabSearchSeries = (TextView) ViewBindings.findChildViewById(rootView, R.id.tab_search_series);
      if (tabSearchSeries == null) {
        break missingId;
      }

      id = R.id.tv_category_title;
      TextView tvCategoryTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_category_title);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_no_result;
      TextView tvNoResult = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_no_result);
      if (tvNoResult == null) {
        break missingId;
      }

      id = R.id.tv_page;
      TextView tvPage = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_page);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.tv_search_results_title;
      TextView tvSearchResultsTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_search_results_title);
      if (tvSearchResultsTitle == null) {
        break missingId;
      }

      id = R.id.tv_search_results_total;
      TextView tvSearchResultsTotal = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_search_results_total);
      if (tvSearchResultsTotal == null) {
        break missingId;
      }

      id = R.id.tv_search_text;
      TextView tvSearchText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_search_text);
      if (tvSearchText == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_total);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.vw_background_overlay;
      View vwBackgroundOverlay = ViewBindings.findChildViewById(rootView, R.id.vw_background_overlay);
      if (vwBackgroundOverlay == null) {
        break missingId;
      }

      // Reached only after all lookups above returned non-null, so every argument passed is
      // non-null.
      return new ActivityMoviesListBinding((FrameLayout) rootView, btnFavorites, btnSearch,
          gridKeyboard, ivBackground, keyBackspace, keySearch, layoutMainContent, layoutSearch,
          listCategories, binding_loadingDots, loadingOverlay, recyclerMovies, recyclerSearchResults,
          tabSearchFilmes, tabSearchKids, tabSearchSeries, tvCategoryTitle, tvPage,
          tvSearchResultsTitle, tvSearchResultsTotal, tvSearchText, tvTotal, vwBackgroundOverlay);
    }
    // getResourceName maps the int back to a package:type/entry string, so a failing final check
    // yields a message ending in id/vw_background_overlay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
