/*
 * Feeds a RecyclerView with one of six row kinds, fixed for the adapter's lifetime by the
 * constructor that built it: anime, movie, kids or series banners, hot-list posters, or season
 * choices in a popup. The viewType field, not the view type argument RecyclerView passes in,
 * drives both onCreateViewHolder and onBindViewHolder. So every row of one adapter uses the same
 * layout and holder class, and items must hold the matching model type or the casts in binding
 * fail. Each bind wires a click listener built from the bound item and either this adapter or, for
 * seasons, the popup and activity.
 */
package unnamed;

import android.view.View;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import android.view.LayoutInflater;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import kotlin.text.StringsKt;
import java.util.Collections;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.syrenor.neobox.model.FeaturedAnimes;
import com.syrenor.neobox.model.FeaturedKids;
import com.syrenor.neobox.model.FeaturedMovie;
import com.syrenor.neobox.model.FeaturedSeries;
import com.syrenor.neobox.model.Movie;
import com.syrenor.neobox.model.Season;
import com.syrenor.neobox.ui.AnimesFragment;
import com.syrenor.neobox.ui.FilmesFragment;
import com.syrenor.neobox.ui.HotListActivity;
import com.syrenor.neobox.ui.KidsFragment;
import com.syrenor.neobox.ui.MediaDetailActivity;
import com.syrenor.neobox.ui.SeriesFragment;
import com.xuidev.newbox.R;


import java.util.List;
import java.util.UUID;
import java.util.regex.Pattern;

public final class FeaturedListAdapter extends RecyclerView.Adapter {
    /**
     * Owning object, whose type depends on the constructor: the PopupWindow for seasons,
     * HotListActivity for the hot list, or the fragment for banner lists.
     */
    public final Object host;
    /**
     * Public and not final, so the list can be replaced after construction; nothing in this class
     * calls a notify method, so whoever swaps it must refresh the adapter.
     */
    public List items;
    /**
     * Second collaborator: MediaDetailActivity for seasons, HotListMovieHandler for the hot list,
     * or an ActionHandler for banners; only the season branch reads it here.
     */
    public final Object listener;
    /**
     * Row kind set by the constructor: 0 anime, 1 movie, 2 hot list, 3 kids, 4 season, 5 series;
     * any value outside 0 to 4 takes the default branches, which handle series.
     */
    public final int viewType;

    /**
     * Season-picker constructor: items must hold Season objects, and the activity supplies
     * selectedSeasonIndex, which marks the current season.
     */
    public FeaturedListAdapter(List list, MediaDetailActivity mediaDetailActivity, PopupWindow popupWindow) {
        this.viewType = 4;
        this.items = list;
        this.listener = mediaDetailActivity;
        this.host = popupWindow;
    }

    @Override
    public final int getItemCount() {
        // Every branch returns items.size(), so the count is the same for all row kinds and an
        // empty list shows no rows.
        switch (this.viewType) {
            case 0: return this.items.size();
            case 1: return this.items.size();
            case 2: return this.items.size();
            case 3: return this.items.size();
            case 4: return this.items.size();
            default: return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (this.viewType) {
            case 0:
                PosterViewHolder animeBannerViewHolder = (PosterViewHolder) holder;
                FeaturedAnimes featuredAnimes = (FeaturedAnimes) this.items.get(i);
                // The backdrop falls back to bannerUrl only when the TMDB value is null; an empty
                // string is kept and loaded as is.
                String tmdbBackdropUrl = featuredAnimes.getTmdbBackdropUrl();
                if (tmdbBackdropUrl == null) {
                    tmdbBackdropUrl = featuredAnimes.getBannerUrl();
                }
                ((RequestBuilder) Glide.with(animeBannerViewHolder.backdropImage).load(tmdbBackdropUrl).centerCrop()).into(animeBannerViewHolder.backdropImage);
                // The poster falls back in three steps: TMDB poster, then portrait banner, then
                // landscape banner. The assignment inside the condition means the portrait check
                // runs only when the TMDB poster is null.
                String tmdbPosterUrl = featuredAnimes.getTmdbPosterUrl();
                if (tmdbPosterUrl == null && (tmdbPosterUrl = featuredAnimes.getPortraitBannerUrl()) == null) {
                    tmdbPosterUrl = featuredAnimes.getBannerUrl();
                }
                ((RequestBuilder) Glide.with(animeBannerViewHolder.posterImage).load(tmdbPosterUrl).centerCrop()).into(animeBannerViewHolder.posterImage);
                // The title comes from the display title, then the plain title, then an empty
                // string, so the regex below never gets null.
                String displayTitle = featuredAnimes.getDisplayTitle();
                if (displayTitle == null) {
                    displayTitle = featuredAnimes.getTitle();
                    if (displayTitle == null) {
                        displayTitle = "";
                    }
                }
                String tmdbYear = featuredAnimes.getTmdbYear();
                // Strips a trailing four-digit year in parentheses, with surrounding spaces,
                // before adding the TMDB year back, so the year never shows twice: 'Akira (1988) '
                // becomes 'Akira', then 'Akira (1988)' when tmdbYear is '1988'. With a null TMDB
                // year the title stays bare, even if the source carried a year.
                String title = StringsKt.trim((CharSequence) Pattern.compile("\\s*\\(\\d{4}\\)\\s*$").matcher(displayTitle).replaceAll("")).toString();
                if (tmdbYear != null) {
                    title = title + " (" + tmdbYear + ")";
                }
                animeBannerViewHolder.titleText.setText(title);
                String tmdbReleaseDate = featuredAnimes.getTmdbReleaseDate();
                // A null or empty date hides the whole container (8 is GONE) instead of leaving a
                // blank label. Both branches set visibility because a recycled holder keeps
                // whatever the previous row set.
                if (tmdbReleaseDate == null || tmdbReleaseDate.length() == 0) {
                    animeBannerViewHolder.releaseDateContainer.setVisibility(View.GONE);
                } else {
                    animeBannerViewHolder.releaseDateContainer.setVisibility(View.VISIBLE);
                    animeBannerViewHolder.releaseDateText.setText(tmdbReleaseDate);
                }
                String tmdbOverview = featuredAnimes.getTmdbOverview();
                // The synopsis follows the same hide-or-show rule, for the same recycling reason.
                if (tmdbOverview == null || tmdbOverview.length() == 0) {
                    animeBannerViewHolder.synopsisContainer.setVisibility(View.GONE);
                } else {
                    animeBannerViewHolder.synopsisContainer.setVisibility(View.VISIBLE);
                    animeBannerViewHolder.overviewText.setText(tmdbOverview);
                }
                // The listener captures this adapter and the bound item, so a recycled view gets a
                // new listener for its new item on every bind.
                animeBannerViewHolder.itemView.setOnClickListener(new ItemClickListener(7, this, featuredAnimes));
                return;
            case 1:
                // Same steps as the anime branch, applied to FeaturedMovie with its own listener
                // code.
                PosterViewHolder movieBannerViewHolder = (PosterViewHolder) holder;
                FeaturedMovie featuredMovie = (FeaturedMovie) this.items.get(i);
                String tmdbBackdropUrl2 = featuredMovie.getTmdbBackdropUrl();
                if (tmdbBackdropUrl2 == null) {
                    tmdbBackdropUrl2 = featuredMovie.getBannerUrl();
                }
                ((RequestBuilder) Glide.with(movieBannerViewHolder.backdropImage).load(tmdbBackdropUrl2).centerCrop()).into(movieBannerViewHolder.backdropImage);
                String tmdbPosterUrl2 = featuredMovie.getTmdbPosterUrl();
                if (tmdbPosterUrl2 == null && (tmdbPosterUrl2 = featuredMovie.getPortraitBannerUrl()) == null) {
                    tmdbPosterUrl2 = featuredMovie.getBannerUrl();
                }
                ((RequestBuilder) Glide.with(movieBannerViewHolder.posterImage).load(tmdbPosterUrl2).centerCrop()).into(movieBannerViewHolder.posterImage);
                String displayTitle2 = featuredMovie.getDisplayTitle();
                if (displayTitle2 == null) {
                    displayTitle2 = featuredMovie.getTitle();
                    if (displayTitle2 == null) {
                        displayTitle2 = "";
                    }
                }
                String tmdbYear2 = featuredMovie.getTmdbYear();
                String title2 = StringsKt.trim((CharSequence) Pattern.compile("\\s*\\(\\d{4}\\)\\s*$").matcher(displayTitle2).replaceAll("")).toString();
                if (tmdbYear2 != null) {
                    title2 = title2 + " (" + tmdbYear2 + ")";
                }
                movieBannerViewHolder.titleText.setText(title2);
                String tmdbReleaseDate2 = featuredMovie.getTmdbReleaseDate();
                if (tmdbReleaseDate2 == null || tmdbReleaseDate2.length() == 0) {
                    movieBannerViewHolder.releaseDateContainer.setVisibility(View.GONE);
                } else {
                    movieBannerViewHolder.releaseDateContainer.setVisibility(View.VISIBLE);
                    movieBannerViewHolder.releaseDateText.setText(tmdbReleaseDate2);
                }
                String tmdbOverview2 = featuredMovie.getTmdbOverview();
                if (tmdbOverview2 == null || tmdbOverview2.length() == 0) {
                    movieBannerViewHolder.synopsisContainer.setVisibility(View.GONE);
                } else {
                    movieBannerViewHolder.synopsisContainer.setVisibility(View.VISIBLE);
                    movieBannerViewHolder.overviewText.setText(tmdbOverview2);
                }
                movieBannerViewHolder.itemView.setOnClickListener(new ItemClickListener(11, this, featuredMovie));
                return;
            case 2:
                ContentRatingHolder contentRatingHolder = (ContentRatingHolder) holder;
                Movie movie = (Movie) this.items.get(i);
                // A null movie name falls back to a fixed placeholder title; an empty name is
                // shown as is.
                String name = movie.getName();
                if (name == null) {
                    name = "Sem título";
                }
                contentRatingHolder.titleText.setText(name);
                // The image is always the bundled capa_hots drawable, never one taken from the
                // Movie. It is center-cropped and drawn with rounded corners of radius 16.
                Glide.with(contentRatingHolder.itemView.getContext()).load(R.drawable.capa_hots).transform(new CenterCrop(), new RoundedCorners(16)).into(contentRatingHolder.posterImage);
                // The click goes through the holder's adapter, which onCreateViewHolder sets to
                // this adapter, along with the Movie; the focus listener gets the holder itself.
                contentRatingHolder.itemView.setOnClickListener(new ItemClickListener(18, contentRatingHolder.adapter, movie));
                contentRatingHolder.itemView.setOnFocusChangeListener(new FocusChangeListener(6, contentRatingHolder));
                return;
            case 3:
                PosterViewHolder posterViewHolder = (PosterViewHolder) holder;
                // Same steps as the anime branch, applied to FeaturedKids with its own listener
                // code.
                FeaturedKids featuredKids = (FeaturedKids) this.items.get(i);
                String tmdbBackdropUrl3 = featuredKids.getTmdbBackdropUrl();
                if (tmdbBackdropUrl3 == null) {
                    tmdbBackdropUrl3 = featuredKids.getBannerUrl();
                }
                ((RequestBuilder) Glide.with(posterViewHolder.backdropImage).load(tmdbBackdropUrl3).centerCrop()).into(posterViewHolder.backdropImage);
                String tmdbPosterUrl3 = featuredKids.getTmdbPosterUrl();
                if (tmdbPosterUrl3 == null && (tmdbPosterUrl3 = featuredKids.getPortraitBannerUrl()) == null) {
                    tmdbPosterUrl3 = featuredKids.getBannerUrl();
                }
                ((RequestBuilder) Glide.with(posterViewHolder.posterImage).load(tmdbPosterUrl3).centerCrop()).into(posterViewHolder.posterImage);
                String displayTitle3 = featuredKids.getDisplayTitle();
                if (displayTitle3 == null) {
                    displayTitle3 = featuredKids.getTitle();
                    if (displayTitle3 == null) {
                        displayTitle3 = "";
                    }
                }
                String tmdbYear3 = featuredKids.getTmdbYear();
                String title3 = StringsKt.trim((CharSequence) Pattern.compile("\\s*\\(\\d{4}\\)\\s*$").matcher(displayTitle3).replaceAll("")).toString();
                if (tmdbYear3 != null) {
                    title3 = title3 + " (" + tmdbYear3 + ")";
                }
                posterViewHolder.titleText.setText(title3);
                String tmdbReleaseDate3 = featuredKids.getTmdbReleaseDate();
                if (tmdbReleaseDate3 == null || tmdbReleaseDate3.length() == 0) {
                    posterViewHolder.releaseDateContainer.setVisibility(View.GONE);
                } else {
                    posterViewHolder.releaseDateContainer.setVisibility(View.VISIBLE);
                    posterViewHolder.releaseDateText.setText(tmdbReleaseDate3);
                }
                String tmdbOverview3 = featuredKids.getTmdbOverview();
                if (tmdbOverview3 == null || tmdbOverview3.length() == 0) {
                    posterViewHolder.synopsisContainer.setVisibility(View.GONE);
                } else {
                    posterViewHolder.synopsisContainer.setVisibility(View.VISIBLE);
                    posterViewHolder.overviewText.setText(tmdbOverview3);
                }
                posterViewHolder.itemView.setOnClickListener(new ItemClickListener(19, this, featuredKids));
                return;
            case 4:
                SeasonViewHolder seasonViewHolder = (SeasonViewHolder) holder;
                // The season name is set as is, with no null fallback.
                String name2 = ((Season) this.items.get(i)).getName();
                seasonViewHolder.seasonName.setText(name2);
                MediaDetailActivity mediaDetailActivity = (MediaDetailActivity) this.listener;
                // The check mark shows only on the row whose position equals the activity's
                // selectedSeasonIndex; setting GONE otherwise clears a mark left on a recycled
                // row.
                seasonViewHolder.selectedIcon.setVisibility(i == mediaDetailActivity.selectedSeasonIndex ? View.VISIBLE : View.GONE);
                // The listener gets the position i captured at bind time, the popup taken from
                // host, and the activity.
                ClickListener clickListener = new ClickListener(i, 2, (PopupWindow) this.host, mediaDetailActivity);
                seasonViewHolder.rowView.setOnClickListener(clickListener);
                return;
            default:
                // Any viewType not matched above (in practice 5) binds FeaturedSeries with the
                // same steps as the anime branch.
                PosterViewHolder seriesBannerViewHolder = (PosterViewHolder) holder;
                FeaturedSeries featuredSeries = (FeaturedSeries) this.items.get(i);
                String tmdbBackdropUrl4 = featuredSeries.getTmdbBackdropUrl();
                if (tmdbBackdropUrl4 == null) {
                    tmdbBackdropUrl4 = featuredSeries.getBannerUrl();
                }
                ((RequestBuilder) Glide.with(seriesBannerViewHolder.backdropImage).load(tmdbBackdropUrl4).centerCrop()).into(seriesBannerViewHolder.backdropImage);
                String tmdbPosterUrl4 = featuredSeries.getTmdbPosterUrl();
                if (tmdbPosterUrl4 == null && (tmdbPosterUrl4 = featuredSeries.getPortraitBannerUrl()) == null) {
                    tmdbPosterUrl4 = featuredSeries.getBannerUrl();
                }
                ((RequestBuilder) Glide.with(seriesBannerViewHolder.posterImage).load(tmdbPosterUrl4).centerCrop()).into(seriesBannerViewHolder.posterImage);
                String displayTitle4 = featuredSeries.getDisplayTitle();
                if (displayTitle4 == null) {
                    displayTitle4 = featuredSeries.getTitle();
                    if (displayTitle4 == null) {
                        displayTitle4 = "";
                    }
                }
                String tmdbYear4 = featuredSeries.getTmdbYear();
                String title4 = StringsKt.trim((CharSequence) Pattern.compile("\\s*\\(\\d{4}\\)\\s*$").matcher(displayTitle4).replaceAll("")).toString();
                if (tmdbYear4 != null) {
                    title4 = title4 + " (" + tmdbYear4 + ")";
                }
                seriesBannerViewHolder.titleText.setText(title4);
                String tmdbReleaseDate4 = featuredSeries.getTmdbReleaseDate();
                if (tmdbReleaseDate4 == null || tmdbReleaseDate4.length() == 0) {
                    seriesBannerViewHolder.releaseDateContainer.setVisibility(View.GONE);
                } else {
                    seriesBannerViewHolder.releaseDateContainer.setVisibility(View.VISIBLE);
                    seriesBannerViewHolder.releaseDateText.setText(tmdbReleaseDate4);
                }
                String tmdbOverview4 = featuredSeries.getTmdbOverview();
                if (tmdbOverview4 == null || tmdbOverview4.length() == 0) {
                    seriesBannerViewHolder.synopsisContainer.setVisibility(View.GONE);
                } else {
                    seriesBannerViewHolder.synopsisContainer.setVisibility(View.VISIBLE);
                    seriesBannerViewHolder.overviewText.setText(tmdbOverview4);
                }
                seriesBannerViewHolder.itemView.setOnClickListener(new ItemClickListener(28, this, featuredSeries));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The i argument is ignored and the layout follows viewType. Anime, movie, kids and series
        // share item_banner_filmes and differ only in holder class.
        switch (this.viewType) {
            case 0:
                return new PosterViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_banner_filmes, viewGroup, false));
            case 1:
                return new PosterViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_banner_filmes, viewGroup, false));
            case 2:
                // The hot-list holder is given this adapter; its click listener reads it back
                // through the holder's adapter field.
                return new ContentRatingHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_hot_video, viewGroup, false));
            case 3:
                return new PosterViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_banner_filmes, viewGroup, false));
            case 4:
                return new SeasonViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_select_season, viewGroup, false));
            default:
                return new PosterViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_banner_filmes, viewGroup, false));
        }
    }

    /**
     * The hot-list constructor starts from the shared empty list, so rows appear only after items
     * is replaced.
     */
    public FeaturedListAdapter(HotListActivity hotListActivity, HotListMovieHandler hotListMovieHandler) {
        List emptyList = Collections.emptyList();
        this.viewType = 2;
        this.host = hotListActivity;
        this.items = emptyList;
        this.listener = hotListMovieHandler;
    }

    /**
     * The banner constructors differ only in viewType and the fragment stored as host; the list
     * and handler are kept as passed.
     */
    public FeaturedListAdapter(AnimesFragment animesFragment, List list, ActionHandler actionHandler) {
        this.viewType = 0;
        this.host = animesFragment;
        this.items = list;
        this.listener = actionHandler;
    }

    public FeaturedListAdapter(FilmesFragment filmesFragment, List list, ActionHandler actionHandler) {
        this.viewType = 1;
        this.host = filmesFragment;
        this.items = list;
        this.listener = actionHandler;
    }

    public FeaturedListAdapter(KidsFragment kidsFragment, List list, ActionHandler actionHandler) {
        this.viewType = 3;
        this.host = kidsFragment;
        this.items = list;
        this.listener = actionHandler;
    }

    /**
     * Series uses 5, which no switch names, so the default branches serve it.
     */
    public FeaturedListAdapter(SeriesFragment seriesFragment, List list, ActionHandler actionHandler) {
        this.viewType = 5;
        this.host = seriesFragment;
        this.items = list;
        this.listener = actionHandler;
    }
}
