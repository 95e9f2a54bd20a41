/*
 * Runs the home screen. onCreate inflates the binding, sets up connectivity tracking, immersive
 * system bars, a Media3 ExoPlayer bound to playerView, tab listeners and animated gradient tab
 * labels. It then starts lifecycle-scoped coroutines and either shows the login dialog or begins
 * main data loading, subscription polling and an update check. selectTab swaps the fragment in
 * content_container by index 0–6 and records selectedTab, which onResume, onKeyDown and
 * onBackPressed read to decide what to do. onResume and onPause post and remove the same periodic
 * work. onDestroy releases the player, cancels the subscription job, unregisters the network
 * callback and cancels the infinite label animators.
 */
package com.syrenor.neobox.ui;

import androidx.lifecycle.LifecycleCoroutineScope;
import unnamed.CoroutineBridge;
import unnamed.LoadLogoTaskKt;
import unnamed.TabsConfigApplierKt;
import unnamed.FetchNotificationsCoroutineKt;
import unnamed.AccountStatusPollerKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import java.util.Collections;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.core.view.WindowCompat;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.media3.common.C;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;

import com.syrenor.neobox.api.BrandingCache;
import com.syrenor.neobox.databinding.ActivityMainBinding;
import com.syrenor.neobox.model.AccountStatus;
import com.syrenor.neobox.model.AccountStatusType;
import com.syrenor.neobox.model.Channel;
import com.syrenor.neobox.model.TabConfig;
import com.syrenor.neobox.security.NativeSecurityBridge;
import com.xuidev.newbox.R;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;

import unnamed.ActivityListener;
import unnamed.AuthRepository;
import unnamed.BackspaceFocusMover;
import unnamed.CancelCallback;
import unnamed.ChannelMatcher;
import unnamed.ChannelPickerDialog;
import unnamed.ClickHandler;
import unnamed.ConfirmClickListener;
import unnamed.ConfirmPinListener;
import unnamed.ConnectivityCallback;
import unnamed.ConnectivityHelper;
import unnamed.Credentials;
import unnamed.CryptoUtils;
import unnamed.ItemClickListener;
import unnamed.DialogController;
import unnamed.DialogShowListener;
import unnamed.EditorDoneAction;
import unnamed.FocusChangeListener;
import unnamed.FocusHighlightListener;
import unnamed.FocusTintListener;
import unnamed.KeyEventHandler;
import unnamed.PlayerEventListener;
import unnamed.MainControlClickListener;
import unnamed.KeyListener3;
import unnamed.EpisodeButtonClickListener;
import unnamed.TabFocusListener;
import unnamed.MainBackgroundLoader;
import unnamed.StreamUrls;
import unnamed.UpdateCheckerKt;
import unnamed.LoadMainDataJob;
import unnamed.TrialClickHandler;
import unnamed.SearchEditorActionListener;
import unnamed.LoginSubmitListener;
import unnamed.MainActivityAction;
import unnamed.NetStatusWatcher;
import unnamed.NetworkDetector;
import unnamed.OkButtonListener;
import unnamed.ParentalPasswordStore;
import unnamed.PinShowListener;
import unnamed.PinTextWatcher;
import unnamed.ProgressBarAnimator;
import unnamed.ReminderSorter;
import unnamed.ResultCallback;
import unnamed.RotationSpinner;
import unnamed.ScheduledTask;
import unnamed.SearchPositiveListener;
import unnamed.SharedLambdas;
import unnamed.SubscriptionButtonListener;
import unnamed.SubscriptionRetryListener;
import unnamed.SubscriptionStatusManager;
import unnamed.SubscriptionVerifier;
import unnamed.ThemeColors;
import unnamed.UnitSupplier;
import unnamed.UnreadCountListener;

public final class MainActivity extends AppCompatActivity implements ActivityListener, KeyEventHandler {
    /**
     * Created in onCreate; checkParentalControl asks it whether a PIN exists before deciding to
     * show the PIN dialog.
     */
    public ParentalPasswordStore parentalControl;
    public DialogController dataLoader;
    /**
     * Decides at the end of onCreate between showing the login dialog and starting main data,
     * subscription and update work.
     */
    public boolean loggedIn;
    /**
     * Built once in onCreate and released then nulled in onDestroy, which is why pausePlayer and
     * onResume null-check it.
     */
    public ExoPlayer player;
    public ActivityMainBinding binding;
    public boolean pendingFlag;
    public String currentStreamUrl;
    /**
     * Index of the active tab, written only by selectTab; 0 is the live tab, and only there do
     * channel keys act and onResume restart playback.
     */
    public int selectedTab;
    /**
     * Created lazily on the first onResume; its active flag stops a second copy of pollRunnable
     * being posted, and onPause clears it.
     */
    public NetStatusWatcher refreshTask;
    public ConnectivityHelper networkMonitor;
    /**
     * Set by showLoginDialog; onBackPressed checks whether its dialog is showing before any tab
     * handling.
     */
    public EditorDoneAction loginDialog;
    /**
     * Holds the status dialog currently on screen so showAccountStatusDialog can refuse to stack a
     * second one.
     */
    public SubscriptionVerifier subscriptionDialog;
    /**
     * Replaced on every startSubscriptionCheck; onDestroy cancels its job and resets its attempt
     * counter.
     */
    public SubscriptionStatusManager accountSync;
    /**
     * Created on the first setLoading(true) call and then reused for every later show and hide.
     */
    public RotationSpinner loadingIndicator;
    /**
     * The three animators repeat forever and their update listeners hold this activity, so they
     * are kept here for onDestroy to cancel.
     */
    public ValueAnimator kidsAnimator;
    public ValueAnimator animesAnimator;
    public ValueAnimator hotAnimator;
    /**
     * Kept as a field and also handed to the media source factory, so the player's HTTP requests
     * use its timeouts, redirects and headers.
     */
    public DefaultHttpDataSource.Factory httpDataSourceFactory;
    /**
     * Assigned by selectTab(0), reusing a fragment already tagged "LiveFragment" when one exists;
     * channel up/down keys and back navigation call into it.
     */
    public LiveFragment liveFragment;
    /**
     * Only stopped in onDestroy, and only when non-null.
     */
    public NetworkDetector resourceReleaser;

    /**
     * Backing holder for the value returned by getTabsModel.
     */
    public final Lazy tabsModelLazy;

    /**
     * Static accessor that casts the lazy holder's value to AuthRepository, so callers outside the
     * instance can reach it.
     */
    public static final AuthRepository getTabsModel(MainActivity activity) {
        return (AuthRepository) activity.tabsModelLazy.getValue();
    }

    /**
     * Its value is used as a map from tab id (for example "tab_hot") to a pair of the tab's
     * TextView and its integer index; onCreate and applyTabsConfig both read it through casts.
     */
    public final Lazy tabViewsLazy;

    /**
     * All three lists start as the shared empty list; until they are filled, onNewIntent finds no
     * channel and always shows the not-found dialog.
     */
    public List<com.syrenor.neobox.model.Category> categories = Collections.emptyList();
    public boolean isLoading;
    public boolean isLoadingData;
    public boolean needsRefresh;
    public boolean channelsLoaded;
    public List<Channel> channels = Collections.emptyList();
    public List<Channel> favoriteChannels = Collections.emptyList();

    /**
     * Bound to the main looper so runnables posted here may touch views.
     */
    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    /**
     * Posted in onCreate and onResume and removed in onPause, so it runs only while the activity
     * is in the foreground.
     */
    public final ScheduledTask refreshRunnable = new ScheduledTask(11, this);

    /**
     * Both lazy holders get a MainActivityAction, told apart by the first argument, that keeps a
     * reference to this activity; binding is still null here, so nothing view-related can be done
     * yet.
     */
    public MainActivity() {
        MainActivityAction tabsModelInit = new MainActivityAction(0, this);
        tabsModelLazy = LazyKt.lazy(tabsModelInit);
        tabViewsLazy = LazyKt.lazy(new MainActivityAction(6, this));
    }

    /**
     * Order matters: the binding must exist before any view access, the connectivity callbacks are
     * set before registration, and the player is built before playerView is given it.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);

        if (binding != null) {
            BrandingCache.applyLogo(this, binding.logoImage);
        }

        // Verifica login
        String user = Credentials.getUsername();
        String pass = Credentials.getPassword();
        // An explicit LOGGED_IN extra wins; otherwise login counts only when both stored fields
        // are non-empty, for example username "abc" with an empty password gives false.
        loggedIn = getIntent().getBooleanExtra("LOGGED_IN", !user.isEmpty() && !pass.isEmpty());

        // Parental control
        parentalControl = new ParentalPasswordStore(this);

        // Connectivity monitor
        ConnectivityHelper monitor = new ConnectivityHelper(this);
        // Both callbacks are attached before registerNetworkCallback so the first notification
        // already finds them set.
        networkMonitor = monitor;
        monitor.onBecameOnline = new MainActivityAction(1, this);
        monitor.onWentOffline = new MainActivityAction(2, this);
        ConnectivityManager connectivityManager = monitor.connectivityManager;
        Network activeNetwork = connectivityManager.getActiveNetwork();
        NetworkCapabilities capabilities;
        // The initial state is computed synchronously because the callback only reports later
        // changes; a null active network, missing capabilities, or a network lacking either
        // INTERNET or VALIDATED all give false.
        monitor.connected = activeNetwork != null
                && (capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)) != null
                && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // The request asks for the same two capabilities as the initial check; the callback is
        // stored on the monitor so onDestroy can unregister it.
        connectivityManager.registerNetworkCallback(new NetworkRequest.Builder()
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                        .build(),
                monitor.networkCallback = new ConnectivityCallback(0, monitor));

        // Full screen
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        Window window = getWindow();
        View decor = getWindow().getDecorView();
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, window.getDecorView());
        // 7 = status bar, navigation bar and caption bar: the system bars
        controller.hide(WindowInsetsCompat.Type.systemBars());
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);

        // Setup ExoPlayer
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this)
                .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER);

        // Keeps at least 15 s and at most 30 s of media buffered, starts playback after 2.5 s and
        // resumes after a rebuffer at 5 s; with the byte target unset and time prioritised, these
        // durations alone govern buffering.
        DefaultLoadControl loadControl = new DefaultLoadControl.Builder()
                .setBufferDurationsMs(
                        15_000,
                        30_000,
                        2_500,
                        5_000
                )
                .setTargetBufferBytes(C.LENGTH_UNSET)
                .setPrioritizeTimeOverSizeThresholds(true)
                .build();

        // Allows adaptive switching between renditions even when they use different video or audio
        // MIME types.
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(this);
        trackSelector.setParameters(trackSelector.buildUponParameters()
                .setAllowVideoMixedMimeTypeAdaptiveness(true)
                .setAllowAudioMixedMimeTypeAdaptiveness(true));

        // Keeps the bandwidth estimate when the network type changes instead of starting again
        // from the initial estimate.
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter.Builder(this)
                .setResetOnNetworkTypeChange(false)
                .build();

        // Requests use 30 s connect and read timeouts, follow redirects between http and https,
        // keep POST across 302 responses, send a fixed user agent, and ask for identity encoding
        // so bodies arrive uncompressed.
        httpDataSourceFactory = new DefaultHttpDataSource.Factory()
                .setConnectTimeoutMs(30_000)
                .setReadTimeoutMs(30_000)
                .setAllowCrossProtocolRedirects(true)
                .setUserAgent("NeoBox")
                .setKeepPostFor302Redirects(true)
                .setDefaultRequestProperties(MapsKt.mapOf(
                        new Pair("Accept", "*/*"),
                        new Pair("Accept-Encoding", "identity"),
                        new Pair("Connection", "keep-alive")));

        DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(this)
                .setDataSourceFactory(httpDataSourceFactory);

        // WAKE_MODE_NETWORK keeps the device and Wi-Fi awake during playback, and
        // audio-becoming-noisy handling pauses when the audio output is disconnected.
        player = new ExoPlayer.Builder(this, renderersFactory)
                .setLoadControl(loadControl)
                .setTrackSelector(trackSelector)
                .setBandwidthMeter(bandwidthMeter)
                .setMediaSourceFactory(mediaSourceFactory)
                .setHandleAudioBecomingNoisy(true)
                .setWakeMode(C.WAKE_MODE_NETWORK)
                .build();

        binding.playerView.setPlayer(player);

        player.addListener(new PlayerEventListener(this));

        // The player area gets both a click listener and a key listener so it responds to touch
        // and to remote keys.
        binding.playerLayout.setOnClickListener(new MainControlClickListener(0, this));
        binding.playerLayout.setOnKeyListener(new KeyListener3(this, 0));

        // Hide HOT tab if adult content is disabled
        SharedPreferences settingsPrefs = getSharedPreferences("neobox_settings", MODE_PRIVATE);
        // Hides the HOT tab right away from the saved preference; applyTabsConfig applies the same
        // preference again when the tab configuration arrives.
        boolean adultContentHidden = settingsPrefs.getBoolean("hide_adult_content", false);
        if (adultContentHidden) {
            binding.hotTab.setVisibility(View.GONE);
        } else {
            binding.hotTab.setVisibility(View.VISIBLE);
        }

        // Click and focus handlers of the tabs

        for (Map.Entry<String, Pair<TextView, Integer>> entry
            : ((Map<String, Pair<TextView, Integer>>) tabViewsLazy.getValue()).entrySet()) {
            final String tabName = entry.getKey();
            final Pair<TextView, Integer> pair = entry.getValue();
            final TextView tabView = pair.getFirst();
            // The index stored with each tab is what the click and focus listeners receive, so it
            // must match the positions selectTab handles.
            final int tabIndex = ((Number) pair.getSecond()).intValue();
            
            tabView.setOnClickListener(new EpisodeButtonClickListener(this, tabIndex, 1));
            tabView.setOnFocusChangeListener(new TabFocusListener(this, tabIndex, 0));
        }

        // ── KIDS — gradiente colorido animado ──
        int[] kidsColors = {
                0xFFFF4081, // pink
                0xFFFFD740, // gold
                0xFF69F0AE, // green
                0xFF40C4FF  // light blue
        };
        // Offset 0 gives the first letter the first colour before the animation starts changing
        // it.
        applyGradientText(binding.kidsTab, "KIDS", kidsColors, 0);

        // The animator counts linearly from 0 to 4 over 3000 ms and repeats forever, so each of
        // the four steps lasts about 750 ms.
        ValueAnimator kidsVa = ValueAnimator.ofInt(0, kidsColors.length);
        kidsVa.setDuration(3000);
        kidsVa.setRepeatCount(ValueAnimator.INFINITE);
        kidsVa.setInterpolator(new LinearInterpolator());
        // The update listener receives the colour array, the label text and a tag, so the same
        // listener class can serve all three tabs.
        kidsVa.addUpdateListener(new ProgressBarAnimator(kidsColors, this, "KIDS", 1));
        kidsVa.start();
        kidsAnimator = kidsVa;

        // ── ANIMES — gradiente animado ──
        int[] animesColors = {
                0xFFE040FB, // purple
                0xFF7C4DFF, // deep purple
                0xFFFF4081, // pink
                0xFF448AFF, // blue
                0xFFE040FB, // purple (hold)
                0xFF7C4DFF  // deep purple (hold)
        };
        applyGradientText(binding.animesTab, "ANIMES", animesColors, 0);

        // Six colours over 2500 ms gives about 417 ms per step; the last two entries repeat the
        // first two colours.
        ValueAnimator animesVa = ValueAnimator.ofInt(0, animesColors.length);
        animesVa.setDuration(2500);
        animesVa.setRepeatCount(ValueAnimator.INFINITE);
        animesVa.setInterpolator(new LinearInterpolator());
        animesVa.addUpdateListener(new ProgressBarAnimator(animesColors, this, "ANIMES", 2));
        animesVa.start();
        animesAnimator = animesVa;

        // ── HOT — gradiente laranja/vermelho ──
        int[] hotColors = {
                0xFFFF1744, // red
                0xFFFF9100, // orange
                0xFFFFEA00  // yellow
        };
        applyGradientText(binding.hotTab, "HOT", hotColors, 0);

        // Three colours over 1800 ms gives 600 ms per step.
        ValueAnimator hotVa = ValueAnimator.ofInt(0, hotColors.length);
        hotVa.setDuration(1800);
        hotVa.setRepeatCount(ValueAnimator.INFINITE);
        hotVa.setInterpolator(new LinearInterpolator());
        hotVa.addUpdateListener(new ProgressBarAnimator(hotColors, this, "HOT", 0));
        hotVa.start();
        hotAnimator = hotVa;

        // Load the tabs configuration asynchronously
        CoroutineBridge.launch(LifecycleOwnerKt.getLifecycleScope(this), (bridgeScope, bridgeCont) -> TabsConfigApplierKt.applyTabsConfig(this, bridgeCont));

        // Perfil
        binding.profileButton.setOnClickListener(new MainControlClickListener(1, this));
        binding.quickProfileButton.setOnClickListener(new MainControlClickListener(2, this));
        binding.quickNotificationsButton.setOnClickListener(new MainControlClickListener(3, this));
        binding.fullscreenButton.setOnClickListener(new MainControlClickListener(4, this));

        // Notifications are fetched only when a username is stored.
        String loggedUser = Credentials.getUsername();
        if (!loggedUser.isEmpty()) {
            CoroutineBridge.launch(LifecycleOwnerKt.getLifecycleScope(this), (bridgeScope, bridgeCont) -> FetchNotificationsCoroutineKt.fetchNotifications(this, loggedUser, bridgeCont));
        }

        // Wires downward focus from every tab to the content container; selectTab calls this again
        // each time.
        setupFocusNavigation();

        uiHandler.post(refreshRunnable);

        CoroutineBridge.launch(LifecycleOwnerKt.getLifecycleScope(this), (bridgeScope, bridgeCont) -> LoadLogoTaskKt.loadLogo(this, bridgeCont));

        // Pre-load data in background
        loadInitialData();

        // The live tab is shown before the login decision, so content is already in place behind
        // the login dialog.
        selectTab(0);

        // UI logic with auth
        if (!loggedIn) {
            showLoginDialog();
        } else {
            // Carrega dados principais
            CoroutineBridge.launch(LifecycleOwnerKt.getLifecycleScope(this), (bridgeScope, bridgeCont) -> new LoadMainDataJob(this).loadMainDataJob(bridgeScope, bridgeCont));
            startSubscriptionCheck();

            // Update check with the installed version name
            String currentUser = Credentials.getUsername();
            // The update callback carries the current username and the tag 4.
            ResultCallback updateCallback = new ResultCallback(4, this, currentUser);
            String versionName = "1.0";
            try {
                // API 33 and above use the flags overload of getPackageInfo; older versions pass
                // 0.
                String installedVersion = (Build.VERSION.SDK_INT >= 33
                        ? getPackageManager().getPackageInfo(getPackageName(), android.content.pm.PackageManager.PackageInfoFlags.of(0))
                        : getPackageManager().getPackageInfo(getPackageName(), 0)).versionName;
                // A null versionName, or any exception during the lookup, keeps the fallback
                // "1.0".
                if (installedVersion != null) {
                    versionName = installedVersion;
                }
            } catch (Exception ignored) {}
            final String checkedVersion = versionName;
            CoroutineBridge.launch(LifecycleOwnerKt.getLifecycleScope(this), (bridgeScope, bridgeCont) -> UpdateCheckerKt.updateChecker(checkedVersion, updateCallback, SharedLambdas.UPDATE_RESULT, null, bridgeCont));
        }
    }

    // Load initial data with controlled coroutines
    public final void loadInitialData() {
        CoroutineBridge.launch(LifecycleOwnerKt.getLifecycleScope(this), (bridgeScope, bridgeCont) -> new MainBackgroundLoader(this).invoke(bridgeCont));
    }

    /**
     * The security check runs first so that nothing else resumes when it fails.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // Anti-tamper check — kills process if tampered
        if (NativeSecurityBridge.securityFlag) {
            // Runs only when securityFlag is set.
            int securityResult = NativeSecurityBridge.INSTANCE.nativeSecurityCheck(this);
            // Bit 0x10 is ignored
            int realFlags = securityResult & ~0x10;
            // After clearing 0x10, any bit from 0x47 ends the process: a result of 0x10 gives 0
            // and continues, while 0x11 leaves 0x01, which matches and kills.
            if ((realFlags & 0x47) != 0) {
                // Wipe sensitive data before killing
                try { Credentials.clear(); } catch (Exception ignored) {}
                // Clearing credentials is attempted first, but its failure is swallowed so the
                // kill always follows.
                android.os.Process.killProcess(android.os.Process.myPid());
                return;
            }
        }

        // Reinicia handler de update
        uiHandler.post(refreshRunnable);

        // Retoma a reprodução se estiver na home
        if (selectedTab == 0 && player != null) {
            player.play();
        }

        // Verifica notificações novamente ao retornar
        String loggedUser = Credentials.getUsername();
        if (!loggedUser.isEmpty()) {
            CoroutineBridge.launch(LifecycleOwnerKt.getLifecycleScope(this), (bridgeScope, bridgeCont) -> FetchNotificationsCoroutineKt.fetchNotifications(this, loggedUser, bridgeCont));
        }

        // Reload the tabs configuration
        CoroutineBridge.launch(LifecycleOwnerKt.getLifecycleScope(this), (bridgeScope, bridgeCont) -> TabsConfigApplierKt.applyTabsConfig(this, bridgeCont));

        // NetStatusWatcher — passive network polling
        if (refreshTask == null) {
            refreshTask = new NetStatusWatcher(this);
        }
        NetStatusWatcher watcher = refreshTask;
        if (watcher != null && !watcher.active) {
            watcher.active = true;
            watcher.handler.post(watcher.pollRunnable);
        }
    }

    /**
     * setIntent makes the new extras visible to any later getIntent call.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        
        // A positive play_channel_id takes precedence and returns early, so play_broadcast is read
        // only when the id is missing (-1) or not positive.
        int channelId = intent != null ? intent.getIntExtra("play_channel_id", -1) : -1;
        if (channelId > 0) {
            Channel channel = null;
            // Linear search by stream id; the first match wins.
            for (Channel ch : channels) {
                if (ch.getStreamId() == channelId) { channel = ch; break; }
            }
            if (channel != null) {
                playChannel(channel);
            } else {
                showChannelNotFound(null);
            }
            return;
        }

        String broadcast = intent != null ? intent.getStringExtra("play_broadcast") : null;
        if (broadcast != null && !broadcast.isEmpty()) {
            // Exactly one match plays directly, several open a picker for the user, and none shows
            // the not-found dialog with the broadcast name.
            List<Channel> matches = ChannelMatcher.findMatchingChannels(broadcast, channels);
            if (matches.size() == 1) {
                playChannel(matches.get(0));
            } else if (matches.size() > 1) {
                new ChannelPickerDialog(this, broadcast, matches, new UnreadCountListener(1, this)).show();
            } else {
                showChannelNotFound(broadcast);
            }
        }
    }

    /**
     * A null name gives a generic message; otherwise the name is quoted inside the message with a
     * note about exclusive platforms.
     */
    public final void showChannelNotFound(String broadcastName) {
        String message;
        if (broadcastName != null) {
            message = ("O canal \"" + broadcastName + "\" não está disponível na sua lista de canais.\n\nEste canal pode ser exclusivo de uma plataforma de streaming.");
        } else {
            message = "Este canal não está disponível na sua lista de canais.";
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.TransparentDialog);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_channel_not_found, null);
        TextView tvMessage = dialogView.findViewById(R.id.tv_message);
        TextView btnOk = dialogView.findViewById(R.id.btn_ok);
        tvMessage.setText(message);
        builder.setView(dialogView).setCancelable(true);
        // The transparent window background lets the layout's own background shape show instead of
        // the default dialog frame.
        Dialog dialog = builder.create();
        btnOk.setOnClickListener(new OkButtonListener(dialog));
        Window window = dialog.getWindow();
        if (window != null) window.setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setOnShowListener(new DialogShowListener(dialog, 0));
        dialog.show();
        Window w = dialog.getWindow();
        // Width is set after show(); at a 1920 px display width this gives 768 px, with height
        // wrapping the content.
        if (w != null) w.setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.4), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * The keys handled here return true even when nothing happens, for example channel up on a
     * non-live tab, so they never reach the default handling.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_MENU:
                // The search field is built in code and passed, together with this activity, to
                // the positive-button listener, which reads it when the user confirms.
                EditText searchInput = new EditText(this);
                searchInput.setHint("Buscar canal...");
                searchInput.setPadding(48, 32, 48, 32);

                new AlertDialog.Builder(this).setTitle("Buscar")
                        .setView(searchInput)
                        .setPositiveButton("Buscar", new SearchPositiveListener(searchInput, this, 1))
                        .setNegativeButton("Cancelar", null)
                        .show();
                return true;

            case KeyEvent.KEYCODE_CHANNEL_DOWN:
                if (selectedTab == 0 && liveFragment != null) {
                    // Channel down moves the live selection by +1 and channel up by -1.
                    liveFragment.moveSelection(1);
                }
                return true;

            case KeyEvent.KEYCODE_CHANNEL_UP:
                if (selectedTab == 0 && liveFragment != null) {
                    liveFragment.moveSelection(-1);
                }
                return true;

            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Back is resolved in order: login dialog showing opens the exit prompt; a non-live tab
     * returns to the live tab and focuses it; a live list with channels loaded is rebuilt;
     * otherwise the exit prompt. super is never called, so back never finishes the activity
     * directly.
     */
    @Override
    public final void onBackPressed() {
        if (loginDialog != null && loginDialog.dialog != null && loginDialog.dialog.isShowing()) {
            showExitDialog();
            return;
        }
        if (selectedTab != 0) {
            selectTab(0);
            binding.tvTab.requestFocus();
            return;
        }
        if (liveFragment != null && liveFragment.channelsLoaded) {
            liveFragment.buildChannelList();
            return;
        }
        showExitDialog();
    }

    // Exibe o diálogo de status da assinatura (expirada, bloqueada ou renovada)
    public static final void showAccountStatusDialog(AccountStatus status, MainActivity activity) {
        SubscriptionVerifier current = activity.subscriptionDialog;
        if (current != null) {
            Dialog shown = current.dialog;
            if (shown != null && shown.isShowing()) {
                return;
            }
        }
        activity.pausePlayer();
        String account = Credentials.getUsername();
        // The verifier gets this activity twice plus MainActivityAction tag 4, and tag 5 as its
        // close callback; it replaces subscriptionDialog before the status is even examined.
        SubscriptionVerifier verifier = new SubscriptionVerifier(activity, activity, new MainActivityAction(4, activity));
        activity.subscriptionDialog = verifier;
        verifier.onRetry = new MainActivityAction(5, activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_subscription_status, null);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvMessage = view.findViewById(R.id.tv_message);
        TextView tvStatusIcon = view.findViewById(R.id.tv_status_icon);
        FrameLayout loadingContainer = view.findViewById(R.id.loading_container);
        View loadingDots = view.findViewById(R.id.loading_dots);
        LinearLayout expirationInfo = view.findViewById(R.id.layout_expiration_info);
        TextView tvExpirationLabel = view.findViewById(R.id.tv_expiration_label);
        TextView tvExpirationDate = view.findViewById(R.id.tv_expiration_date);
        TextView tvAccountInfo = view.findViewById(R.id.tv_account_info);
        Button btnPrimary = view.findViewById(R.id.btn_primary);
        Button btnSecondary = view.findViewById(R.id.btn_secondary);
        TextView tvContact = view.findViewById(R.id.tv_contact);
        // The spinner is created only when the layout contains loading_dots.
        if (loadingDots != null) {
            verifier.spinner = new RotationSpinner(loadingDots);
        }
        // Any status other than EXPIRED, BLOCKED or RENEWED returns here without creating a
        // dialog, though the player is already paused and subscriptionDialog already replaced.
        switch (status.getStatus()) {
            case EXPIRED: {
                SubscriptionVerifier.styleMessage(tvStatusIcon, "!", R.drawable.bg_status_icon_error, "#FF6B6B");
                tvTitle.setText("Assinatura Expirada");
                tvMessage.setText("Sua assinatura expirou. Entre em contato com seu revendedor para renovar e continuar aproveitando o conteúdo.");
                String expirationDate = status.getExpirationDate();
                // The expiration row appears only for a non-empty date; a null or empty date hides
                // it.
                if (expirationDate != null && expirationDate.length() != 0) {
                    expirationInfo.setVisibility(View.VISIBLE);
                    tvExpirationLabel.setText("Expirou em");
                    tvExpirationDate.setText(SubscriptionVerifier.formatDate(status.getExpirationDate()));
                    tvExpirationDate.setTextColor(ThemeColors.errorColor(activity));
                } else {
                    expirationInfo.setVisibility(View.GONE);
                }
                btnPrimary.setText("Sair");
                // The primary-button listener is told which case it serves by its mode: 0 for
                // expired, 2 for blocked, 1 for renewed.
                btnPrimary.setOnClickListener(new SubscriptionButtonListener(verifier, 0));
                btnSecondary.setVisibility(View.VISIBLE);
                btnSecondary.setText("Tentar novamente");
                // The retry listener gets the views it needs to switch the dialog into a loading
                // state; mode 0 here and 1 for the blocked case.
                btnSecondary.setOnClickListener(new SubscriptionRetryListener(verifier, tvTitle, tvMessage, tvStatusIcon,
                        loadingContainer, btnSecondary, 0));
                // Pairs the two buttons for left and right remote navigation.
                btnSecondary.setNextFocusRightId(R.id.btn_primary);
                btnPrimary.setNextFocusLeftId(R.id.btn_secondary);
                tvContact.setText("Entre em contato com seu revendedor para renovar sua assinatura");
                break;
            }
            case BLOCKED:
                SubscriptionVerifier.styleMessage(tvStatusIcon, "!", R.drawable.bg_status_icon_blocked, "#FF9800");
                tvTitle.setText("Conta Bloqueada");
                tvMessage.setText("Sua conta foi bloqueada. Entre em contato com seu revendedor para mais informações.");
                expirationInfo.setVisibility(View.GONE);
                btnPrimary.setText("Sair");
                btnPrimary.setOnClickListener(new SubscriptionButtonListener(verifier, 2));
                btnSecondary.setVisibility(View.VISIBLE);
                btnSecondary.setText("Tentar novamente");
                btnSecondary.setOnClickListener(new SubscriptionRetryListener(verifier, tvTitle, tvMessage, tvStatusIcon,
                        loadingContainer, btnSecondary, 1));
                btnSecondary.setNextFocusRightId(R.id.btn_primary);
                btnPrimary.setNextFocusLeftId(R.id.btn_secondary);
                tvContact.setText("Entre em contato com seu revendedor para verificar o status da sua conta");
                break;
            case RENEWED: {
                SubscriptionVerifier.styleMessage(tvStatusIcon, "\u2713", R.drawable.bg_status_icon_success, "#4CAF50");
                tvTitle.setText("Assinatura Renovada!");
                String expirationDate = status.getExpirationDate();
                String formattedDate;
                if (expirationDate != null && expirationDate.length() != 0) {
                    formattedDate = SubscriptionVerifier.formatDate(status.getExpirationDate());
                } else {
                    formattedDate = null;
                }
                StringBuilder message = new StringBuilder("Parabéns! Sua assinatura foi renovada com sucesso.");
                // The day count is shown only when present and positive, for example 30 yields
                // "...válida por mais 30 dias."
                if (status.getDaysRemaining() != null && status.getDaysRemaining().intValue() > 0) {
                    message.append("\n\nSua assinatura é válida por mais " + status.getDaysRemaining() + " dias.");
                }
                if (formattedDate != null) {
                    message.append("\n\nExpira em: ".concat(formattedDate));
                }
                tvMessage.setText(message.toString());
                if (formattedDate != null) {
                    expirationInfo.setVisibility(View.VISIBLE);
                    tvExpirationLabel.setText("Nova data de expiração");
                    tvExpirationDate.setText(formattedDate);
                    tvExpirationDate.setTextColor(ThemeColors.successColor(activity));
                } else {
                    expirationInfo.setVisibility(View.GONE);
                }
                btnPrimary.setText("Continuar");
                btnPrimary.setOnClickListener(new SubscriptionButtonListener(verifier, 1));
                btnSecondary.setVisibility(View.GONE);
                tvContact.setText("Obrigado por continuar conosco!");
                break;
            }
            default:
                return;
        }
        if (account.length() > 0) {
            tvAccountInfo.setText("Conta: ".concat(account));
            tvAccountInfo.setVisibility(View.VISIBLE);
        } else {
            tvAccountInfo.setVisibility(View.GONE);
        }
        // Every status that reaches this line is one of the three listed, so the dialog is always
        // cancelable here.
        boolean cancelable = status.getStatus() == AccountStatusType.RENEWED
                || status.getStatus() == AccountStatusType.EXPIRED
                || status.getStatus() == AccountStatusType.BLOCKED;
        verifier.dialog = new AlertDialog.Builder(activity, R.style.TransparentDialog).setView(view)
                .setCancelable(cancelable).create();
        // Focus goes to "Tentar novamente" when it is visible (expired or blocked), otherwise to
        // the primary button.
        if (btnSecondary.getVisibility() == View.VISIBLE) {
            btnSecondary.requestFocus();
        } else {
            btnPrimary.requestFocus();
        }
        btnPrimary.setOnFocusChangeListener(new FocusHighlightListener(10));
        btnSecondary.setOnFocusChangeListener(new FocusHighlightListener(11));
        Dialog created = verifier.dialog;
        if (created != null) {
            Window window = created.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
        }
        Dialog toShow = verifier.dialog;
        if (toShow != null) {
            toShow.show();
        }
        Dialog shownDialog = verifier.dialog;
        if (shownDialog != null) {
            Window window = shownDialog.getWindow();
            if (window != null) {
                // Width is set after show(): 45% of the display width, for example 864 px at 1920
                // px.
                window.setLayout((int) (activity.getResources().getDisplayMetrics().widthPixels * 0.45),
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    // Checa acesso ao conteúdo adulto com controle parental
    public final void checkParentalControl(Function0 onSuccess, Function0 onCancel) {
        boolean hasPassword = parentalControl.hasPassword();
        if (!hasPassword) {
            onSuccess.invoke();
            return;
        }

        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_parental_control);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // The area behind the dialog is dimmed to 80% so the PIN entry stands out.
            window.setDimAmount(0.8f);
        }

        dialog.setCancelable(true);
        // Back or an outside touch cancels the dialog, which routes to onCancel through
        // CancelCallback.
        dialog.setOnCancelListener(new CancelCallback(onCancel, 2));

        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        TextView tvSubtitle = dialog.findViewById(R.id.tv_subtitle);
        TextView tvError = dialog.findViewById(R.id.tv_error);
        Button btnCancel = dialog.findViewById(R.id.btn_cancel);
        Button btnConfirm = dialog.findViewById(R.id.btn_confirm);

        EditText pin1 = dialog.findViewById(R.id.et_pin_1);
        EditText pin2 = dialog.findViewById(R.id.et_pin_2);
        EditText pin3 = dialog.findViewById(R.id.et_pin_3);
        EditText pin4 = dialog.findViewById(R.id.et_pin_4);

        // The list order fixes each field's index, which the text watchers and backspace handlers
        // use to move focus between neighbouring fields.
        List<EditText> pinFields = ArraysKt.asList(new EditText[]{pin1, pin2, pin3, pin4});

        // Configura texto conforme modo (criar ou validar)
        if (hasPassword) {
            tvTitle.setText("Controle Parental");
            tvSubtitle.setText("Este conteúdo requer autorização.\nDigite sua senha de 4 dígitos.");
        } else {
            tvTitle.setText("Definir de Controle Parental");
            tvSubtitle.setText("O controle parental é usado para ativar/desativar os Conteúdo Adulto e canais bloqueado.\nPara proteger o bem estar dos jovens, por favor configurar o seu controlo parental");
        }

        for (int index = 0; index < pinFields.size(); index++) {
            EditText pin = pinFields.get(index);
            pin.addTextChangedListener(new PinTextWatcher(tvError, index, pinFields, btnConfirm, 1));

            // Navegação inteligente com backspace
            pin.setOnKeyListener(new BackspaceFocusMover(pin, index, pinFields, 1));
        }

        // Botão cancelar
        btnCancel.setOnClickListener(new ConfirmClickListener(dialog, onCancel, 3));

        // Botão confirmar
        btnConfirm.setOnClickListener(new ConfirmPinListener(tvError, hasPassword, this, dialog, onSuccess, pinFields, pin1, 1));

        // Foco visual conforme navegação
        int focusedColor = Color.parseColor("#3A7BD5");
        int normalColor = Color.parseColor("#4A4A5A");
        // One listener instance serves both buttons, swapping between the two tints as focus
        // moves.
        FocusTintListener focusListener = new FocusTintListener(focusedColor, normalColor);
        btnConfirm.setOnFocusChangeListener(focusListener);
        btnCancel.setOnFocusChangeListener(focusListener);

        // Estado inicial visual
        btnConfirm.setBackgroundTintList(ColorStateList.valueOf(normalColor));
        // Both buttons start with the unfocused tint because neither has focus yet.
        btnCancel.setBackgroundTintList(ColorStateList.valueOf(normalColor));

        // Foca no primeiro campo ao abrir
        dialog.setOnShowListener(new PinShowListener(pin1, 1));
        dialog.show();
    }

    /**
     * The home player is paused before the fullscreen player opens, so two streams never play at
     * once.
     */
    public final void playChannel(Channel channel) {
        pausePlayer();

        // Abre o canal no player em tela cheia
        Intent intent = new Intent(this, FullscreenPlayerActivity.class);
        intent.putExtra("channel_id", channel.getStreamId());
        intent.putExtra("channel_name", channel.getName());
        // A null URL is replaced by an empty string, so the stream_url extra is always present.
        String streamUrl = StreamUrls.build(channel.getStreamId(), "ts");
        if (streamUrl != null) {
            intent.putExtra("stream_url", streamUrl);
        } else {
            intent.putExtra("stream_url", "");
        }
        startActivity(intent);
    }

    // Pausa apenas o player
    /** Shows the unread message count on the header badge; none hides it. */
    public final void updateNotificationBadge(int count) {
        binding.notificationBadge.setText(count > 99 ? "99+" : String.valueOf(count));
        binding.notificationBadge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    public final void pausePlayer() {
        if (player != null) {
            player.pause();
        }
    }

    // Seleciona aba conforme índice
    public final void selectTab(int position) {
        selectedTab = position;

        binding.tvTab.setSelected(position == 0);
        binding.jogosTab.setSelected(position == 1);
        binding.filmesTab.setSelected(position == 2);
        binding.seriesTab.setSelected(position == 3);
        binding.kidsTab.setSelected(position == 4);
        binding.animesTab.setSelected(position == 5);
        binding.hotTab.setSelected(position == 6);

        setupFocusNavigation();

        // Gerencia visibilidade do player
        switch (position) {
            case 0: // LIVE
                pausePlayer();
                binding.tvContentLayout.setVisibility(View.GONE);
                binding.contentContainer.setVisibility(View.VISIBLE);
                loadInitialData();

                // Reutiliza LiveFragment existente se já instanciado
                Fragment existing = getSupportFragmentManager().findFragmentByTag("LiveFragment");

                if (existing instanceof LiveFragment) {
                    liveFragment = (LiveFragment) existing;
                } else {
                    liveFragment = new LiveFragment();
                }

                int container = R.id.content_container;

                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

                transaction.replace(container, liveFragment, "LiveFragment");
                transaction.commit();

                break;

            case 1: // JOGOS
                pausePlayer();
                binding.tvContentLayout.setVisibility(View.GONE);
                binding.contentContainer.setVisibility(View.VISIBLE);
                // Only tabs 1 and 6 set the background image and overlay (alpha 153 of 255, about
                // 60%); other tabs leave whatever background was last set.
                binding.backgroundImage.setImageResource(R.drawable.bg_sports);
                binding.backgroundOverlay.setBackgroundColor(Color.argb(153, 0, 0, 0));

                GamesFragment gamesFragment = new GamesFragment();
                int gamesContainer = R.id.content_container;

                FragmentTransaction transaction1 = getSupportFragmentManager().beginTransaction();

                transaction1.replace(gamesContainer, gamesFragment, "GamesFragment");
                transaction1.commit();

                break;

            case 2: // FILMES
                pausePlayer();
                binding.tvContentLayout.setVisibility(View.GONE);
                binding.contentContainer.setVisibility(View.VISIBLE);
                loadInitialData();

                FilmesFragment filmesFragment = new FilmesFragment();
                int filmesContainer = R.id.content_container;

                FragmentTransaction transaction5 = getSupportFragmentManager().beginTransaction();

                transaction5.replace(filmesContainer, filmesFragment, "FilmesFragment");
                transaction5.commit();

                break;

            case 3: // SÉRIES
                pausePlayer();
                binding.tvContentLayout.setVisibility(View.GONE);
                binding.contentContainer.setVisibility(View.VISIBLE);
                loadInitialData();

                SeriesFragment seriesFragment = new SeriesFragment();
                int seriesContainer = R.id.content_container;

                FragmentTransaction transaction6 = getSupportFragmentManager().beginTransaction();

                transaction6.replace(seriesContainer, seriesFragment, "SeriesFragment");
                transaction6.commit();

                break;

            case 4: // KIDS
                pausePlayer();
                binding.tvContentLayout.setVisibility(View.GONE);
                binding.contentContainer.setVisibility(View.VISIBLE);
                loadInitialData();

                KidsFragment kidsFragment = new KidsFragment();
                int kidsContainer = R.id.content_container;

                FragmentTransaction transaction7 = getSupportFragmentManager().beginTransaction();

                transaction7.replace(kidsContainer, kidsFragment, "KidsFragment");
                transaction7.commit();

                break;

            case 5: // ANIMES
                pausePlayer();
                binding.tvContentLayout.setVisibility(View.GONE);
                binding.contentContainer.setVisibility(View.VISIBLE);
                loadInitialData();

                AnimesFragment animesFragment = new AnimesFragment();
                int animesContainer = R.id.content_container;

                FragmentTransaction transaction8 = getSupportFragmentManager().beginTransaction();

                transaction8.replace(animesContainer, animesFragment, "AnimesFragment");
                transaction8.commit();

                break;

            case 6: // HOT
                pausePlayer();
                binding.tvContentLayout.setVisibility(View.GONE);
                binding.contentContainer.setVisibility(View.VISIBLE);
                // Imagem de fundo particular para aba HOT
                binding.backgroundImage.setImageResource(R.drawable.bg_hot_main);
                // Overlay alpha 128 of 255, about 50% black.
                binding.backgroundOverlay.setBackgroundColor(Color.argb(128, 0, 0, 0));

                HotFragment hotFragment = new HotFragment();
                int hotContainer = R.id.content_container;

                FragmentTransaction transaction9 = getSupportFragmentManager().beginTransaction();

                transaction9.replace(hotContainer, hotFragment, "HotFragment");
                transaction9.commit();

                break;
        }
    }

    // Aplica efeito de texto gradiente colorido
    public static void applyGradientText(TextView textView, String text, int[] colors,
                                   int offset) {
        SpannableString str = new SpannableString(text);
        for (int i = 0; i < text.length(); i++) {
            int color = colors[(i + offset) % colors.length];
            str.setSpan(new ForegroundColorSpan(color),
                    i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(str);
    }

    /**
     * The exit prompt is cancelable, and the cancel and confirm buttons are wired to separate
     * listeners, with the confirm one holding this activity.
     */
    public final void showExitDialog() {
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_exit, null);
        Dialog dialog = new AlertDialog.Builder(this, R.style.TransparentDialog)
                .setView(dialogView)
                .setCancelable(true)
                .create();

        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        View btnConfirm = dialogView.findViewById(R.id.btn_confirm);
        View btnCancel = dialogView.findViewById(R.id.btn_cancel);

        btnCancel.setOnClickListener(new ClickHandler(2, dialog));
        btnConfirm.setOnClickListener(new ItemClickListener(20, dialog, this));
        btnCancel.setOnFocusChangeListener(new FocusHighlightListener(5));
        btnConfirm.setOnFocusChangeListener(new FocusHighlightListener(6));

        dialog.show();
        // Focus lands on cancel after show, so pressing OK straight away does not confirm exit.
        btnCancel.requestFocus();
    }

    public final void showLoginDialog() {
        // Saved credentials
        SharedPreferences loginPrefs =
                this.getSharedPreferences("login_prefs", MODE_PRIVATE);
        String savedUsername = loginPrefs.getString("username", "");
        if (savedUsername == null) savedUsername = "";
        String savedPassword = loginPrefs.getString("password", "");
        if (savedPassword == null) savedPassword = "";
        // Stored values are passed through decryptIfEncoded before being placed in the fields.
        String decryptedUser = CryptoUtils.decryptIfEncoded(savedUsername);
        String decryptedPass = CryptoUtils.decryptIfEncoded(savedPassword);
        // The login helper is stored in loginDialog before any views are bound, and its listeners
        // are assigned first, so the buttons wired later find them in place.
        EditorDoneAction dialog = new EditorDoneAction(this, this);
        loginDialog = dialog;
        LoginSubmitListener submitListener = new LoginSubmitListener(0, this);
        UnitSupplier cancelAction = UnitSupplier.ZERO;
        dialog.loginListener = submitListener;
        dialog.cancelAction = cancelAction;
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_login, null);
        dialog.usernameInput = (EditText) view.findViewById(R.id.et_username);
        dialog.passwordInput = (EditText) view.findViewById(R.id.et_password);
        dialog.loginButton = (Button) view.findViewById(R.id.btn_login);
        dialog.trialButton = (Button) view.findViewById(R.id.btn_free_trial);
        dialog.deviceIdText = (TextView) view.findViewById(R.id.tv_device_id);
        dialog.loadingContainer = (FrameLayout) view.findViewById(R.id.loading_container);
        View loadingDots = view.findViewById(R.id.loading_dots);
        if (loadingDots != null) {
            dialog.loadingIndicator = new RotationSpinner(loadingDots);
        }
        TextView deviceIdText = dialog.deviceIdText;
        StringBuilder deviceIdLabel = new StringBuilder("ID: ");
        // Device id: MAC of a named interface, then any non-loopback MAC, then the Android id
        String deviceId = "00:00:00:00:00:00";
        try {
            boolean found = false;
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                NetworkInterface networkInterface = interfaces.nextElement();
                // First pass: only interfaces whose names start with eth, wlan or en, taking the
                // first with a non-empty hardware address.
                if (!networkInterface.getName().startsWith("eth") && !networkInterface.getName().startsWith("wlan")
                        && !networkInterface.getName().startsWith("en")) {
                    continue;
                }
                byte[] hardwareAddress = networkInterface.getHardwareAddress();
                if (hardwareAddress != null && hardwareAddress.length != 0) {
                    deviceId = ArraysKt.joinToString(hardwareAddress, ":", "", "", -1, "...", SharedLambdas.MAC_BYTE_FORMAT);
                    found = true;
                    break;
                }
            }
            if (!found) {
                Enumeration<NetworkInterface> allInterfaces = NetworkInterface.getNetworkInterfaces();
                while (allInterfaces.hasMoreElements()) {
                    NetworkInterface networkInterface = allInterfaces.nextElement();
                    byte[] hardwareAddress = networkInterface.getHardwareAddress();
                    // Second pass: any non-loopback interface with a non-empty hardware address,
                    // formatted with a different byte formatter.
                    if (hardwareAddress != null && hardwareAddress.length != 0 && !networkInterface.isLoopback()) {
                        deviceId = ArraysKt.joinToString(hardwareAddress, ":", "", "", -1, "...", SharedLambdas.FALLBACK_MAC_BYTE_FORMAT);
                        found = true;
                        break;
                    }
                }
            }
            if (!found) {
                String androidId = Settings.Secure.getString(getContentResolver(), "android_id");
                // An Android id shorter than 12 characters is not used; otherwise its first 12
                // characters are split into pairs, for example "0123456789abcdef" becomes 01, 23,
                // 45, 67, 89, ab, joined with ':'.
                if (androidId != null && androidId.length() >= 12) {
                    String shortId = StringsKt.take(androidId, 12);
                    int length = shortId.length();
                    // Capacity is half the length rounded up, which is 6 for the 12 characters
                    // taken.
                    List<String> chunks = new ArrayList<>(length / 2 + (length % 2 == 0 ? 0 : 1));
                    for (int start = 0; start < length; start += 2) {
                        int end = Math.min(start + 2, length);
                        chunks.add(shortId.substring(start, end));
                    }
                    deviceId = CollectionsKt.joinToString(chunks, ":", "", "", -1, "...", null);
                }
            }
        } catch (Exception ignored) {}
        deviceIdText.setText(deviceIdLabel.append(deviceId).toString());
        // Decrypted values prefill the fields; null leaves them empty.
        if (decryptedUser != null) {
            dialog.usernameInput.setText(decryptedUser);
        }
        if (decryptedPass != null) {
            dialog.passwordInput.setText(decryptedPass);
        }
        // Login runs performLogin; the free trial goes to TrialClickHandler's trial branch (1).
        dialog.loginButton.setOnClickListener(clicked -> dialog.performLogin());
        dialog.trialButton.setOnClickListener(new TrialClickHandler(dialog, 1));
        dialog.passwordInput.setOnEditorActionListener(new SearchEditorActionListener(1, dialog));
        // Builds a vertical remote-navigation chain: username, password, login, trial.
        dialog.usernameInput.setNextFocusDownId(R.id.et_password);
        dialog.passwordInput.setNextFocusDownId(R.id.btn_login);
        dialog.passwordInput.setNextFocusUpId(R.id.et_username);
        dialog.loginButton.setNextFocusUpId(R.id.et_password);
        dialog.loginButton.setNextFocusDownId(R.id.btn_free_trial);
        dialog.trialButton.setNextFocusUpId(R.id.btn_login);
        dialog.loginButton.setOnFocusChangeListener(new FocusHighlightListener(3));
        dialog.trialButton.setOnFocusChangeListener(new FocusHighlightListener(4));
        AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.TransparentDialog).setView(view)
                .setCancelable(false).create();
        dialog.dialog = alertDialog;
        if (alertDialog != null) {
            Window window = alertDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
        }
        if (dialog.dialog != null) {
            dialog.dialog.show();
        }
        if (dialog.dialog != null) {
            Window window = dialog.dialog.getWindow();
            if (window != null) {
                // Wrap-content layout is applied after show().
                window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        // Foca no primeiro campo vazio
        View initialFocus;
        // Focus goes to the first empty field: username if empty, otherwise password if empty,
        // otherwise the login button.
        if (decryptedUser != null && decryptedUser.length() != 0) {
            if (decryptedPass != null && decryptedPass.length() != 0) {
                initialFocus = dialog.loginButton;
            } else {
                initialFocus = dialog.passwordInput;
            }
        } else {
            initialFocus = dialog.usernameInput;
        }
        initialFocus.requestFocus();
    }

    // ── Loading overlay ──

    public static void setLoading(MainActivity activity,
                           boolean show) {
        activity.binding.loadingOverlay.setVisibility(show ? View.VISIBLE : View.GONE);
        activity.binding.loadingStatusText.setText("Carregando...");
        if (show) {
            if (activity.loadingIndicator == null) {
                activity.loadingIndicator = new RotationSpinner(activity.binding.loadingDots.getRoot());
            }
            RotationSpinner spinner = activity.loadingIndicator;
            if (spinner != null) {
                spinner.start();
            }
        } else {
            RotationSpinner spinner = activity.loadingIndicator;
            if (spinner != null) {
                spinner.stop();
            }
        }
    }

    // ── Subscription check ──

    public final void startSubscriptionCheck() {
        // Each call builds a new manager and replaces accountSync; status changes go to
        // UnreadCountListener tag 2.
        SubscriptionStatusManager manager = new SubscriptionStatusManager(this);
        accountSync = manager;
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        manager.setCallback(new UnreadCountListener(2, this));
        manager.setRetryCount(0);
        Job job = manager.job;
        if (job != null) {
            // Any earlier job on this manager is cancelled before relaunching, so at most one
            // poller runs per manager.
            job.cancel(null);
        }
        // The job is stored so onDestroy can cancel it.
        manager.job = CoroutineBridge.launch(scope, (bridgeScope, bridgeCont) -> AccountStatusPollerKt.pollAccountStatus(manager, bridgeScope, bridgeCont));
    }

    public final void setupFocusNavigation() {
        binding.tvTab.setNextFocusDownId(R.id.content_container);
        binding.jogosTab.setNextFocusDownId(R.id.content_container);
        binding.filmesTab.setNextFocusDownId(R.id.content_container);
        binding.seriesTab.setNextFocusDownId(R.id.content_container);
        binding.kidsTab.setNextFocusDownId(R.id.content_container);
        binding.animesTab.setNextFocusDownId(R.id.content_container);
        binding.hotTab.setNextFocusDownId(R.id.content_container);

        binding.contentContainer.setFocusable(true);
        binding.contentContainer.setFocusableInTouchMode(true);
        // FOCUS_AFTER_DESCENDANTS lets a focusable child of the fragment take focus first; the
        // container takes focus itself only when no descendant can.
        binding.contentContainer.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);

        // The container's focus changes go to FocusChangeListener tag 9, which holds this
        // activity.
        binding.contentContainer.setOnFocusChangeListener(new FocusChangeListener(9, this));
    }

    /**
     * Undoes onResume: removes refreshRunnable, pauses the player and stops the network watcher so
     * it can be restarted on the next resume.
     */
    @Override
    public final void onPause() {
        super.onPause();
        uiHandler.removeCallbacks(refreshRunnable);
        pausePlayer();
        if (refreshTask != null) {
            refreshTask.active = false;
            refreshTask.handler.removeCallbacks(refreshTask.pollRunnable);
        }
    }

    /**
     * Cleans up in order: player, subscription job, network callback, releaser, animators.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (player != null) {
            player.release();
        }
        // Nulling the player makes the null checks in pausePlayer and onResume skip it from now
        // on.
        player = null;

        // Resource lifecycle management
        SubscriptionStatusManager manager = accountSync;
        if (manager != null) {
            Job job = manager.job;
            if (job != null) {
                job.cancel(null);
            }
            manager.job = null;
            manager.setRetryCount(0);
        }

        ConnectivityHelper monitor = networkMonitor;
        if (monitor != null) {
            ConnectivityCallback callback = monitor.networkCallback;
            if (callback != null) {
                // ConnectivityManager throws IllegalArgumentException for a callback that is not
                // registered, so failure here is ignored and the reference is cleared anyway.
                try {
                    monitor.connectivityManager.unregisterNetworkCallback(callback);
                } catch (Exception ignored) {}
            }
            monitor.networkCallback = null;
        }

        if (resourceReleaser != null) {
            resourceReleaser.stop();
        }

        // Cancelling stops the infinite repeats, whose listeners would otherwise keep updating the
        // tab labels.
        if (kidsAnimator != null) kidsAnimator.cancel();
        kidsAnimator = null;
        if (animesAnimator != null) animesAnimator.cancel();
        animesAnimator = null;
        if (hotAnimator != null) hotAnimator.cancel();
        hotAnimator = null;
    }

    // Ordena e aplica visibilidade e navegação das abas
    public static final void applyTabsConfig(MainActivity activity, List<TabConfig> config) {
        ViewGroup container = activity.binding.tabsLayout;
        CollectionsKt.sortWith(config, new ReminderSorter(4));
        List<TabConfig> sorted = config;

        SharedPreferences settingsPrefs = activity.getSharedPreferences("neobox_settings", MODE_PRIVATE);
        boolean adultHidden = settingsPrefs.getBoolean("hide_adult_content", false);

        // All views are removed first so every tab can be re-added; an id listed twice would add
        // the same view again, which Android rejects because it already has a parent.
        container.removeAllViews();
        List<View> addedViews = new ArrayList<>();

        for (TabConfig tab : sorted) {
            Pair<TextView, Integer> pair =
                    ((Map<String, Pair<TextView, Integer>>) activity.tabViewsLazy.getValue())
                    .get(tab.getId());
            // Config ids with no matching view are skipped.
            if (pair == null) continue;
            TextView view = pair.getFirst();

            boolean visible;
            if (Intrinsics.areEqual(tab.getId(), "tab_hot")) {
                // HOT is visible only when the config allows it and the adult-content preference
                // does not hide it.
                visible = tab.getVisible() && !adultHidden;
            } else {
                visible = tab.getVisible();
            }
            view.setVisibility(visible ? View.VISIBLE : View.GONE);

            container.addView(view);
            if (visible) addedViews.add(view);
        }

        for (Map.Entry<String, Pair<TextView, Integer>> entry
                : ((Map<String, Pair<TextView, Integer>>) activity.tabViewsLazy.getValue()).entrySet()) {
            TextView v = entry.getValue().getFirst();
            // Tab views not covered by the configuration are appended at the end with their
            // current visibility unchanged.
            if (v.getParent() == null) {
                container.addView(v);
                if (v.getVisibility() == View.VISIBLE) addedViews.add(v);
            }
        }

        for (int i = 0; i < addedViews.size(); i++) {
            View current = addedViews.get(i);
            // The first and last visible tabs point to themselves, so focus stays in the row; with
            // visible tabs [tv, filmes, kids], tv goes left to itself and kids goes right to
            // itself.
            View prevView = i > 0 ? addedViews.get(i - 1) : current;
            View nextView1 = i < addedViews.size() - 1 ? addedViews.get(i + 1) : current;
            current.setNextFocusLeftId(prevView.getId());
            current.setNextFocusRightId(nextView1.getId());
        }

        List<String> tabLog = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sorted, 10));
        for (TabConfig t : sorted) {
            tabLog.add(t.getId() + ":vis=" + t.getVisible());
        }
        // Logs each tab's id and visible flag together with the number of tabs actually visible.
        System.err.println("TabsConfig aplicada: " + tabLog + ", visíveis=" + addedViews.size());
    }
}
