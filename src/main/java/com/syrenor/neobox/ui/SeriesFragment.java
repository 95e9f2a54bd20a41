/*
 * Drives a series home screen: a carousel of featured series in a ViewPager2 with a row of dot
 * indicators, previews of the next two entries, a grid of menu cards, and launches of
 * SeriesListActivity or MediaDetailActivity carrying the stored credentials. The static helpers
 * take the fragment as an argument and share its state: the nullable binding, seriesList, the
 * username and password, and one autoScrollTask posted on a main-thread handler. onCreateView must
 * run before onViewCreated, which reads the credentials, wires the cards and starts
 * SeriesLoadTask. After onDestroyView every helper finds a null binding and returns early.
 */
package com.syrenor.neobox.ui;

import unnamed.CoroutineBridge;
import unnamed.SeriesLoadTaskKt;
import com.bumptech.glide.RequestBuilder;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import java.util.Collections;
import androidx.lifecycle.LifecycleOwnerKt;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.syrenor.neobox.databinding.FragmentSeriesBinding;
import com.syrenor.neobox.model.FeaturedSeries;
import com.bumptech.glide.Glide;
import com.xuidev.newbox.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.ActionHandler;
import unnamed.Credentials;
import unnamed.ScheduledTask;
import unnamed.PageChangeListener;
import unnamed.FocusChangeListener;
import unnamed.SeriesKeyListener;
import unnamed.FeaturedListAdapter;
import unnamed.SeriesClickListener;

public final class SeriesFragment extends Fragment {

    /**
     * Delay in milliseconds passed to postDelayed, so autoScrollTask runs five seconds after each
     * restart of the timer.
     */
    private static final long AUTO_SCROLL_INTERVAL = 5000L;
    public static final int START_INDEX = 0;

    /**
     * Non-null only between onCreateView and onDestroyView; every helper re-reads it and checks
     * for null before touching a view.
     */
    public FragmentSeriesBinding binding;
    
    public int currentIndex;
    
    /**
     * Empty until onViewCreated copies the values from Credentials; they are then sent as extras
     * with every activity launch.
     */
    public String username = "";
    
    public String password = "";
    
    /**
     * Starts as Collections.emptyList() rather than null, so the isEmpty() guards in
     * setupCarousel and updateUpcomingPreviews can run before any data is assigned.
     */
    public List<FeaturedSeries> seriesList = Collections.emptyList();
    
    /**
     * Bound to the main looper, so autoScrollTask runs on the UI thread, where views may be
     * changed.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * One shared instance, so removeCallbacks can cancel it; every post is preceded by a removal,
     * which keeps at most one run pending.
     */
    public final ScheduledTask autoScrollTask = new ScheduledTask(12, this);

    private ViewPager2.OnPageChangeCallback pageChangeCallback;

    // Splits the series into those from 2025, those from 2024 and all others, then joins the groups
    public static final ArrayList orderByYear(SeriesFragment fragment, List list) {
        // The year comes from getTmdbYear, or else from StringsKt.take(..., 4) on the release
        // date; the three loops apply complementary tests, so each item lands in exactly one group
        // and the result has as many items as the input.
        ArrayList from2025 = new ArrayList<>();
        for (Object item : list) {
            FeaturedSeries series = (FeaturedSeries) item;
            String year = series.getTmdbYear();
            if (year == null) {
                String releaseDate = series.getTmdbReleaseDate();
                year = releaseDate != null ? StringsKt.take(releaseDate, 4) : null;
            }
            if (Intrinsics.areEqual(year, "2025")) {
                from2025.add(item);
            }
        }
        ArrayList from2024 = new ArrayList<>();
        for (Object item : list) {
            FeaturedSeries series = (FeaturedSeries) item;
            String year = series.getTmdbYear();
            if (year == null) {
                String releaseDate = series.getTmdbReleaseDate();
                year = releaseDate != null ? StringsKt.take(releaseDate, 4) : null;
            }
            if (Intrinsics.areEqual(year, "2024")) {
                from2024.add(item);
            }
        }
        ArrayList others = new ArrayList<>();
        for (Object item : list) {
            FeaturedSeries series = (FeaturedSeries) item;
            String year = series.getTmdbYear();
            if (year == null) {
                String releaseDate = series.getTmdbReleaseDate();
                year = releaseDate != null ? StringsKt.take(releaseDate, 4) : null;
            }
            if (!Intrinsics.areEqual(year, "2025") && !Intrinsics.areEqual(year, "2024")) {
                others.add(item);
            }
        }
        // The 2025 group comes first, then the 2024 group, then the others.
        return (ArrayList) CollectionsKt.plus(CollectionsKt.plus(from2025, from2024), others);
    }
    
    public static final void setupCarousel(SeriesFragment fragment) {
        // With no series or no view there is nothing to page through, and no dots or timer are set
        // up.
        if (fragment.seriesList.isEmpty() || fragment.binding == null) {
            return;
        }
        List<FeaturedSeries> list = fragment.seriesList;
        // The adapter and the page-change listener are built over the same list reference, so
        // their positions match the dot indices.
        FeaturedListAdapter adapter = new FeaturedListAdapter(fragment, list, new ActionHandler(13, fragment));
        FragmentSeriesBinding current = fragment.binding;
        ViewPager2 pager = current != null ? current.viewPager : null;
        if (pager != null) {
            pager.setAdapter(adapter);
        }
        current = fragment.binding;
        if (current != null && current.viewPager != null) {
            if (fragment.pageChangeCallback != null) {
                current.viewPager.unregisterOnPageChangeCallback(fragment.pageChangeCallback);
            }
            fragment.pageChangeCallback = new PageChangeListener(fragment, list, 4);
            current.viewPager.registerOnPageChangeCallback(fragment.pageChangeCallback);
        }
        int size = list.size();
        // isAdded is checked because requireContext throws when the fragment is detached.
        if (fragment.binding != null && fragment.isAdded()) {
            current = fragment.binding;
            if (current != null && current.layoutDots != null) {
                // Old dots are cleared first, so calling this again does not pile up a second row.
                current.layoutDots.removeAllViews();
            }
            // One dot per page, the first one selected
            for (int i = 0; i < size; i++) {
                View dot = new View(fragment.requireContext());
                // Sizes in LinearLayout.LayoutParams are pixels: an 8x8 dot with 4 px on each
                // side. For five series this adds five dots, and only index 0 uses dot_selected.
                ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(8, 8);
                params.setMarginEnd(4);
                params.setMarginStart(4);
                dot.setLayoutParams(params);
                dot.setBackgroundResource(i == 0 ? R.drawable.dot_selected : R.drawable.dot_unselected);
                current = fragment.binding;
                if (current != null && current.layoutDots != null) {
                    current.layoutDots.addView(dot);
                }
            }
        }
        // Removing before posting restarts the five-second countdown instead of queueing a second
        // run.
        fragment.handler.removeCallbacks(fragment.autoScrollTask);
        fragment.handler.postDelayed(fragment.autoScrollTask, AUTO_SCROLL_INTERVAL);
    }
    
    public static final void showLoading(SeriesFragment fragment, boolean show) {
        FragmentSeriesBinding current = fragment.binding;
        // This is a silent no-op once the view is destroyed.
        if (current == null || current.imgBannerLoading == null) {
            return;
        }
        ImageView indicator = current.imgBannerLoading;
        if (show) {
            indicator.setVisibility(View.VISIBLE);
            // The rotate animation is loaded again on every show; hiding clears it before setting
            // GONE so nothing keeps animating.
            indicator.startAnimation(AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.rotate_loading));
        } else {
            indicator.clearAnimation();
            indicator.setVisibility(View.GONE);
        }
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value
    public static void openSeriesList(SeriesFragment fragment, String filterType, String initialCategory, boolean showFavorites, int defaultsMask) {
        // For example, a mask of 3 drops both strings and keeps showFavorites, and a mask of 4
        // forces favorites to false.
        if ((defaultsMask & 1) != 0) {
            filterType = null;
        }
        if ((defaultsMask & 2) != 0) {
            initialCategory = null;
        }
        boolean favorites = (defaultsMask & 4) != 0 ? false : showFavorites;
        Intent intent = new Intent(fragment.requireContext(), SeriesListActivity.class);
        // Credentials and SHOW_FAVORITES are always sent; the category and filter extras are added
        // only when non-null.
        intent.putExtra("USERNAME", fragment.username);
        intent.putExtra("PASSWORD", fragment.password);
        intent.putExtra("SHOW_FAVORITES", favorites);
        if (initialCategory != null) {
            intent.putExtra("INITIAL_CATEGORY", initialCategory);
        }
        if (filterType != null) {
            intent.putExtra("FILTER_TYPE", filterType);
        }
        fragment.startActivity(intent);
    }
    
    public final void openSeriesDetail(FeaturedSeries series) {
        // The id is the series id, or else the stream id; when both are null no screen opens.
        Number seriesId = series.getSeriesId();
        if (seriesId == null) {
            seriesId = series.getStreamId();
        }
        if (seriesId == null) {
            return;
        }
        Intent intent = new Intent(requireContext(), MediaDetailActivity.class);
        intent.putExtra("SERIES_ID", seriesId.intValue());
        intent.putExtra("USERNAME", username);
        intent.putExtra("PASSWORD", password);
        intent.putExtra("IS_SERIES", true);
        String displayTitle = series.getDisplayTitle();
        // The fallbacks test only for null, so an empty display title or URL is passed on as is,
        // unlike the empty checks in updateUpcomingPreviews.
        intent.putExtra("FEATURED_TITLE", displayTitle == null ? series.getTitle() : displayTitle);
        intent.putExtra("FEATURED_OVERVIEW", series.getTmdbOverview());
        String backdropUrl = series.getTmdbBackdropUrl();
        intent.putExtra("FEATURED_BACKDROP", backdropUrl == null ? series.getBannerUrl() : backdropUrl);
        String posterUrl = series.getTmdbPosterUrl();
        intent.putExtra("FEATURED_POSTER", posterUrl == null ? series.getPortraitBannerUrl() : posterUrl);
        intent.putExtra("FEATURED_YEAR", series.getTmdbYear());
        intent.putExtra("FEATURED_RELEASE_DATE", series.getTmdbReleaseDate());
        Double rating = series.getRating();
        // A missing rating is sent as 0.0, so the extra is always present.
        intent.putExtra("FEATURED_RATING", rating != null ? rating.doubleValue() : 0.0);
        startActivity(intent);
    }
    
    // Shows poster and rating of the two series that follow the given position
    public final void updateUpcomingPreviews(int position) {
        if (this.binding == null || !isAdded() || seriesList.isEmpty()) {
            return;
        }
        int size = seriesList.size();
        // The modulo wraps around the end of the list. For size 5 and position 4, next is 0 and
        // second-next is 1.
        int nextIndex = (position + 1) % size;
        int secondNextIndex = (position + 2) % size;
        // With one series nothing is shown. With two, only the next preview is filled, because the
        // second-next index would wrap back to the current page.
        if (size > 1) {
            FeaturedSeries series = seriesList.get(nextIndex);
            FragmentSeriesBinding current = this.binding;
            if (current != null && current.imgPoster1 != null) {
                String posterUrl = series.getTmdbPosterUrl();
                // An empty string counts as missing here. The URL falls back from the TMDB poster
                // to the portrait banner, then to the banner.
                if (posterUrl == null || posterUrl.length() <= 0) {
                    posterUrl = series.getPortraitBannerUrl();
                    if (posterUrl == null || posterUrl.length() <= 0) {
                        posterUrl = series.getBannerUrl();
                    }
                }
                ((RequestBuilder) Glide.with(this).load(posterUrl).centerCrop()).into(current.imgPoster1);
            }
            Double ratingValue = series.getRating();
            double rating = ratingValue != null ? ratingValue : 0.0;
            current = this.binding;
            TextView ratingText = current != null ? current.tvRating1 : null;
            // Only positive ratings are shown, with one decimal, so 7.46 becomes "7.5". Zero or
            // missing hides the label.
            if (rating > 0.0) {
                if (ratingText != null) {
                    ratingText.setVisibility(View.VISIBLE);
                    ratingText.setText(String.format("%.1f", rating));
                }
            } else if (ratingText != null) {
                ratingText.setVisibility(View.GONE);
            }
        }
        // With fewer than three series the second preview views are not changed.
        if (size > 2) {
            FeaturedSeries series = seriesList.get(secondNextIndex);
            FragmentSeriesBinding current = this.binding;
            if (current != null && current.imgPoster2 != null) {
                String posterUrl = series.getTmdbPosterUrl();
                if (posterUrl == null || posterUrl.length() <= 0) {
                    posterUrl = series.getPortraitBannerUrl();
                    if (posterUrl == null || posterUrl.length() <= 0) {
                        posterUrl = series.getBannerUrl();
                    }
                }
                ((RequestBuilder) Glide.with(this).load(posterUrl).centerCrop()).into(current.imgPoster2);
            }
            Double ratingValue = series.getRating();
            double rating = ratingValue != null ? ratingValue : 0.0;
            current = this.binding;
            TextView ratingText = current != null ? current.tvRating2 : null;
            if (rating > 0.0) {
                if (ratingText != null) {
                    ratingText.setVisibility(View.VISIBLE);
                    ratingText.setText(String.format("%.1f", rating));
                }
            } else if (ratingText != null) {
                ratingText.setVisibility(View.GONE);
            }
        }
    }
    
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentSeriesBinding inflated = FragmentSeriesBinding.inflate(inflater, container, false);
        binding = inflated;
        // The binding was just assigned, so the root view returned here is the one later helpers
        // reach through binding.
        Intrinsics.checkNotNull(inflated);
        return inflated.rootView;
    }
    
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The pending auto-scroll is cancelled before the binding is dropped. From then on the
        // helpers see null and return early.
        handler.removeCallbacks(autoScrollTask);
        binding = null;
    }
    
    @Override
    public final void onPause() {
        super.onPause();
        // Auto-scroll stops while the fragment is not in the foreground.
        handler.removeCallbacks(autoScrollTask);
    }
    
    @Override
    public final void onResume() {
        super.onResume();
        handler.removeCallbacks(autoScrollTask);
        // Resuming always restarts the countdown from a full five seconds.
        handler.postDelayed(autoScrollTask, AUTO_SCROLL_INTERVAL);
    }
    
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The credentials are read before any listener is attached, so clicks that launch
        // activities already carry them.
        username = Credentials.getUsername();
        password = Credentials.getPassword();
        FragmentSeriesBinding current = this.binding;
        Intrinsics.checkNotNull(current);
        // Each card gets a click listener with its own index, 0 through 6.
        current.cardBanner.setOnClickListener(new SeriesClickListener(this, 0));
        current.cardPoster1.setOnClickListener(new SeriesClickListener(this, 1));
        current.cardPoster2.setOnClickListener(new SeriesClickListener(this, 2));
        current.cardGenero.setOnClickListener(new SeriesClickListener(this, 3));
        current.card2025.setOnClickListener(new SeriesClickListener(this, 4));
        current.cardFavoritos.setOnClickListener(new SeriesClickListener(this, 5));
        current.cardTodos.setOnClickListener(new SeriesClickListener(this, 6));
        CardView[] cards = new CardView[]{
                current.cardBanner,
                current.cardPoster1,
                current.cardPoster2,
                current.cardGenero,
                current.card2025,
                current.cardFavoritos,
                current.cardTodos
        };
        // All seven cards share one kind of focus listener.
        Iterator iterator = CollectionsKt.listOf(cards).iterator();
        while (iterator.hasNext()) {
            ((CardView) iterator.next()).setOnFocusChangeListener(new FocusChangeListener(10, this));
        }
        // Only the first three cards get key listeners, with indices 0 to 2.
        current.cardBanner.setOnKeyListener(new SeriesKeyListener(this, 0));
        current.cardPoster1.setOnKeyListener(new SeriesKeyListener(this, 1));
        current.cardPoster2.setOnKeyListener(new SeriesKeyListener(this, 2));
        // SeriesLoadTask is launched in the fragment's lifecycle scope, which ties the loading
        // work to that scope.
        CoroutineBridge.launch(LifecycleOwnerKt.getLifecycleScope(this), (bridgeScope, bridgeCont) -> SeriesLoadTaskKt.loadSeriesTask(this, bridgeCont));
        current = this.binding;
        Intrinsics.checkNotNull(current);
        // The binding is read and checked again after the launch, then the four button icons are
        // set.
        current.imgGenero.setImageResource(R.drawable.ic_btn_series_genre);
        current.img2025.setImageResource(R.drawable.ic_btn_series_2025);
        current.imgFavoritos.setImageResource(R.drawable.ic_btn_series_favorites);
        current.imgTodos.setImageResource(R.drawable.ic_btn_series_all);
    }
}
