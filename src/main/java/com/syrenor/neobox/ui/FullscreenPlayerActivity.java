/*
 * Fullscreen player for live channels and VOD. MainActivity starts it with channel_id,
 * channel_name and stream_url; the VOD screens with movie or stream_url, movie_title, poster_url,
 * USERNAME, PASSWORD, content_id and start_position (ms). It plays through an ExoPlayer over
 * OkHttpDataSource; a live channel without a stream_url plays the address built from the saved
 * login and the stream id. The helpers of the player (listeners, runnables, loaders, adapters) read
 * and write its fields. VOD playback seeks to start_position and, when the screen is left, stores
 * the position in the "playback_progress" preferences under content_id, the key that the resume
 * dialog of MediaDetailActivity reads. selectPrograms groups a channel's guide into one day.
 */
package com.syrenor.neobox.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.datasource.okhttp.OkHttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;

import com.google.gson.Gson;
import com.syrenor.neobox.databinding.ActivityFullscreenPlayerBinding;
import com.syrenor.neobox.databinding.LayoutSearchOverlayBinding;
import com.syrenor.neobox.model.Category;
import com.syrenor.neobox.model.Channel;
import com.syrenor.neobox.model.EpgListing;
import com.syrenor.neobox.model.Episode;
import com.syrenor.neobox.model.Movie;
import com.syrenor.neobox.model.Series;
import com.xuidev.newbox.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;
import okhttp3.OkHttpClient;
import unnamed.AdapterItemHandler;
import unnamed.ControlClickListener;
import unnamed.FullscreenActionRunnable;
import unnamed.FullscreenItemClickListener;
import unnamed.FullscreenPlayerListener2;
import unnamed.AuthRepository;
import unnamed.CategoryAdapter2;
import unnamed.ChannelState;
import unnamed.FeedsAdapter4;
import unnamed.PlayerHelper;
import unnamed.ChannelCallback;
import unnamed.ChannelListAdapter2;
import unnamed.ChannelPickerDialog;
import unnamed.ControlsFocusListener;
import unnamed.FullscreenPlayerListener;
import unnamed.LoadEpisodeContinuationKt;
import unnamed.MainActivityHolder;
import unnamed.RunnableTask;
import unnamed.PlayerGestureListener;
import unnamed.SearchOverlayClickListener;
import unnamed.CoroutineBridge;
import unnamed.EpgInfo;
import unnamed.EpgLoader;
import unnamed.FavoriteToggler2Kt;
import unnamed.FullscreenLoadCoroutineKt;
import unnamed.DayAdapter;
import unnamed.Credentials;
import unnamed.DayItem;
import unnamed.ItemSelectedDispatcher;
import unnamed.EpgInfoUpdaterKt;
import unnamed.FallbackDnsResolver;
import unnamed.PlayerSeekBarListener;
import unnamed.ProgramAdapter;
import unnamed.StreamUrls;

public final class FullscreenPlayerActivity extends AppCompatActivity {
    public static final int NO_FLAGS = 0;

    public ActivityFullscreenPlayerBinding binding;
    public ExoPlayer player;
    public OkHttpDataSource.Factory dataSourceFactory;
    public final Gson gson = new Gson();
    public final Lazy<AuthRepository> authRepository = LazyKt.lazy(() -> AuthRepository.getInstance(this));

    // what plays
    public boolean isVod;
    public String vodUrl;
    public String contentId;
    public long startPosition;
    public Movie movie;
    public String movieTitle;
    public String posterUrl;
    public Channel currentChannel;
    public Channel playingChannel;
    public int initialStreamId = -1;

    // channel lists, categories and favourites
    public List<Channel> channels = new ArrayList<>();
    public List<Channel> allChannels = new ArrayList<>();
    public List<Channel> visibleChannels = new ArrayList<>();
    public List<Channel> displayedChannels = new ArrayList<>();
    public List<Category> categories = new ArrayList<>();
    public String selectedCategory = "all";
    public String currentCategoryId;
    public boolean userSelectedCategory;
    public Set<Integer> favoriteStreamIds = new HashSet<>();
    public Map<Integer, EpgInfo> epgByStreamId = new HashMap<>();
    // the digits typed on the remote, and whether a channel was switched to by its number
    public final StringBuilder channelNumberInput = new StringBuilder();
    public final Runnable channelNumberRunnable = new FullscreenActionRunnable(4, this);
    public boolean channelSwitched;
    public ChannelListAdapter2 channelListAdapter;
    public List<Channel> channelsLoaded = new ArrayList<>();
    public final Set<Integer> channelStreamIds = new HashSet<>();
    public CategoryAdapter2 categoryAdapter;

    // EPG of the channel list: the program on air per stream, filled by the refresh
    // (loadChannelPlayback, several channels at once) and kept in the "epg_cache" preferences
    public final Map<Integer, EpgListing> currentEpgByChannel = new ConcurrentHashMap<>();
    public boolean epgLoading;

    // reminders of programs (PlayerHelper), the reminders tab of the menu and the ones notified
    public FeedsAdapter4 reminderAdapter;
    public boolean remindersTab;
    public final Set<String> notifiedPrograms = new HashSet<>();

    // EPG panel
    public List<EpgListing> epgPrograms = Collections.emptyList();
    public int epgStreamId = -1;
    public Job epgJob;
    // the guide's load of the picked day, ended when another day is picked
    public Job epgDayJob;
    public DayAdapter dayAdapter;
    public ProgramAdapter programAdapter;
    public ProgramAdapter epgAdapter;

    // retries of the live formats (ts first, then m3u8) and of VOD
    public int retryCount;
    public int maxRetries = 3;
    public long retryDelayMs = 2000L;
    public boolean usePrimaryFormat = true;

    // catch-up playback: candidate addresses tried in turn
    public List<String> playbackUrls = Collections.emptyList();
    public int playbackIndex;
    public String playbackTitle;
    public String playbackLabel;
    public Long archiveStart;
    public Long archiveEnd;

    // network speed samples and the controls' auto-hide
    public final Handler speedHandler = new Handler(Looper.getMainLooper());
    public Runnable speedUpdateRunnable = new RunnableTask(0, this);
    public long lastRxBytes;
    public long lastSpeedCheckTime;
    public long lastRxTime;
    public final Handler networkSpeedHandler = new Handler(Looper.getMainLooper());
    public long lastNetworkRxBytes;
    public long lastNetworkRxTime;
    public final Handler statusHandler = new Handler(Looper.getMainLooper());
    public final Handler scheduleHandler = new Handler(Looper.getMainLooper());
    public final Handler tickHandler = new Handler(Looper.getMainLooper());
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean controlsVisible;
    public final Runnable hideRunnable = new FullscreenActionRunnable(2, this);
    public long hideDelayMs = 5000L;

    // what is on screen: the side menu (tabs, categories and channel list), its panels and the
    // infobar; touch gestures (PlayerGestureListener) and their thresholds
    public static final int DEFAULT_FLAG_NUMBER = 0;
    public boolean menuVisible;
    public boolean channelsVisible;
    public boolean scheduleVisible;
    public boolean searchVisible;
    public boolean epgVisible;
    public boolean gesturesEnabled = true;
    public int minFlingDistance = 100;
    public int minFlingVelocity = 1000;
    // the channel list's filter: "all", "favorites", or a group of channels picked in the menu
    public String currentFilter = "all";
    public boolean groupSelected;
    public Object selectedGroup;

    // the infobar's popups (resolution, aspect, PIP), the picture's aspect mode
    // (0 Normal, 1 Tela Cheia, 2 16:9, 3 4:3) and the in-app PIP player
    public PopupWindow pipPopup;
    public PopupWindow resolutionPopup;
    public PopupWindow aspectPopup;
    public int aspectMode;
    public boolean pipEnabled;
    public Channel pipChannel;
    public ExoPlayer pipPlayer;

    // VOD: the movie or episode that plays (feedback content, next episode)
    public String movieId;
    public Series currentSeries;
    public Episode currentEpisode;
    public String seriesTitle;
    public int seriesId;
    public int seasonNumber = 1;
    public int episodeNumber;
    public int episodeCount;
    public String username;
    public String password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFullscreenPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        OkHttpClient client = new OkHttpClient.Builder().dns(FallbackDnsResolver.instance).build();
        dataSourceFactory = new OkHttpDataSource.Factory(client);
        // the live tab's player, parked in MainActivityHolder when it went fullscreen, is taken over
        ExoPlayer parked = MainActivityHolder.pendingPlayer;
        MainActivityHolder.pendingPlayer = null;
        player = parked != null ? parked : new ExoPlayer.Builder(this)
                .setMediaSourceFactory(new DefaultMediaSourceFactory(this).setDataSourceFactory(dataSourceFactory))
                .build();
        binding.playerView.setPlayer(player);
        // a failed stream is retried (mkv/avi/wmv as mp4) before the error shows
        player.addListener(new FullscreenPlayerListener2(this));
        // the end of an episode starts the next one of the season
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                if (state == Player.STATE_ENDED && isVod) playNextEpisode();
            }
        });
        binding.seekbarInfoProgress.setOnSeekBarChangeListener(new PlayerSeekBarListener(this));
        channelListAdapter = new ChannelListAdapter2(this, new AdapterItemHandler(0, this));
        binding.listChannels.setAdapter(channelListAdapter);
        categoryAdapter = new CategoryAdapter2(item -> {
            if (item instanceof Category) selectCategory((Category) item);
            else if (item instanceof Channel) playChannel((Channel) item);
            return Unit.INSTANCE;
        });
        binding.listMenuCategories.setAdapter(categoryAdapter);
        reminderAdapter = new FeedsAdapter4();
        binding.layoutSchedulePanel.listScheduledPrograms.setAdapter(reminderAdapter);
        // the infobar's buttons: 10 favourite, 11 feedback, 8 resolution, 9 aspect, 7 PIP, 5 "Em breve";
        // focusing one of them restarts the controls' auto-hide (6)
        binding.layoutLiveInfobar.btnLiveFav.setOnClickListener(new ControlClickListener(10, this));
        binding.layoutLiveInfobar.btnLiveFeedback.setOnClickListener(new ControlClickListener(11, this));
        binding.layoutLiveInfobar.btnLiveHd.setOnClickListener(new ControlClickListener(8, this));
        binding.layoutLiveInfobar.btnLiveRatio.setOnClickListener(new ControlClickListener(9, this));
        binding.layoutLiveInfobar.btnLivePip.setOnClickListener(new ControlClickListener(7, this));
        binding.layoutLiveInfobar.btnLiveSwitch.setOnClickListener(new ControlClickListener(5, this));
        binding.btnChannelList.setOnClickListener(new ControlClickListener(14, this));
        binding.btnFavorites.setOnClickListener(new ControlClickListener(15, this));
        binding.btnTabReservation.setOnClickListener(new ControlClickListener(13, this));
        binding.layoutSchedulePanel.btnScheduleClear.setOnClickListener(new ControlClickListener(16, this));
        View vodFeedback = findViewById(R.id.btn_movie_feedback);
        if (vodFeedback != null) vodFeedback.setOnClickListener(new ControlClickListener(6, this));
        // the guide's days, its programs and the reminders list
        binding.layoutEpgPanel.listEpgDates.setOnItemClickListener(new FullscreenItemClickListener(0, this));
        binding.layoutEpgPanel.listEpgDates.setOnItemSelectedListener(new ItemSelectedDispatcher(this, 0));
        binding.layoutEpgPanel.listEpgPrograms.setOnItemClickListener(new FullscreenItemClickListener(1, this));
        binding.layoutSchedulePanel.listScheduledPrograms.setOnItemClickListener(new FullscreenItemClickListener(2, this));
        for (View button : new View[]{binding.layoutLiveInfobar.btnLiveFav, binding.layoutLiveInfobar.btnLiveFeedback,
                binding.layoutLiveInfobar.btnLiveHd, binding.layoutLiveInfobar.btnLiveRatio,
                binding.layoutLiveInfobar.btnLivePip, binding.layoutLiveInfobar.btnLiveSwitch}) {
            button.setOnFocusChangeListener(new ControlsFocusListener(6, this));
        }
        // the menu's tabs: focusing one switches the panel (0 reminders, 1 search, 2 favourites,
        // 3 all channels); a click on the channel tabs goes to the categories (14, 15), on the
        // reminders tab into its list (13); the reminders panel's clear button (16)
        binding.btnTabReservation.setOnFocusChangeListener(new ControlsFocusListener(0, this));
        binding.btnTabSearch.setOnFocusChangeListener(new ControlsFocusListener(1, this));
        binding.btnFavorites.setOnFocusChangeListener(new ControlsFocusListener(2, this));
        binding.btnChannelList.setOnFocusChangeListener(new ControlsFocusListener(3, this));
        // touch: flings seek (VOD) or open the menu, taps toggle the controls or the infobar
        GestureDetector gestures = new GestureDetector(this, new PlayerGestureListener(this));
        binding.playerView.setOnTouchListener((v, event) -> gestures.onTouchEvent(event));
        // the search overlay's keyboard: letters and digits (0), clear (1), backspace (2), space (3)
        LayoutSearchOverlayBinding search = binding.layoutSearchOverlay;
        for (TextView key : new TextView[]{search.key0, search.key1, search.key2, search.key3, search.key4,
                search.key5, search.key6, search.key7, search.key8, search.key9, search.keyA, search.keyB,
                search.keyC, search.keyD, search.keyE, search.keyF, search.keyG, search.keyH, search.keyI,
                search.keyJ, search.keyK, search.keyL, search.keyM, search.keyN, search.keyO, search.keyP,
                search.keyQ, search.keyR, search.keyS, search.keyT, search.keyU, search.keyV, search.keyW,
                search.keyX, search.keyY, search.keyZ}) {
            key.setOnClickListener(new SearchOverlayClickListener(search, this, 0));
        }
        search.clearButton.setOnClickListener(new SearchOverlayClickListener(search, this, 1));
        search.deleteButton.setOnClickListener(new SearchOverlayClickListener(search, this, 2));
        search.spaceButton.setOnClickListener(new SearchOverlayClickListener(search, this, 3));
        // what shows at the start: the picture alone, then the infobar (live) or the controls (VOD)
        hideOverlays();
        binding.layoutPipContainer.setVisibility(View.GONE);
        // the repeating jobs, each reposting itself on its handler until onDestroy: network speed
        // (1), the live program's progress (2), reminders about to start (3), the VOD tick; the
        // speed readout (0) starts when a live stream is ready
        networkSpeedHandler.post(new RunnableTask(1, this));
        statusHandler.post(new RunnableTask(2, this));
        scheduleHandler.post(new RunnableTask(3, this));
        tickHandler.post(new RunnableTask(4, this));

        Intent intent = getIntent();
        String streamUrl = intent.getStringExtra("stream_url");
        contentId = intent.getStringExtra("content_id");
        startPosition = intent.getLongExtra("start_position", 0L);
        movie = intent.getParcelableExtra("movie");
        movieTitle = intent.getStringExtra("movie_title");
        posterUrl = intent.getStringExtra("poster_url");
        isVod = movie != null || movieTitle != null;
        username = intent.getStringExtra("USERNAME");
        password = intent.getStringExtra("PASSWORD");
        if (contentId != null && contentId.startsWith("movie_")) movieId = contentId;
        // an episode: its series, season and position in the season (1-based), for the next episode
        seriesId = intent.getIntExtra("series_id", 0);
        seriesTitle = intent.getStringExtra("series_name");
        seasonNumber = intent.getIntExtra("season_number", 1);
        episodeNumber = intent.getIntExtra("episode_position", 0);
        episodeCount = intent.getIntExtra("episode_count", 0);
        if (isVod) {
            if ((streamUrl == null || streamUrl.isEmpty()) && movie != null) {
                String ext = movie.getContainerExtension();
                streamUrl = StreamUrls.movieUrl(movie.getStreamId(), ext != null ? ext : "mp4");
            }
            vodUrl = streamUrl;
            if (vodUrl != null) playUrl(vodUrl);
            if (movieTitle != null) ((TextView) findViewById(R.id.tv_movie_title)).setText(movieTitle);
            showControls();
            return;
        }
        initialStreamId = intent.getIntExtra("channel_id", -1);
        String name = intent.getStringExtra("channel_name");
        currentChannel = new Channel(null, name != null ? name : "", "live", initialStreamId, null, null, null, "", null, 0, null, 0);
        playingChannel = currentChannel;
        if (streamUrl != null && !streamUrl.isEmpty()) {
            bindChannel(currentChannel);
            playUrl(streamUrl);
        } else {
            playChannel(currentChannel);
        }
        showInfobar();
        // the channel lists (all channels, paged to the starting channel), then the refresh of
        // categories and channels from the panel (filterChannels)
        CoroutineBridge.launch(LifecycleOwnerKt.getLifecycleScope(this), (scope, cont) -> FullscreenLoadCoroutineKt.loadFullscreenChannels(this, scope, cont));
    }

    /** The controls: the infobar on a live channel, the progress overlay on VOD; they hide after hideDelayMs. */
    public void showControls() {
        controlsVisible = true;
        if (isVod) {
            binding.layoutChannelInfo.setVisibility(View.VISIBLE);
        } else {
            binding.layoutLiveInfobar.getRoot().setVisibility(View.VISIBLE);
        }
        scheduleHideControls();
    }

    /** The live infobar of the current channel. */
    public void showInfobar() {
        if (currentChannel != null) {
            showChannelInfo(currentChannel);
        } else {
            showControls();
        }
    }

    public void hideInfobar() {
        handler.removeCallbacks(hideRunnable);
        binding.layoutLiveInfobar.getRoot().setVisibility(View.GONE);
        controlsVisible = false;
    }

    /** The infobar with the channel's name and favourite mark, its first button focused. */
    public void showChannelInfo(Channel channel) {
        binding.layoutLiveInfobar.tvLiveChannelName.setText(channel.getName());
        binding.layoutLiveInfobar.btnLiveFav.setSelected(favoriteStreamIds.contains(channel.getStreamId()));
        binding.layoutLiveInfobar.getRoot().setVisibility(View.VISIBLE);
        controlsVisible = true;
        binding.layoutLiveInfobar.btnLiveFav.requestFocus();
        scheduleHideControls();
    }

    /** The side menu: the tabs, the categories and the channel list, focus on the channel tab. */
    public void showMenu() {
        menuVisible = true;
        hideInfobar();
        binding.layoutMenu.setVisibility(View.VISIBLE);
        binding.layoutChannelPanel.setVisibility(View.VISIBLE);
        channelsVisible = true;
        binding.btnChannelList.requestFocus();
    }

    public void hideMenu() {
        hideMenuPanel();
    }

    /** Closes the side menu with its panels (channels, reminders, search). */
    public void hideMenuPanel() {
        menuVisible = false;
        channelsVisible = false;
        scheduleVisible = false;
        searchVisible = false;
        remindersTab = false;
        binding.layoutMenu.setVisibility(View.GONE);
        binding.layoutChannelPanel.setVisibility(View.GONE);
        binding.layoutSchedulePanel.getRoot().setVisibility(View.GONE);
        binding.layoutSearchOverlay.getRoot().setVisibility(View.GONE);
    }

    /** Closes everything drawn over the picture: menu, guide, infobar and controls, the popups. */
    public void hideOverlays() {
        hideMenuPanel();
        epgVisible = false;
        binding.layoutEpgPanel.getRoot().setVisibility(View.GONE);
        hideInfobar();
        binding.layoutChannelInfo.setVisibility(View.GONE);
        for (PopupWindow popup : new PopupWindow[]{pipPopup, resolutionPopup, aspectPopup}) {
            if (popup != null) popup.dismiss();
        }
    }

    /** Before the channel feedback dialog: the overlays close so the dialog has the focus. */
    public void prepareFeedback() {
        hideOverlays();
    }

    /** The menu's category list with the player's categories. */
    public void showCategories() {
        menuVisible = true;
        binding.layoutMenu.setVisibility(View.VISIBLE);
        binding.listMenuCategories.setVisibility(View.VISIBLE);
        categoryAdapter.update(categories);
    }

    /** Marks the menu tab that holds the focus. */
    public void refreshFocus() {
        binding.tvTabChannels.setSelected(binding.btnChannelList.hasFocus());
        binding.tvTabFavorites.setSelected(binding.btnFavorites.hasFocus());
        binding.tvTabReservation.setSelected(binding.btnTabReservation.hasFocus());
        binding.tvTabSearch.setSelected(binding.btnTabSearch.hasFocus());
    }

    /** The reminders panel in place of the channel list. */
    public void showSchedule() {
        scheduleVisible = true;
        switchToRemindersTab();
    }

    /**
     * The search overlay (its keyboard and results) in place of the channel list, which the
     * channel tabs bring back (ControlsFocusListener 2, 3).
     */
    public void showSearch() {
        searchVisible = true;
        binding.layoutChannelPanel.setVisibility(View.GONE);
        binding.layoutSearchOverlay.getRoot().setVisibility(View.VISIBLE);
    }

    public void seekForward(long ms) {
        if (player == null) return;
        long duration = player.getDuration();
        long target = player.getCurrentPosition() + ms;
        player.seekTo(duration > 0 ? Math.min(target, duration) : target);
        tick();
    }

    public void seekBackward(long ms) {
        if (player == null) return;
        player.seekTo(Math.max(0L, player.getCurrentPosition() - ms));
        tick();
    }

    /**
     * The picture's aspect (the aspect popup's choice): 0 Normal fits the video, 1 Tela Cheia fills
     * the screen, 2 and 3 force 16:9 and 4:3.
     */
    public void setAspectMode(int mode, String label) {
        aspectMode = mode;
        PlayerView view = binding.playerView;
        AspectRatioFrameLayout frame = view.findViewById(androidx.media3.ui.R.id.exo_content_frame);
        view.setResizeMode(mode == 1 ? AspectRatioFrameLayout.RESIZE_MODE_FILL : AspectRatioFrameLayout.RESIZE_MODE_FIT);
        if (frame != null && (mode == 2 || mode == 3)) frame.setAspectRatio(mode == 2 ? 16f / 9f : 4f / 3f);
        // Normal and Tela Cheia go back to the video's own ratio (0 while it has no picture)
        else if (frame != null) {
            androidx.media3.common.VideoSize video = player.getVideoSize();
            frame.setAspectRatio(video.height == 0 ? 0f : video.width * video.pixelWidthHeightRatio / video.height);
        }
        binding.layoutLiveInfobar.tvLiveScale.setText(label);
    }

    /**
     * The PIP popup's switch row (click or ENTER on it; the icon is its switch): turns the in-app
     * PIP on, playing the PIP channel (the current one when none was chosen), or off.
     */
    public static void searchAdapter(FullscreenPlayerActivity activity, ImageView icon) {
        activity.pipEnabled = !activity.pipEnabled;
        icon.setImageResource(activity.pipEnabled ? R.drawable.live_info_pip_on : R.drawable.live_info_pip_off);
        if (activity.pipEnabled) {
            Channel channel = activity.pipChannel != null ? activity.pipChannel : activity.currentChannel;
            if (channel != null) activity.updatePipChannel(channel);
        } else {
            activity.stopPip();
        }
    }

    /** Plays the channel in the PIP window (layout_pip_player), which FullscreenPlayerListener watches. */
    public void updatePipChannel(Channel channel) {
        pipChannel = channel;
        String url = StreamUrls.build(channel.getStreamId(), "ts");
        if (url == null) return;
        if (pipPlayer == null) {
            pipPlayer = new ExoPlayer.Builder(this)
                    .setMediaSourceFactory(new DefaultMediaSourceFactory(this).setDataSourceFactory(dataSourceFactory))
                    .build();
            pipPlayer.setVolume(0f);
            pipPlayer.addListener(new FullscreenPlayerListener(this));
            PlayerView pipView = binding.layoutPipContainer.findViewById(R.id.pip_player_view);
            if (pipView != null) pipView.setPlayer(pipPlayer);
        }
        TextView name = binding.layoutPipContainer.findViewById(R.id.tv_pip_channel_name);
        if (name != null) name.setText(channel.getName());
        binding.layoutPipContainer.setVisibility(View.VISIBLE);
        pipPlayer.setMediaItem(MediaItem.fromUri(url));
        pipPlayer.prepare();
        pipPlayer.setPlayWhenReady(true);
    }

    public void stopPip() {
        if (pipPlayer != null) pipPlayer.stop();
        binding.layoutPipContainer.setVisibility(View.GONE);
    }

    /** Picks the PIP channel from the channel list; the choice turns the PIP on. */
    public void openPipChannelPicker() {
        List<Channel> list = allChannels.isEmpty() ? channels : allChannels;
        new ChannelPickerDialog(this, "Canal do PIP", list, channel -> {
            pipEnabled = true;
            updatePipChannel((Channel) channel);
            return Unit.INSTANCE;
        }).show();
    }

    /** The series shown with an episode (the title of the next one). */
    public Series getSeries() {
        return currentSeries;
    }

    public String getSeriesName() {
        return seriesTitle;
    }

    /** Before another episode: the position of this one is stored and the new one starts at 0. */
    public void prepareStream() {
        savePlaybackProgress();
        startPosition = 0L;
        retryCount = 0;
    }

    /** Plays a VOD address; an episode's progress key follows the episode (episode_<id>). */
    public void play(String url) {
        if (seriesId > 0) {
            String file = url.substring(url.lastIndexOf('/') + 1);
            int dot = file.indexOf('.');
            contentId = "episode_" + (dot > 0 ? file.substring(0, dot) : file);
        }
        vodUrl = url;
        playUrl(url);
    }

    public void start() {
        if (player != null) player.play();
    }

    /** At the end of an episode: the next one of the season, when there is one. */
    public void playNextEpisode() {
        if (seriesId <= 0 || episodeNumber <= 0 || (episodeCount > 0 && episodeNumber >= episodeCount)) return;
        String user = username != null ? username : Credentials.getUsername();
        String pass = password != null ? password : Credentials.getPassword();
        CoroutineBridge.launch(LifecycleOwnerKt.getLifecycleScope(this),
                (scope, cont) -> LoadEpisodeContinuationKt.loadEpisode(this, episodeNumber + 1, user, pass, seriesId, cont));
    }

    /**
     * The remote: BACK closes the menu, then the live infobar, before it leaves the player; while no
     * control holds the focus (the picture alone), OK shows the infobar (live) or the controls (VOD)
     * and MENU or LEFT opens the channel menu, GUIDE or RIGHT the EPG guide; BACK closes the guide.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            boolean infobarShown = binding.layoutLiveInfobar.getRoot().getVisibility() == View.VISIBLE;
            boolean picture = getCurrentFocus() == null;
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_BACK:
                    if (epgVisible) {
                        epgVisible = false;
                        binding.layoutEpgPanel.getRoot().setVisibility(View.GONE);
                        return true;
                    }
                    if (menuVisible) {
                        hideMenu();
                        return true;
                    }
                    if (infobarShown && !isVod) {
                        hideInfobar();
                        return true;
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_CENTER:
                case KeyEvent.KEYCODE_ENTER:
                    if (picture && isVod) {
                        showControls();
                        return true;
                    }
                    if (picture && !menuVisible) {
                        showInfobar();
                        return true;
                    }
                    break;
                case KeyEvent.KEYCODE_GUIDE:
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    if (picture && !isVod && !menuVisible && !epgVisible) {
                        showEpg();
                        return true;
                    }
                    break;
                case KeyEvent.KEYCODE_MENU:
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    if (picture && !isVod && !menuVisible) {
                        showMenu();
                        return true;
                    }
                    break;
                default:
                    // digits typed over a live channel: FullscreenActionRunnable(4) tunes the number
                    if (event.getKeyCode() >= KeyEvent.KEYCODE_0 && event.getKeyCode() <= KeyEvent.KEYCODE_9 && !isVod) {
                        channelNumberInput.append(event.getKeyCode() - KeyEvent.KEYCODE_0);
                        handler.removeCallbacks(channelNumberRunnable);
                        handler.postDelayed(channelNumberRunnable, 1500L);
                        return true;
                    }
                    break;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    public static AuthRepository getAuthRepository(FullscreenPlayerActivity activity) {
        return activity.authRepository.getValue();
    }

    public static AuthRepository loadCategoryRepository(FullscreenPlayerActivity activity) {
        return activity.authRepository.getValue();
    }

    /** Shows the channels of one category (the category menu's click). */
    public void selectCategory(Category category) {
        selectedCategory = category.getCategoryId();
        currentCategoryId = category.getCategoryId();
        userSelectedCategory = true;
        List<Channel> source = allChannels.isEmpty() ? channels : allChannels;
        List<Channel> shown = new ArrayList<>();
        for (Channel channel : source) {
            if (category.getCategoryId().equals(channel.getCategoryId())) shown.add(channel);
        }
        displayedChannels = shown;
        refreshChannelList();
    }

    /** The search overlay's query: the channels whose name holds it, as the overlay's results. */
    public void applySearch(String query) {
        String q = query.trim().toUpperCase(Locale.ROOT);
        List<Channel> found = new ArrayList<>();
        for (Channel channel : allChannels.isEmpty() ? channels : allChannels) {
            if (channel.getName().toUpperCase(Locale.ROOT).contains(q)) found.add(channel);
        }
        categoryAdapter.setItems(found);
        binding.layoutSearchOverlay.searchResultsLayout.setVisibility(found.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** Shows the programs on air that the EPG refresh found in the channel list's rows. */
    public void reloadChannels() {
        for (Map.Entry<Integer, EpgListing> entry : currentEpgByChannel.entrySet()) {
            String title = entry.getValue().getTitle();
            if (title != null) epgByStreamId.put(entry.getKey(), new EpgInfo(title, "", "", 0));
        }
        if (channelListAdapter != null) channelListAdapter.notifyDataSetChanged();
    }

    /**
     * Keeps the titles on air per stream in the "epg_cache" preferences (version 4, base64 texts,
     * with the time they were stored) for the next start of the player.
     */
    public void updateChannelStates(Map<Integer, String> titles) {
        Map<String, String> encoded = new HashMap<>();
        for (Map.Entry<Integer, String> entry : titles.entrySet()) {
            if (entry.getValue() == null) continue;
            encoded.put(String.valueOf(entry.getKey()), android.util.Base64.encodeToString(
                    entry.getValue().getBytes(java.nio.charset.StandardCharsets.UTF_8), android.util.Base64.NO_WRAP));
        }
        getSharedPreferences("epg_cache", Context.MODE_PRIVATE).edit()
                .putInt("epg_cache_version", 4)
                .putLong("epg_cache_timestamp", System.currentTimeMillis())
                .putString("epg_map", gson.toJson(encoded))
                .apply();
    }

    /** Moves the infobar's progress (thousandths) to the time passed of the live program on air (every 10 s). */
    public void refreshStatus() {
        if (isVod || currentChannel == null) return;
        EpgListing onAir = currentEpgByChannel.get(currentChannel.getStreamId());
        if (onAir == null) return;
        long start = parseSeconds(onAir.getStartTimestamp());
        long end = parseSeconds(onAir.getStopTimestamp());
        if (end <= start) return;
        long now = System.currentTimeMillis() / 1000;
        binding.seekbarInfoProgress.setProgress((int) Math.max(0, Math.min(1000, (now - start) * 1000 / (end - start))));
    }

    /** The one-second tick of VOD: the infobar's progress (thousandths) and times. */
    public void tick() {
        if (!isVod || player == null) return;
        long duration = player.getDuration();
        if (duration <= 0) return;
        long position = player.getCurrentPosition();
        binding.seekbarInfoProgress.setProgress((int) (position * 1000 / duration));
        binding.tvInfoStartTime.setText(formatTime(position));
        binding.tvInfoEndTime.setText(formatTime(duration));
    }

    private static String formatTime(long ms) {
        long s = ms / 1000;
        return s >= 3600 ? String.format(Locale.ROOT, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
                : String.format(Locale.ROOT, "%02d:%02d", s / 60, s % 60);
    }

    /** After a favourite changed: the infobar's star and the list's marks. */
    public void refreshFavorites() {
        binding.layoutLiveInfobar.btnLiveFav.setSelected(currentChannel != null && favoriteStreamIds.contains(currentChannel.getStreamId()));
        if (channelListAdapter != null) channelListAdapter.notifyDataSetChanged();
    }

    /** Saves a reminder for a program of the guide, then shows the reminders again. */
    public void scheduleRecording(Channel channel, ChannelCallback program) {
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("dd/MM HH:mm", Locale.getDefault());
        String timeLabel = format.format(new java.util.Date(program.start * 1000));
        PlayerHelper.addScheduled(this, new ChannelState((int) (System.currentTimeMillis() / 1000), 0,
                channel.getStreamId(), program.start, program.end, program.title, timeLabel, channel.getName()));
        if (programAdapter != null) programAdapter.notifyDataSetChanged();
        refreshSchedules();
    }

    /** Reloads the reminders list from the saved reminders, dropping the past ones. */
    public void refreshSchedules() {
        PlayerHelper.pruneScheduled(this);
        List<ChannelState> reminders = PlayerHelper.getReminders(this);
        if (reminderAdapter != null) reminderAdapter.setItems(reminders);
        binding.layoutSchedulePanel.layoutScheduleEmpty.setVisibility(reminders.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Opens the menu's reminders tab: the reminders list in place of the channel list. */
    public void switchToRemindersTab() {
        remindersTab = true;
        binding.layoutChannelPanel.setVisibility(View.GONE);
        binding.layoutSchedulePanel.rootView.setVisibility(View.VISIBLE);
        refreshSchedules();
    }

    /** Shows the menu on its reminders tab, with the focus on the tab. */
    public void showReminders() {
        binding.layoutMenu.setVisibility(View.VISIBLE);
        switchToRemindersTab();
        binding.btnTabReservation.requestFocus();
    }

    /** Shows displayedChannels in the channel list, keeping the playing channel marked. */
    public void refreshChannelList() {
        channelListAdapter.setChannels(displayedChannels);
        if (playingChannel != null) {
            channelListAdapter.updateSelection(playingChannel.getStreamId(), binding.listChannels);
        }
    }

    /** Plays a channel's live address, in .ts or, after a failed try, .m3u8. */
    public void playChannel(Channel channel) {
        currentChannel = channel;
        playingChannel = channel;
        if (channelListAdapter != null) {
            channelListAdapter.updateSelection(channel.getStreamId(), binding.listChannels);
        }
        playbackUrls = Collections.emptyList();
        playbackIndex = 0;
        bindChannel(channel);
        String url = StreamUrls.build(channel.getStreamId(), usePrimaryFormat ? "ts" : "m3u8");
        if (url == null) {
            showPlaybackError(this, "Falha na reprodução do canal.\nContate seu revendedor.");
            return;
        }
        playUrl(url);
    }

    /** Shows the channel in the infobar and loads its now/next guide lines. */
    public void bindChannel(Channel channel) {
        binding.layoutLiveInfobar.tvLiveChannelName.setText(channel.getName());
        binding.layoutLiveInfobar.btnLiveFav.setSelected(favoriteStreamIds.contains(channel.getStreamId()));
        if (epgJob != null) epgJob.cancel(null);
        epgJob = CoroutineBridge.launch(LifecycleOwnerKt.getLifecycleScope(this),
                (scope, cont) -> EpgInfoUpdaterKt.updateEpgInfo(this, channel, Credentials.getUsername(), Credentials.getPassword(), cont));
    }

    /** Prepares the player with one address; VOD starts at start_position. */
    public void playUrl(String url) {
        if (player == null) return;
        binding.layoutPlaybackError.setVisibility(View.GONE);
        player.setMediaItem(MediaItem.fromUri(url));
        player.prepare();
        if (isVod && startPosition > 0) {
            player.seekTo(startPosition);
        }
        player.setPlayWhenReady(true);
    }

    /** Plays one candidate address of a catch-up program. */
    public void playArchiveUrl(String url) {
        playUrl(url);
    }

    public static void showPlaybackError(FullscreenPlayerActivity activity, String message) {
        activity.binding.tvErrorPlayer.setText(message);
        activity.binding.layoutPlaybackError.setVisibility(View.VISIBLE);
        activity.binding.liveBufferView.hideBuffering();
    }

    public void showConfirmDialog(String title, String message, String yes, String no, Function0 action) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(yes, (d, w) -> action.invoke())
                .setNegativeButton(no, null)
                .show();
    }

    public void scheduleHideControls() {
        handler.removeCallbacks(hideRunnable);
        handler.postDelayed(hideRunnable, 5000L);
    }

    public void hideControls() {
        controlsVisible = false;
        binding.layoutChannelInfo.setVisibility(View.GONE);
        binding.layoutLiveInfobar.getRoot().setVisibility(View.GONE);
    }

    /** Shows the channel info overlay after its guide lines changed; it hides with the controls. */
    public void updateOverlay() {
        binding.layoutChannelInfo.setVisibility(View.VISIBLE);
        controlsVisible = true;
        scheduleHideControls();
    }

    /** The channel overlay with the channel's name; it hides with the controls. */
    public void showChannelDetails(Channel channel) {
        binding.layoutLiveInfobar.tvLiveChannelName.setText(channel.getName());
        updateOverlay();
    }

    public void hideChannelInfo() {
        binding.layoutChannelInfo.setVisibility(View.GONE);
    }

    /** Closes the channel list panel. */
    public void hideChannelList() {
        channelsVisible = false;
        binding.layoutChannelPanel.setVisibility(View.GONE);
    }

    public void showPlayer() {
        binding.playerView.setVisibility(View.VISIBLE);
    }

    /**
     * The EPG guide of the current channel: the days of its archive (catch-up) up to today and the
     * next day (reminders), today selected and loaded.
     */
    public void showEpg() {
        if (currentChannel == null) return;
        epgVisible = true;
        List<DayItem> days = new ArrayList<>();
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.set(java.util.Calendar.HOUR_OF_DAY, 0);
        day.set(java.util.Calendar.MINUTE, 0);
        day.set(java.util.Calendar.SECOND, 0);
        day.set(java.util.Calendar.MILLISECOND, 0);
        int archiveDays = currentChannel.getTvArchive() == 1 ? currentChannel.getTvArchiveDuration() : 0;
        day.add(java.util.Calendar.DAY_OF_MONTH, -archiveDays);
        Locale locale = new Locale("pt", "BR");
        for (int n = -archiveDays; n <= 1; n++) {
            long start = day.getTimeInMillis() / 1000;
            String date = new java.text.SimpleDateFormat("dd/MM", locale).format(day.getTime());
            String weekday = n == 0 ? "Hoje" : new java.text.SimpleDateFormat("EEE", locale).format(day.getTime());
            day.add(java.util.Calendar.DAY_OF_MONTH, 1);
            days.add(new DayItem(date, weekday, start, day.getTimeInMillis() / 1000));
        }
        dayAdapter = new DayAdapter(days);
        dayAdapter.selectedPosition = archiveDays;
        programAdapter = new ProgramAdapter();
        epgAdapter = programAdapter;
        binding.layoutEpgPanel.listEpgDates.setAdapter(dayAdapter);
        binding.layoutEpgPanel.listEpgDates.setSelection(archiveDays);
        binding.layoutEpgPanel.listEpgPrograms.setAdapter(programAdapter);
        binding.layoutEpgPanel.tvEpgChannelName.setText(currentChannel.getName());
        binding.layoutEpgPanel.getRoot().setVisibility(View.VISIBLE);
        selectDay(days.get(archiveDays));
    }

    /** Loads the current channel's guide of one day into the EPG panel (the day list's click). */
    public void selectDay(DayItem day) {
        if (currentChannel == null) return;
        Channel channel = currentChannel;
        if (epgDayJob != null) epgDayJob.cancel(null);
        epgDayJob = CoroutineBridge.launch(LifecycleOwnerKt.getLifecycleScope(this), (scope, cont) -> new EpgLoader(this, channel, day).load(cont));
    }

    /** The day's programs of the guide list, as program rows. */
    public void showPrograms(List<ChannelCallback> programs) {
        binding.layoutEpgPanel.tvEpgLoading.setVisibility(programs.isEmpty() ? View.VISIBLE : View.GONE);
        if (programAdapter != null) {
            programAdapter.setItems(programs);
        }
        // the program list takes the focus once it has rows, unless the remote is on the day list
        if (!programs.isEmpty() && !binding.layoutEpgPanel.listEpgDates.hasFocus()) {
            binding.layoutEpgPanel.listEpgPrograms.requestFocus();
        }
    }

    /**
     * Keeps the listings that start within the day (start <= t < end, unix seconds) in time order,
     * as program rows: a program that has begun is live (catch-up) when the channel has an archive,
     * and playingNow while it airs.
     */
    public static List<ChannelCallback> selectPrograms(List<EpgListing> listings, DayItem day, Channel channel) {
        List<ChannelCallback> rows = new ArrayList<>();
        if (listings == null) return rows;
        long now = System.currentTimeMillis() / 1000;
        for (EpgListing listing : listings) {
            long start = parseSeconds(listing.getStartTimestamp());
            long end = parseSeconds(listing.getStopTimestamp());
            if (start < day.start || start >= day.end) continue;
            boolean playingNow = start <= now && now < end;
            boolean live = channel.getTvArchive() == 1 && start <= now;
            String title = listing.getTitle() != null ? listing.getTitle() : "";
            rows.add(new ChannelCallback(title, start, end, live, playingNow, channel.getName(), title,
                    channel.getStreamId() + "_" + start));
        }
        Collections.sort(rows, (a, b) -> Long.compare(a.start, b.start));
        return rows;
    }

    private static long parseSeconds(String s) {
        try {
            return s != null ? Long.parseLong(s.trim()) : 0L;
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** Stores the VOD position under content_id for the resume dialog, and a movie's in the database. */
    public void savePlaybackProgress() {
        if (!isVod || contentId == null || player == null) return;
        long position = player.getCurrentPosition();
        getSharedPreferences("playback_progress", Context.MODE_PRIVATE)
                .edit().putLong(contentId, position).apply();
        // a movie's row keeps its progress (seconds) for the history tab's continue-watching list
        if (movieId != null && position >= 1000) {
            int streamId = Integer.parseInt(movieId.substring("movie_".length()));
            com.syrenor.neobox.data.database.dao.MovieDao dao = com.syrenor.neobox.data.database.NeoBoxDatabase.getInstance(this).movieDao();
            CoroutineBridge.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getIO(),
                    (scope, cont) -> dao.updateWatchProgress(streamId, (int) (position / 1000), System.currentTimeMillis(), cont));
        }
    }

    @Override
    protected void onPause() {
        savePlaybackProgress();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        speedHandler.removeCallbacksAndMessages(null);
        networkSpeedHandler.removeCallbacksAndMessages(null);
        statusHandler.removeCallbacksAndMessages(null);
        scheduleHandler.removeCallbacksAndMessages(null);
        tickHandler.removeCallbacksAndMessages(null);
        if (player != null) {
            player.release();
            player = null;
        }
        if (pipPlayer != null) {
            pipPlayer.release();
            pipPlayer = null;
        }
        super.onDestroy();
    }
}
