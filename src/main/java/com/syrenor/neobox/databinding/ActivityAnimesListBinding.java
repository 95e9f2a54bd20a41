/*
 * Holds typed references to the views of the activity_animes_list layout, so callers can use them
 * without looking each one up again. The inflate overloads build the view tree and pass it to
 * bind. bind looks up each required child by ID in a fixed order. It either returns an instance
 * with every field set or throws, naming the first ID it could not find. The loading_dots child is
 * stored as its own LayoutLoadingDotsBinding rather than as a raw view. All fields are final and
 * set once, so an instance always reflects the single tree it was bound from.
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

/**
 * Exposes only public final fields, so an instance never changes after construction. Binding a
 * newly inflated tree means calling bind again and using the new instance.
 */
public final class ActivityAnimesListBinding implements ViewBinding {
  /**
   * The tree's top-level view. bind casts whatever root it was given to FrameLayout only after
   * every child lookup succeeds, so a root of another type fails with ClassCastException at that
   * last step.
   */
  public final FrameLayout root;

  public final LinearLayout btnFavorites;

  public final LinearLayout btnSearch;

  public final GridLayout gridKeyboard;

  public final ImageView ivBackground;

  public final TextView keyBackspace;

  public final ImageView keySearch;

  public final LinearLayout layoutMainContent;

  public final FrameLayout layoutSearch;

  public final VerticalGridView listCategories;

  /**
   * Wraps the loading_dots child in its own binding, built inside bind. The views inside it are
   * reached through this object's fields, not through this class.
   */
  public final LayoutLoadingDotsBinding loadingDots;

  public final FrameLayout loadingOverlay;

  public final RecyclerView recyclerSearchResults;

  public final VerticalGridView recyclerSeries;

  public final TextView tvCategoryTitle;

  public final TextView tvPage;

  public final TextView tvSearchResultsTotal;

  public final TextView tvSearchText;

  public final TextView tvTotal;

  public final View vwBackgroundOverlay;

  /**
   * Only stores the references and checks none of them. bind is the path that ensures each
   * argument is non-null before calling it.
   */
  public ActivityAnimesListBinding(FrameLayout root, LinearLayout btnFavorites, LinearLayout btnSearch, GridLayout gridKeyboard, ImageView ivBackground, TextView keyBackspace, ImageView keySearch, LinearLayout layoutMainContent, FrameLayout layoutSearch, VerticalGridView listCategories, LayoutLoadingDotsBinding loadingDots, FrameLayout loadingOverlay, RecyclerView recyclerSearchResults, VerticalGridView recyclerSeries, TextView tvCategoryTitle, TextView tvPage, TextView tvSearchResultsTotal, TextView tvSearchText, TextView tvTotal, View vwBackgroundOverlay) {
    this.root = root;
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
    this.tvPage = tvPage;
    this.tvSearchResultsTotal = tvSearchResultsTotal;
    this.tvSearchText = tvSearchText;
    this.tvTotal = tvTotal;
    this.vwBackgroundOverlay = vwBackgroundOverlay;
  }

  /**
   * Passes a null parent and false, so the root is left unattached and any layout params that
   * depend on a parent are not resolved.
   */
  public static ActivityAnimesListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false, then adds the view by hand when attachToParent is
   * true. A non-null parent still supplies layout params during inflation either way. If
   * attachToParent is true, parent must be non-null or addView throws NullPointerException.
   */
  public static ActivityAnimesListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.activity_animes_list, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }

  /**
   * Checks the required IDs one at a time, each nested inside the previous non-null test, so the
   * first missing view ends the check. id always holds the ID currently being looked up, and the
   * error at the end reports it. The innermost return is the only exit that does not throw.
   */
  public static ActivityAnimesListBinding bind(View rootView) {
    int id = R.id.btn_favorites;
    LinearLayout btnFavorites = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.btn_favorites);
    if (btnFavorites != null) {
      id = R.id.btn_search;
      LinearLayout btnSearch = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.btn_search);
      if (btnSearch != null) {
        id = R.id.grid_keyboard;
        GridLayout gridKeyboard = (GridLayout) ViewBindings.findChildViewById(rootView, R.id.grid_keyboard);
        if (gridKeyboard != null) {
          id = R.id.iv_background;
          ImageView ivBackground = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_background);
          if (ivBackground != null) {
            id = R.id.key_backspace;
            TextView keyBackspace = (TextView) ViewBindings.findChildViewById(rootView, R.id.key_backspace);
            if (keyBackspace != null) {
              id = R.id.key_search;
              ImageView keySearch = (ImageView) ViewBindings.findChildViewById(rootView, R.id.key_search);
              if (keySearch != null) {
                id = R.id.layout_main_content;
                LinearLayout layoutMainContent = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_main_content);
                if (layoutMainContent != null) {
                  id = R.id.layout_search;
                  FrameLayout layoutSearch = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.layout_search);
                  if (layoutSearch != null) {
                    // layout_sidebar is checked here, and tv_no_result and tv_search_results_title
                    // further down. No field keeps these three, but a tree that lacks any of them
                    // still fails to bind.
                    id = R.id.layout_sidebar;
                    if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_sidebar) != null) {
                      id = R.id.list_categories;
                      VerticalGridView listCategories = (VerticalGridView) ViewBindings.findChildViewById(rootView, R.id.list_categories);
                      if (listCategories != null) {
                        id = R.id.loading_dots;
                        // Fetched as a plain View because it is handed to
                        // LayoutLoadingDotsBinding.bind rather than stored as it is. That nested
                        // bind runs before the remaining lookups, and anything it throws reaches
                        // the caller in place of the message built below.
                        View loadingDotsView = ViewBindings.findChildViewById(rootView, R.id.loading_dots);
                        if (loadingDotsView != null) {
                          LayoutLoadingDotsBinding loadingDots = LayoutLoadingDotsBinding.bind(loadingDotsView);
                          id = R.id.loading_overlay;
                          FrameLayout loadingOverlay = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.loading_overlay);
                          if (loadingOverlay != null) {
                            id = R.id.recycler_search_results;
                            RecyclerView recyclerSearchResults = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_search_results);
                            if (recyclerSearchResults != null) {
                              id = R.id.recycler_series;
                              VerticalGridView recyclerSeries = (VerticalGridView) ViewBindings.findChildViewById(rootView, R.id.recycler_series);
                              if (recyclerSeries != null) {
                                id = R.id.tv_category_title;
                                TextView tvCategoryTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_category_title);
                                if (tvCategoryTitle != null) {
                                  id = R.id.tv_no_result;
                                  if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_no_result) != null) {
                                    id = R.id.tv_page;
                                    TextView tvPage = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_page);
                                    if (tvPage != null) {
                                      id = R.id.tv_search_results_title;
                                      if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_search_results_title) != null) {
                                        id = R.id.tv_search_results_total;
                                        TextView tvSearchResultsTotal = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_search_results_total);
                                        if (tvSearchResultsTotal != null) {
                                          id = R.id.tv_search_text;
                                          TextView tvSearchText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_search_text);
                                          if (tvSearchText != null) {
                                            id = R.id.tv_total;
                                            TextView tvTotal = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_total);
                                            if (tvTotal != null) {
                                              id = R.id.vw_background_overlay;
                                              View vwBackgroundOverlay = ViewBindings.findChildViewById(rootView, R.id.vw_background_overlay);
                                              if (vwBackgroundOverlay != null) {
                                                // Reached only after all twenty-two lookups have
                                                // returned non-null.
                                                return new ActivityAnimesListBinding((FrameLayout) rootView, btnFavorites, btnSearch, gridKeyboard, ivBackground, keyBackspace, keySearch, layoutMainContent, layoutSearch, listCategories, loadingDots, loadingOverlay, recyclerSearchResults, recyclerSeries, tvCategoryTitle, tvPage, tvSearchResultsTotal, tvSearchText, tvTotal, vwBackgroundOverlay);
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
    // Example: if btn_search is absent, the check stops right after id was set to R.id.btn_search.
    // getResourceName then returns the qualified name ending in id/btn_search, which becomes the
    // end of the message. getResourceName throws Resources.NotFoundException for an ID that is not
    // a known resource.
    String resourceName = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partly bound instance. Views
    // that come later in the order are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }
}
