/*
 * Shows a featured-anime carousel with previews of the next two entries, page dots and timed
 * auto-scroll, plus seven cards that open list or detail screens. onViewCreated reads the
 * credentials, wires click, focus and key listeners on the cards and launches FeaturedLoader
 * asynchronously. setupCarousel later builds the adapter, page listener and dots from
 * featuredAnimes and schedules autoScrollRunnable. The handler and autoScrollRunnable are shared
 * state: onResume and setupCarousel post the runnable after 5000 ms, while onPause and
 * onDestroyView remove it. binding is null outside the onCreateView to onDestroyView window, so
 * helpers that can run from callbacks check it before each use.
 */
package com.syrenor.neobox.ui;

import com.bumptech.glide.RequestBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import java.util.Collections;
import androidx.lifecycle.LifecycleOwnerKt;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.syrenor.neobox.databinding.FragmentAnimesBinding;
import com.syrenor.neobox.model.FeaturedAnimes;
import com.bumptech.glide.Glide;
import com.xuidev.newbox.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import unnamed.ActionHandler;
import unnamed.AnimesKeyListener;
import unnamed.CoroutineBridge;
import unnamed.Credentials;
import unnamed.FeaturedListAdapter;
import unnamed.FeaturedLoaderKt;
import unnamed.FocusChangeListener;
import unnamed.PageChangeListener;
import unnamed.ScheduledTask;
import unnamed.AnimesClickListener;

/**
 * Static helpers such as setLoading, setupCarousel, filterOutAnime and openAnimesList take the
 * fragment as an argument and read its public fields directly, so these fields act as shared state
 * between them and the instance methods.
 */
public final class AnimesFragment extends Fragment {

    /**
     * Set in onCreateView and cleared in onDestroyView, so any code that may run after the view is
     * gone must treat it as nullable.
     */
    public FragmentAnimesBinding binding;
    /**
     * Both stay empty until onViewCreated fills them from Credentials. They are then forwarded as
     * USERNAME and PASSWORD extras to every activity this fragment starts.
     */
    public String username = "";
    public String password = "";
    public int currentPosition = 0;
    /**
     * Starts as an empty list, so the isEmpty guards in updatePreviews and setupCarousel return
     * early before any data is loaded. Elements are cast to FeaturedAnimes when read.
     */
    public List featuredAnimes = Collections.emptyList();
    /**
     * Bound to the main looper, so the auto-scroll runnable runs on the UI thread, where it may
     * touch views.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The single auto-scroll task. Every post is preceded by removeCallbacks, so at most one run
     * is pending at a time.
     */
    public final ScheduledTask autoScrollRunnable = new ScheduledTask(8, this);

    private ViewPager2.OnPageChangeCallback pageChangeCallback;
    public static final int START_INDEX = 0;

    // Keeps only the entries whose title, display title or overview mentions an anime keyword.
    public static final ArrayList filterOutAnime(AnimesFragment fragment, List list) {
        // The result keeps the input order, and the input list is not modified.
        ArrayList destination = new ArrayList();

        for (Object element : list) {
            FeaturedAnimes it = (FeaturedAnimes) element;
            String title = it.getTitle();
            // String.matches must match the whole string, hence the leading and trailing .*, so a
            // keyword anywhere in the text counts. For example "Naruto Shippuden" becomes "NARUTO
            // SHIPPUDEN" and matches. The literal is split mid-word in places ("M" + "Y HERO",
            // "INUYA" + "SHA"), and concatenation rejoins them, so edits must keep the pieces
            // together. A null field counts as no match.
            boolean matches = title != null ? title.toUpperCase().matches(".*(ANIME|" +
                    "ANIMES|NARUTO|DRAGON BALL|BLEACH" +
                    "|ONE PIECE|JUJUTSU|DEMON SLAYER|M" +
                    "Y HERO|ATTACK ON TITAN|ONE PUNCH|" +
                    "BORUTO|TOKYO GHOUL|HUNTER X HUNTER" +
                    "|DEATH NOTE|POKEMON|DIGIMON|SAILOR " +
                    "MOON|DORAEMON|YU-GI-OH|YUGIOH|INUYA" +
                    "SHA|FAIRY TAIL|BLACK CLOVER|SOLO LE" +
                    "VELING|CHAINSAW MAN|SPY X FAMILY).*") : false;
            // Later fields are checked only when earlier ones fail, so the display title and
            // overview are read only for entries whose title does not match.
            if (!matches) {
                String text = it.getDisplayTitle();
                matches = text != null ? text.toUpperCase().matches(".*(ANIME|" +
                        "ANIMES|NARUTO|DRAGON BALL|BLEACH" +
                        "|ONE PIECE|JUJUTSU|DEMON SLAYER|M" +
                        "Y HERO|ATTACK ON TITAN|ONE PUNCH|" +
                        "BORUTO|TOKYO GHOUL|HUNTER X HUNTER" +
                        "|DEATH NOTE|POKEMON|DIGIMON|SAILOR " +
                        "MOON|DORAEMON|YU-GI-OH|YUGIOH|INUYA" +
                        "SHA|FAIRY TAIL|BLACK CLOVER|SOLO LE" +
                        "VELING|CHAINSAW MAN|SPY X FAMILY).*") : false;
                if (!matches) {
                    text = it.getTmdbOverview();
                    matches = text != null ? text.toUpperCase().matches(".*(ANIME|" +
                            "ANIMES|NARUTO|DRAGON BALL|BLEACH" +
                            "|ONE PIECE|JUJUTSU|DEMON SLAYER|M" +
                            "Y HERO|ATTACK ON TITAN|ONE PUNCH|" +
                            "BORUTO|TOKYO GHOUL|HUNTER X HUNTER" +
                            "|DEATH NOTE|POKEMON|DIGIMON|SAILOR " +
                            "MOON|DORAEMON|YU-GI-OH|YUGIOH|INUYA" +
                            "SHA|FAIRY TAIL|BLACK CLOVER|SOLO LE" +
                            "VELING|CHAINSAW MAN|SPY X FAMILY).*") : false;
                }
            }
            if (matches) {
                destination.add(element);
            }
        }
        return destination;
    }

    // Shows poster and rating of the two entries following the given carousel position.
    public final void updatePreviews(int index) {
        // Callers may run after the view is destroyed or the fragment is detached. In that case
        // the method silently does nothing.
        if (binding != null && this.isAdded()) {
            if (featuredAnimes.isEmpty()) return;
            int total = featuredAnimes.size();
            // The modulo wraps past the end. With total 5 and index 4, nextIndex1 is 0 and
            // nextIndex2 is 1.
            int nextIndex1 = (index + 1) % total;
            int nextIndex2 = (index + 2) % total;

            // With a single entry, both previews are skipped, because the next entry would be the
            // current one.
            if (total > 1) {
                FeaturedAnimes anime = (FeaturedAnimes) featuredAnimes.get(nextIndex1);
                if (binding != null) {
                    ImageView posterView = binding.imgPoster1;
                    if (posterView != null) {
                        String posterUrl = anime.getTmdbPosterUrl();
                        // The poster choice goes in order: the TMDB poster if it is non-empty,
                        // otherwise the portrait banner if it is non-empty, otherwise the banner
                        // URL as-is, even if that is null.
                        if (posterUrl != null && posterUrl.length() <= 0) {
                            posterUrl = null;
                        }
                        if (posterUrl == null) {
                            String portraitUrl = anime.getPortraitBannerUrl();
                            if (portraitUrl != null && portraitUrl.length() > 0) {
                                posterUrl = portraitUrl;
                            }
                        }
                        if (posterUrl == null) {
                            posterUrl = anime.getBannerUrl();
                        }

                        ((RequestBuilder) Glide.with(this)
                                .load(posterUrl)
                                .centerCrop()).into(posterView);
                    }
                }

                Double ratingValue = anime.getRating();
                // A missing rating becomes 0.0, and the label is shown only for ratings above
                // zero. Zero or negative values hide it (8 is GONE, 0 is VISIBLE).
                double rating = ratingValue != null ? ratingValue : 0.0;
                if (rating > 0.0) {
                    TextView ratingView = this.binding != null ? binding.tvRating1 : null;
                    if (ratingView != null) {
                        ratingView.setVisibility(View.VISIBLE);
                    }

                    ratingView = this.binding != null ? binding.tvRating1 : null;
                    if (ratingView != null) {
                        // Formats to one decimal in the default locale. For example, 7.46 becomes
                        // "7.5", and some locales use a comma instead of a point.
                        ratingView.setText(String.format("%.1f", Arrays.copyOf(new Object[]{rating}, 1)));
                    }
                } else {
                    TextView ratingView = this.binding != null ? binding.tvRating1 : null;
                    if (ratingView != null) {
                        ratingView.setVisibility(View.GONE);
                    }
                }
            }

            // With total 2, nextIndex2 equals index, which is the current item, so the second
            // preview needs at least three entries.
            if (total > 2) {
                FeaturedAnimes anime = (FeaturedAnimes) featuredAnimes.get(nextIndex2);
                if (binding != null) {
                    ImageView posterView = binding.imgPoster2;
                    if (posterView != null) {
                        String posterUrl = anime.getTmdbPosterUrl();
                        if (posterUrl != null && posterUrl.length() <= 0) {
                            posterUrl = null;
                        }
                        if (posterUrl == null) {
                            String portraitUrl = anime.getPortraitBannerUrl();
                            if (portraitUrl != null && portraitUrl.length() > 0) {
                                posterUrl = portraitUrl;
                            }
                        }
                        if (posterUrl == null) {
                            posterUrl = anime.getBannerUrl();
                        }

                        ((RequestBuilder) Glide.with(this)
                                .load(posterUrl)
                                .centerCrop()).into(posterView);
                    }
                }

                Double ratingValue = anime.getRating();
                double rating = ratingValue != null ? ratingValue : 0.0;
                if (rating > 0.0) {
                    TextView ratingView = this.binding != null ? binding.tvRating2 : null;
                    if (ratingView != null) {
                        ratingView.setVisibility(View.VISIBLE);
                    }

                    ratingView = this.binding != null ? binding.tvRating2 : null;
                    if (ratingView != null) {
                        ratingView.setText(String.format("%.1f", Arrays.copyOf(new Object[]{rating}, 1)));
                    }
                } else {
                    TextView ratingView = this.binding != null ? binding.tvRating2 : null;
                    if (ratingView != null) {
                        ratingView.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        FragmentAnimesBinding inflated = FragmentAnimesBinding.inflate(inflater, container, false);
        binding = inflated;
        Intrinsics.checkNotNull(inflated);
        return inflated.rootLayout;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Removing the pending scroll here stops the runnable from firing after binding is cleared
        // on the next line.
        this.handler.removeCallbacks(this.autoScrollRunnable);
        binding = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Auto-scroll pauses while the fragment is not in the foreground. onResume restarts it.
        this.handler.removeCallbacks(this.autoScrollRunnable);
    }

    @Override
    public final void onResume() {
        super.onResume();
        Handler mainHandler = this.handler;
        ScheduledTask autoScroll = this.autoScrollRunnable;
        // Removing before posting keeps repeated resumes from queueing several scroll runs. The
        // first scroll comes 5000 ms after resuming.
        mainHandler.removeCallbacks(autoScroll);
        mainHandler.postDelayed(autoScroll, 5000L);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read once per view creation. Both values must be in place before any card or carousel
        // item can start an activity.
        this.username = Credentials.getUsername();
        this.password = Credentials.getPassword();
        FragmentAnimesBinding current = this.binding;
        Intrinsics.checkNotNull(current);
        // Each card gets the same listener type, distinguished only by an index from 0 to 6 in
        // card order.
        current.cardBanner.setOnClickListener(new AnimesClickListener(this, 0));
        current = this.binding;
        Intrinsics.checkNotNull(current);
        current.cardPoster1.setOnClickListener(new AnimesClickListener(this, 1));
        current = this.binding;
        Intrinsics.checkNotNull(current);
        current.cardPoster2.setOnClickListener(new AnimesClickListener(this, 2));
        current = this.binding;
        Intrinsics.checkNotNull(current);
        current.cardGenero.setOnClickListener(new AnimesClickListener(this, 3));
        current = this.binding;
        Intrinsics.checkNotNull(current);
        current.card2025.setOnClickListener(new AnimesClickListener(this, 4));
        current = this.binding;
        Intrinsics.checkNotNull(current);
        current.cardFavoritos.setOnClickListener(new AnimesClickListener(this, 5));
        current = this.binding;
        Intrinsics.checkNotNull(current);
        current.cardTodos.setOnClickListener(new AnimesClickListener(this, 6));
        // All seven cards share one focus-change listener setup.
        Iterable cards = CollectionsKt.listOf(new CardView[]{this.binding.cardBanner, this.binding.cardPoster1, this.binding.cardPoster2, this.binding.cardGenero, this.binding.card2025, this.binding.cardFavoritos, this.binding.cardTodos});
        Iterator iterator = cards.iterator();

        while(iterator.hasNext()) {
            CardView card = (CardView)iterator.next();
            card.setOnFocusChangeListener(new FocusChangeListener(0, this));
        }

        current = this.binding;
        Intrinsics.checkNotNull(current);
        // Key listeners are attached only to the first three cards.
        current.cardBanner.setOnKeyListener(new AnimesKeyListener(this, 0));
        current = this.binding;
        Intrinsics.checkNotNull(current);
        current.cardPoster1.setOnKeyListener(new AnimesKeyListener(this, 1));
        current = this.binding;
        Intrinsics.checkNotNull(current);
        current.cardPoster2.setOnKeyListener(new AnimesKeyListener(this, 2));
        // Loading starts only after the card listeners are in place and runs asynchronously, so
        // whatever it updates later must tolerate a null binding.
        CoroutineBridge.launch(LifecycleOwnerKt.getLifecycleScope(this), (bridgeScope, bridgeCont) -> FeaturedLoaderKt.loadFeaturedAnimes(this, bridgeCont));
        current = this.binding;
        Intrinsics.checkNotNull(current);
        current.imgGenero.setImageResource(R.drawable.ic_btn_animes_genre);
        current = this.binding;
        Intrinsics.checkNotNull(current);
        current.img2025.setImageResource(R.drawable.ic_btn_animes_2025);
        current = this.binding;
        Intrinsics.checkNotNull(current);
        current.imgFavoritos.setImageResource(R.drawable.ic_btn_animes_favorites);
        current = this.binding;
        Intrinsics.checkNotNull(current);
        current.imgTodos.setImageResource(R.drawable.ic_btn_animes_all);
    }

    /**
     * Shows the indicator and starts the rotate animation, or clears the animation before hiding
     * it so the rotation does not keep running on a gone view. requireContext throws if the
     * fragment is not attached.
     */
    public static final void setLoading(AnimesFragment fragmentAnimes, boolean shouldLoad) {
        FragmentAnimesBinding currentBinding = fragmentAnimes.binding;
        if (currentBinding != null) {
            ImageView imageView = currentBinding.imgBannerLoading;
            if (imageView != null) {
                if (shouldLoad) {
                    imageView.setVisibility(View.VISIBLE);
                    Animation rotation = AnimationUtils.loadAnimation(fragmentAnimes.requireContext(), R.anim.rotate_loading);
                    imageView.startAnimation(rotation);
                } else {
                    imageView.clearAnimation();
                    imageView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Does nothing without items or a view, so no adapter, dots or auto-scroll exist until data
     * arrives.
     */
    public static final void setupCarousel(AnimesFragment fragmentAnimes) {
        // The adapter and page listener keep this list instance. Assigning a new list to
        // featuredAnimes later has no effect on them until setupCarousel runs again.
        List items = fragmentAnimes.featuredAnimes;
        if (items.isEmpty()) return;
        if (fragmentAnimes.binding == null) return;
        ActionHandler onItemClick = new ActionHandler(6, fragmentAnimes);

        FeaturedListAdapter carouselAdapter = new FeaturedListAdapter(fragmentAnimes, (List) items, onItemClick);
        FragmentAnimesBinding binding = fragmentAnimes.binding;
        if (binding != null) {
            ViewPager2 vp = binding.viewPager;
            if (vp != null) vp.setAdapter(carouselAdapter);
        }

        FragmentAnimesBinding pagerBinding = fragmentAnimes.binding;
        if (pagerBinding != null) {
            ViewPager2 pager = pagerBinding.viewPager;
            if (pager != null) {
                if (fragmentAnimes.pageChangeCallback != null) {
                    pager.unregisterOnPageChangeCallback(fragmentAnimes.pageChangeCallback);
                }
                fragmentAnimes.pageChangeCallback = new PageChangeListener(fragmentAnimes, (List) items, 1);
                pager.registerOnPageChangeCallback(fragmentAnimes.pageChangeCallback);
            }
        }

        int itemCount = items.size();
        if (fragmentAnimes.binding != null && fragmentAnimes.isAdded()) {
            ViewGroup dotsContainer;
            FragmentAnimesBinding currentBinding;
            if ((currentBinding = fragmentAnimes.binding) != null) {
                dotsContainer = currentBinding.layoutDots;
                if (dotsContainer != null) {
                    // Clearing first lets setupCarousel run more than once without doubling the
                    // dots.
                    dotsContainer.removeAllViews();
                }
            }

            // One dot per item, with only the first marked selected, to match the pager's initial
            // page 0. For example, 4 items give one selected dot and three unselected dots.
            for (int position = 0; position < itemCount; ++position) {
                Context context = fragmentAnimes.requireContext();
                View dot = new View(context);
                // LinearLayout.LayoutParams sizes and margins are in pixels, not dp, so each dot
                // is 8 by 8 px with 4 px on each side.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(8, 8);
                params.setMarginEnd(4);
                params.setMarginStart(4);
                dot.setLayoutParams(params);
                dot.setBackgroundResource(position == 0 ? R.drawable.dot_selected : R.drawable.dot_unselected);
                if ((currentBinding = fragmentAnimes.binding) != null && (dotsContainer = currentBinding.layoutDots) != null) {
                    dotsContainer.addView(dot);
                }
            }
        }

        // Restarts the 5000 ms auto-scroll timer from the moment the carousel is built.
        Handler mainHandler = fragmentAnimes.handler;
        ScheduledTask autoScroll = fragmentAnimes.autoScrollRunnable;
        mainHandler.removeCallbacks(autoScroll);
        mainHandler.postDelayed(autoScroll, 5000L);
    }

    // Each set bit of defaults resets the matching argument to its default value.
    public static void openAnimesList(AnimesFragment fragmentAnimes, String filterType, String initialCategory, boolean showFavorites, int defaults) {
        // For example, defaults 5 (bits 1 and 4) clears filterType and forces showFavorites to
        // false, but keeps initialCategory.
        if ((defaults & 1) != 0) {
            filterType = null;
        }
        if ((defaults & 2) != 0) {
            initialCategory = null;
        }
        if ((defaults & 4) != 0) {
            showFavorites = false;
        }

        // SHOW_FAVORITES is always sent. INITIAL_CATEGORY and FILTER_TYPE are added only when
        // non-null, so the receiving activity sees them as absent rather than null.
        Intent intent = new Intent(fragmentAnimes.requireContext(), AnimesListActivity.class);
        intent.putExtra("USERNAME", fragmentAnimes.username);
        intent.putExtra("PASSWORD", fragmentAnimes.password);
        intent.putExtra("SHOW_FAVORITES", showFavorites);
        if (initialCategory != null) {
            intent.putExtra("INITIAL_CATEGORY", initialCategory);
        }
        if (filterType != null) {
            intent.putExtra("FILTER_TYPE", filterType);
        }
        fragmentAnimes.startActivity(intent);
    }

    public final void openDetail(FeaturedAnimes animes) {
        Number streamId = animes.getStreamId();
        // Entries without a stream id cannot be opened, so the click is ignored.
        if (streamId == null) return;

        // intValue narrows the id to an int, so a larger numeric type would lose its high bits.
        int sid = streamId.intValue();
        Intent intent = new Intent(this.requireContext(), MediaDetailActivity.class);
        intent.putExtra("SERIES_ID", sid);
        intent.putExtra("USERNAME", this.username);
        intent.putExtra("PASSWORD", this.password);
        intent.putExtra("IS_SERIES", true);
        intent.putExtra("CONTENT_TYPE", "animes");
        String dt = animes.getDisplayTitle();
        // Each extra falls back to a second field only when the first is null, unlike
        // updatePreviews, which also treats an empty poster URL as missing.
        intent.putExtra("FEATURED_TITLE", dt != null ? dt : animes.getTitle());
        intent.putExtra("FEATURED_OVERVIEW", animes.getTmdbOverview());
        String backdrop = animes.getTmdbBackdropUrl();
        intent.putExtra("FEATURED_BACKDROP", backdrop != null ? backdrop : animes.getBannerUrl());
        String poster = animes.getTmdbPosterUrl();
        intent.putExtra("FEATURED_POSTER", poster != null ? poster : animes.getPortraitBannerUrl());
        intent.putExtra("FEATURED_YEAR", animes.getTmdbYear());
        intent.putExtra("FEATURED_RELEASE_DATE", animes.getTmdbReleaseDate());
        Double rating = animes.getRating();
        // A missing rating is sent as 0.0, so FEATURED_RATING is always present as a double.
        intent.putExtra("FEATURED_RATING", rating != null ? rating.doubleValue() : 0.0);
        this.startActivity(intent);
    }
}
