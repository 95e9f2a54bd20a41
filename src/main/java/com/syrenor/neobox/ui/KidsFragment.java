/*
 * Builds the kids home screen: a featured carousel with page dots and a timed auto-slide, two
 * preview posters for the items after the current page, and shortcut cards that open
 * KidsListActivity or the detail screen. onViewCreated reads credentials, attaches card listeners
 * and starts loadKids with the FeaturedCache in the fragment's lifecycle scope. featuredKids feeds
 * setupCarousel, updatePreviewItems and the detail intent. The binding is nulled in onDestroyView,
 * so later work re-checks binding and isAdded, and one main-thread Handler carries the auto-slide,
 * removed on pause and view teardown and re-posted on resume and carousel setup.
 */
package com.syrenor.neobox.ui;

import com.bumptech.glide.RequestBuilder;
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

import com.syrenor.neobox.databinding.FragmentKidsBinding;
import com.syrenor.neobox.model.FeaturedKids;
import com.bumptech.glide.Glide;
import com.xuidev.newbox.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.ActionHandler;
import unnamed.CoroutineBridge;
import unnamed.Credentials;
import unnamed.FeaturedCache;
import unnamed.ScheduledTask;
import unnamed.PageChangeListener;
import unnamed.FocusChangeListener;
import unnamed.KidsFragmentClickListener;
import unnamed.KidsNavKeyListener;
import unnamed.FeaturedListAdapter;
import unnamed.LoadKidsContinuationKt;

public final class KidsFragment extends Fragment {

    public static final int INITIAL_PAGE = 0;

    /**
     * Non-null only between onCreateView and onDestroyView; code reachable from asynchronous
     * loading has to test it.
     */
    public FragmentKidsBinding binding;

    public String username = "";
    public String password = "";
    /**
     * Raw list of FeaturedKids; it stays empty until loaded, and setupCarousel and
     * updatePreviewItems return early while it is empty.
     */
    public List featuredKids = Collections.emptyList();
    public int currentPosition;

    /**
     * Bound to the main looper, so the auto-slide task runs on the UI thread whichever thread
     * posts it.
     */
    public final Handler autoSlideHandler = new Handler(Looper.getMainLooper());
    /**
     * A single instance is shared by every post and removeCallbacks call, and removeCallbacks only
     * drops posts of this same object.
     */
    public final ScheduledTask autoSlideRunnable = new ScheduledTask(10, this);

    /**
     * Does nothing when streamId is null. Each fallback applies only when the first value is null:
     * display title then title, TMDB backdrop then banner, TMDB poster then portrait banner, and a
     * missing rating becomes 0.0. Unlike updatePreviewItems, an empty string is not replaced here.
     */
    public final void openFeaturedDetail(FeaturedKids kids) {
        Number streamId = kids.getStreamId();
        if (streamId != null) {
            int streamIdValue = streamId.intValue();
            Intent intent = new Intent(requireContext(), MediaDetailActivity.class);
            intent.putExtra("STREAM_ID", streamIdValue);
            intent.putExtra("USERNAME", this.username);
            intent.putExtra("PASSWORD", this.password);
            intent.putExtra("IS_MOVIE", true);
            intent.putExtra("CONTENT_TYPE", "kids");
            String displayTitle = kids.getDisplayTitle();
            intent.putExtra("FEATURED_TITLE", displayTitle != null ? displayTitle : kids.getTitle());
            intent.putExtra("FEATURED_OVERVIEW", kids.getTmdbOverview());
            String tmdbBackdropUrl = kids.getTmdbBackdropUrl();
            intent.putExtra("FEATURED_BACKDROP", tmdbBackdropUrl != null ? tmdbBackdropUrl : kids.getBannerUrl());
            String tmdbPosterUrl = kids.getTmdbPosterUrl();
            intent.putExtra("FEATURED_POSTER", tmdbPosterUrl != null ? tmdbPosterUrl : kids.getPortraitBannerUrl());
            intent.putExtra("FEATURED_YEAR", kids.getTmdbYear());
            intent.putExtra("FEATURED_RELEASE_DATE", kids.getTmdbReleaseDate());
            Double rating = kids.getRating();
            intent.putExtra("FEATURED_RATING", rating != null ? rating.doubleValue() : 0.0);
            startActivity(intent);
        }
    }

    /**
     * Requires a non-empty featuredKids and a live binding. Builds the pager adapter, registers a
     * page callback, draws one dot per item and restarts the auto-slide timer.
     */
    public static final void setupCarousel(KidsFragment kidsFragment) {
        List featuredKidsList = kidsFragment.featuredKids;
        if (!(!featuredKidsList.isEmpty()) || kidsFragment.binding == null) {
            return;
        }
        FeaturedListAdapter kidsAdapter = new FeaturedListAdapter(kidsFragment, featuredKidsList, new ActionHandler(10, kidsFragment));
        FragmentKidsBinding binding2 = kidsFragment.binding;
        ViewPager2 viewPager2 = null;
        ViewPager2 viewPager = binding2 != null ? binding2.viewPager : null;
        if (viewPager != null) {
            viewPager.setAdapter(kidsAdapter);
        }
        FragmentKidsBinding binding3 = kidsFragment.binding;
        if (binding3 != null) {
            viewPager2 = binding3.viewPager;
        }
        if (viewPager2 != null) {
            // PageChangeListener receives this same list and selector 3.
            viewPager2.registerOnPageChangeCallback(new PageChangeListener(kidsFragment, featuredKidsList, 3));
        }
        int carouselItemCount = featuredKidsList.size();
        // Dots are drawn only while the fragment is attached, because requireContext throws
        // IllegalStateException when the fragment is not added.
        if ((kidsFragment.binding != null) && kidsFragment.isAdded()) {
            FragmentKidsBinding binding4 = kidsFragment.binding;
            if (binding4 != null && (binding4.layoutDots != null)) {
                // Clearing first keeps a repeated setup from appending a second row of dots.
                binding4.layoutDots.removeAllViews();
            }
            // One page indicator dot per carousel item, the first one selected
            for (int carouselIndex = 0; carouselIndex < carouselItemCount; ++carouselIndex) {
                View carouselItemWrapper = new View(kidsFragment.requireContext());
                // LayoutParams take pixels, so each dot is 8 by 8 px with 4 px on both sides; for
                // 5 items the row holds 5 dots, and only index 0 uses dot_selected.
                LinearLayout.LayoutParams carouselItemWrapperParams = new LinearLayout.LayoutParams(8, 8);
                carouselItemWrapperParams.setMarginEnd(4);
                carouselItemWrapperParams.setMarginStart(4);
                carouselItemWrapper.setLayoutParams(carouselItemWrapperParams);
                carouselItemWrapper.setBackgroundResource(carouselIndex == 0 ? R.drawable.dot_selected : R.drawable.dot_unselected);
                FragmentKidsBinding binding5 = kidsFragment.binding;
                if (binding5 != null && (binding5.layoutDots != null)) {
                    binding5.layoutDots.addView(carouselItemWrapper);
                }
            }
        }
        // Removing before posting leaves this runnable queued once, with its first run 5000 ms
        // after setup.
        kidsFragment.autoSlideHandler.removeCallbacks(kidsFragment.autoSlideRunnable);
        kidsFragment.autoSlideHandler.postDelayed(kidsFragment.autoSlideRunnable, 5000L);
    }

    // Keeps only the items whose title, display title or overview mention kids content
    public static final ArrayList filterNonKids(KidsFragment kidsFragment, List list) {
        // matches() requires the whole string to match, so the leading and trailing .* let a
        // keyword appear anywhere; text is upper-cased first, so 'Toy Story 4' passes as 'TOY
        // STORY 4'.
        String pattern = ".*(KIDS|INFANTIL|CARTOON|DISNEY|PIXAR|DREAMWORKS|NICKELODEON|NICK JR|CARTOON NETWORK|BARBIE|PAW PATROL|PEPPA|MIRACULOUS|MINIONS|DESPICABLE ME|TOY STORY|FROZEN|MOANA|ENCANTO|MARIO|SONIC|SPONGEBOB|BOB ESPONJA|DORA|MUPPETS|SESAME|THOMAS|PATRULHA CANINA|TURMA DA MONICA|GALINHA PINTADINHA|BLUEY|PJ MASKS|WINNIE|MICKEY).*";
        ArrayList arrayList = new ArrayList();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            FeaturedKids kids = (FeaturedKids) element;
            String title = kids.getTitle();
            // Title, display title and overview are tried in that order, each later field only
            // when the earlier ones failed, and a null field counts as no match. The result is a
            // new list in input order, empty for an empty input.
            boolean matches = title != null && title.toUpperCase().matches(pattern);
            if (!matches) {
                String displayTitle = kids.getDisplayTitle();
                matches = displayTitle != null && displayTitle.toUpperCase().matches(pattern);
            }
            if (!matches) {
                String tmdbOverview = kids.getTmdbOverview();
                // (?s) lets . cross line breaks, which an overview may contain; titles are matched
                // without it, so any title containing a line break fails.
                matches = tmdbOverview != null && tmdbOverview.toUpperCase().matches("(?s)" + pattern);
            }
            if (matches) {
                arrayList.add(element);
            }
        }
        return arrayList;
    }

    /**
     * Returns without effect once the view, and with it the loading image, is gone.
     */
    public static final void setLoading(KidsFragment kidsFragment, boolean visible) {
        FragmentKidsBinding binding2 = kidsFragment.binding;
        ImageView imageView = binding2 != null ? binding2.imgBannerLoading : null;
        if (imageView == null) {
            return;
        }
        if (visible) {
            imageView.setVisibility(View.VISIBLE);
            // The rotation restarts on each show; hiding clears it before setting GONE so the view
            // stops animating.
            imageView.startAnimation(AnimationUtils.loadAnimation(kidsFragment.requireContext(), R.anim.rotate_loading));
        } else {
            imageView.clearAnimation();
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Bits in flags discard arguments: 1 nulls filterType, 2 nulls initialCategory and 4 forces
     * showFavorites to false, so flags 7 opens the list with no category, no filter and no
     * favourites. SHOW_FAVORITES is always sent, and the other two extras only when non-null.
     */
    public static void openKidsList(KidsFragment kidsFragment, String filterType, String initialCategory, boolean showFavorites, int flags) {
        if ((flags & 1) != 0) {
            filterType = null;
        }
        if ((flags & 2) != 0) {
            initialCategory = null;
        }
        if ((flags & 4) != 0) {
            showFavorites = false;
        }
        Intent intent = new Intent(kidsFragment.requireContext(), KidsListActivity.class);
        intent.putExtra("USERNAME", kidsFragment.username);
        intent.putExtra("PASSWORD", kidsFragment.password);
        intent.putExtra("SHOW_FAVORITES", showFavorites);
        if (initialCategory != null) {
            intent.putExtra("INITIAL_CATEGORY", initialCategory);
        }
        if (filterType != null) {
            intent.putExtra("FILTER_TYPE", filterType);
        }
        kidsFragment.startActivity(intent);
    }

    /**
     * Fills the two preview slots with the items one and two places after currentPos, wrapping by
     * modulo, so with 5 items and position 4 they are items 0 and 1. Slot 1 needs at least 2 items
     * and slot 2 at least 3; with 2 items the second slot is not touched.
     */
    public final void updatePreviewItems(int currentPos) {
        if (this.binding == null || !isAdded() || featuredKids.isEmpty()) {
            return;
        }
        int totalCarouselItems = featuredKids.size();
        int nextIndex = (currentPos + 1) % totalCarouselItems;
        int nextIndex2 = (currentPos + 2) % totalCarouselItems;

        if (totalCarouselItems > 1) {
            FeaturedKids featuredKids = (FeaturedKids) this.featuredKids.get(nextIndex);
            FragmentKidsBinding binding4 = this.binding;
            ImageView imageView = binding4 != null ? binding4.imgPoster1 : null;
            if (imageView != null) {
                // Poster fallback: TMDB poster, then portrait banner, then banner
                String posterUrl = featuredKids.getTmdbPosterUrl();
                // length() <= 0 treats an empty URL like a missing one; the banner URL is used as
                // it is, even when null or empty.
                if (posterUrl == null || posterUrl.length() <= 0) {
                    posterUrl = featuredKids.getPortraitBannerUrl();
                    if (posterUrl == null || posterUrl.length() <= 0) {
                        posterUrl = featuredKids.getBannerUrl();
                    }
                }
                RequestBuilder glideRequest = (RequestBuilder) Glide.with(this)
                        .load(posterUrl)
                        .centerCrop();
                // centerCrop scales the image to fill the poster view and crops the overflow.
                glideRequest.into(imageView);
            }

            Double rating = featuredKids.getRating();
            double ratingVal = rating != null ? rating.doubleValue() : 0.0;
            // A null, zero or negative rating hides the badge.
            if (ratingVal > 0) {
                FragmentKidsBinding binding = this.binding;
                TextView tvRating = binding != null ? binding.tvRating1 : null;
                if (tvRating != null) tvRating.setVisibility(View.VISIBLE);

                // Formatted with the default locale to one decimal, so 8.46 gives 8.5, written
                // with a comma in locales that use one.
                String text = String.format("%.1f", Double.valueOf(ratingVal));
                FragmentKidsBinding binding2 = this.binding;
                TextView tvRatingText = binding2 != null ? binding2.tvRating1 : null;
                if (tvRatingText != null) tvRatingText.setText(text);
            } else {
                FragmentKidsBinding binding = this.binding;
                TextView tvRating = binding != null ? binding.tvRating1 : null;
                if (tvRating != null) tvRating.setVisibility(View.GONE);
            }
        }

        if (totalCarouselItems > 2) {
            // Same steps as the first slot, for the item two places ahead and the second poster
            // and badge.
            FeaturedKids featuredKids2 = (FeaturedKids) this.featuredKids.get(nextIndex2);
            FragmentKidsBinding binding5 = this.binding;
            ImageView imageView2 = binding5 != null ? binding5.imgPoster2 : null;
            if (imageView2 != null) {
                String posterUrl2 = featuredKids2.getTmdbPosterUrl();
                if (posterUrl2 == null || posterUrl2.length() <= 0) {
                    posterUrl2 = featuredKids2.getPortraitBannerUrl();
                    if (posterUrl2 == null || posterUrl2.length() <= 0) {
                        posterUrl2 = featuredKids2.getBannerUrl();
                    }
                }
                RequestBuilder glideRequest2 = (RequestBuilder) Glide.with(this)
                        .load(posterUrl2)
                        .centerCrop();
                glideRequest2.into(imageView2);
            }

            Double rating2 = featuredKids2.getRating();
            double ratingVal2 = rating2 != null ? rating2.doubleValue() : 0.0;
            if (ratingVal2 > 0) {
                FragmentKidsBinding binding = this.binding;
                TextView tvRating = binding != null ? binding.tvRating2 : null;
                if (tvRating != null) tvRating.setVisibility(View.VISIBLE);

                String ratingText = String.format("%.1f", Double.valueOf(ratingVal2));
                FragmentKidsBinding binding3 = this.binding;
                TextView tvRatingText = binding3 != null ? binding3.tvRating2 : null;
                if (tvRatingText != null) tvRatingText.setText(ratingText);
            } else {
                FragmentKidsBinding binding = this.binding;
                TextView tvRating = binding != null ? binding.tvRating2 : null;
                if (tvRating != null) tvRating.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        FragmentKidsBinding inflated = FragmentKidsBinding.inflate(inflater, container, false);
        this.binding = inflated;
        Intrinsics.checkNotNull(inflated);
        return inflated.rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Pending slides are dropped before the binding is nulled, so none stays queued for a
        // destroyed view.
        this.autoSlideHandler.removeCallbacks(this.autoSlideRunnable);
        this.binding = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Auto-slide stops while the fragment is not in the foreground.
        this.autoSlideHandler.removeCallbacks(this.autoSlideRunnable);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Removing first keeps a single pending slide when this resume follows setupCarousel or an
        // earlier resume.
        this.autoSlideHandler.removeCallbacks(this.autoSlideRunnable);
        this.autoSlideHandler.postDelayed(this.autoSlideRunnable, 5000L);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.username = Credentials.getUsername();
        this.password = Credentials.getPassword();
        FragmentKidsBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        // Click selectors follow the card order: banner 0, posters 1 and 2, genre 3, 2025 4,
        // favourites 5, all 6.
        binding2.cardBanner.setOnClickListener(new KidsFragmentClickListener(this, 0));
        FragmentKidsBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        binding3.cardPoster1.setOnClickListener(new KidsFragmentClickListener(this, 1));
        FragmentKidsBinding binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        binding4.cardPoster2.setOnClickListener(new KidsFragmentClickListener(this, 2));
        FragmentKidsBinding binding5 = this.binding;
        Intrinsics.checkNotNull(binding5);
        binding5.cardGenero.setOnClickListener(new KidsFragmentClickListener(this, 3));
        FragmentKidsBinding binding6 = this.binding;
        Intrinsics.checkNotNull(binding6);
        binding6.card2025.setOnClickListener(new KidsFragmentClickListener(this, 4));
        FragmentKidsBinding binding7 = this.binding;
        Intrinsics.checkNotNull(binding7);
        binding7.cardFavoritos.setOnClickListener(new KidsFragmentClickListener(this, 5));
        FragmentKidsBinding binding8 = this.binding;
        Intrinsics.checkNotNull(binding8);
        binding8.cardTodos.setOnClickListener(new KidsFragmentClickListener(this, 6));
        FragmentKidsBinding binding9 = this.binding;
        Intrinsics.checkNotNull(binding9);
        FragmentKidsBinding binding10 = this.binding;
        Intrinsics.checkNotNull(binding10);
        FragmentKidsBinding binding11 = this.binding;
        Intrinsics.checkNotNull(binding11);
        FragmentKidsBinding binding12 = this.binding;
        Intrinsics.checkNotNull(binding12);
        FragmentKidsBinding binding13 = this.binding;
        Intrinsics.checkNotNull(binding13);
        FragmentKidsBinding binding14 = this.binding;
        Intrinsics.checkNotNull(binding14);
        FragmentKidsBinding binding15 = this.binding;
        Intrinsics.checkNotNull(binding15);
        // Every card gets its own FocusChangeListener instance with selector 7.
        CardView[] cards = new CardView[]{binding9.cardBanner, binding10.cardPoster1, binding11.cardPoster2, binding12.cardGenero,
                binding13.card2025, binding14.cardFavoritos, binding15.cardTodos};
        Iterator iterator = CollectionsKt.listOf(cards).iterator();
        while (iterator.hasNext()) {
            ((CardView) iterator.next()).setOnFocusChangeListener(new FocusChangeListener(7, this));
        }
        FragmentKidsBinding binding16 = this.binding;
        Intrinsics.checkNotNull(binding16);
        // Only the banner and the two posters get key handling, with selectors 0 to 2.
        binding16.cardBanner.setOnKeyListener(new KidsNavKeyListener(this, 0));
        FragmentKidsBinding binding17 = this.binding;
        Intrinsics.checkNotNull(binding17);
        binding17.cardPoster1.setOnKeyListener(new KidsNavKeyListener(this, 1));
        FragmentKidsBinding binding18 = this.binding;
        Intrinsics.checkNotNull(binding18);
        binding18.cardPoster2.setOnKeyListener(new KidsNavKeyListener(this, 2));
        // Started after the listeners exist. The fragment's lifecycle scope outlives its view, so
        // results can arrive after onDestroyView has nulled the binding; the binding checks in
        // setupCarousel, setLoading and updatePreviewItems cover that case.
        CoroutineBridge.launch(LifecycleOwnerKt.getLifecycleScope(this), (bridgeScope, bridgeCont) -> LoadKidsContinuationKt.loadKids(this, FeaturedCache.getInstance(requireContext()), bridgeCont));
        FragmentKidsBinding binding19 = this.binding;
        Intrinsics.checkNotNull(binding19);
        // Fixed icons for the four shortcut cards, set once the load has been started.
        binding19.imgGenero.setImageResource(R.drawable.ic_btn_kids_genre);
        FragmentKidsBinding binding20 = this.binding;
        Intrinsics.checkNotNull(binding20);
        binding20.img2025.setImageResource(R.drawable.ic_btn_kids_2025);
        FragmentKidsBinding binding21 = this.binding;
        Intrinsics.checkNotNull(binding21);
        binding21.imgFavoritos.setImageResource(R.drawable.ic_btn_kids_favorites);
        FragmentKidsBinding binding22 = this.binding;
        Intrinsics.checkNotNull(binding22);
        binding22.imgTodos.setImageResource(R.drawable.ic_btn_kids_all);
    }

}
