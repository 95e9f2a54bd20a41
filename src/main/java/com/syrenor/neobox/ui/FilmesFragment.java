/*
 * Drives a movies home screen: a paging carousel of featured movies with dot indicators and a
 * timed auto-scroll, two preview cards for the next items, and menu cards that open list or detail
 * activities. onViewCreated reads the username and password from Credentials, wires listeners on
 * seven cards and launches FilmesLoader. Static helpers such as setupCarousel and setLoading take
 * the fragment as an argument and check binding before touching any view. The handler and
 * autoScrollRunnable are shared across lifecycle callbacks: every new post first removes the
 * pending one, and both pause and view destruction remove it.
 */
package com.syrenor.neobox.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import com.bumptech.glide.RequestBuilder;
import kotlin.text.StringsKt;
import java.util.Collections;
import androidx.lifecycle.LifecycleOwnerKt;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.syrenor.neobox.databinding.FragmentFilmesBinding;
import com.syrenor.neobox.model.FeaturedMovie;
import com.bumptech.glide.Glide;
import com.xuidev.newbox.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.ActionHandler;
import unnamed.CoroutineBridge;
import unnamed.Credentials;
import unnamed.FeaturedListAdapter;
import unnamed.FilmesClickListener;
import unnamed.FilmesKeyListener;
import unnamed.FilmesLoaderKt;
import unnamed.FocusChangeListener;
import unnamed.PageChangeListener;
import unnamed.ScheduledTask;

public final class FilmesFragment extends Fragment {
    public static final int DEFAULT_PAGE = 0;
    /**
     * Non-null only between onCreateView and onDestroyView. Every helper that may run outside that
     * window checks it for null first.
     */
    public FragmentFilmesBinding binding;

    // Data & State
    public String username = "";
    /**
     * Both stay empty until onViewCreated copies them from Credentials. openMoviesList and
     * openDetails then send them as USERNAME and PASSWORD extras.
     */
    public String password = "";
    /**
     * Raw list whose items are cast to FeaturedMovie when read. setupCarousel and
     * updateAdjacentPreviews return early while it is empty.
     */
    public List movies = Collections.emptyList();
    public int currentPosition = 0;

    // Auto-scroll logic
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * setupCarousel and onResume post it with a 5000 ms delay, and onPause and onDestroyView
     * remove it. Every post must use this one instance so that removeCallbacks can find it.
     */
    public final ScheduledTask autoScrollRunnable = new ScheduledTask(9, this);

    private ViewPager2.OnPageChangeCallback pageChangeCallback;

    @Override
    public final View onCreateView(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, @Nullable final Bundle bundle) {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        this.binding = FragmentFilmesBinding.inflate(layoutInflater, viewGroup, false);
        return this.binding.getRoot();
    }

    @Override
    public final void onViewCreated(@NonNull final View view, @Nullable final Bundle bundle) {
        super.onViewCreated(view, bundle);

        // These overwrite the empty defaults before any listener below exists, so every intent
        // built from a click carries these values.
        username = Credentials.getUsername();
        password = Credentials.getPassword();

        // Assign click listeners
        final FragmentFilmesBinding binding = this.binding;
        // Each card gets its own FilmesClickListener. The index, from 0 for the featured card to 6
        // for the fourth menu card, tells the shared listener class which card fired.
        binding.cardBanner.setOnClickListener(new FilmesClickListener(this, 0));

        final FragmentFilmesBinding binding2 = this.binding;
        binding2.cardPoster1.setOnClickListener(new FilmesClickListener(this, 1));

        final FragmentFilmesBinding binding3 = this.binding;
        binding3.cardPoster2.setOnClickListener(new FilmesClickListener(this, 2));

        final FragmentFilmesBinding binding4 = this.binding;
        binding4.cardGenero.setOnClickListener(new FilmesClickListener(this, 3));

        final FragmentFilmesBinding binding5 = this.binding;
        binding5.card2025.setOnClickListener(new FilmesClickListener(this, 4));

        final FragmentFilmesBinding binding6 = this.binding;
        binding6.cardFavoritos.setOnClickListener(new FilmesClickListener(this, 5));

        final FragmentFilmesBinding binding7 = this.binding;
        binding7.cardTodos.setOnClickListener(new FilmesClickListener(this, 6));

        // All seven cards get a separate FocusChangeListener of the same kind, so focus handling
        // is uniform across the featured, preview and menu cards.
        final List<CardView> cards = CollectionsKt.listOf(this.binding.cardBanner, this.binding.cardPoster1, this.binding.cardPoster2, this.binding.cardGenero, this.binding.card2025, this.binding.cardFavoritos, this.binding.cardTodos);
        final Iterator<CardView> iterator = cards.iterator();

        while (iterator.hasNext()) {
            iterator.next().setOnFocusChangeListener(new FocusChangeListener(2, this));
        }

        final FragmentFilmesBinding binding8 = this.binding;
        // Only the featured card and the two preview cards get key listeners; the four menu cards
        // keep default key handling.
        binding8.cardBanner.setOnKeyListener(new FilmesKeyListener(this, 0));
        final FragmentFilmesBinding binding9 = this.binding;
        binding9.cardPoster1.setOnKeyListener(new FilmesKeyListener(this, 1));
        final FragmentFilmesBinding binding10 = this.binding;
        binding10.cardPoster2.setOnKeyListener(new FilmesKeyListener(this, 2));

        CoroutineBridge.launch(LifecycleOwnerKt.getLifecycleScope(this), (bridgeScope, bridgeCont) -> FilmesLoaderKt.loadFilmes(this, bridgeCont));
        FragmentFilmesBinding binding11 = this.binding;
        // The menu icons are set in code every time the view is created, right after the load is
        // launched.
        binding11.imgGenero.setImageResource(R.drawable.ic_btn_genre);
        FragmentFilmesBinding binding12 = this.binding;
        binding12.img2025.setImageResource(R.drawable.ic_btn_2025);
        FragmentFilmesBinding binding13 = this.binding;
        binding13.imgFavoritos.setImageResource(R.drawable.ic_btn_favorites);
        FragmentFilmesBinding binding14 = this.binding;
        binding14.imgTodos.setImageResource(R.drawable.ic_btn_all);
    }

    /**
     * Builds the carousel from movies, replacing any earlier adapter, and redraws one dot per
     * movie. Nothing happens when movies is empty or the view is gone, so in that case no
     * auto-scroll is scheduled either. The list is read once, so the adapter, the page listener
     * and the dot count all use the same list.
     */
    public static final void setupCarousel(final FilmesFragment fragment) {
        if (!fragment.movies.isEmpty()) {
            if (fragment.binding != null) {
                List list = fragment.movies;
                final FeaturedListAdapter adapter = new FeaturedListAdapter(fragment, list, new ActionHandler(8, fragment));
                final FragmentFilmesBinding binding = fragment.binding;
                ViewPager2 carousel = binding != null ? binding.viewPager : null;
                if (carousel != null) {
                    carousel.setAdapter(adapter);
                }

                final FragmentFilmesBinding binding2 = fragment.binding;
                if (binding2 != null) {
                    final ViewPager2 carousel2 = binding2.viewPager;
                    if (carousel2 != null) {
                        // PageChangeListener gets the same list instance as the adapter, so page
                        // positions and list indexes refer to the same items.
                        if (fragment.pageChangeCallback != null) {
                            carousel2.unregisterOnPageChangeCallback(fragment.pageChangeCallback);
                        }
                        fragment.pageChangeCallback = new PageChangeListener(fragment, list, 2);
                        carousel2.registerOnPageChangeCallback(fragment.pageChangeCallback);
                    }
                }
                final int size = list.size();
                // isAdded is checked because requireContext below throws when the fragment is not
                // attached.
                if (fragment.binding != null && fragment.isAdded()) {
                    final FragmentFilmesBinding binding3 = fragment.binding;
                    if (binding3 != null) {
                        final ViewGroup dotsContainer = binding3.layoutDots;
                        if (dotsContainer != null) {
                            // Old dots are cleared first; without this, every call would add
                            // another full set.
                            dotsContainer.removeAllViews();
                        }
                    }
                    for (int i = 0; i < size; ++i) {
                        final View view = new View(fragment.requireContext());
                        // Each dot is 8 by 8 with a 4 margin on each side, in raw pixels since
                        // LayoutParams takes pixels. Five movies therefore give a row 5 × 16 = 80
                        // px wide.
                        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(8, 8);
                        params.setMarginEnd(4);
                        params.setMarginStart(4);
                        view.setLayoutParams((ViewGroup.LayoutParams) params);
                        int bgRes;
                        // Only the first dot starts selected, because a new adapter shows page 0.
                        if (i == 0) {
                            bgRes = R.drawable.dot_selected;
                        } else {
                            bgRes = R.drawable.dot_unselected;
                        }
                        view.setBackgroundResource(bgRes);
                        final FragmentFilmesBinding binding4 = fragment.binding;
                        if (binding4 != null) {
                            final ViewGroup dotsContainer2 = binding4.layoutDots;
                            if (dotsContainer2 != null) {
                                dotsContainer2.addView(view);
                            }
                        }
                    }
                }
                // Removing before posting keeps exactly one auto-scroll pending, even when
                // setupCarousel runs again.
                fragment.handler.removeCallbacks(fragment.autoScrollRunnable);
                fragment.handler.postDelayed(fragment.autoScrollRunnable, 5000);
            }
        }
    }

    /**
     * Visibility 0 is View.VISIBLE and 8 is View.GONE. The rotation is reloaded every time the
     * loader is shown and cleared before it is hidden. Once binding is null, the call does
     * nothing.
     */
    public static final void setLoading(final FilmesFragment fragment, final boolean isLoading) {
        final FragmentFilmesBinding binding = fragment.binding;
        if (binding != null) {
            final ImageView loader = binding.imgBannerLoading;
            if (loader != null) {
                if (isLoading) {
                    loader.setVisibility(View.VISIBLE);
                    final Animation anim = AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.rotate_loading);
                    loader.startAnimation(anim);
                } else {
                    loader.clearAnimation();
                    loader.setVisibility(View.GONE);
                }
            }
        }
    }

    // Bits of defaultsMask reset the matching arguments to their defaults
    public static void openMoviesList(final FilmesFragment fragment, String filterType, String initialCategory, final boolean showFavorites, final int defaultsMask) {
        // Example: a mask of 5 clears filterType (bit 1) and forces favorites to false (bit 4) but
        // keeps initialCategory. A mask of 0 uses all three arguments as passed.
        if ((defaultsMask & 1) != 0) {
            filterType = null;
        }
        if ((defaultsMask & 2) != 0) {
            initialCategory = null;
        }
        final boolean favorites = (defaultsMask & 4) != 0 ? false : showFavorites;
        // SHOW_FAVORITES is always added. INITIAL_CATEGORY and FILTER_TYPE are added only when
        // non-null, so the receiving activity sees them as absent rather than null.
        final Intent intent = new Intent(fragment.requireContext(), MoviesListActivity.class);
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

    /**
     * Fills the two preview cards with the movies one and two places after current, wrapping round
     * the list. Example: with 5 movies and current 4, next1 is 0 and next2 is 1. With one movie
     * neither card is touched, and with two movies only the first is, because next2 would equal
     * current. A skipped card keeps whatever an earlier call put there.
     */
    public final void updateAdjacentPreviews(final int current) {
        if (this.binding == null || !isAdded() || movies.isEmpty()) {
            return;
        }

        final int size = this.movies.size();
        // current must be non-negative; a negative value gives a negative remainder, and get would
        // throw.
        final int next1 = (current + 1) % size;
        final int next2 = (current + 2) % size;

        // Update first preview (the next item)
        if (size > 1) {
            final FeaturedMovie previousMovie = (FeaturedMovie) this.movies.get(next1);
            final FragmentFilmesBinding binding = this.binding;

            if (binding != null) {
                final ImageView posterView = binding.imgPoster1;
                if (posterView != null) {
                    // Poster choice: the TMDB poster if it is non-empty, else the portrait banner
                    // if it is non-empty, else the banner URL, even if that is null or empty.
                    String previousImageUrl = previousMovie.getTmdbPosterUrl();
                    if (previousImageUrl == null || previousImageUrl.length() <= 0) {
                        String fallbackUrl = previousMovie.getPortraitBannerUrl();
                        if (fallbackUrl == null || fallbackUrl.length() <= 0) {
                            fallbackUrl = previousMovie.getBannerUrl();
                        }
                        previousImageUrl = fallbackUrl;
                    }

                    ((RequestBuilder) Glide.with(this)
                            .load(previousImageUrl)
                            .centerCrop())
                            .into(posterView);
                }
            }

            // A null rating counts as 0, and the label is shown only for ratings above 0, so
            // missing and zero ratings both hide it.
            double previousRating = 0.0;
            Double rating = previousMovie.getRating();
            if (rating != null) {
                previousRating = rating;
            }

            if (previousRating > 0) {
                FragmentFilmesBinding binding2 = this.binding;
                if (binding2 != null) {
                    TextView previewParent = binding2.tvRating1;
                    if (previewParent != null) {
                        previewParent.setVisibility(View.VISIBLE);
                    }
                }

                FragmentFilmesBinding binding3 = this.binding;
                if (binding3 != null) {
                    TextView ratingText = binding3.tvRating1;
                    if (ratingText != null) {
                        // Formatted with one decimal in the default locale, so 8.46 shows as 8.5,
                        // and some locales use a comma instead of a point.
                        String formattedRating = String.format("%.1f",
                                new Object[]{Double.valueOf(previousRating)});
                        ratingText.setText(formattedRating);
                    }
                }
            } else {
                FragmentFilmesBinding binding2 = this.binding;
                if (binding2 != null) {
                    TextView previewParent = binding2.tvRating1;
                    if (previewParent != null) {
                        // Set to GONE rather than merely invisible, so the card lays out as if it
                        // had no rating label.
                        previewParent.setVisibility(View.GONE);
                    }
                }
            }
        }

        // Update second preview (the item after next)
        if (size > 2) {
            // Uses the same poster fallback and rating rules as the first preview, applied to
            // next2 and the second card's views.
            final FeaturedMovie nextMovie = (FeaturedMovie) this.movies.get(next2);
            final FragmentFilmesBinding binding = this.binding;

            if (binding != null) {
                final ImageView posterView = binding.imgPoster2;
                if (posterView != null) {
                    String nextImageUrl = nextMovie.getTmdbPosterUrl();
                    if (nextImageUrl == null || nextImageUrl.length() <= 0) {
                        String fallbackUrl = nextMovie.getPortraitBannerUrl();
                        if (fallbackUrl == null || fallbackUrl.length() <= 0) {
                            fallbackUrl = nextMovie.getBannerUrl();
                        }
                        nextImageUrl = fallbackUrl;
                    }

                    ((RequestBuilder) Glide.with(this)
                            .load(nextImageUrl)
                            .centerCrop())
                            .into(posterView);
                }
            }

            double nextRating = 0.0;
            Double rating = nextMovie.getRating();
            if (rating != null) {
                nextRating = rating;
            }

            if (nextRating > 0) {
                FragmentFilmesBinding binding2 = this.binding;
                if (binding2 != null) {
                    TextView previewParent = binding2.tvRating2;
                    if (previewParent != null) {
                        previewParent.setVisibility(View.VISIBLE);
                    }
                }

                FragmentFilmesBinding binding3 = this.binding;
                if (binding3 != null) {
                    TextView ratingText = binding3.tvRating2;
                    if (ratingText != null) {
                        String formattedRating = String.format("%.1f",
                                new Object[]{Double.valueOf(nextRating)});
                        ratingText.setText(formattedRating);
                    }
                }
            } else {
                FragmentFilmesBinding binding2 = this.binding;
                if (binding2 != null) {
                    TextView previewParent = binding2.tvRating2;
                    if (previewParent != null) {
                        previewParent.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    // Orders movies: 2025 first, then 2024, then all others
    public static final ArrayList groupByYear(final FilmesFragment fragment, final List<FeaturedMovie> list) {
        // A movie's year is its tmdbYear; when that is null, it is what StringsKt.take(..., 4)
        // returns for the release date; when both are missing, it is null. The three passes use
        // tests that exclude each other, so every movie lands in exactly one bucket, and a null
        // year goes to others. Within a bucket, movies keep their input order.
        final List<FeaturedMovie> f20252025 = new ArrayList<>();
        for (final FeaturedMovie fm : list) {
            String year = fm.getTmdbYear();
            if (year == null) {
                String dateStr = fm.getTmdbReleaseDate();
                year = (dateStr != null) ? StringsKt.take(dateStr, 4) : null;
            }
            if (Intrinsics.areEqual(year, "2025")) {
                f20252025.add(fm);
            }
        }
        final List<FeaturedMovie> f2024 = new ArrayList<>();
        for (final FeaturedMovie fm : list) {
            String year = fm.getTmdbYear();
            if (year == null) {
                String dateStr = fm.getTmdbReleaseDate();
                year = (dateStr != null) ? StringsKt.take(dateStr, 4) : null;
            }
            if (Intrinsics.areEqual(year, "2024")) {
                f2024.add(fm);
            }
        }
        final List<FeaturedMovie> others = new ArrayList<>();
        for (final FeaturedMovie fm : list) {
            String year = fm.getTmdbYear();
            if (year == null) {
                String dateStr = fm.getTmdbReleaseDate();
                year = (dateStr != null) ? StringsKt.take(dateStr, 4) : null;
            }
            if (!Intrinsics.areEqual(year, "2025") && !Intrinsics.areEqual(year, "2024")) {
                others.add(fm);
            }
        }
        return (ArrayList) CollectionsKt.plus(CollectionsKt.plus(f20252025, f2024), others);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Removing first prevents a second pending post when onResume follows the post already
        // made by setupCarousel.
        handler.removeCallbacks(autoScrollRunnable);
        handler.postDelayed(autoScrollRunnable, 5000);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Auto-scroll stops while the fragment is paused; onResume restarts it with a full 5000 ms
        // delay.
        handler.removeCallbacks(autoScrollRunnable);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The pending post is removed and binding is set to null. After this, the static helpers
        // and updateAdjacentPreviews return early instead of touching views that no longer exist.
        handler.removeCallbacks(autoScrollRunnable);
        this.binding = null;
    }

    /**
     * Opens MediaDetailActivity only when the movie has a stream id; otherwise the call does
     * nothing. Unlike the preview cards, the fallbacks here apply only on null, so an empty TMDB
     * poster or backdrop is passed as it is. A null rating is sent as 0.0, and IS_MOVIE is always
     * true.
     */
    public final void openDetails(final FeaturedMovie movie) {
        final Number streamId = movie.getStreamId();
        if (streamId != null) {
            // intValue keeps only the low 32 bits, so an id beyond int range is sent changed.
            final int id = streamId.intValue();
            final Intent intent = new Intent(this.requireContext(), MediaDetailActivity.class);
            intent.putExtra("STREAM_ID", id);
            intent.putExtra("USERNAME", this.username);
            intent.putExtra("PASSWORD", this.password);
            intent.putExtra("IS_MOVIE", true);
            String title = movie.getDisplayTitle();
            if (title == null) title = movie.getTitle();
            intent.putExtra("FEATURED_TITLE", title);
            intent.putExtra("FEATURED_OVERVIEW", movie.getTmdbOverview());
            String backdrop = movie.getTmdbBackdropUrl();
            if (backdrop == null) backdrop = movie.getBannerUrl();
            intent.putExtra("FEATURED_BACKDROP", backdrop);

            String poster = movie.getTmdbPosterUrl();
            if (poster == null) poster = movie.getPortraitBannerUrl();
            intent.putExtra("FEATURED_POSTER", poster);
            intent.putExtra("FEATURED_YEAR", movie.getTmdbYear());
            intent.putExtra("FEATURED_RELEASE_DATE", movie.getTmdbReleaseDate());
            Double rating = movie.getRating();
            intent.putExtra("FEATURED_RATING", rating != null ? rating.doubleValue() : 0.0);
            this.startActivity(intent);
        }
    }

}
