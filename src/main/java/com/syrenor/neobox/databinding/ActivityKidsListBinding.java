/*
 * Gives typed access to the kids list screen, R.layout.activity_kids_list. It binds a sidebar of
 * categories, a grid of titles, a search panel with an on-screen keyboard grid, three search tabs,
 * result labels, background views and a loading overlay. inflate produces the tree and passes its
 * root to bind. bind walks 26 IDs in alphabetical order, stops at the first absent view and
 * reports its resource name. Otherwise it hands the root and 23 of those views to the constructor.
 * The included loading-dots layout gets its own nested binding, and all references are fixed once
 * built.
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

import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.xuidev.newbox.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityKidsListBinding implements ViewBinding {
  /**
   * Holds the view passed to bind after a cast to FrameLayout. A layout whose top element is of
   * another type makes bind fail with ClassCastException.
   */
  public final FrameLayout rootView;

  public final LinearLayout btnFavorites;

  public final LinearLayout btnSearch;

  public final GridLayout gridKeyboard;

  public final ImageView ivBackground;

  public final TextView keyBackspace;

  public final ImageView keySearch;

  public final LinearLayout layoutMainContent;

  public final FrameLayout layoutSearch;

  /**
   * Typed as the leanback VerticalGridView, like recyclerMovies, while recyclerSearchResults is a
   * plain RecyclerView. Changing a widget type in the XML needs the matching cast in bind changed
   * too.
   */
  public final VerticalGridView listCategories;

  /**
   * Nested binding over the included loading-dots view, built only after that view was found.
   */
  public final LayoutLoadingDotsBinding loadingDots;

  public final FrameLayout loadingOverlay;

  public final VerticalGridView recyclerMovies;

  public final RecyclerView recyclerSearchResults;

  public final TextView tabSearchFilmes;

  public final TextView tabSearchKids;

  public final TextView tabSearchSeries;

  public final TextView tvCategoryTitle;

  public final TextView tvPage;

  public final TextView tvSearchResultsTitle;

  public final TextView tvSearchResultsTotal;

  public final TextView tvSearchText;

  public final TextView tvTotal;

  public final View vwBackgroundOverlay;

  /**
   * Parameter order matches both the field order and the long argument list in bind. Many
   * parameters share a type, such as eleven TextView and three LinearLayout, so a swap compiles
   * silently and binds the wrong view.
   */
  public ActivityKidsListBinding(FrameLayout rootView, LinearLayout btnFavorites,
      LinearLayout btnSearch, GridLayout gridKeyboard,
      ImageView ivBackground, TextView keyBackspace,
      ImageView keySearch, LinearLayout layoutMainContent,
      FrameLayout layoutSearch, VerticalGridView listCategories,
      LayoutLoadingDotsBinding loadingDots, FrameLayout loadingOverlay,
      VerticalGridView recyclerMovies, RecyclerView recyclerSearchResults,
      TextView tabSearchFilmes, TextView tabSearchKids,
      TextView tabSearchSeries, TextView tvCategoryTitle,
      TextView tvPage, TextView tvSearchResultsTitle,
      TextView tvSearchResultsTotal, TextView tvSearchText,
      TextView tvTotal, View vwBackgroundOverlay) {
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

  public static ActivityKidsListBinding inflate(LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes in the XML are not turned into
    // layout parameters.
    return inflate(inflater, null, false);
  }

  public static ActivityKidsListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_kids_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityKidsListBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // IDs are checked alphabetically, from btn_favorites to vw_background_overlay. With
      // tab_search_kids and tv_page both missing, the message names tab_search_kids. A view found
      // under the right ID but of a different class fails its cast with ClassCastException
      // instead.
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

      // Must exist for bind to succeed, though the binding keeps no field for it. The same holds
      // for layout_sidebar and tv_no_result.
      id = R.id.layout_search_tabs;
      LinearLayout layoutSearchTabs = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchTabs == null) {
        break missingId;
      }

      id = R.id.layout_sidebar;
      LinearLayout layoutSidebar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSidebar == null) {
        break missingId;
      }

      id = R.id.list_categories;
      // The cast requires the XML element to be a VerticalGridView or a subclass of it; a plain
      // RecyclerView here would throw ClassCastException.
      VerticalGridView listCategories = (VerticalGridView) ViewBindings.findChildViewById(rootView, id);
      if (listCategories == null) {
        break missingId;
      }

      id = R.id.loading_dots;
      View loadingDots = ViewBindings.findChildViewById(rootView, id);
      if (loadingDots == null) {
        break missingId;
      }
      // Wrapped only after the null check, so LayoutLoadingDotsBinding.bind never gets null from
      // here.
      LayoutLoadingDotsBinding binding_loadingDots = LayoutLoadingDotsBinding.bind(loadingDots);

      id = R.id.loading_overlay;
      FrameLayout loadingOverlay = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.recycler_movies;
      VerticalGridView recyclerMovies = (VerticalGridView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerMovies == null) {
        break missingId;
      }

      id = R.id.recycler_search_results;
      RecyclerView recyclerSearchResults = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerSearchResults == null) {
        break missingId;
      }

      id = R.id.tab_search_filmes;
      TextView tabSearchFilmes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabSearchFilmes == null) {
        break missingId;
      }

      id = R.id.tab_search_kids;
      TextView tabSearchKids = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabSearchKids == null) {
        break missingId;
      }

      id = R.id.tab_search_series;
      TextView tabSearchSeries = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabSearchSeries == null) {
        break missingId;
      }

      id = R.id.tv_category_title;
      TextView tvCategoryTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      // Another required view that the constructor does not take. Removing it from the layout
      // makes every bind throw with its name.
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

      // Reached only when all 26 lookups succeeded, so every argument passed here is non-null.
      return new ActivityKidsListBinding((FrameLayout) rootView, btnFavorites, btnSearch,
          gridKeyboard, ivBackground, keyBackspace, keySearch, layoutMainContent, layoutSearch,
          listCategories, binding_loadingDots, loadingOverlay, recyclerMovies, recyclerSearchResults,
          tabSearchFilmes, tabSearchKids, tabSearchSeries, tvCategoryTitle, tvPage,
          tvSearchResultsTitle, tvSearchResultsTotal, tvSearchText, tvTotal, vwBackgroundOverlay);
    }
    // id still holds the ID whose lookup failed. For a missing tv_page, the message is "Missing
    // required view with ID: " followed by the package name and ":id/tv_page".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
