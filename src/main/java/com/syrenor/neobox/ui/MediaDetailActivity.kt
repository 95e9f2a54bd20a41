/*
 * Shows the detail screen for one movie or series, with a muted inline preview player, metadata
 * text, genre chips, a season and episode picker and a row of similar titles from the same
 * category. onCreate picks one of four paths from the intent extras: a full Series, a bare
 * SERIES_ID, a full Movie or a bare STREAM_ID. Each path fills the views at once from what the
 * extras carry, then launches coroutines that fetch provider data through RetrofitProvider and
 * richer details from TMDB, overwriting fields as results arrive. These loaders, the click and
 * focus handlers and the lifecycle callbacks share mutable fields such as plotText, backdropUrl,
 * episodeList, selectedSeasonIndex and lastMediaUrl. All playback goes through playUrl into the
 * single ExoPlayer built by initPlayer, which onPause pauses, onResume restarts and onDestroy
 * releases.
 */
package com.syrenor.neobox.ui

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import com.syrenor.neobox.databinding.ActivityMediaDetailBinding
import com.syrenor.neobox.model.Episode
import com.syrenor.neobox.model.EpisodeInfo
import com.syrenor.neobox.model.Movie
import com.syrenor.neobox.model.MovieInfo
import com.syrenor.neobox.model.Season
import com.syrenor.neobox.model.Series
import com.syrenor.neobox.model.SeriesInfo
import com.syrenor.neobox.model.TmdbMovieDetails
import com.syrenor.neobox.model.TmdbTvDetails
import com.bumptech.glide.Glide
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.xuidev.newbox.R
import kotlinx.coroutines.launch
import unnamed.FavoritesStore
import unnamed.MediaDetailClickListener
import unnamed.PlayerListener
import unnamed.RetrofitProvider
import unnamed.RotationSpinner
import unnamed.SeriesRepository
import unnamed.StreamUrls
import unnamed.TmdbConfig
import unnamed.Credentials

/**
 * Every coroutine here runs on lifecycleScope, whose default dispatcher is the main thread. View
 * updates after each awaited call therefore run on the UI thread, and pending work is cancelled
 * when the activity is destroyed.
 */
class MediaDetailActivity : AppCompatActivity() {

    lateinit var binding: ActivityMediaDetailBinding
    lateinit var favoritesStore: FavoritesStore
    /**
     * Provider credentials sent with every API call. They are also forwarded in extras when a
     * similar-title card opens another instance of this screen.
     */
    @JvmField var username: String = ""
    @JvmField var password: String = ""
    /**
     * Full model objects taken from the caller's extras. Both are checked in onCreate, with the
     * series branches tested before the movie branch.
     */
    @JvmField var movie: Movie? = null
    @JvmField var series: Series? = null
    /**
     * Filled by fetchSeriesInfo. playEpisode reads its seasons, cover and name as fallbacks when
     * the Series model lacks them.
     */
    @JvmField var seriesInfo: SeriesInfo? = null
    /**
     * Set only on the featured-movie path without a featured title, after get_vod_info succeeds.
     * playMovieStream reads its stream id and container extension from it.
     */
    @JvmField var movieInfo: MovieInfo? = null
    /**
     * True for a Series extra or for IS_SERIES. It chooses the onCreate branch and decides whether
     * the play button starts an episode or replays the last URL.
     */
    @JvmField var isSeries: Boolean = false
    /**
     * Created lazily by setLoading on first use and reused by every later call.
     */
    private var loadingOverlay: RotationSpinner? = null
    /**
     * Read from FavoritesStore when the screen opens. The favorite button flips it and redraws the
     * icon through updateFavoriteIcon.
     */
    @JvmField var isFavorite = false
    /**
     * Full plot kept apart from tvPlot. The "more" link shows it in a dialog, and
     * bindTmdbMovieDetails compares its length against a TMDB overview.
     */
    @JvmField var plotText: String = ""
    /**
     * Ids passed without a full model; an extra of 0 is stored as null, the same as absent.
     */
    @JvmField var featuredStreamId: Int? = null
    @JvmField var featuredSeriesId: Int? = null
    @JvmField var backdropUrl: String? = null // Last image loaded into the backdrop; cover fallback for episodes
    /**
     * Index into the season list, not a season number. It is set from the popup item id and used
     * by playEpisode to look up the season number.
     */
    @JvmField var selectedSeasonIndex = 0
    /**
     * Episodes of the season loaded most recently. Each season load replaces it, and the play
     * button starts its first item.
     */
    @JvmField var episodeList: List<Episode> = emptyList()
    /**
     * One-shot flag, so only the first showEpisodes call moves focus back to the play button.
     */
    private var pendingFocus = true
    @JvmField var player: ExoPlayer? = null
    /**
     * Last URL handed to playUrl. The play button for movies and the rebuild branch of onResume
     * replay it.
     */
    private var lastMediaUrl: String? = null
    /**
     * Captured in onPause and read in onResume to decide whether a rebuilt player should start
     * playing again.
     */
    private var wasPlaying = false
    /**
     * Last season list passed to onSeasonsLoaded or bindSeasons.
     */
    @JvmField var seasonList: List<Season> = emptyList()
    /**
     * Lower-case substrings. Category names, titles and genres are lowercased before testing, so a
     * keyword matches anywhere inside the text.
     */
    private val adultKeywords = listOf(
        "adulto", "adult", "xxx", "+18", "18+", "porn", "erotic", "erótico", "sexy", "sexo",
        "sex", "hentai", "mature", "maduro", "explícito", "explicit", "nude", "nudez", "fetish", "fetiche"
    )
    /**
     * Genre string from the most recent binder that sets it; bindMovie and bindTmdbMovie do not
     * touch it.
     */
    var genreText: String? = null

    /**
     * setupButtons and initPlayer run before any branch, so the loaders can call playUrl and
     * showEpisodes against a ready player. The series branches end in return, so at most one
     * loading path runs per launch.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMediaDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Get credentials from intent or stored credentials
        username = intent.getStringExtra("USERNAME") ?: ""
        password = intent.getStringExtra("PASSWORD") ?: ""

        // Fallback to stored credentials if not passed via Intent
        if (username.isEmpty() || password.isEmpty()) {
            // If either value is missing, both are replaced, so an intent username is never paired
            // with a stored password.
            username = Credentials.username
            password = Credentials.password
        }

        // Queried only here in onCreate to set the initial favorite state.
        favoritesStore = FavoritesStore(this)

        // Immersive mode: hide system bars, reveal them transiently on swipe
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val insetsController = WindowInsetsControllerCompat(window, window.decorView)
        insetsController.hide(WindowInsetsCompat.Type.systemBars())
        insetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

        // getParcelableExtra returns null for a missing key. The branches below rely on that to
        // tell a full model from a featured id.
        movie = intent.getParcelableExtra("movie")
        series = intent.getParcelableExtra("series")

        // Featured items: only IDs passed by the calling activity
        if (movie == null && intent.hasExtra("STREAM_ID")) {
            // getIntExtra falls back to 0 and takeIf turns 0 into null, so STREAM_ID=0 is treated
            // as no id at all.
            featuredStreamId = intent.getIntExtra("STREAM_ID", 0).takeIf { it != 0 }
        }
        if (series == null && intent.hasExtra("SERIES_ID")) {
            featuredSeriesId = intent.getIntExtra("SERIES_ID", 0).takeIf { it != 0 }
        }

        // IS_SERIES lets a caller that sends only SERIES_ID reach the featured-series branch.
        isSeries = series != null || intent.getBooleanExtra("IS_SERIES", false)

        setupButtons()
        // Posted so the focus request runs after the first layout pass of the inflated content;
        // the play button's focus listener is cleared in the same step.
        binding.root.post {
            binding.btnPlay.requestFocus()
            binding.btnPlay.onFocusChangeListener = null
        }
        // Built before the branches so the immediate playMovieStream calls and the later episode
        // previews find a player.
        initPlayer()

        // First series path: a full Series model is present.
        if (isSeries) {
            val seriesData = series
            if (seriesData != null) {
                // The spinner stays up until the coroutine below has finished both the provider
                // fetch and the TMDB lookup.
                setLoading(true)
                isFavorite = favoritesStore.getSeriesFavorites().contains(seriesData.seriesId)
                updateFavoriteIcon()

                // Display basic series data immediately
                binding.tvTitle.text = seriesData.name ?: "Sem titulo"
                updateQualityBadge(seriesData.name)
                // rating5Based takes priority over the raw rating string; a Double prints with a
                // decimal, so 4.0 shows as "4.0".
                val seriesRating = seriesData.rating5Based?.toString() ?: seriesData.rating ?: ""
                binding.tvRating.text = seriesRating
                binding.tvCountryDate.text = seriesData.releaseDate ?: ""
                showGenres(seriesData.genre)
                binding.tvDirector.text = seriesData.director ?: "N/A"
                binding.tvCast.text = seriesData.cast ?: "N/A"
                val plot = seriesData.plot ?: "Sem descrição disponível"
                plotText = plot
                binding.tvPlot.text = plot
                // The "more" link appears only when the plot is longer than 100 characters. Every
                // binder that sets plotText repeats this rule.
                binding.tvPlotMore.visibility = if (plotText.length > 100) View.VISIBLE else View.GONE

                // First backdrop path, otherwise the cover. The same image goes to both the
                // backdrop and the poster views.
                val seriesBackdrop = seriesData.backdropPath?.firstOrNull() ?: seriesData.cover
                loadBackground(seriesBackdrop)
                loadPoster(seriesBackdrop)

                // Seasons, episodes and TMDB metadata
                lifecycleScope.launch {
                    val result = fetchSeriesInfo(seriesData.seriesId)
                    if (result != null) {
                        seriesInfo = result.first
                        onSeasonsLoaded(result.second)
                    }
                    val seriesName = seriesData.name
                    if (seriesName != null) {
                        // Only the cleaned title is searched; the year that parseTitleAndYear
                        // extracts is dropped for series.
                        val tvDetails = searchTmdbTv(parseTitleAndYear(seriesName).first)
                        if (tvDetails != null) {
                            bindTmdbTv(tvDetails)
                        }
                    }
                    setLoading(false)
                }

                // A series without a category skips the similar row, and onCreate ends here.
                val categoryId = seriesData.categoryId ?: return
                // Similar series from the same category, without adult content
                lifecycleScope.launch {
                    try {
                        // Adult category ids are fetched before the listing so the filter below
                        // can use them.
                        val adultCategoryIds = loadFavoriteSeriesCategoryIds()
                        val response = RetrofitProvider.getApiService().getSeries(
                            username, password, "get_series", categoryId
                        )
                        if (response.isSuccessful) {
                            // Drops the current series and anything isAdultSeries flags. A null
                            // body gives an empty row, which still clears the container.
                            val similar = response.body().orEmpty().filter {
                                it.seriesId != series?.seriesId && !isAdultSeries(it, adultCategoryIds)
                            }
                            showSimilarSeries(similar)
                        }
                    } catch (e: Exception) {
                        e.message
                    }
                }
                // Keeps control from falling through into the featured and movie branches.
                return
            }
        }

        // Second series path: only a SERIES_ID, optionally with FEATURED_* extras that carry
        // display data.
        if (isSeries) {
            val seriesId = featuredSeriesId
            if (seriesId != null) {
                setLoading(true)
                isFavorite = favoritesStore.getSeriesFavorites().contains(seriesId)
                updateFavoriteIcon()

                // Show the featured data right away
                val featuredTitle = intent.getStringExtra("FEATURED_TITLE")
                val featuredOverview = intent.getStringExtra("FEATURED_OVERVIEW")
                val featuredBackdrop = intent.getStringExtra("FEATURED_BACKDROP")
                val featuredPoster = intent.getStringExtra("FEATURED_POSTER")
                val featuredYear = intent.getStringExtra("FEATURED_YEAR")
                val featuredReleaseDate = intent.getStringExtra("FEATURED_RELEASE_DATE")
                // 0.0 stands for "no rating extra", and in that case the rating view is left
                // untouched.
                val featuredRating = intent.getDoubleExtra("FEATURED_RATING", 0.0)

                // Without a featured title, the text views stay empty until the fetched data
                // arrives.
                if (!featuredTitle.isNullOrBlank()) {
                    binding.tvTitle.text = featuredTitle
                    updateQualityBadge(featuredTitle)
                    // One decimal in the default locale, e.g. 7.456 becomes "7.5".
                    if (featuredRating > 0.0) binding.tvRating.text = String.format("%.1f", featuredRating)
                    // A full release date is preferred over the bare year.
                    binding.tvCountryDate.text = featuredReleaseDate ?: featuredYear ?: ""
                    val plot = if (!featuredOverview.isNullOrBlank()) featuredOverview else "Sem descrição disponível"
                    plotText = plot
                    binding.tvPlot.text = plot
                    binding.tvPlotMore.visibility = if (plotText.length > 100) View.VISIBLE else View.GONE
                    binding.tvDirector.text = "N/A"
                    binding.tvCast.text = "N/A"

                    // The featured poster goes into the backdrop view. The featured backdrop, or
                    // the poster when there is none, goes into the poster view.
                    loadBackground(featuredPoster)
                    loadPoster(featuredBackdrop ?: featuredPoster)
                }

                lifecycleScope.launch {
                    val result = fetchSeriesInfo(seriesId)
                    if (result != null) {
                        seriesInfo = result.first
                        if (featuredTitle.isNullOrBlank()) bindSeriesInfo(result.first)
                        // bindSeasons receives the id explicitly because `series` is null on this
                        // path.
                        bindSeasons(result.second, seriesId)
                    }
                    // The featured title comes first. Otherwise the name parsed by fetchSeriesInfo
                    // is used; it can be empty, and a blank value skips the TMDB search.
                    val title = featuredTitle ?: seriesInfo?.name
                    if (!title.isNullOrBlank()) {
                        val tvDetails = searchTmdbTv(parseTitleAndYear(title).first)
                        if (tvDetails != null) {
                            bindTmdbTv(tvDetails)
                        }
                    }
                    setLoading(false)
                }
                // Stops onCreate before the movie branches.
                return
            }
        }

        // Movie path with a full Movie model.
        val movieData = movie
        if (movieData != null) {
            setLoading(true)
            isFavorite = favoritesStore.getFavorites().contains(movieData.streamId)
            updateFavoriteIcon()
            binding.tvTitle.text = movieData.name ?: "Sem titulo"
            updateQualityBadge(movieData.name)
            val movieRating = movieData.rating5Based?.toString() ?: movieData.rating ?: ""
            binding.tvRating.text = movieRating
            // The image chain ends at streamIcon, a field that movies have and the series branch
            // does not use.
            val poster = movieData.backdropPath ?: movieData.cover ?: movieData.streamIcon
            loadBackground(poster)
            loadPoster(poster)
            // Preview playback starts immediately from the model's stream id, before any metadata
            // is fetched.
            playMovieStream()
            // Movies have no seasons or episodes, so the whole section is hidden.
            binding.layoutSeasonsSection.visibility = View.GONE
            lifecycleScope.launch {
                // The year embedded in the title, if any, narrows the TMDB search.
                val (searchTitle, year) = parseTitleAndYear(movieData.name ?: "")
                val tmdbMovie = searchTmdbMovie(searchTitle, year)
                // TMDB data wins when a match is found. Otherwise bindMovie fills the fields still
                // empty from the provider model.
                if (tmdbMovie != null) {
                    bindTmdbMovie(tmdbMovie, movieData)
                } else {
                    bindMovie(movieData)
                }
                setLoading(false)
            }
            val categoryId = movieData.categoryId
            if (categoryId != null) {
                // Similar movies from the same category, without adult content
                lifecycleScope.launch {
                    try {
                        // Same adult filtering as the series row, using movie categories.
                        val adultCategoryIds = loadFavoriteMovieCategoryIds()
                        val response = RetrofitProvider.getApiService().getVodStreams(
                            username, password, "get_vod_streams", categoryId
                        )
                        if (response.isSuccessful) {
                            // Excludes the current movie itself and anything isAdultMovie flags; a
                            // null body gives an empty row.
                            val similar = response.body().orEmpty().filter {
                                it.streamId != movie?.streamId && !isAdultMovie(it, adultCategoryIds)
                            }
                            showSimilarMovies(similar)
                        }
                    } catch (e: Exception) {
                        e.message
                    }
                }
            }
        } else {
            // Featured movie path: a STREAM_ID without a Movie model.
            val streamId = featuredStreamId
            if (streamId != null) {
                setLoading(true)
                isFavorite = favoritesStore.getFavorites().contains(streamId)
                updateFavoriteIcon()
                binding.layoutSeasonsSection.visibility = View.GONE

                val featuredTitle = intent.getStringExtra("FEATURED_TITLE")
                val featuredOverview = intent.getStringExtra("FEATURED_OVERVIEW")
                val featuredBackdrop = intent.getStringExtra("FEATURED_BACKDROP")
                val featuredPoster = intent.getStringExtra("FEATURED_POSTER")
                val featuredYear = intent.getStringExtra("FEATURED_YEAR")
                val featuredReleaseDate = intent.getStringExtra("FEATURED_RELEASE_DATE")
                val featuredRating = intent.getDoubleExtra("FEATURED_RATING", 0.0)

                if (!featuredTitle.isNullOrBlank()) {
                    binding.tvTitle.text = featuredTitle
                    updateQualityBadge(featuredTitle)
                    if (featuredRating > 0.0) binding.tvRating.text = String.format("%.1f", featuredRating)
                    binding.tvCountryDate.text = featuredReleaseDate ?: featuredYear ?: ""
                    val plot = if (!featuredOverview.isNullOrBlank()) featuredOverview else "Sem descrição disponível"
                    plotText = plot
                    binding.tvPlot.text = plot
                    binding.tvPlotMore.visibility = if (plotText.length > 100) View.VISIBLE else View.GONE
                    binding.tvDirector.text = "N/A"
                    binding.tvCast.text = "N/A"

                    loadBackground(featuredPoster)
                    loadPoster(featuredBackdrop ?: featuredPoster)
                    // With a featured title, the stream starts right away from featuredStreamId.
                    playMovieStream()

                    // Refine metadata via TMDB in the background
                    lifecycleScope.launch {
                        val (searchTitle, embeddedYear) = parseTitleAndYear(featuredTitle)
                        // A numeric FEATURED_YEAR beats a year embedded in the title. For example,
                        // an extra of "2019" is used even if the title ends in "(2021)". A
                        // non-numeric extra falls back to the embedded year.
                        val tmdbMovie = searchTmdbMovie(searchTitle, featuredYear?.toIntOrNull() ?: embeddedYear)
                        if (tmdbMovie != null) {
                            // bindTmdbMovieDetails keeps the featured overview unless the TMDB
                            // overview is longer.
                            bindTmdbMovieDetails(tmdbMovie)
                        }
                        setLoading(false)
                    }
                } else {
                    // No featured data: load the movie details from the API
                    lifecycleScope.launch {
                        try {
                            val response = RetrofitProvider.getApiService().getMovieInfo(
                                username, password, "get_vod_info", streamId
                            )
                            // A failed response or a missing info leaves the text views empty, but
                            // the spinner is still stopped below.
                            val info = if (response.isSuccessful) response.body()?.info else null
                            if (info != null) {
                                movieInfo = info
                                bindMovieInfo(info)
                                playMovieStream()
                                val (searchTitle, year) = parseTitleAndYear(info.name)
                                val tmdbMovie = searchTmdbMovie(searchTitle, year)
                                if (tmdbMovie != null) {
                                    bindTmdbMovieInfo(tmdbMovie, info)
                                }
                            }
                        } catch (e: Exception) {
                            e.message
                        }
                        // Runs whether the request succeeded, returned no info or threw, so the
                        // spinner stops on this path.
                        setLoading(false)
                    }
                }
            }
        }
    }

    /** Shows the fetched series name, text and cover when no featured data was passed. */
    private fun bindSeriesInfo(info: SeriesInfo) {
        val title = info.name.takeIf { !it.isNullOrBlank() } ?: "Sem titulo"
        binding.tvTitle.text = title
        updateQualityBadge(title)
        binding.tvRating.text = info.rating5Based?.toString() ?: info.rating ?: ""
        binding.tvCountryDate.text = info.releaseDate ?: ""
        showGenres(info.genre)
        binding.tvDirector.text = info.director?.takeIf { it.isNotBlank() } ?: "N/A"
        binding.tvCast.text = info.cast?.takeIf { it.isNotBlank() } ?: "N/A"
        plotText = info.plot?.takeIf { it.isNotBlank() } ?: "Sem descrição disponível"
        binding.tvPlot.text = plotText
        binding.tvPlotMore.visibility = if (plotText.length > 100) View.VISIBLE else View.GONE
        val image = info.backdropPath?.firstOrNull() ?: info.cover
        loadBackground(image)
        loadPoster(image)
    }

    /**
     * Picks one of the two drawables from isFavorite. clearColorFilter removes any tint set on the
     * ImageView, so the drawable shows its own colors.
     */
    private fun updateFavoriteIcon() {
        val icon = binding.ivFavoriteIcon
        val iconRes = if (isFavorite) R.drawable.icon_detail_favorited
                      else R.drawable.icon_detail_favorite
        icon.setImageResource(iconRes)
        icon.clearColorFilter()
    }

    /**
     * The handlers read state that the loaders fill later, so they behave differently before and
     * after data arrives. The explicit left and right focus ids link the two buttons for D-pad
     * navigation.
     */
    private fun setupButtons() {
        // Play, favourite and synopsis go through MediaDetailClickListener (0 play in the fullscreen
        // player, 1 saves the favourite, 2 opens dialog_synopsis).
        binding.btnPlay.setOnClickListener(MediaDetailClickListener(this, 0))
        binding.btnFavorite.setOnClickListener(MediaDetailClickListener(this, 1))
        binding.tvPlotMore.setOnClickListener(MediaDetailClickListener(this, 2))
        binding.btnPlay.nextFocusRightId = R.id.btn_favorite
        binding.btnFavorite.nextFocusLeftId = R.id.btn_play
    }

    /**
     * Shows or hides the overlay view and starts or stops the spinner inside it. The spinner
     * object is built once from the loadingDots layout and reused by later calls.
     */
    fun setLoading(loading: Boolean) {
        binding.loadingOverlay.visibility = if (loading) View.VISIBLE else View.GONE
        if (loading) {
            if (loadingOverlay == null) {
                loadingOverlay = RotationSpinner(binding.loadingDots.root)
            }
            loadingOverlay?.start()
        } else {
            loadingOverlay?.stop()
        }
    }

    /**
     * Skips null or empty URLs, so an image already loaded stays in place instead of being
     * cleared.
     */
    fun loadPoster(url: String?) {
        if (!url.isNullOrEmpty()) {
            Glide.with(this).load(url).centerCrop().into(binding.ivPoster)
        }
    }

    /**
     * Same skip rule as loadPoster. The placeholder covers both the loading time and any failure,
     * and the backdrop is reset to full opacity.
     */
    fun loadBackground(url: String?) {
        if (!url.isNullOrEmpty()) {
            // Store as fallback for episode clicks without images
            backdropUrl = url
            binding.ivBackdrop.alpha = 1f
            Glide.with(this).load(url)
                .placeholder(R.drawable.placeholder_poster)
                .error(R.drawable.placeholder_poster)
                .centerCrop()
                .into(binding.ivBackdrop)
        }
    }

    /**
     * Returns early without playing when there is neither a Series model nor a featured series id,
     * or when StreamUrls.episodeUrl yields no URL. Otherwise the resume dialog is keyed by the episode
     * id, and its callback plays the URL.
     */
    fun playEpisode(ep: Episode) {
        // Season number of the selected index; it is 1 when seriesInfo is missing or has no season
        // at that index.
        val seasonNum = seriesInfo?.seasons?.getOrNull(selectedSeasonIndex)?.seasonNumber ?: 1
        val episodeCount = episodeList.size
        // 1-based position in the current list. An episode missing from the list gives -1 + 1 = 0.
        val episodePosition = episodeList.indexOfFirst { it.id == ep.id } + 1
        // Progress key; for example, episode id 42 gives "episode_42".
        val key = "episode_${ep.id}"
        // First non-empty value among the Series cover, the fetched cover and the episode image,
        // then the last backdrop loaded by loadBackground.
        val apiCoverUrl = series?.cover?.takeIf { it.isNotEmpty() }
            ?: seriesInfo?.cover?.takeIf { it.isNotEmpty() }
            ?: ep.info?.movieImage?.takeIf { it.isNotEmpty() }
            ?: backdropUrl
        val seriesId = series?.seriesId ?: featuredSeriesId ?: return
        // The container extension defaults to mp4 when the episode has none.
        val ext = ep.containerExtension ?: "mp4"
        val url = StreamUrls.episodeUrl(ep.id, ext) ?: return
        val seriesName = series?.name ?: seriesInfo?.name ?: intent.getStringExtra("FEATURED_TITLE") ?: "Série"
        // For example, name "Show", season 2, episode "5" and title "Pilot" give "Show - S2E5 -
        // Pilot".
        val episodeTitle = "$seriesName - S${seasonNum}E${ep.episodeNum} - ${ep.title}"
        val currentPos = player?.currentPosition ?: 0L

        showResumeDialog(key) { fromStart ->
            // The fullscreen player gets the episode URL, title, cover and the progress key as
            // content_id; it saves the position under that key in "playback_progress".
            releasePlayer()
            val playIntent = Intent().setClassName(this, "com.syrenor.neobox.ui.FullscreenPlayerActivity")
                .putExtra("stream_url", url).putExtra("movie_title", episodeTitle)
                .putExtra("poster_url", apiCoverUrl).putExtra("USERNAME", username).putExtra("PASSWORD", password)
                .putExtra("content_id", key).putExtra("series_id", seriesId)
                .putExtra("episode_position", episodePosition).putExtra("episode_count", episodeCount)
                .putExtra("season_number", seasonNum).putExtra("series_name", seriesName)
            if (fromStart) playIntent.putExtra("start_position", 0L)
            else getSharedPreferences("playback_progress", MODE_PRIVATE).getLong(key, currentPos)
                .takeIf { it > 1000 }?.let { playIntent.putExtra("start_position", it) }
            startActivity(playIntent)
        }
    }

    /** Shows the favourite icon for the current isFavorite (MediaDetailClickListener calls it). */
    fun refreshFavoriteState() = updateFavoriteIcon()

    /**
     * Plays an episode directly in the preview player, without the resume dialog.
     */
    fun playEpisodeStream(ep: Episode) {
        // Used for focus previews and for the first episode after a season loads, so browsing
        // never opens the dialog.
        val ext = ep.containerExtension ?: "mp4"
        val url = StreamUrls.episodeUrl(ep.id, ext) ?: return
        playUrl(url)
    }

    fun playMovieStream() {
        // Stream id chain: the Movie model first, then the fetched info, then the featured id.
        // With none of them, nothing plays.
        val streamId = movie?.streamId ?: movieInfo?.streamId ?: featuredStreamId ?: return
        val ext = movie?.containerExtension ?: movieInfo?.containerExtension ?: "mp4"
        val url = StreamUrls.movieUrl(streamId, ext) ?: return
        playUrl(url)
    }

    /**
     * lastMediaUrl is updated before the player check, so the URL is remembered even when no
     * player exists.
     */
    private fun playUrl(url: String) {
        try {
            lastMediaUrl = url
            binding.ivBackdrop.alpha = 1f
            player?.let {
                // Setting a new media item and preparing again switches the preview to the new URL
                // from its default start position.
                it.setMediaItem(MediaItem.fromUri(url))
                it.prepare()
                it.playWhenReady = true
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Asks whether to resume when at least 30 seconds were watched; reports the choice (true = from the beginning, as MediaDetailPlayAction reads it).
     */
    fun showResumeDialog(key: String, onChoice: (Boolean) -> Unit) {
        // Progress is read from the private "playback_progress" preferences; a missing key reads
        // as 0.
        val historyPrefs = getSharedPreferences("playback_progress", MODE_PRIVATE)
        val savedPosition = historyPrefs.getLong(key, 0L)
        val threshold = 30000L

        // Below 30 000 ms the dialog is skipped and onChoice(false) runs synchronously. For
        // example, 29 999 ms starts from the beginning without asking.
        if (savedPosition < threshold) {
            onChoice(false)
            return
        }

        // Inflated with a null parent because the AlertDialog provides the container through
        // setView.
        val dialogView = layoutInflater.inflate(R.layout.dialog_resume_playback, null)
        val dialog = AlertDialog.Builder(this)
            .setView(dialogView)
            .setCancelable(true)
            .create()

        val tvMessage = dialogView.findViewById<TextView>(R.id.tv_resume_message)!!
        val btnStart = dialogView.findViewById<TextView>(R.id.btn_start_from_beginning)!!
        val btnContinue = dialogView.findViewById<TextView>(R.id.btn_continue)!!

        // For example, 3 725 000 ms gives 1 hour. The remainder 125 000 ms gives 2 minutes, and 5
        // 000 ms gives 5 seconds, shown as "01:02:05".
        val hours = savedPosition / 3600000
        val minutes = (savedPosition % 3600000) / 60000
        val seconds = (savedPosition % 60000) / 1000
        tvMessage.text = "Começar a partir de: ${String.format("%02d:%02d:%02d", hours, minutes, seconds)}"

        btnStart.setOnClickListener {
            dialog.dismiss()
            onChoice(true)
        }

        btnContinue.setOnClickListener {
            dialog.dismiss()
            onChoice(false)
        }

        // Focus is requested in the show listener, once the dialog's views are attached, so the
        // remote starts on the continue button.
        dialog.setOnShowListener {
            btnContinue.requestFocus()
        }

        // A transparent window background lets the inflated layout draw its own frame.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // Cancelling with back or an outside tap dismisses the dialog without calling onChoice, so
        // nothing plays.
        dialog.show()
    }

    // ────────────────────────────────────────────────────────────────────────
    // Player
    // ────────────────────────────────────────────────────────────────────────

    private fun initPlayer() {
        // The try means a build failure leaves player null. Every later use goes through player?.
        // and then does nothing.
        try {
            // Decoder fallback lets ExoPlayer try another decoder when the preferred one fails to
            // initialise.
            val renderersFactory = DefaultRenderersFactory(this).setEnableDecoderFallback(true)
            player = ExoPlayer.Builder(this, renderersFactory).build().apply {
                // The preview plays at 30% volume and does not loop.
                volume = 0.3f
                repeatMode = Player.REPEAT_MODE_OFF
                playWhenReady = true
            }
            binding.playerPreview.player = player
            // No on-screen controls, so playback is driven only by playUrl and the lifecycle
            // callbacks.
            binding.playerPreview.useController = false
            player?.addListener(PlayerListener(this))
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Stops before release, then nulls the field so onResume can see that a new player is needed.
     */
    fun releasePlayer() {
        player?.apply {
            stop()
            release()
        }
        player = null
    }

    // ────────────────────────────────────────────────────────────────────────
    // Genres
    // ────────────────────────────────────────────────────────────────────────

    fun showGenres(genre: String?) {
        // Old chips are removed first, so a null or empty genre leaves the row empty.
        binding.layoutGenres.removeAllViews()
        if (genre.isNullOrEmpty()) return
        // For example, "Action, Drama / Comedy|" gives three chips; the empty piece after the
        // trailing separator is filtered out.
        genre.split(",", "/", "|").map { it.trim() }.filter { it.isNotEmpty() }.forEach { text ->
            val tv = TextView(this).apply {
                this.text = text
                setTextColor(ContextCompat.getColor(context, R.color.white))
                textSize = 12f
                setBackgroundResource(R.drawable.bg_genre_chip)
                // Chips are not focusable, so D-pad focus skips the genre row.
                isFocusable = false
                isFocusableInTouchMode = false
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply { marginEnd = resources.getDimensionPixelSize(R.dimen.spacing_sm) }
                layoutParams = params
            }
            binding.layoutGenres.addView(tv)
        }
    }

    /**
     * Case-insensitive match on "4K" or "UHD" anywhere in the title; for example, "Movie UHD"
     * shows the badge. A null title hides it.
     */
    fun updateQualityBadge(title: String?) {
        val is4k = title != null && (
            title.contains("4K", ignoreCase = true) ||
            title.contains("4k") ||
            title.contains("UHD", ignoreCase = true)
        )
        binding.tvBadge4k.visibility = if (is4k) View.VISIBLE else View.GONE
    }

    // ────────────────────────────────────────────────────────────────────────
    // Seasons & Episodes
    // ────────────────────────────────────────────────────────────────────────

    private fun onSeasonsLoaded(seasons: List<Season>) {
        seasonList = seasons

        // Show season selector if there are multiple seasons
        if (seasons.size > 1) {
            binding.layoutSeasonSelector.visibility = View.VISIBLE
            val firstSeasonName = seasons.firstOrNull()?.name ?: "Temporada 1"
            binding.tvSeasonSelected.text = firstSeasonName

            binding.btnSeasonDropdown.setOnClickListener {
                // The popup is rebuilt on every click from the captured season list.
                val popup = PopupMenu(this, binding.btnSeasonDropdown)
                // Item id and order are the list index, which the click handler maps back into
                // `seasons`. A season with no name gets a 1-based label.
                seasons.forEachIndexed { index, season ->
                    popup.menu.add(0, index, index, season.name ?: "Temporada ${index + 1}")
                }
                popup.setOnMenuItemClickListener { item ->
                    val selectedIndex = item.itemId
                    selectedSeasonIndex = selectedIndex
                    binding.tvSeasonSelected.text = seasons[selectedIndex].name ?: "Temporada ${selectedIndex + 1}"
                    val currentSeries = series
                    if (currentSeries != null) {
                        // The fetch uses the season's seasonNumber field, which keys the episodes
                        // map, not the list index.
                        val seasonNumber = seasons[selectedIndex].seasonNumber
                        lifecycleScope.launch {
                            val episodes = fetchEpisodes(currentSeries.seriesId, seasonNumber)
                            episodeList = episodes
                            showEpisodes(episodes)
                        }
                    }
                    // Returning true marks the click as consumed.
                    true
                }
                popup.show()
            }
        }

        // The first season's episodes load at once, whether or not a selector is shown.
        if (seasons.isNotEmpty()) {
            val seasonNumber = seasons[0].seasonNumber
            val currentSeries = series
            if (currentSeries != null) {
                val seriesId = currentSeries.seriesId
                lifecycleScope.launch {
                    val episodes = fetchEpisodes(seriesId, seasonNumber)
                    episodeList = episodes
                    showEpisodes(episodes)
                }
            }
        }
    }

    /**
     * Featured-series counterpart of onSeasonsLoaded. It takes the series id as a parameter
     * because `series` is null on that path.
     */
    fun bindSeasons(seasons: List<Season>, seriesId: Int) {
        seasonList = seasons

        // Show season selector if there are multiple seasons
        if (seasons.size > 1) {
            binding.layoutSeasonSelector.visibility = View.VISIBLE
            val firstSeasonName = seasons.firstOrNull()?.name ?: "Temporada 1"
            binding.tvSeasonSelected.text = firstSeasonName

            binding.btnSeasonDropdown.setOnClickListener {
                val popup = PopupMenu(this, binding.btnSeasonDropdown)
                seasons.forEachIndexed { index, season ->
                    popup.menu.add(0, index, index, season.name ?: "Temporada ${index + 1}")
                }
                popup.setOnMenuItemClickListener { item ->
                    val selectedIndex = item.itemId
                    selectedSeasonIndex = selectedIndex
                    binding.tvSeasonSelected.text = seasons[selectedIndex].name ?: "Temporada ${selectedIndex + 1}"
                    val seasonNumber = seasons[selectedIndex].seasonNumber
                    lifecycleScope.launch {
                        val episodes = fetchEpisodes(seriesId, seasonNumber)
                        episodeList = episodes
                        showEpisodes(episodes)
                    }
                    true
                }
                popup.show()
            }
        }

        if (seasons.isNotEmpty()) {
            val seasonNumber = seasons[0].seasonNumber
            lifecycleScope.launch {
                val episodes = fetchEpisodes(seriesId, seasonNumber)
                episodeList = episodes
                showEpisodes(episodes)
            }
        }
    }

    /**
     * Rebuilds the episode row. Each item's click goes to playEpisode, with the resume dialog, and
     * a focus change starts an immediate preview through playEpisodeStream.
     */
    private fun showEpisodes(eps: List<Episode>) {
        binding.layoutEpisodes.removeAllViews()
        eps.forEach { ep ->
            val view = LayoutInflater.from(this).inflate(R.layout.item_vod_selection, binding.layoutEpisodes, false)
            val tvNum = view.findViewById<TextView>(R.id.tv_episode_num)!!
            // The label falls back from the episode number to the title, then to empty.
            tvNum.text = ep.episodeNum ?: ep.title ?: ""
            view.setOnClickListener { playEpisode(ep) }
            view.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) playEpisodeStream(ep)
            }
            binding.layoutEpisodes.addView(view)
        }
        // The first episode starts previewing as soon as a season's list is shown.
        if (eps.isNotEmpty()) {
            playEpisodeStream(eps.first())
        }
        // Only the first load pulls focus back to play, so later season switches do not move
        // focus.
        if (pendingFocus) {
            pendingFocus = false
            binding.btnPlay.requestFocus()
        }
    }

    /**
     * Cards open a new instance of this activity with the Movie parcelable and the current
     * credentials, so the next screen takes the full-Movie path.
     */
    fun showSimilarMovies(movies: List<Movie>) {
        binding.layoutSimilar.removeAllViews()
        movies.forEach { movie ->
            val view = LayoutInflater.from(this).inflate(R.layout.item_similar_card, binding.layoutSimilar, false)
            val iv = view.findViewById<ImageView>(R.id.iv_poster)!!
            val tvName = view.findViewById<TextView>(R.id.tv_name)!!
            val tvRating = view.findViewById<TextView>(R.id.tv_rating)!!

            tvName.text = movie.name ?: ""
            // rating5Based is preferred. The rating view is shown only when some rating text
            // exists.
            val rating = movie.rating5Based?.toString() ?: movie.rating
            if (!rating.isNullOrEmpty()) {
                tvRating.text = rating
                tvRating.visibility = View.VISIBLE
            } else {
                tvRating.visibility = View.GONE
            }

            // Image chain: a non-blank cover, then a non-blank stream icon, then the first
            // backdrop. With no URL, the card keeps its layout image.
            val imageUrl = movie.cover?.takeIf { it.isNotBlank() }
                ?: movie.streamIcon?.takeIf { it.isNotBlank() }
                ?: movie.backdropPath
            if (!imageUrl.isNullOrEmpty()) {
                Glide.with(this).load(imageUrl)
                    .centerCrop()
                    .placeholder(R.drawable.placeholder_poster)
                    .error(R.drawable.placeholder_poster)
                    .into(iv)
            }

            // Focusable so the D-pad can reach each card.
            view.isFocusable = true
            view.setOnClickListener {
                startActivity(Intent(this, MediaDetailActivity::class.java).apply {
                    putExtra("movie", movie)
                    putExtra("USERNAME", username)
                    putExtra("PASSWORD", password)
                })
            }
            binding.layoutSimilar.addView(view)
        }
    }

    /**
     * Same card layout as the movies. Cards open the screen on the full-Series path with the
     * Series parcelable.
     */
    private fun showSimilarSeries(series: List<Series>) {
        binding.layoutSimilar.removeAllViews()
        series.forEach { s ->
            val view = LayoutInflater.from(this).inflate(R.layout.item_similar_card, binding.layoutSimilar, false)
            val iv = view.findViewById<ImageView>(R.id.iv_poster)!!
            val tvName = view.findViewById<TextView>(R.id.tv_name)!!
            val tvRating = view.findViewById<TextView>(R.id.tv_rating)!!

            tvName.text = s.name ?: ""
            val rating = s.rating5Based?.toString() ?: s.rating
            if (!rating.isNullOrEmpty()) {
                tvRating.text = rating
                tvRating.visibility = View.VISIBLE
            } else {
                tvRating.visibility = View.GONE
            }

            // Series cards use the cover, then the first backdrop.
            val imageUrl = s.cover?.takeIf { it.isNotBlank() }
                ?: s.backdropPath?.firstOrNull()
            if (!imageUrl.isNullOrEmpty()) {
                Glide.with(this).load(imageUrl)
                    .centerCrop()
                    .placeholder(R.drawable.placeholder_poster)
                    .error(R.drawable.placeholder_poster)
                    .into(iv)
            }

            view.isFocusable = true
            view.setOnClickListener {
                startActivity(Intent(this, MediaDetailActivity::class.java).apply {
                    putExtra("series", s)
                    putExtra("USERNAME", username)
                    putExtra("PASSWORD", password)
                })
            }
            binding.layoutSimilar.addView(view)
        }
    }

    // ────────────────────────────────────────────────────────────────────────
    // Bindings
    // ────────────────────────────────────────────────────────────────────────

    private fun bindMovie(m: Movie) {
        binding.tvCountryDate.text = m.releaseDate ?: ""
        showGenres(m.genre)
        // Both blank and null show "N/A".
        binding.tvDirector.text = m.director?.takeIf { it.isNotBlank() } ?: "N/A"
        binding.tvCast.text = m.cast?.takeIf { it.isNotBlank() } ?: "N/A"
        plotText = m.plot?.takeIf { it.isNotBlank() } ?: "Sem descrição disponível"
        binding.tvPlot.text = plotText
        binding.tvPlotMore.visibility = if (plotText.length > 100) View.VISIBLE else View.GONE

        val poster = m.backdropPath ?: m.cover
        loadPoster(poster)
    }

    /**
     * Fills every field from get_vod_info, because the no-featured-title path has shown nothing
     * yet.
     */
    fun bindMovieInfo(i: MovieInfo) {
        val title = if (i.name.isBlank()) "Sem título" else i.name
        binding.tvTitle.text = title
        updateQualityBadge(title)

        val rating = i.rating5Based?.toString() ?: i.rating ?: ""
        binding.tvRating.text = rating

        // For example, country "X" and date "2020-01-01" give "X | 2020-01-01". A blank country
        // gives just the date, and a blank date leaves just the country.
        var countryDate = i.country ?: ""
        val releaseDateText = i.releaseDateText ?: ""
        if (countryDate.isNotBlank() && releaseDateText.isNotBlank()) {
            countryDate = "$countryDate | $releaseDateText"
        } else if (countryDate.isBlank()) {
            countryDate = releaseDateText
        }
        binding.tvCountryDate.text = countryDate

        genreText = i.genre
        showGenres(i.genre)

        binding.tvDirector.text = i.director?.takeIf { it.isNotBlank() } ?: "N/A"
        binding.tvCast.text = i.castText?.takeIf { it.isNotBlank() } ?: "N/A"
        val plot = i.plotText?.takeIf { it.isNotBlank() } ?: "Sem descrição disponível"
        plotText = plot
        binding.tvPlot.text = plot
        binding.tvPlotMore.visibility = if (plotText.length > 100) View.VISIBLE else View.GONE

        // The cover URL, or else the stream icon, goes to the backdrop. The poster prefers the
        // first backdrop path.
        val imageUrl = i.coverUrl ?: i.streamIcon
        val poster = i.backdropPath?.firstOrNull() ?: imageUrl
        loadBackground(imageUrl)
        loadPoster(poster)
    }

    /** Binds TMDB movie details, falling back to the provider's movie data. */
    private fun bindTmdbMovie(details: TmdbMovieDetails, m: Movie) {
        // The TMDB release date wins over the provider's, and both are combined with the country
        // the same way as in bindMovieInfo.
        var countryDate = details.country ?: ""
        val releaseDate = details.releaseDate ?: m.releaseDate ?: ""
        if (countryDate.isNotBlank() && releaseDate.isNotBlank()) {
            countryDate = "$countryDate | $releaseDate"
        } else if (countryDate.isBlank()) {
            countryDate = releaseDate
        }
        binding.tvCountryDate.text = countryDate
        showGenres(details.genresText ?: m.genre)

        binding.tvDirector.text = details.director?.takeIf { it.isNotBlank() } ?: "N/A"
        binding.tvCast.text = details.cast?.takeIf { it.isNotBlank() } ?: "N/A"
        plotText = details.overview?.takeIf { it.isNotBlank() } ?: "Sem descrição disponível"
        binding.tvPlot.text = plotText
        binding.tvPlotMore.visibility = if (plotText.length > 100) View.VISIBLE else View.GONE

        val voteAverage = details.voteAverage
        // A missing or zero vote average keeps the provider rating already shown.
        if (voteAverage != null && voteAverage > 0.0) {
            binding.tvRating.text = String.format("%.1f", voteAverage)
        }

        // When TmdbConfig returns no backdrop URL, the provider's first backdrop or cover is used
        // instead.
        var backdrop = TmdbConfig.backdropUrl(details.backdropPath)
        val poster = TmdbConfig.posterUrl(details.posterPath)
        if (backdrop.isNullOrEmpty()) {
            backdrop = m.backdropPath ?: m.cover
        }
        // The wide backdrop goes into the poster view and the TMDB poster into the backdrop view,
        // the same placement as in the other TMDB binders.
        loadPoster(backdrop)
        // Without a TMDB poster, whatever backdrop is already loaded stays.
        if (!poster.isNullOrEmpty()) {
            loadBackground(poster)
        }
    }

    /** Binds TMDB movie details; the overview only replaces a shorter plot. */
    private fun bindTmdbMovieDetails(details: TmdbMovieDetails) {
        // No provider fallback here, so a TMDB record with neither a country nor a date leaves the
        // field empty.
        var countryDate = details.country ?: ""
        val releaseDate = details.releaseDate ?: ""
        if (countryDate.isNotBlank() && releaseDate.isNotBlank()) {
            countryDate = "$countryDate | $releaseDate"
        } else if (countryDate.isBlank()) {
            countryDate = releaseDate
        }
        binding.tvCountryDate.text = countryDate
        // Genres come only from TMDB; a null value leaves the chip row empty.
        genreText = details.genresText
        showGenres(genreText)

        binding.tvDirector.text = details.director?.takeIf { it.isNotBlank() } ?: "N/A"
        binding.tvCast.text = details.cast?.takeIf { it.isNotBlank() } ?: "N/A"
        val overview = details.overview
        // For example, a 60-character featured overview is replaced by a 300-character TMDB one,
        // but never the other way round.
        if (overview != null && overview.isNotBlank() && overview.length > plotText.length) {
            plotText = overview
            binding.tvPlot.text = overview
            binding.tvPlotMore.visibility = if (plotText.length > 100) View.VISIBLE else View.GONE
        }

        val voteAverage = details.voteAverage
        if (voteAverage != null && voteAverage > 0.0) {
            binding.tvRating.text = String.format("%.1f", voteAverage)
        }

        val backdrop = TmdbConfig.backdropUrl(details.backdropPath)
        val poster = TmdbConfig.posterUrl(details.posterPath)
        // Images are replaced only when TMDB has them, never cleared.
        if (!backdrop.isNullOrEmpty()) {
            loadPoster(backdrop)
        }
        if (!poster.isNullOrEmpty()) {
            loadBackground(poster)
        }
    }

    /** Binds TMDB movie details, falling back to the provider's movie info. */
    fun bindTmdbMovieInfo(details: TmdbMovieDetails, i: MovieInfo) {
        // Each field prefers TMDB and falls back to the matching get_vod_info value.
        var countryDate = details.country ?: i.country ?: ""
        val releaseDate = details.releaseDate ?: i.releaseDateText ?: ""
        if (countryDate.isNotBlank() && releaseDate.isNotBlank()) {
            countryDate = "$countryDate | $releaseDate"
        } else if (countryDate.isBlank()) {
            countryDate = releaseDate
        }
        binding.tvCountryDate.text = countryDate
        val genres = details.genresText ?: i.genre
        genreText = genres
        showGenres(genres)

        binding.tvDirector.text = details.director?.takeIf { it.isNotBlank() }
            ?: i.director?.takeIf { it.isNotBlank() } ?: "N/A"
        binding.tvCast.text = details.cast?.takeIf { it.isNotBlank() }
            ?: i.castText?.takeIf { it.isNotBlank() } ?: "N/A"
        // Plot chain: the TMDB overview, then the provider plot, then the default text.
        plotText = details.overview?.takeIf { it.isNotBlank() }
            ?: i.plotText?.takeIf { it.isNotBlank() } ?: "Sem descrição disponível"
        binding.tvPlot.text = plotText
        binding.tvPlotMore.visibility = if (plotText.length > 100) View.VISIBLE else View.GONE

        val voteAverage = details.voteAverage
        if (voteAverage != null && voteAverage > 0.0) {
            binding.tvRating.text = String.format("%.1f", voteAverage)
        }

        val backdrop = TmdbConfig.backdropUrl(details.backdropPath)
        val poster = TmdbConfig.posterUrl(details.posterPath)
        if (!backdrop.isNullOrEmpty()) {
            loadPoster(backdrop)
        }
        if (!poster.isNullOrEmpty()) {
            loadBackground(poster)
        }
    }

    /** Binds TMDB series details; only non-blank values replace what is shown. */
    fun bindTmdbTv(details: TmdbTvDetails) {
        // When both the country and the first air date are blank, the date already shown stays.
        var countryDate = details.country ?: ""
        val firstAirDate = details.firstAirDate ?: ""
        if (countryDate.isNotBlank() || firstAirDate.isNotBlank()) {
            if (countryDate.isNotBlank() && firstAirDate.isNotBlank()) {
                countryDate = "$countryDate | $firstAirDate"
            } else if (countryDate.isBlank()) {
                countryDate = firstAirDate
            }
            binding.tvCountryDate.text = countryDate
        }
        // Each field is overwritten only by a non-blank TMDB value, so provider data survives
        // incomplete TMDB records.
        details.genresText?.takeIf { it.isNotBlank() }?.let { showGenres(it) }
        details.director?.takeIf { it.isNotBlank() }?.let { binding.tvDirector.text = it }
        details.cast?.takeIf { it.isNotBlank() }?.let { binding.tvCast.text = it }
        details.overview?.takeIf { it.isNotBlank() }?.let { overview ->
            plotText = overview
            binding.tvPlot.text = overview
            binding.tvPlotMore.visibility = if (overview.length > 100) View.VISIBLE else View.GONE
        }

        val voteAverage = details.voteAverage
        if (voteAverage != null && voteAverage > 0.0) {
            binding.tvRating.text = String.format("%.1f", voteAverage)
        }

        val backdrop = TmdbConfig.backdropUrl(details.backdropPath)
        val poster = TmdbConfig.posterUrl(details.posterPath)
        if (!backdrop.isNullOrEmpty()) {
            loadPoster(backdrop)
        }
        if (!poster.isNullOrEmpty()) {
            loadBackground(poster)
        }
    }

    /** Strips quality/language tags and brackets from a title and extracts a trailing year. */
    fun parseTitleAndYear(rawTitle: String): Pair<String, Int?> {
        // Removes one known tag in brackets or parentheses, together with the spaces before it.
        // For example, "Dune (Dublado) [4K] (2021)" becomes "Dune (2021)".
        val withoutTags = Regex(
            "\\s*[\\[\\(](Cinema|Dublado|Legendado|DUB|LEG|DUAL|4K|HD|FHD|UHD|CAM|TS|HDTS|WEB-DL|BluRay|BRRip|DVDRip|Nacional|PT-BR|EN|ES)[\\]\\)]",
            RegexOption.IGNORE_CASE
        ).replace(rawTitle, "")
        // Remove any other bracketed text
        val withoutBrackets = Regex("\\s*\\[[^\\]]*\\]").replace(withoutTags, "")
        // Extract year
        val yearRegex = Regex("\\s*\\(?([12][0-9]{3})\\)?\\s*$")
        val match = yearRegex.find(withoutBrackets)
        return if (match != null) {
            val year = match.groupValues[1].toIntOrNull()
            // The same regex strips the matched year from the end before trimming.
            val cleanTitle = yearRegex.replace(withoutBrackets, "").trim()
            Pair(cleanTitle, year)
        } else {
            // With no year, the title is only trimmed.
            Pair(withoutBrackets.trim(), null)
        }
    }

    // ────────────────────────────────────────────────────────────────────────
    // Fetch
    // ────────────────────────────────────────────────────────────────────────

    /** Fetches the episodes of one season; empty list on any failure. */
    suspend fun fetchEpisodes(seriesId: Int, seasonNumber: Int): List<Episode> {
        try {
            // Requests the whole series info again and keeps only one season's episode array from
            // it.
            val response = RetrofitProvider.getApiService().getSeriesInfoRaw(
                username, password, "get_series_info", seriesId
            )
            if (!response.isSuccessful) return emptyList()
            val jsonBody = response.body() ?: return emptyList()
            // The episodes object is keyed by the season number as a string, so season 2 reads key
            // "2". A missing key or a failed response gives an empty list.
            val seasonEpisodes = jsonBody.getAsJsonObject("episodes")
                ?.getAsJsonArray(seasonNumber.toString()) ?: return emptyList()
            val episodes = ArrayList<Episode>()
            for (element in seasonEpisodes) {
                // Per-episode try, so one element that fails to parse is skipped while the rest
                // still load.
                try {
                    val ep = element.asJsonObject
                    // The id accepts a number or a numeric string; anything else becomes 0.
                    val id = parseIntElement(ep.get("id"))
                    val episodeNum = getJsonString(ep, "episode_num")
                    // A missing or non-primitive title falls back to a label built from the
                    // episode number.
                    val title = ep.get("title")?.let { if (it.isJsonPrimitive) it.asString else "Episódio $episodeNum" }
                        ?: "Episódio $episodeNum"
                    val containerExtension = getJsonString(ep, "container_extension")
                    val added = getJsonString(ep, "added")
                    val season = getJsonString(ep, "season")?.toIntOrNull()
                    val directSource = getJsonString(ep, "direct_source")
                    // getAsJsonObject throws if "info" is present but not an object. The
                    // per-episode catch then skips that episode.
                    val infoJson = ep.getAsJsonObject("info")
                    val info = if (infoJson != null) {
                        // Values are read through getJsonString, so numbers arrive as text and
                        // duration_secs is parsed back to an Int.
                        EpisodeInfo(
                            getJsonString(infoJson, "plot"),
                            getJsonString(infoJson, "duration_secs")?.toIntOrNull(),
                            getJsonString(infoJson, "movie_image"),
                            getJsonString(infoJson, "releasedate")
                        )
                    } else {
                        null
                    }
                    episodes.add(Episode(id, episodeNum, title, containerExtension, info, added, season, directSource))
                } catch (e: Exception) {
                    e.message
                }
            }
            return episodes
        } catch (e: Exception) {
            e.message
        }
        // Reached only after an exception outside the per-episode loop.
        return emptyList()
    }

    // ────────────────────────────────────────────────────────────────────────
    // TMDB helpers
    // ────────────────────────────────────────────────────────────────────────

    /** Searches the movie on TMDB and returns full details (with credits) of the first result. */
    suspend fun searchTmdbMovie(title: String, year: Int?): TmdbMovieDetails? {
        // Makes two requests: a pt-BR search, then details of the first hit with credits appended.
        // A failed response, an empty result list or any exception yields null.
        return try {
            val response = TmdbConfig.tmdbService.searchMovie(TmdbConfig.apiKey, title, "pt-BR", year)
            if (!response.isSuccessful) {
                response.errorBody()?.string()
                return null
            }
            val results = response.body()?.results
            if (results.isNullOrEmpty()) return null
            // Only the first result is used, however close the match is.
            val result = results.first()
            val detailsResponse = TmdbConfig.tmdbService.getMovieDetails(
                result.id, TmdbConfig.apiKey, "pt-BR", "credits"
            )
            if (detailsResponse.isSuccessful) detailsResponse.body() else null
        } catch (e: Exception) {
            e.message
            null
        }
    }

    /** Searches the series on TMDB and returns full details (with credits) of the first result. */
    suspend fun searchTmdbTv(title: String): TmdbTvDetails? {
        // Same two-step flow as searchTmdbMovie, without a year filter.
        return try {
            val response = TmdbConfig.tmdbService.searchTv(TmdbConfig.apiKey, title, "pt-BR")
            if (!response.isSuccessful) {
                response.errorBody()?.string()
                return null
            }
            val results = response.body()?.results
            if (results.isNullOrEmpty()) return null
            val result = results.first()
            val detailsResponse = TmdbConfig.tmdbService.getTvDetails(
                result.id, TmdbConfig.apiKey, "pt-BR", "credits"
            )
            if (detailsResponse.isSuccessful) detailsResponse.body() else null
        } catch (e: Exception) {
            e.message
            null
        }
    }

    /** IDs of the movie categories whose names contain an adult keyword. */
    suspend fun loadFavoriteMovieCategoryIds(): Set<String> {
        // A null category list gives an empty set; the title and genre checks in isAdultMovie
        // still apply.
        val categories = SeriesRepository.getMovieCategories(this, true) ?: return emptySet()
        // Category names are lowercased before the substring test against each keyword.
        return categories.filter { cat ->
            adultKeywords.any { kw ->
                cat.categoryName.lowercase().contains(kw)
            }
        }.map { it.categoryId }.toSet()
    }

    /** IDs of the series categories whose names contain an adult keyword. */
    suspend fun loadFavoriteSeriesCategoryIds(): Set<String> {
        // Same rules as loadFavoriteMovieCategoryIds, applied to series categories.
        val categories = SeriesRepository.getSeriesCategories(this, true) ?: return emptySet()
        return categories.filter { cat ->
            adultKeywords.any { kw ->
                cat.categoryName.lowercase().contains(kw)
            }
        }.map { it.categoryId }.toSet()
    }

    /**
     * Three checks in order: the category id in the adult set, then the title, then the genre. The
     * last two are lowercase substring tests against adultKeywords; for example, a title
     * containing "XXX" matches "xxx".
     */
    fun isAdultMovie(movie: Movie, adultCatIds: Set<String>): Boolean {
        if (movie.categoryId != null && adultCatIds.contains(movie.categoryId!!)) return true
        val nameLower = movie.name?.lowercase() ?: ""
        if (adultKeywords.any { kw -> nameLower.contains(kw) }) return true
        val genreLower = movie.genre?.lowercase() ?: ""
        return adultKeywords.any { kw -> genreLower.contains(kw) }
    }

    /**
     * Series counterpart of isAdultMovie, with the same rules.
     */
    private fun isAdultSeries(series: Series, adultCatIds: Set<String>): Boolean {
        if (series.categoryId != null && adultCatIds.contains(series.categoryId!!)) return true
        val nameLower = series.name?.lowercase() ?: ""
        if (adultKeywords.any { kw -> nameLower.contains(kw) }) return true
        val genreLower = series.genre?.lowercase() ?: ""
        return adultKeywords.any { kw -> genreLower.contains(kw) }
    }

    // ────────────────────────────────────────────────────────────────────────
    // Utility
    // ────────────────────────────────────────────────────────────────────────

    /** Fetches the series info and its seasons; fields are read from "info" first, then from the root. */
    suspend fun fetchSeriesInfo(seriesId: Int): Pair<SeriesInfo, List<Season>>? {
        try {
            val response = RetrofitProvider.getApiService().getSeriesInfoRaw(
                username, password, "get_series_info", seriesId
            )
            if (!response.isSuccessful) return null
            val jsonBody = response.body() ?: return null
            val infoElement = jsonBody.get("info")
            // "info" counts only when it is a JSON object; otherwise every field is read from the
            // root.
            val infoJson = if (infoElement != null && infoElement.isJsonObject) infoElement.asJsonObject else null
            if (infoJson != null) {
                Log.d("MediaDetail", "Series JSON info keys: ${infoJson.keySet()}")
            }
            // Each field takes the first key present in the info object, for example cover then
            // cover_big. Only when none is present there are the same keys tried at the root.
            val name = infoJson?.let { getJsonString(it, "name") } ?: getJsonString(jsonBody, "name") ?: ""
            val cover = infoJson?.let { getJsonString(it, "cover") ?: getJsonString(it, "cover_big") }
                ?: getJsonString(jsonBody, "cover") ?: getJsonString(jsonBody, "cover_big")
            val plot = infoJson?.let { getJsonString(it, "plot") ?: getJsonString(it, "description") }
                ?: getJsonString(jsonBody, "plot") ?: getJsonString(jsonBody, "description")
            val cast = infoJson?.let {
                getJsonString(it, "cast") ?: getJsonString(it, "actors") ?: getJsonString(it, "tmdb_cast")
            } ?: getJsonString(jsonBody, "cast") ?: getJsonString(jsonBody, "actors")
                ?: getJsonString(jsonBody, "tmdb_cast")
            val director = infoJson?.let {
                getJsonString(it, "director") ?: getJsonString(it, "directors") ?: getJsonString(it, "tmdb_director")
            } ?: getJsonString(jsonBody, "director") ?: getJsonString(jsonBody, "directors")
                ?: getJsonString(jsonBody, "tmdb_director")
            val genre = infoJson?.let { getJsonString(it, "genre") ?: getJsonString(it, "category_name") }
                ?: getJsonString(jsonBody, "genre") ?: getJsonString(jsonBody, "category_name")
            val releaseDate = infoJson?.let {
                getJsonString(it, "releaseDate") ?: getJsonString(it, "release_date") ?: getJsonString(it, "last_modified")
            } ?: getJsonString(jsonBody, "releaseDate") ?: getJsonString(jsonBody, "release_date")
                ?: getJsonString(jsonBody, "last_modified")
            val rating = infoJson?.let { getJsonString(it, "rating") } ?: getJsonString(jsonBody, "rating")
            val rating5Based = infoJson?.let { parseRating5Based(it) } ?: parseRating5Based(jsonBody)
            val youtubeTrailer = infoJson?.let { getJsonString(it, "youtube_trailer") }
                ?: getJsonString(jsonBody, "youtube_trailer")
            val episodeRunTime = infoJson?.let { getJsonString(it, "episode_run_time") }
                ?: getJsonString(jsonBody, "episode_run_time")
            // backdrop_path is read from info when info exists, otherwise from the root. It may be
            // an array of strings or a single string.
            val backdropElement = (infoJson ?: jsonBody).get("backdrop_path")
            val backdropPath = when {
                backdropElement == null -> null
                backdropElement.isJsonArray ->
                    backdropElement.asJsonArray.mapNotNull { if (it.isJsonPrimitive) it.asString else null }
                backdropElement.isJsonPrimitive -> listOf(backdropElement.asString)
                else -> null
            }
            val idElement = infoJson?.get("id") ?: jsonBody.get("id")
            // A missing or non-numeric id becomes 0.
            val id = if (idElement != null && idElement.isJsonPrimitive) idElement.asString.toIntOrNull() ?: 0 else 0

            // Parse seasons from the "seasons" array
            val seasons = ArrayList<Season>()
            // The seasons array is read from the root only.
            val seasonsElement = jsonBody.get("seasons")
            val seasonArray = if (seasonsElement != null && seasonsElement.isJsonArray) seasonsElement.asJsonArray else null
            if (seasonArray != null) {
                for (seasonEl in seasonArray) {
                    try {
                        // Object entries are mapped field by field, with 0 and a default name
                        // filling the gaps. A bare number n becomes a season whose id and number
                        // are both n.
                        if (seasonEl.isJsonObject) {
                            val s = seasonEl.asJsonObject
                            seasons.add(
                                Season(
                                    getJsonString(s, "air_date"),
                                    getJsonString(s, "episode_count")?.toIntOrNull() ?: 0,
                                    getJsonString(s, "id")?.toIntOrNull() ?: 0,
                                    getJsonString(s, "name") ?: "Temporada",
                                    getJsonString(s, "overview"),
                                    getJsonString(s, "season_number")?.toIntOrNull() ?: 0,
                                    getJsonString(s, "cover") ?: getJsonString(s, "cover_big")
                                )
                            )
                        } else if (seasonEl.isJsonPrimitive) {
                            // asInt throws on a non-numeric primitive, and the catch skips that
                            // entry.
                            val n = seasonEl.asInt
                            seasons.add(Season(null, 0, n, "Temporada $n", null, n, null))
                        }
                    } catch (e: Exception) {
                        e.message
                    }
                }
            }
            // Fallback: derive seasons from the keys of the episodes map
            if (seasons.isEmpty()) {
                val episodesElement = jsonBody.get("episodes")
                if (episodesElement != null && episodesElement.isJsonObject) {
                    val epMap = episodesElement.asJsonObject
                    for (key in epMap.keySet()) {
                        try {
                            // Keys must be positive integers with a non-empty array. For example,
                            // keys "2", "1" and "0" with 8, 10 and 3 episodes give seasons 1 and 2
                            // only.
                            val num = key.toIntOrNull() ?: 0
                            val count = epMap.getAsJsonArray(key)?.size() ?: 0
                            if (num > 0 && count > 0) {
                                seasons.add(Season(null, count, num, "Temporada $num", null, num, null))
                            }
                        } catch (e: Exception) {
                            e.message
                        }
                    }
                    // Sorted by number, so the key order in the response does not matter.
                    seasons.sortBy { it.seasonNumber }
                }
            }

            // The info object and the returned pair carry the same season list.
            val info = SeriesInfo(
                id, name, cover, plot, cast, director, genre, releaseDate, rating, rating5Based,
                backdropPath, youtubeTrailer, episodeRunTime, seasons
            )
            return Pair(info, seasons)
        } catch (e: Exception) {
            e.message
        }
        return null
    }

    /**
     * Accepts a JSON number or a numeric string. For example, 4.5 or "4.5" give 4.5, while an
     * empty string, an array or an object give null.
     */
    private fun parseRating5Based(obj: JsonObject): Double? {
        val el = obj.get("rating_5based")
        return when {
            el == null -> null
            !el.isJsonPrimitive -> null
            el.asJsonPrimitive.isNumber -> el.asDouble
            else -> el.asString.toDoubleOrNull()
        }
    }

    /**
     * Any primitive comes back as text, so 7 becomes "7" and true becomes "true". JSON null,
     * arrays, objects and missing keys give null.
     */
    private fun getJsonString(obj: JsonObject, key: String): String? {
        val el = obj.get(key)
        return if (el != null && el.isJsonPrimitive) el.asString else null
    }

    /**
     * For example, 12 and "12" give 12, while "12a", null or an object give 0.
     */
    private fun parseIntElement(el: JsonElement?): Int {
        return when {
            el == null -> 0
            el.isJsonPrimitive && el.asJsonPrimitive.isNumber -> el.asInt
            el.isJsonPrimitive && el.asJsonPrimitive.isString -> el.asString.toIntOrNull() ?: 0
            else -> 0
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Releases the player and stops the spinner before the base class finishes teardown.
     */
    override fun onDestroy() {
        releasePlayer()
        loadingOverlay?.stop()
        super.onDestroy()
    }

    /**
     * Records whether the preview was actually playing, then pauses without releasing, so the
     * loaded item and its position are kept.
     */
    override fun onPause() {
        super.onPause()
        wasPlaying = player?.isPlaying ?: false
        player?.playWhenReady = false
    }

    override fun onResume() {
        super.onResume()
        // With a live player, playWhenReady is set back to true. If the player is gone, a new
        // player is built and lastMediaUrl replays from its start.
        if (player == null) {
            initPlayer()
            lastMediaUrl?.let { playUrl(it) }
        } else {
            player?.playWhenReady = true
        }
    }

    /** get_vod_info for one stream id, with this screen's credentials. */
    suspend fun fetchMovieInfo(streamId: Int) =
        RetrofitProvider.getApiService().getMovieInfo(username, password, "get_vod_info", streamId)

    companion object {
        const val PLAYER_REQUEST_CODE = 0
        const val NO_FLAGS = 0

        // Static forms of the screen's steps, as the loaders in package unnamed call them.
        @JvmStatic fun onSeasonsLoaded(a: MediaDetailActivity, seasons: List<Season>) = a.onSeasonsLoaded(seasons)
        @JvmStatic suspend fun fetchEpisodes(a: MediaDetailActivity, seriesId: Int, seasonNumber: Int) = a.fetchEpisodes(seriesId, seasonNumber)
        @JvmStatic fun showEpisodes(a: MediaDetailActivity, eps: List<Episode>) = a.showEpisodes(eps)
        @JvmStatic fun showSimilarMovies(a: MediaDetailActivity, movies: List<Movie>) = a.showSimilarMovies(movies)
        @JvmStatic fun showSimilarSeries(a: MediaDetailActivity, series: List<Series>) = a.showSimilarSeries(series)
        @JvmStatic fun parseTitleAndYear(a: MediaDetailActivity, rawTitle: String) = a.parseTitleAndYear(rawTitle)
        @JvmStatic fun applyTmdbTv(a: MediaDetailActivity, details: TmdbTvDetails) = a.bindTmdbTv(details)
        @JvmStatic fun applyTmdbMovie(a: MediaDetailActivity, details: TmdbMovieDetails) = a.bindTmdbMovieDetails(details)
        @JvmStatic fun isAdultMovie(a: MediaDetailActivity, movie: Movie, adultCatIds: Set<String>) = a.isAdultMovie(movie, adultCatIds)
        @JvmStatic fun isAdultSeries(a: MediaDetailActivity, series: Series, adultCatIds: Set<String>) = a.isAdultSeries(series, adultCatIds)
        /** One season's episodes read from the full get_series_info answer. */
        @JvmStatic suspend fun fetchSeasonEpisodesFromFullDetail(a: MediaDetailActivity, seriesId: Int, seasonNumber: Int) =
            a.fetchEpisodes(seriesId, seasonNumber)
    }
}
