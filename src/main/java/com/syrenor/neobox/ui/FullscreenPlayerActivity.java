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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.media3.common.MediaItem;
import androidx.media3.datasource.okhttp.OkHttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import com.google.gson.Gson;
import com.syrenor.neobox.databinding.ActivityFullscreenPlayerBinding;
import com.syrenor.neobox.model.Category;
import com.syrenor.neobox.model.Channel;
import com.syrenor.neobox.model.EpgListing;
import com.syrenor.neobox.model.Movie;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;
import okhttp3.OkHttpClient;
import unnamed.AdapterItemHandler;
import unnamed.AuthRepository;
import unnamed.ChannelCallback;
import unnamed.ChannelListAdapter2;
import unnamed.CoroutineBridge;
import unnamed.EpgInfo;
import unnamed.EpgLoader;
import unnamed.FavoriteToggler2Kt;
import unnamed.FilterChannelsTaskKt;
import unnamed.FullscreenChannelsLoaderKt;
import unnamed.DayAdapter;
import unnamed.Credentials;
import unnamed.DayItem;
import unnamed.EpgInfoUpdaterKt;
import unnamed.FallbackDnsResolver;
import unnamed.PlayerSeekBarListener;
import unnamed.ProgramAdapter;
import unnamed.StreamUrls;

public final class FullscreenPlayerActivity extends AppCompatActivity {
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
    public String channelNumberInput = "";
    public ChannelListAdapter2 channelListAdapter;

    // EPG panel
    public List<EpgListing> epgPrograms = Collections.emptyList();
    public int epgStreamId = -1;
    public Job epgJob;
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
    public Runnable speedUpdateRunnable = () -> { };
    public long lastRxBytes;
    public long lastSpeedCheckTime;
    public final Handler controlsHandler = new Handler(Looper.getMainLooper());
    public boolean controlsVisible;
    public final Runnable hideControlsRunnable = this::hideControls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFullscreenPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        OkHttpClient client = new OkHttpClient.Builder().dns(FallbackDnsResolver.instance).build();
        dataSourceFactory = new OkHttpDataSource.Factory(client);
        player = new ExoPlayer.Builder(this)
                .setMediaSourceFactory(new DefaultMediaSourceFactory(this).setDataSourceFactory(dataSourceFactory))
                .build();
        binding.playerView.setPlayer(player);
        binding.seekbarInfoProgress.setOnSeekBarChangeListener(new PlayerSeekBarListener(this));
        channelListAdapter = new ChannelListAdapter2(this, new AdapterItemHandler(0, this));
        binding.listChannels.setAdapter(channelListAdapter);
        binding.layoutLiveInfobar.btnLiveFav.setOnClickListener(v -> {
            if (currentChannel != null) {
                Channel channel = currentChannel;
                CoroutineBridge.launch(LifecycleOwnerKt.getLifecycleScope(this), (scope, cont) -> FavoriteToggler2Kt.toggleFavorite(this, channel, cont));
            }
        });

        Intent intent = getIntent();
        String streamUrl = intent.getStringExtra("stream_url");
        contentId = intent.getStringExtra("content_id");
        startPosition = intent.getLongExtra("start_position", 0L);
        movie = intent.getParcelableExtra("movie");
        movieTitle = intent.getStringExtra("movie_title");
        posterUrl = intent.getStringExtra("poster_url");
        isVod = movie != null || movieTitle != null;
        if (isVod) {
            if ((streamUrl == null || streamUrl.isEmpty()) && movie != null) {
                String ext = movie.getContainerExtension();
                streamUrl = StreamUrls.movieUrl(movie.getStreamId(), ext != null ? ext : "mp4");
            }
            vodUrl = streamUrl;
            if (vodUrl != null) playUrl(vodUrl);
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
        // the channel list, then a refresh of categories and channels from the panel
        CoroutineBridge.launch(LifecycleOwnerKt.getLifecycleScope(this), (scope, cont) -> FullscreenChannelsLoaderKt.fullscreenChannelsLoader(this, cont));
        CoroutineBridge.launch(LifecycleOwnerKt.getLifecycleScope(this), (scope, cont) -> FilterChannelsTaskKt.filterChannels(this, cont));
    }

    public static AuthRepository getAuthRepository(FullscreenPlayerActivity activity) {
        return activity.authRepository.getValue();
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
        controlsHandler.removeCallbacks(hideControlsRunnable);
        controlsHandler.postDelayed(hideControlsRunnable, 5000L);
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

    public void showPlayer() {
        binding.playerView.setVisibility(View.VISIBLE);
    }

    /** Loads the current channel's guide of one day into the EPG panel (the day list's click). */
    public void selectDay(DayItem day) {
        if (currentChannel == null) return;
        Channel channel = currentChannel;
        CoroutineBridge.launch(LifecycleOwnerKt.getLifecycleScope(this), (scope, cont) -> new EpgLoader(this, channel, day).load(cont));
    }

    /** The day's programs of the guide list, as program rows. */
    public void showPrograms(List<ChannelCallback> programs) {
        binding.layoutEpgPanel.tvEpgLoading.setVisibility(programs.isEmpty() ? View.VISIBLE : View.GONE);
        if (programAdapter != null) {
            programAdapter.setItems(programs);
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

    /** Stores the VOD position under content_id for the resume dialog. */
    public void savePlaybackProgress() {
        if (!isVod || contentId == null || player == null) return;
        getSharedPreferences("playback_progress", Context.MODE_PRIVATE)
                .edit().putLong(contentId, player.getCurrentPosition()).apply();
    }

    @Override
    protected void onPause() {
        savePlaybackProgress();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        controlsHandler.removeCallbacksAndMessages(null);
        speedHandler.removeCallbacksAndMessages(null);
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();
    }
}
