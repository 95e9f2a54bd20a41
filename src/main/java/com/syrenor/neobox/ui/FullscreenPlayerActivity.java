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
import android.widget.ImageView;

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
import unnamed.AuthRepository;
import unnamed.CategoryAdapter2;
import unnamed.ChannelState;
import unnamed.FeedsAdapter4;
import unnamed.PlayerHelper;
import unnamed.SearchOverlayClickListener;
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
    public long lastRxTime;
    public final Handler networkSpeedHandler = new Handler(Looper.getMainLooper());
    public long lastNetworkRxBytes;
    public long lastNetworkRxTime;
    public final Handler statusHandler = new Handler(Looper.getMainLooper());
    public final Handler scheduleHandler = new Handler(Looper.getMainLooper());
    public final Handler tickHandler = new Handler(Looper.getMainLooper());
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
        categoryAdapter = new CategoryAdapter2(item -> {
            if (item instanceof Category) selectCategory((Category) item);
            else if (item instanceof Channel) playChannel((Channel) item);
            return Unit.INSTANCE;
        });
        binding.listMenuCategories.setAdapter(categoryAdapter);
        reminderAdapter = new FeedsAdapter4();
        binding.layoutSchedulePanel.listScheduledPrograms.setAdapter(reminderAdapter);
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

    /** A click or ENTER on one of the search overlay's image keys: clear, backspace or space. */
    public static void searchAdapter(FullscreenPlayerActivity activity, ImageView key) {
        int mode = key == activity.binding.layoutSearchOverlay.clearButton ? 1
                : key == activity.binding.layoutSearchOverlay.deleteButton ? 2 : 3;
        new SearchOverlayClickListener(activity.binding.layoutSearchOverlay, activity, mode).onClick(key);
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
        binding.layoutChannelPanel.setVisibility(View.GONE);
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
        networkSpeedHandler.removeCallbacksAndMessages(null);
        statusHandler.removeCallbacksAndMessages(null);
        scheduleHandler.removeCallbacksAndMessages(null);
        tickHandler.removeCallbacksAndMessages(null);
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();
    }
}
