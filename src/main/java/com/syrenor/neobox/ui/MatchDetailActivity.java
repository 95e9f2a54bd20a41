/*
 * Shows one match's detail screen: a header with the teams and either the score or the kick-off
 * time, plus four tabs whose panels are built by hand from a fetched match summary. onCreate reads
 * the match fields from intent extras, fills the header and the three team blocks, wires the tabs
 * and starts the background loads. Once the summary field is set, applySummary rebuilds the
 * events, lineups and stats panels. selectTab keeps tab views and content panels in step by their
 * shared index and fills the chosen panel on demand. A muted preview player may be created by
 * playVideo and is released in onDestroy, which also stops the loading spinner.
 */
package com.syrenor.neobox.ui;

import com.syrenor.neobox.model.StandingsChild;

import unnamed.CoroutineBridge;
import unnamed.LoadStandingsCoroutineKt;
import unnamed.LoadMatchDetailCoroutineKt;
import unnamed.LoadMatchChannelsTaskKt;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import com.bumptech.glide.RequestBuilder;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import java.util.Collections;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.core.view.WindowCompat;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrenor.neobox.api.EspnApiService;
import com.syrenor.neobox.databinding.ActivityMatchDetailBinding;
import com.syrenor.neobox.model.MatchSummaryResponse;
import com.syrenor.neobox.model.SummaryAthlete;
import com.syrenor.neobox.model.SummaryBoxscore;
import com.syrenor.neobox.model.SummaryBoxscoreTeam;
import com.syrenor.neobox.model.SummaryEventClock;
import com.syrenor.neobox.model.SummaryGameInfo;
import com.syrenor.neobox.model.SummaryHeader;
import com.syrenor.neobox.model.SummaryLeague;
import com.syrenor.neobox.model.SummaryOfficial;
import com.syrenor.neobox.model.SummaryPlay;
import com.syrenor.neobox.model.SummaryPosition;
import com.syrenor.neobox.model.SummaryRoster;
import com.syrenor.neobox.model.SummaryRosterPlayer;
import com.syrenor.neobox.model.SummaryStatistic;
import com.syrenor.neobox.model.SummaryTeam;
import com.syrenor.neobox.model.SummaryVenue;
import com.syrenor.neobox.model.SummaryVenueAddress;
import com.bumptech.glide.Glide;
import com.xuidev.newbox.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.ApiServiceFactory;
import unnamed.EpisodeButtonClickListener;
import unnamed.FocusHighlightListener;
import unnamed.FrameRunnable;
import unnamed.KeyListener3;
import unnamed.MatchDetailKeyListener;
import unnamed.MatchEvent;
import unnamed.ClickHandler;
import unnamed.ReminderSorter;
import unnamed.RotationSpinner;
import unnamed.StandingsAdapter;
import unnamed.MatchPreviewListener;
import unnamed.TabFocusListener;
import unnamed.ThemeColors;

public final class MatchDetailActivity extends AppCompatActivity {
    /**
     * Index of the details tab, matching the 0 that onCreate passes to selectTab; the static block
     * assigns it.
     */
    public static final int DEFAULT_TAB;
    /**
     * Built once per activity in the constructor through ApiServiceFactory, before any lifecycle
     * callback runs.
     */
    public final EspnApiService api;
    /**
     * Channel name from the "broadcast" extra and never null after onCreate; when it is non-empty
     * it turns on the fullscreen button, the "CANAL: " hint and the channel load.
     */
    public String broadcast;
    public String eventId;
    /**
     * Content panels in the same order as tabViews (details, lineup, stats, ranking). selectTab
     * shows the panel whose index matches the selected tab and hides the rest, so both lists must
     * keep the same length and order.
     */
    public List items;
    public String leagueSlug;
    /**
     * Preview player created by playVideo; it is null until then and again after onDestroy
     * releases it.
     */
    public ExoPlayer player;
    public ActivityMatchDetailBinding binding;
    /**
     * Match fields copied from intent extras in onCreate, each defaulting to "" when the extra is
     * missing, so later length checks and loadLogo never see null.
     */
    public String awayTeamName = "";
    public String awayScore = "";
    public String statusState = "";
    public String homeTeamName = "";
    public String homeTeamLogo = "";
    public String homeScore = "";
    public String matchTime = "";
    public String matchDate = "";
    /**
     * Index last passed to selectTab; 0 to 3 stand for details, lineup, stats and ranking.
     */
    public int selectedTab = 0;
    /**
     * While this is null, applySummary does nothing and populateEvents, populateLineups and
     * populateStats show their hint views instead of content.
     */
    public MatchSummaryResponse summary;
    /**
     * Created by setLoading on its first true call and reused afterwards; onDestroy stops it if it
     * exists.
     */
    public RotationSpinner loadingOverlay;
    public String leagueName = "";
    /**
     * The four tab TextViews in display order. A tab's position in this list is the index given to
     * its listeners and to selectTab. It is null until onCreate assigns it.
     */
    public List tabViews = null;
    /**
     * Adapter attached to recyclerRanking in onCreate.
     */
    public StandingsAdapter adapter;
    public String awayTeamLogo = "";
    /**
     * Starts as Collections.emptyList(), so it is never null before anything replaces it.
     */
    public List channels;
    /**
     * Read when the ranking tab (index 3) is selected: when true, selectTab shows the ranking hint
     * state instead of starting the standings load.
     */
    public boolean highlightsLoaded;

    static {
        DEFAULT_TAB = 0;
    }

    /**
     * These defaults run before onCreate, so the string fields hold "" rather than null even
     * before the intent is read.
     */
    public MatchDetailActivity() {
        api = ApiServiceFactory.INSTANCE.create();
        channels = Collections.emptyList();
        eventId = "";
        leagueSlug = "";
        statusState = "";
        broadcast = "";
    }

    // Applies the loaded summary: league name, missing team logos and the tab contents.
    public static final void applySummary(MatchDetailActivity matchDetailActivity) {
        MatchSummaryResponse matchSummaryResponse = matchDetailActivity.summary;
        if (matchSummaryResponse == null) {
            return;
        }
        SummaryHeader header = matchSummaryResponse.getHeader();
        if (header != null) {
            SummaryLeague league = header.getLeague();
            if (league != null) {
                String name = league.getName();
                // The league name taken from the intent in onCreate stays unless the summary
                // supplies a non-empty one.
                if (name != null && name.length() > 0) {
                    ActivityMatchDetailBinding activityMatchDetailBinding = matchDetailActivity.binding;
                    activityMatchDetailBinding.tvMatchName.setText(name);
                }
            }
        }
        List<SummaryRoster> rosters = matchSummaryResponse.getRosters();
        if (rosters != null) {
            for (SummaryRoster summaryRoster : rosters) {
                SummaryTeam team = summaryRoster.getTeam();
                String logo = team != null ? team.getLogo() : null;
                // Rosters with no team, or whose team has a null or empty logo URL, are skipped.
                if (logo == null || logo.length() == 0) {
                    continue;
                }
                ActivityMatchDetailBinding activityMatchDetailBinding = matchDetailActivity.binding;
                // A summary logo only fills a side whose intent logo was empty, so a URL already
                // passed in is never replaced. It goes into all three image views for that side:
                // header, details tab and lineup tab. Rosters whose homeAway is neither "away" nor
                // "home" add no logo.
                if (Intrinsics.areEqual(summaryRoster.getHomeAway(), "away") && matchDetailActivity.awayTeamLogo.length() == 0) {
                    matchDetailActivity.loadLogo(logo, activityMatchDetailBinding.ivVisitTeam);
                    matchDetailActivity.loadLogo(logo, activityMatchDetailBinding.ivDetailVisitTeam);
                    matchDetailActivity.loadLogo(logo, activityMatchDetailBinding.ivLineupVisitTeam);
                } else if (Intrinsics.areEqual(summaryRoster.getHomeAway(), "home") && matchDetailActivity.homeTeamLogo.length() == 0) {
                    matchDetailActivity.loadLogo(logo, activityMatchDetailBinding.ivHomeTeam);
                    matchDetailActivity.loadLogo(logo, activityMatchDetailBinding.ivDetailHomeTeam);
                    matchDetailActivity.loadLogo(logo, activityMatchDetailBinding.ivLineupHomeTeam);
                }
            }
        }
        // All three panels are rebuilt whichever tab is selected, so switching tabs later shows
        // the new data; the ranking panel is not touched here.
        matchDetailActivity.populateEvents();
        matchDetailActivity.populateLineups();
        matchDetailActivity.populateStats();
    }

    /**
     * Builds a new muted preview player for the given stream URL and starts it once it is
     * prepared. The early return means no player is built once the activity is finishing or
     * destroyed. The player is stored in the field before the view and listener are set up, so
     * onDestroy can find it and release it.
     */
    public static final void playVideo(MatchDetailActivity matchDetailActivity, String str) {
        if (matchDetailActivity.isFinishing() || matchDetailActivity.isDestroyed()) {
            return;
        }
        ActivityMatchDetailBinding activityMatchDetailBinding = matchDetailActivity.binding;
        if (activityMatchDetailBinding == null) {
            activityMatchDetailBinding = null;
        }
        PlayerView playerView = activityMatchDetailBinding.previewPlayerView;
        ExoPlayer.Builder builder = new ExoPlayer.Builder(matchDetailActivity);
        ExoPlayer build2 = builder.build();
        // Volume 0 together with play-when-ready makes the preview start silently as soon as the
        // media is ready; below, the view hides its controls and becomes visible.
        build2.setVolume(0.0f);
        build2.setPlayWhenReady(true);
        matchDetailActivity.player = build2;
        playerView.setPlayer(build2);
        playerView.setUseController(false);
        playerView.setVisibility(View.VISIBLE);
        Player listener = matchDetailActivity.player;
        if (listener != null) {
            listener.addListener(new MatchPreviewListener(matchDetailActivity));
        }
        // The HTTP source uses 10 000 ms connect and read timeouts. DefaultMediaSourceFactory
        // wraps it and picks the media source type from the URI.
        DefaultHttpDataSource.Factory factory = new DefaultHttpDataSource.Factory();
        factory.setConnectTimeoutMs(10000);
        factory.setReadTimeoutMs(10000);
        MediaSource createMediaSource = new DefaultMediaSourceFactory(factory).createMediaSource(MediaItem.fromUri(str));
        ExoPlayer exoPlayer = matchDetailActivity.player;
        if (exoPlayer != null) {
            exoPlayer.setMediaSource(createMediaSource);
        }
        ExoPlayer exoPlayer2 = matchDetailActivity.player;
        if (exoPlayer2 != null) {
            // prepare comes after the media source is set. Because playWhenReady is already true,
            // playback begins as soon as buffering allows.
            exoPlayer2.prepare();
        }
    }

    /**
     * Appends a bold, 8sp, accent-coloured, full-width label to the column. Its 6dp top and 3dp
     * bottom margins are converted to pixels by density and truncated by the int cast: at density
     * 1.5 they become 9 and 4 px.
     */
    public final void addSectionHeader(LinearLayout linearLayout, String str) {
        float f = getResources().getDisplayMetrics().density;
        TextView textView = new TextView(this);
        textView.setText(str);
        textView.setTextColor(ThemeColors.getAccentColor(textView.getResources(), getTheme()));
        textView.setTextSize(8.0f);
        textView.setTypeface(textView.getTypeface(), 1);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        layoutParams.topMargin = (int) (6 * f);
        layoutParams.bottomMargin = (int) (3 * f);
        textView.setLayoutParams(layoutParams);
        linearLayout.addView(textView);
    }

    /**
     * Appends one horizontal row for a player. The row holds the jersey number in an 18dp accent
     * column, the name in the remaining width, the position abbreviation, and an optional 8dp
     * substitution icon. The caller passes the density f, so a whole column uses one value.
     */
    public final void addPlayerRow(LinearLayout linearLayout, SummaryRosterPlayer summaryRosterPlayer, float f) {
        LinearLayout linearLayout2 = new LinearLayout(this);
        linearLayout2.setOrientation(0);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        // A 2dp vertical margin for the row, reused as the start margin of the substitution icon.
        int i = (int) (2 * f);
        layoutParams.topMargin = i;
        layoutParams.bottomMargin = i;
        linearLayout2.setLayoutParams(layoutParams);
        linearLayout2.setGravity(16);
        int i2 = ThemeColors.getSecondaryTextColor(getResources(), getTheme());
        TextView textView = new TextView(this);
        // A missing jersey number shows "-".
        String jersey = summaryRosterPlayer.getJersey();
        if (jersey == null) {
            jersey = "-";
        }
        textView.setText(jersey);
        textView.setTextColor(ThemeColors.getAccentColor(textView.getResources(), getTheme()));
        textView.setTextSize(7.0f);
        textView.setTypeface(textView.getTypeface(), 1);
        textView.setLayoutParams(new LinearLayout.LayoutParams((int) (18 * f), -2));
        textView.setGravity(17);
        linearLayout2.addView(textView);
        TextView textView2 = new TextView(this);
        SummaryAthlete athlete = summaryRosterPlayer.getAthlete();
        String shortName = athlete != null ? athlete.getShortName() : null;
        // The name falls back from short name to display name to "?", so a row is always added
        // even when the athlete object is missing.
        if (shortName == null) {
            SummaryAthlete athlete2 = summaryRosterPlayer.getAthlete();
            shortName = athlete2 != null ? athlete2.getDisplayName() : null;
            if (shortName == null) {
                shortName = "?";
            }
        }
        textView2.setText(shortName);
        textView2.setTextColor(-1);
        textView2.setTextSize(7.0f);
        // Width 0 with weight 1 lets the name take whatever space the jersey and position leave. A
        // long name is cut to one line with an ellipsis instead of pushing the position off the
        // row.
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(0, -2, 1.0f);
        int i3 = (int) (3 * f);
        layoutParams2.setMarginStart(i3);
        textView2.setLayoutParams(layoutParams2);
        textView2.setMaxLines(1);
        textView2.setEllipsize(TextUtils.TruncateAt.END);
        linearLayout2.addView(textView2);
        TextView textView3 = new TextView(this);
        SummaryPosition position = summaryRosterPlayer.getPosition();
        String abbreviation = position != null ? position.getAbbreviation() : null;
        if (abbreviation == null) {
            abbreviation = "";
        }
        textView3.setText(abbreviation);
        textView3.setTextColor(i2);
        textView3.setTextSize(6.5f);
        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams3.setMarginStart(i3);
        textView3.setLayoutParams(layoutParams3);
        linearLayout2.addView(textView3);
        // Subbed-out wins over subbed-in, so a player flagged both gets only the leave icon. A
        // null flag counts as false, which adds no icon.
        if (Intrinsics.areEqual(summaryRosterPlayer.getSubbedOut(), Boolean.TRUE)) {
            ImageView imageView = new ImageView(this);
            imageView.setImageResource(R.drawable.icon_match_event_leave);
            int i4 = (int) (8 * f);
            LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(i4, i4);
            layoutParams4.setMarginStart(i);
            imageView.setLayoutParams(layoutParams4);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            linearLayout2.addView(imageView);
        } else if (Intrinsics.areEqual(summaryRosterPlayer.getSubbedIn(), Boolean.TRUE)) {
            ImageView imageView2 = new ImageView(this);
            imageView2.setImageResource(R.drawable.icon_match_event_enter);
            int i5 = (int) (8 * f);
            LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(i5, i5);
            layoutParams5.setMarginStart(i);
            imageView2.setLayoutParams(layoutParams5);
            imageView2.setScaleType(ImageView.ScaleType.FIT_CENTER);
            linearLayout2.addView(imageView2);
        }
        linearLayout.addView(linearLayout2);
    }

    /**
     * Builds a three-column row of left value, centred label and right value; z marks a header
     * row. The side columns each take weight 1, so they split the free width and the centre column
     * is only as wide as its text. Start and end gravity push the side values to the edges. Header
     * rows are bold, 8sp and white. Normal rows are 7sp with the secondary colour on the sides.
     */
    public final LinearLayout createStatRow(String str, String str2, String str3, boolean z) {
        float f = getResources().getDisplayMetrics().density;
        // 15dp of horizontal padding, also used as the divider's side inset; at density 3.0 it is
        // 45 px. Vertical padding is 4dp.
        int i = (int) (15 * f);
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(0);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        int i2 = (int) (4 * f);
        linearLayout.setPadding(i, i2, i, i2);
        linearLayout.setGravity(16);
        float f2 = z ? 8.0f : 7.0f;
        int i3 = z ? -1 : ThemeColors.getSecondaryTextColor(getResources(), getTheme());
        TextView textView = new TextView(this);
        textView.setText(str);
        textView.setTextColor(i3);
        textView.setTextSize(f2);
        textView.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0f));
        textView.setGravity(8388611);
        if (z) {
            textView.setTypeface(textView.getTypeface(), 1);
        }
        TextView textView2 = new TextView(this);
        textView2.setText(str2);
        textView2.setTextColor(-1);
        textView2.setTextSize(f2);
        textView2.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        textView2.setGravity(17);
        if (z) {
            textView2.setTypeface(textView2.getTypeface(), 1);
        }
        TextView textView3 = new TextView(this);
        textView3.setText(str3);
        textView3.setTextColor(i3);
        textView3.setTextSize(f2);
        textView3.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0f));
        textView3.setGravity(8388613);
        if (z) {
            textView3.setTypeface(textView3.getTypeface(), 1);
        }
        linearLayout.addView(textView);
        linearLayout.addView(textView2);
        linearLayout.addView(textView3);
        // A header row gets no divider, so it is returned without a wrapper; a normal row is
        // wrapped in a vertical layout with a divider under it.
        if (z) {
            return linearLayout;
        }
        LinearLayout linearLayout2 = new LinearLayout(this);
        linearLayout2.setOrientation(1);
        linearLayout2.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        linearLayout2.addView(linearLayout);
        View view = new View(this);
        // Height 1 here is one pixel, not one dp, so the divider stays a hairline at any density.
        // Its side margins match the row's padding.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, 1);
        layoutParams.leftMargin = i;
        layoutParams.rightMargin = i;
        view.setLayoutParams(layoutParams);
        view.setBackgroundColor(Color.parseColor("#1AFFFFFF"));
        linearLayout2.addView(view);
        return linearLayout2;
    }

    /**
     * str must not be null, because its length is read; callers pass fields that default to "". A
     * non-empty URL is loaded through Glide, with the default logo drawable passed to the request.
     * An empty string sets that drawable directly and starts no request.
     */
    public final void loadLogo(String str, ImageView imageView) {
        if (str.length() > 0) {
            ((RequestBuilder) Glide.with(this).load(str).error(R.drawable.ic_team_logo_default)).into(imageView);
        } else {
            imageView.setImageResource(R.drawable.ic_team_logo_default);
        }
    }

    /**
     * The order here matters. The binding is inflated and set as content before any view access.
     * tabViews and items are assigned before selectTab(0). selectTab(0) runs before the summary
     * load starts, so the details tab first shows its hint until applySummary rebuilds it.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityMatchDetailBinding inflate = ActivityMatchDetailBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        setContentView(inflate.rootView);
        Window window = getWindow();
        // The window no longer fits system windows, so content may draw behind the system bars.
        // The insets controller is then chosen by API level: 30 and up, 26 to 29, 23 to 25, and
        // anything older each get their own class. The same two calls then run on whichever one
        // was chosen.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        Window window2 = getWindow();
        View decorView = getWindow().getDecorView();
        WindowInsetsControllerCompat wm1 = new WindowInsetsControllerCompat(window2, window2.getDecorView());
        // 7 = status bar, navigation bar and caption bar: the system bars
        wm1.hide(WindowInsetsCompat.Type.systemBars());
        wm1.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        String stringExtra = getIntent().getStringExtra("event_id");
        if (stringExtra == null) {
            stringExtra = "";
        }
        eventId = stringExtra;
        String stringExtra2 = getIntent().getStringExtra("league_slug");
        if (stringExtra2 == null) {
            stringExtra2 = "";
        }
        leagueSlug = stringExtra2;
        String stringExtra3 = getIntent().getStringExtra("league_name");
        if (stringExtra3 == null) {
            stringExtra3 = "";
        }
        leagueName = stringExtra3;
        String stringExtra4 = getIntent().getStringExtra("home_team_name");
        if (stringExtra4 == null) {
            stringExtra4 = "";
        }
        homeTeamName = stringExtra4;
        String stringExtra5 = getIntent().getStringExtra("away_team_name");
        if (stringExtra5 == null) {
            stringExtra5 = "";
        }
        awayTeamName = stringExtra5;
        String stringExtra6 = getIntent().getStringExtra("home_team_logo");
        if (stringExtra6 == null) {
            stringExtra6 = "";
        }
        homeTeamLogo = stringExtra6;
        String stringExtra7 = getIntent().getStringExtra("away_team_logo");
        if (stringExtra7 == null) {
            stringExtra7 = "";
        }
        awayTeamLogo = stringExtra7;
        String stringExtra8 = getIntent().getStringExtra("home_score");
        if (stringExtra8 == null) {
            stringExtra8 = "";
        }
        homeScore = stringExtra8;
        String stringExtra9 = getIntent().getStringExtra("away_score");
        if (stringExtra9 == null) {
            stringExtra9 = "";
        }
        awayScore = stringExtra9;
        String stringExtra10 = getIntent().getStringExtra("match_time");
        if (stringExtra10 == null) {
            stringExtra10 = "";
        }
        matchTime = stringExtra10;
        String stringExtra11 = getIntent().getStringExtra("match_date");
        if (stringExtra11 == null) {
            stringExtra11 = "";
        }
        matchDate = stringExtra11;
        String stringExtra12 = getIntent().getStringExtra("status_state");
        if (stringExtra12 == null) {
            stringExtra12 = "";
        }
        statusState = stringExtra12;
        String stringExtra13 = getIntent().getStringExtra("broadcast");
        broadcast = stringExtra13 != null ? stringExtra13 : "";
        ActivityMatchDetailBinding activityMatchDetailBinding = this.binding;
        if (activityMatchDetailBinding == null) {
            activityMatchDetailBinding = null;
        }
        activityMatchDetailBinding.tvMatchName.setText(leagueName);
        ActivityMatchDetailBinding activityMatchDetailBinding2 = this.binding;
        if (activityMatchDetailBinding2 == null) {
            activityMatchDetailBinding2 = null;
        }
        activityMatchDetailBinding2.tvVisitTeam.setText(awayTeamName);
        String str = awayTeamLogo;
        ActivityMatchDetailBinding activityMatchDetailBinding3 = this.binding;
        if (activityMatchDetailBinding3 == null) {
            activityMatchDetailBinding3 = null;
        }
        loadLogo(str, activityMatchDetailBinding3.ivVisitTeam);
        ActivityMatchDetailBinding activityMatchDetailBinding4 = this.binding;
        if (activityMatchDetailBinding4 == null) {
            activityMatchDetailBinding4 = null;
        }
        activityMatchDetailBinding4.tvHomeTeam.setText(homeTeamName);
        String str2 = homeTeamLogo;
        ActivityMatchDetailBinding activityMatchDetailBinding5 = this.binding;
        if (activityMatchDetailBinding5 == null) {
            activityMatchDetailBinding5 = null;
        }
        loadLogo(str2, activityMatchDetailBinding5.ivHomeTeam);
        // status_state picks the header layout. "post" shows the score away-first ("2 - 1" for
        // away 2, home 1) and makes the finished label visible. "in" shows the score with the
        // label hidden. Any other value, including "", puts match_time in the score slot. The date
        // is shown in every case.
        if (Intrinsics.areEqual(statusState, "post")) {
            ActivityMatchDetailBinding activityMatchDetailBinding6 = this.binding;
            if (activityMatchDetailBinding6 == null) {
                activityMatchDetailBinding6 = null;
            }
            activityMatchDetailBinding6.tvScore.setText(awayScore + " - " + homeScore);
            ActivityMatchDetailBinding activityMatchDetailBinding7 = this.binding;
            if (activityMatchDetailBinding7 == null) {
                activityMatchDetailBinding7 = null;
            }
            activityMatchDetailBinding7.tvDate.setText(matchDate);
            ActivityMatchDetailBinding activityMatchDetailBinding8 = this.binding;
            if (activityMatchDetailBinding8 == null) {
                activityMatchDetailBinding8 = null;
            }
            activityMatchDetailBinding8.tvFinished.setVisibility(View.VISIBLE);
        } else if (Intrinsics.areEqual(statusState, "in")) {
            ActivityMatchDetailBinding activityMatchDetailBinding9 = this.binding;
            if (activityMatchDetailBinding9 == null) {
                activityMatchDetailBinding9 = null;
            }
            activityMatchDetailBinding9.tvScore.setText(awayScore + " - " + homeScore);
            ActivityMatchDetailBinding activityMatchDetailBinding10 = this.binding;
            if (activityMatchDetailBinding10 == null) {
                activityMatchDetailBinding10 = null;
            }
            activityMatchDetailBinding10.tvDate.setText(matchDate);
            ActivityMatchDetailBinding activityMatchDetailBinding11 = this.binding;
            if (activityMatchDetailBinding11 == null) {
                activityMatchDetailBinding11 = null;
            }
            activityMatchDetailBinding11.tvFinished.setVisibility(View.GONE);
        } else {
            ActivityMatchDetailBinding activityMatchDetailBinding12 = this.binding;
            if (activityMatchDetailBinding12 == null) {
                activityMatchDetailBinding12 = null;
            }
            activityMatchDetailBinding12.tvScore.setText(matchTime);
            ActivityMatchDetailBinding activityMatchDetailBinding13 = this.binding;
            if (activityMatchDetailBinding13 == null) {
                activityMatchDetailBinding13 = null;
            }
            activityMatchDetailBinding13.tvDate.setText(matchDate);
            ActivityMatchDetailBinding activityMatchDetailBinding14 = this.binding;
            if (activityMatchDetailBinding14 == null) {
                activityMatchDetailBinding14 = null;
            }
            activityMatchDetailBinding14.tvFinished.setVisibility(View.GONE);
        }
        // The details and lineup tabs repeat the team names and logos from the intent;
        // applySummary may later fill logos that are empty here.
        ActivityMatchDetailBinding activityMatchDetailBinding15 = this.binding;
        if (activityMatchDetailBinding15 == null) {
            activityMatchDetailBinding15 = null;
        }
        activityMatchDetailBinding15.tvDetailVisitTeam.setText(awayTeamName);
        String str3 = awayTeamLogo;
        ActivityMatchDetailBinding activityMatchDetailBinding16 = this.binding;
        if (activityMatchDetailBinding16 == null) {
            activityMatchDetailBinding16 = null;
        }
        loadLogo(str3, activityMatchDetailBinding16.ivDetailVisitTeam);
        ActivityMatchDetailBinding activityMatchDetailBinding17 = this.binding;
        if (activityMatchDetailBinding17 == null) {
            activityMatchDetailBinding17 = null;
        }
        activityMatchDetailBinding17.tvDetailHomeTeam.setText(homeTeamName);
        String str4 = homeTeamLogo;
        ActivityMatchDetailBinding activityMatchDetailBinding18 = this.binding;
        if (activityMatchDetailBinding18 == null) {
            activityMatchDetailBinding18 = null;
        }
        loadLogo(str4, activityMatchDetailBinding18.ivDetailHomeTeam);
        ActivityMatchDetailBinding activityMatchDetailBinding19 = this.binding;
        if (activityMatchDetailBinding19 == null) {
            activityMatchDetailBinding19 = null;
        }
        activityMatchDetailBinding19.tvLineupVisitTeam.setText(awayTeamName);
        String str5 = awayTeamLogo;
        ActivityMatchDetailBinding activityMatchDetailBinding20 = this.binding;
        if (activityMatchDetailBinding20 == null) {
            activityMatchDetailBinding20 = null;
        }
        loadLogo(str5, activityMatchDetailBinding20.ivLineupVisitTeam);
        ActivityMatchDetailBinding activityMatchDetailBinding21 = this.binding;
        if (activityMatchDetailBinding21 == null) {
            activityMatchDetailBinding21 = null;
        }
        activityMatchDetailBinding21.tvLineupHomeTeam.setText(homeTeamName);
        String str6 = homeTeamLogo;
        ActivityMatchDetailBinding activityMatchDetailBinding22 = this.binding;
        if (activityMatchDetailBinding22 == null) {
            activityMatchDetailBinding22 = null;
        }
        loadLogo(str6, activityMatchDetailBinding22.ivLineupHomeTeam);
        this.adapter = new StandingsAdapter();
        ActivityMatchDetailBinding activityMatchDetailBinding23 = this.binding;
        if (activityMatchDetailBinding23 == null) {
            activityMatchDetailBinding23 = null;
        }
        int i = 1;
        activityMatchDetailBinding23.recyclerRanking.setLayoutManager(new LinearLayoutManager(this));
        ActivityMatchDetailBinding activityMatchDetailBinding24 = this.binding;
        if (activityMatchDetailBinding24 == null) {
            activityMatchDetailBinding24 = null;
        }
        RecyclerView recyclerView = activityMatchDetailBinding24.recyclerRanking;
        StandingsAdapter eventAdapter = this.adapter;
        if (eventAdapter == null) {
            eventAdapter = null;
        }
        recyclerView.setAdapter(eventAdapter);
        // Only when a broadcast name exists: show the fullscreen button with its click and focus
        // listeners, label the player hint with the channel, and start LoadMatchChannelsTask on
        // the activity's lifecycle scope.
        if (broadcast.length() > 0) {
            ActivityMatchDetailBinding activityMatchDetailBinding25 = this.binding;
            if (activityMatchDetailBinding25 == null) {
                activityMatchDetailBinding25 = null;
            }
            activityMatchDetailBinding25.btnFullscreen.setVisibility(View.VISIBLE);
            ActivityMatchDetailBinding activityMatchDetailBinding26 = this.binding;
            if (activityMatchDetailBinding26 == null) {
                activityMatchDetailBinding26 = null;
            }
            activityMatchDetailBinding26.btnFullscreen.setOnClickListener(new ClickHandler(3, this));
            ActivityMatchDetailBinding activityMatchDetailBinding27 = this.binding;
            if (activityMatchDetailBinding27 == null) {
                activityMatchDetailBinding27 = null;
            }
            activityMatchDetailBinding27.btnFullscreen.setOnFocusChangeListener(new FocusHighlightListener(7));
            ActivityMatchDetailBinding activityMatchDetailBinding28 = this.binding;
            if (activityMatchDetailBinding28 == null) {
                activityMatchDetailBinding28 = null;
            }
            activityMatchDetailBinding28.tvPlayerHint.setText("CANAL: " + broadcast);
            CoroutineBridge.launch(LifecycleOwnerKt.getLifecycleScope(this), (bridgeScope, bridgeCont) -> LoadMatchChannelsTaskKt.loadMatchChannels(this, bridgeCont));
        }
        ActivityMatchDetailBinding activityMatchDetailBinding29 = this.binding;
        if (activityMatchDetailBinding29 == null) {
            activityMatchDetailBinding29 = null;
        }
        // tabViews and items are paired by position, so tab i goes with content panel i. Both
        // lists must keep this order for selectTab and the listeners below to line up.
        tabViews = CollectionsKt.listOf(activityMatchDetailBinding29.tabDetails, activityMatchDetailBinding29.tabLineup, activityMatchDetailBinding29.tabStats, activityMatchDetailBinding29.tabRanking);
        ActivityMatchDetailBinding activityMatchDetailBinding30 = this.binding;
        ActivityMatchDetailBinding activityMatchDetailBinding31 = activityMatchDetailBinding30 != null ? activityMatchDetailBinding30 : null;
        items = CollectionsKt.listOf(activityMatchDetailBinding31.contentDetails, activityMatchDetailBinding31.contentLineup, activityMatchDetailBinding31.contentStats, activityMatchDetailBinding31.contentRanking);
        Iterable iterable = tabViews;
        if (iterable == null) {
            iterable = null;
        }
        // Each tab's index is given to its click, focus and key listeners. With four tabs the
        // indexes are 0 to 3, and the negative-index check never triggers.
        int i2 = 0;
        for (Object obj : iterable) {
            int i3 = i2 + 1;
            if (i2 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ((TextView) obj).setOnClickListener(new EpisodeButtonClickListener(this, i2, 2));
            i2 = i3;
        }
        Iterable iterable2 = tabViews;
        if (iterable2 == null) {
            iterable2 = null;
        }
        int i4 = 0;
        for (Object obj2 : iterable2) {
            int i5 = i4 + 1;
            if (i4 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ((TextView) obj2).setOnFocusChangeListener(new TabFocusListener(this, i4, 1));
            i4 = i5;
        }
        Iterable iterable3 = tabViews;
        if (iterable3 == null) {
            iterable3 = null;
        }
        int i6 = 0;
        for (Object obj3 : iterable3) {
            int i7 = i6 + 1;
            if (i6 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ((TextView) obj3).setOnKeyListener(new MatchDetailKeyListener(i6, this));
            i6 = i7;
        }
        ActivityMatchDetailBinding activityMatchDetailBinding32 = this.binding;
        (activityMatchDetailBinding32 != null ? activityMatchDetailBinding32 : null).recyclerRanking.setOnKeyListener(new KeyListener3(this, i));
        ActivityMatchDetailBinding activityMatchDetailBinding33 = this.binding;
        (activityMatchDetailBinding33 != null ? activityMatchDetailBinding33 : null).tabDetails.post(new FrameRunnable(15, this));
        ActivityMatchDetailBinding activityMatchDetailBinding34 = this.binding;
        (activityMatchDetailBinding34 != null ? activityMatchDetailBinding34 : null).matchInfoPanel.setVisibility(View.VISIBLE);
        // Selecting tab 0 here runs populateEvents while summary is still null, which shows the
        // details hint.
        selectTab(0);
        // Without both an event id and a league slug, no summary is requested and the loading
        // indicator is never turned on.
        if (eventId.length() == 0 || leagueSlug.length() == 0) {
            return;
        }
        // The loading indicator is turned on before LoadMatchDetailCoroutine is launched on the
        // lifecycle scope.
        setLoading(true);
        CoroutineBridge.launch(LifecycleOwnerKt.getLifecycleScope(this), (bridgeScope, bridgeCont) -> LoadMatchDetailCoroutineKt.loadMatchDetail(this, bridgeCont));
    }

    /**
     * Rebuilds the details tab. It gathers goals, cards and substitutions from every player's
     * plays in every roster, orders them, fills the game info block, and then shows either the
     * event list or the hint.
     */
    public final void populateEvents() {
        MatchSummaryResponse matchSummaryResponse = this.summary;
        if (matchSummaryResponse == null) {
            ActivityMatchDetailBinding activityMatchDetailBinding = this.binding;
            if (activityMatchDetailBinding == null) {
                activityMatchDetailBinding = null;
            }
            activityMatchDetailBinding.tvDetailHint.setVisibility(View.VISIBLE);
            ActivityMatchDetailBinding activityMatchDetailBinding2 = this.binding;
            (activityMatchDetailBinding2 != null ? activityMatchDetailBinding2 : null).scrollDetailEvents.setVisibility(View.GONE);
            return;
        }
        ArrayList arrayList = new ArrayList();
        Iterable<SummaryRoster> rosters = matchSummaryResponse.getRosters();
        if (rosters != null) {
            for (SummaryRoster summaryRoster : rosters) {
                // The side comes from the roster, not from the play. Any homeAway other than
                // "home", including null, counts as away and is aligned to the start edge below.
                final boolean a2 = Intrinsics.areEqual(summaryRoster.getHomeAway(), "home");
                Iterable<SummaryRosterPlayer> roster = summaryRoster.getRoster();
                if (roster != null) {
                    for (final SummaryRosterPlayer summaryRosterPlayer : roster) {
                        Iterable plays = summaryRosterPlayer.getPlays();
                        if (plays != null) {
                            for (SummaryPlay summaryPlay : (Iterable<SummaryPlay>) plays) {
                                SummaryEventClock summaryEventClock = (SummaryEventClock) summaryPlay.getClock();
                                if (summaryEventClock != null) {
                                    final String displayValue = summaryEventClock.getDisplayValue();
                                    // Plays without a clock, or whose clock has no display value,
                                    // add no event.
                                    if (displayValue == null) {
                                        continue;
                                    } else {
                                        // Minute used for sorting; "45+2" counts as 47.
                                        String value = StringsKt.trim((CharSequence) StringsKt.replace(displayValue, "'", "", false)).toString();
                                        int i = 0;
                                        // Apostrophes are removed and whitespace trimmed first, so
                                        // "90+3'" becomes "90+3" and gives 93. A side of the plus
                                        // that fails to parse counts as 0, so "ET+2" gives 2.
                                        // Without a plus, an unparseable value leaves the minute
                                        // at 0.
                                        if (StringsKt.contains(value, "+", false)) {
                                            List split = StringsKt.split(value, new String[]{"+"}, false, 0);
                                            Integer intOrNull = StringsKt.toIntOrNull((String) split.get(0));
                                            int intValue = intOrNull != null ? intOrNull.intValue() : 0;
                                            Integer intOrNull2 = StringsKt.toIntOrNull((String) split.get(1));
                                            i = (intOrNull2 != null ? intOrNull2.intValue() : 0) + intValue;
                                        } else {
                                            Integer parseIntOrNull = StringsKt.toIntOrNull(value);
                                            if (parseIntOrNull != null) {
                                                i = parseIntOrNull.intValue();
                                            }
                                        }
                                        final int i2 = i;
                                        SummaryAthlete athlete = summaryRosterPlayer.getAthlete();
                                        String shortName = athlete != null ? athlete.getShortName() : null;
                                        // A player with neither a short name nor a display name
                                        // contributes no events at all.
                                        if (shortName == null) {
                                            SummaryAthlete athlete2 = summaryRosterPlayer.getAthlete();
                                            shortName = athlete2 != null ? athlete2.getDisplayName() : null;
                                            if (shortName == null) {
                                                continue;
                                            }
                                        }
                                        final String str = shortName;
                                        // Categories are tested in the order goal, yellow card,
                                        // red card, substitution, and the first match wins; a play
                                        // matching none adds no event. A goal needs both
                                        // scoringPlay and didScore true. In the label, own goal
                                        // beats penalty, e.g. "Gol Contra - Name".
                                        if (Intrinsics.areEqual(summaryPlay.getScoringPlay(), Boolean.TRUE) && Intrinsics.areEqual(summaryPlay.getDidScore(), Boolean.TRUE)) {
                                            String str2 = "Gol";
                                            if (Intrinsics.areEqual(summaryPlay.getOwnGoal(), Boolean.TRUE)) {
                                                str2 = "Gol Contra";
                                            } else if (Intrinsics.areEqual(summaryPlay.getPenaltyKick(), Boolean.TRUE)) {
                                                str2 = "Gol (Pen)";
                                            }
                                            arrayList.add(new MatchEvent(i2, displayValue, str, str2 + " - " + str, a2, R.drawable.icon_match_event_goal));
                                        } else if (Intrinsics.areEqual(summaryPlay.getYellowCard(), Boolean.TRUE)) {
                                            arrayList.add(new MatchEvent(i2, displayValue, str, "Cartão Amarelo - ".concat(str), a2, R.drawable.icon_match_yellow_card));
                                        } else if (Intrinsics.areEqual(summaryPlay.getRedCard(), Boolean.TRUE)) {
                                            arrayList.add(new MatchEvent(i2, displayValue, str, "Cartão Vermelho - ".concat(str), a2, R.drawable.icon_match_red_card));
                                        } else if (Intrinsics.areEqual(summaryPlay.getSubstitution(), Boolean.TRUE)) {
                                            // Entering or leaving is decided by the player's
                                            // subbedIn flag, not by the play. Every substitution
                                            // play of a player who came on is therefore labelled
                                            // "Entrou".
                                            if (Intrinsics.areEqual(summaryRosterPlayer.getSubbedIn(), Boolean.TRUE)) {
                                                arrayList.add(new MatchEvent(i2, displayValue, str, "Entrou - ".concat(str), a2, R.drawable.icon_match_event_enter));
                                            } else {
                                                arrayList.add(new MatchEvent(i2, displayValue, str, "Saiu - ".concat(str), a2, R.drawable.icon_match_event_leave));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The collected events are ordered with the ReminderSorter(5) comparator before they are
        // drawn.
        final List sortedWith = CollectionsKt.sortedWith(arrayList, new ReminderSorter(5));
        SummaryGameInfo summaryGameInfo = matchSummaryResponse.getGameInfo();
        // The game info lines are rebuilt only when the summary has gameInfo; otherwise the
        // container keeps its current content and visibility. z records whether any line was added
        // and decides the container's visibility.
        if (summaryGameInfo != null) {
            ActivityMatchDetailBinding activityMatchDetailBinding3 = this.binding;
            if (activityMatchDetailBinding3 == null) {
                activityMatchDetailBinding3 = null;
            }
            LinearLayout linearLayout = activityMatchDetailBinding3.gameInfoContainer;
            linearLayout.removeAllViews();
            int i3 = ThemeColors.getSecondaryTextColor(getResources(), getTheme());
            boolean z = false;
            SummaryVenue venue = summaryGameInfo.getVenue();
            if (venue != null) {
                // The venue name prefers fullName over shortName. A non-empty city is appended
                // after a comma, giving text such as "Estádio: X, Y".
                String shortName2 = venue.getFullName();
                if (shortName2 == null) {
                    shortName2 = venue.getShortName();
                }
                if (shortName2 != null && shortName2.length() != 0) {
                    SummaryVenueAddress address = venue.getAddress();
                    String city = address != null ? address.getCity() : null;
                    if (city != null && city.length() != 0) {
                        shortName2 = shortName2 + ", " + city;
                    }
                    TextView textView = new TextView(this);
                    textView.setText("Estádio: ".concat(shortName2));
                    textView.setTextColor(i3);
                    textView.setTextSize(5.5f);
                    linearLayout.addView(textView);
                    z = true;
                }
            }
            Number attendance = summaryGameInfo.getAttendance();
            if (attendance != null) {
                int intValue2 = attendance.intValue();
                // Only a positive attendance is shown. %,d groups digits by the default locale, so
                // 45231 prints as 45,231 or 45.231 depending on that locale.
                if (intValue2 > 0) {
                    TextView textView2 = new TextView(this);
                    textView2.setText("Público: ".concat(String.format("%,d", Arrays.copyOf(new Object[]{Integer.valueOf(intValue2)}, 1))));
                    textView2.setTextColor(i3);
                    textView2.setTextSize(5.5f);
                    linearLayout.addView(textView2);
                    z = true;
                }
            }
            String str3 = "Árbitro: ";
            List<SummaryOfficial> officials = summaryGameInfo.getOfficials();
            if (officials != null) {
                // Only the first listed official is shown, by display name or else full name; an
                // empty name adds no line.
                SummaryOfficial officer = (SummaryOfficial) CollectionsKt.firstOrNull(officials);
                if (officer != null) {
                    String displayName = officer.getDisplayName();
                    if (displayName == null) {
                        displayName = officer.getFullName();
                    }
                    if (displayName != null && displayName.length() != 0) {
                        TextView textView3 = new TextView(this);
                        textView3.setText(str3.concat(displayName));
                        textView3.setTextColor(i3);
                        textView3.setTextSize(5.5f);
                        linearLayout.addView(textView3);
                        z = true;
                    }
                }
            }
            linearLayout.setVisibility(z ? View.VISIBLE : View.GONE);
        }
        // With no events, the scroll area is still shown when the game info block is visible, so
        // venue details are not hidden behind the hint. The hint replaces it only when there is no
        // game info either.
        if (sortedWith.isEmpty()) {
            ActivityMatchDetailBinding activityMatchDetailBinding4 = this.binding;
            if (activityMatchDetailBinding4 == null) {
                activityMatchDetailBinding4 = null;
            }
            if (activityMatchDetailBinding4.gameInfoContainer.getVisibility() == 0) {
                ActivityMatchDetailBinding activityMatchDetailBinding5 = this.binding;
                if (activityMatchDetailBinding5 == null) {
                    activityMatchDetailBinding5 = null;
                }
                activityMatchDetailBinding5.tvDetailHint.setVisibility(View.GONE);
                ActivityMatchDetailBinding activityMatchDetailBinding6 = this.binding;
                (activityMatchDetailBinding6 != null ? activityMatchDetailBinding6 : null).scrollDetailEvents.setVisibility(View.VISIBLE);
                return;
            }
            ActivityMatchDetailBinding activityMatchDetailBinding7 = this.binding;
            if (activityMatchDetailBinding7 == null) {
                activityMatchDetailBinding7 = null;
            }
            activityMatchDetailBinding7.tvDetailHint.setVisibility(View.VISIBLE);
            ActivityMatchDetailBinding activityMatchDetailBinding8 = this.binding;
            (activityMatchDetailBinding8 != null ? activityMatchDetailBinding8 : null).scrollDetailEvents.setVisibility(View.GONE);
            return;
        }
        ActivityMatchDetailBinding activityMatchDetailBinding9 = this.binding;
        if (activityMatchDetailBinding9 == null) {
            activityMatchDetailBinding9 = null;
        }
        activityMatchDetailBinding9.tvDetailHint.setVisibility(View.GONE);
        ActivityMatchDetailBinding activityMatchDetailBinding10 = this.binding;
        if (activityMatchDetailBinding10 == null) {
            activityMatchDetailBinding10 = null;
        }
        activityMatchDetailBinding10.scrollDetailEvents.setVisibility(View.VISIBLE);
        ActivityMatchDetailBinding activityMatchDetailBinding11 = this.binding;
        ViewGroup eventsContainer = (activityMatchDetailBinding11 != null ? activityMatchDetailBinding11 : null).eventsContainer;
        // Old event rows are removed first, because this method runs again on every details-tab
        // selection and on every applySummary.
        eventsContainer.removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        Iterator it = sortedWith.iterator();
        while (true) {
            if (!it.hasNext()) {
                return;
            }
            MatchEvent matchEvent = (MatchEvent) it.next();
            // Each event row is inflated from item_match_event with no parent. It then gets its
            // own wrap-content layout params with 2dp top and bottom margins.
            View inflate = getLayoutInflater().inflate(R.layout.item_match_event, null);
            TextView textView4 = (TextView) inflate.findViewById(R.id.tv_event_time);
            TextView textView5 = (TextView) inflate.findViewById(R.id.tv_event_desc);
            ImageView imageView = (ImageView) inflate.findViewById(R.id.iv_event_icon);
            textView4.setText(matchEvent.minute);
            textView5.setText(matchEvent.description);
            imageView.setImageResource(matchEvent.icon);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
            layoutParams.topMargin = (int) (2 * density);
            layoutParams.bottomMargin = (int) (density * 2);
            // Home events align to the end edge and away events to the start edge, matching the
            // away-first order of the score.
            layoutParams.gravity = matchEvent.home ? 8388613 : 8388611;
            eventsContainer.addView(inflate, layoutParams);
        }
    }

    /**
     * Fills the lineup tab using the first roster tagged "away" for the away container and the
     * first tagged "home" for the home container. The hint replaces the columns when there are no
     * rosters, or when both sides have null or empty player lists. If only one side has players,
     * the other column still gets a "Titulares (0)" header.
     */
    public final void populateLineups() {
        Object next;
        Object next2;
        List<SummaryRoster> rosters;
        MatchSummaryResponse matchSummaryResponse = this.summary;
        if (matchSummaryResponse == null) {
            rosters = null;
        } else {
            rosters = matchSummaryResponse.getRosters();
        }
        if (rosters != null && !rosters.isEmpty()) {
            Iterator it2 = rosters.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    next = null;
                    break;
                }
                next = it2.next();
                if (Intrinsics.areEqual(((SummaryRoster) next).getHomeAway(), "away")) {
                    break;
                }
            }
            SummaryRoster summaryRoster = (SummaryRoster) next;
            Iterator it3 = rosters.iterator();
            while (true) {
                if (!it3.hasNext()) {
                    next2 = null;
                    break;
                }
                next2 = it3.next();
                if (Intrinsics.areEqual(((SummaryRoster) next2).getHomeAway(), "home")) {
                    break;
                }
            }
            SummaryRoster summaryRoster2 = (SummaryRoster) next2;
            List awayPlayers = summaryRoster != null ? summaryRoster.getRoster() : null;
            if (awayPlayers == null || awayPlayers.isEmpty()) {
                List homePlayers = summaryRoster2 != null ? summaryRoster2.getRoster() : null;
                if (homePlayers == null || homePlayers.isEmpty()) {
                    ActivityMatchDetailBinding activityMatchDetailBinding = this.binding;
                    if (activityMatchDetailBinding == null) {
                        activityMatchDetailBinding = null;
                    }
                    activityMatchDetailBinding.tvLineupHint.setVisibility(View.VISIBLE);
                    ActivityMatchDetailBinding activityMatchDetailBinding2 = this.binding;
                    (activityMatchDetailBinding2 != null ? activityMatchDetailBinding2 : null).lineupColumns.setVisibility(View.GONE);
                    return;
                }
            }
            ActivityMatchDetailBinding activityMatchDetailBinding3 = this.binding;
            if (activityMatchDetailBinding3 == null) {
                activityMatchDetailBinding3 = null;
            }
            activityMatchDetailBinding3.tvLineupHint.setVisibility(View.GONE);
            ActivityMatchDetailBinding activityMatchDetailBinding4 = this.binding;
            if (activityMatchDetailBinding4 == null) {
                activityMatchDetailBinding4 = null;
            }
            activityMatchDetailBinding4.lineupColumns.setVisibility(View.VISIBLE);
            ActivityMatchDetailBinding activityMatchDetailBinding5 = this.binding;
            if (activityMatchDetailBinding5 == null) {
                activityMatchDetailBinding5 = null;
            }
            LinearLayout linearLayout = activityMatchDetailBinding5.lineupAwayContainer;
            // A missing side is drawn from an empty list rather than skipped, so its container is
            // still cleared of earlier rows.
            List roster = summaryRoster != null ? summaryRoster.getRoster() : null;
            if (roster == null) {
                roster = Collections.emptyList();
            }
            populateRosterColumn(linearLayout, roster);
            ActivityMatchDetailBinding activityMatchDetailBinding6 = this.binding;
            LinearLayout linearLayout2 = (activityMatchDetailBinding6 != null ? activityMatchDetailBinding6 : null).lineupHomeContainer;
            List roster2 = summaryRoster2 != null ? summaryRoster2.getRoster() : null;
            if (roster2 == null) {
                roster2 = Collections.emptyList();
            }
            populateRosterColumn(linearLayout2, roster2);
            return;
        }
        ActivityMatchDetailBinding activityMatchDetailBinding7 = this.binding;
        if (activityMatchDetailBinding7 == null) {
            activityMatchDetailBinding7 = null;
        }
        activityMatchDetailBinding7.tvLineupHint.setVisibility(View.VISIBLE);
        ActivityMatchDetailBinding activityMatchDetailBinding8 = this.binding;
        (activityMatchDetailBinding8 != null ? activityMatchDetailBinding8 : null).lineupColumns.setVisibility(View.GONE);
    }

    /**
     * Shows the ranking hint and hides the ranking header and list. selectTab uses this for the
     * ranking tab when it does not start a standings load.
     */
    public final void showErrorState() {
        ActivityMatchDetailBinding activityMatchDetailBinding = this.binding;
        (activityMatchDetailBinding != null ? activityMatchDetailBinding : null).tvRankingHint.setVisibility(View.VISIBLE);
        ActivityMatchDetailBinding activityMatchDetailBinding2 = this.binding;
        (activityMatchDetailBinding2 != null ? activityMatchDetailBinding2 : null).rankHeader.setVisibility(View.GONE);
        ActivityMatchDetailBinding activityMatchDetailBinding3 = this.binding;
        (activityMatchDetailBinding3 != null ? activityMatchDetailBinding3 : null).recyclerRanking.setVisibility(View.GONE);
    }

    /**
     * Shows the league table of the ranking tab: the entries (already ordered by rank), the
     * group's name above them, and the header and list in place of the hint.
     */
    public final void applyStandings(List entries, StandingsChild child) {
        this.adapter.setItems(entries);
        this.binding.tvRankGroupName.setText(child != null ? child.getName() : null);
        this.binding.rankHeader.setVisibility(View.VISIBLE);
        this.binding.recyclerRanking.setVisibility(View.VISIBLE);
        this.binding.tvRankingHint.setVisibility(View.GONE);
    }

    /** The standings came back empty: the ranking tab shows its hint. */
    public final void showNoStandings() {
        showErrorState();
    }

    /** The standings request failed: the ranking tab shows its hint. */
    public final void showStandingsError() {
        showErrorState();
    }

    /** Ends the loading state of a standings load. */
    public final void updateLoading() {
        setLoading(false);
    }

    /**
     * Rebuilds the stats tab as a header row of team abbreviations followed by one row per
     * statistic name, with the away value on the left and the home value on the right. The hint
     * replaces the scroll area when the summary has no boxscore teams.
     */
    public final void populateStats() {
        Object obj;
        MatchSummaryResponse summaryResponse = this.summary;
        SummaryBoxscore boxscore = summaryResponse != null ? summaryResponse.getBoxscore() : null;
        Collection teams = boxscore != null ? boxscore.getTeams() : null;
        if (teams == null || teams.isEmpty()) {
            ActivityMatchDetailBinding activityMatchDetailBinding = this.binding;
            if (activityMatchDetailBinding == null) {
                activityMatchDetailBinding = null;
            }
            activityMatchDetailBinding.tvStatsHint.setVisibility(View.VISIBLE);
            ActivityMatchDetailBinding activityMatchDetailBinding2 = this.binding;
            (activityMatchDetailBinding2 != null ? activityMatchDetailBinding2 : null).scrollStats.setVisibility(View.GONE);
            return;
        }
        ActivityMatchDetailBinding activityMatchDetailBinding3 = this.binding;
        if (activityMatchDetailBinding3 == null) {
            activityMatchDetailBinding3 = null;
        }
        activityMatchDetailBinding3.tvStatsHint.setVisibility(View.GONE);
        ActivityMatchDetailBinding activityMatchDetailBinding4 = this.binding;
        if (activityMatchDetailBinding4 == null) {
            activityMatchDetailBinding4 = null;
        }
        activityMatchDetailBinding4.scrollStats.setVisibility(View.VISIBLE);
        ActivityMatchDetailBinding activityMatchDetailBinding5 = this.binding;
        if (activityMatchDetailBinding5 == null) {
            activityMatchDetailBinding5 = null;
        }
        ViewGroup linearLayout = activityMatchDetailBinding5.statsContainer;
        linearLayout.removeAllViews();
        // Both checks pass here, because the method already returned above when teams was null or
        // empty.
        Intrinsics.checkNotNull(boxscore);
        List<SummaryBoxscoreTeam> teams2 = boxscore.getTeams();
        Intrinsics.checkNotNull(teams2);
        Iterator it = teams2.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (Intrinsics.areEqual(((SummaryBoxscoreTeam) obj).getHomeAway(), "away")) {
                break;
            }
        }
        SummaryBoxscoreTeam summaryBoxscoreTeam = (SummaryBoxscoreTeam) obj;
        // When no team is tagged "away", the first entry is used; when none is tagged "home", the
        // second is used. With two untagged teams this gives away = teams[0] and home = teams[1].
        // With a single untagged team the home side is null, and its header and values fall back
        // below.
        if (summaryBoxscoreTeam == null) {
            summaryBoxscoreTeam = (SummaryBoxscoreTeam) CollectionsKt.getOrNull(teams2, 0);
        }
        Iterator it2 = teams2.iterator();
        while (true) {
            if (!it2.hasNext()) {
                obj = null;
                break;
            }
            obj = it2.next();
            if (Intrinsics.areEqual(((SummaryBoxscoreTeam) obj).getHomeAway(), "home")) {
                break;
            }
        }
        SummaryBoxscoreTeam summaryBoxscoreTeam2 = (SummaryBoxscoreTeam) obj;
        if (summaryBoxscoreTeam2 == null) {
            summaryBoxscoreTeam2 = (SummaryBoxscoreTeam) CollectionsKt.getOrNull(teams2, 1);
        }
        SummaryTeam team;
        String string;
        // The header uses each team's abbreviation and falls back to the intent's team name when
        // the entry, its team or the abbreviation is missing.
        if (summaryBoxscoreTeam == null || (team = summaryBoxscoreTeam.getTeam()) == null || (string = team.getAbbreviation()) == null) {
            string = awayTeamName;
        }
        SummaryTeam team2;
        String string2;
        if (summaryBoxscoreTeam2 == null || (team2 = summaryBoxscoreTeam2.getTeam()) == null || (string2 = team2.getAbbreviation()) == null) {
            string2 = homeTeamName;
        }
        // The header row puts the away abbreviation left and the home abbreviation right, leaves
        // the centre label empty, and is styled as a header by the true flag.
        linearLayout.addView(createStatRow(string, "", string2, true));
        // Statistics of each team keyed by name.
        Map homeStats = Collections.emptyMap();
        Iterable statistics;
        Map awayStats;
        // Each side's statistics go into a LinkedHashMap keyed by name with a capacity of at least
        // 16. A repeated name keeps its first position but takes the later statistic as its value.
        // A missing side uses the empty map.
        if (summaryBoxscoreTeam != null && (statistics = summaryBoxscoreTeam.getStatistics()) != null) {
            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(statistics, 10));
            awayStats = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            for (Object stat : statistics) {
                awayStats.put(((SummaryStatistic) stat).getName(), stat);
            }
        } else {
            awayStats = homeStats;
        }
        if (summaryBoxscoreTeam2 != null) {
            Iterable statistics2 = summaryBoxscoreTeam2.getStatistics();
            if (statistics2 != null) {
                int capacity2 = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(statistics2, 10));
                homeStats = new LinkedHashMap(capacity2 < 16 ? 16 : capacity2);
                for (Object stat2 : statistics2) {
                    homeStats.put(((SummaryStatistic) stat2).getName(), stat2);
                }
            }
        }
        Set keySet = awayStats.keySet();
        Collection keySet2 = homeStats.keySet();
        // The away keys go into the set first, so the rows follow the away side's order. The set
        // holds each name once, so a statistic both sides report gives one row.
        LinkedHashSet allKeys = new LinkedHashSet(MapsKt.mapCapacity(keySet.size() + keySet2.size()));
        allKeys.addAll(keySet);
        CollectionsKt.addAll(allKeys, keySet2);
        for (String str : (List<String>) CollectionsKt.toList(new LinkedHashSet(allKeys))) {
            SummaryStatistic summaryStatistic = (SummaryStatistic) awayStats.get(str);
            SummaryStatistic summaryStatistic2 = (SummaryStatistic) homeStats.get(str);
            // The label comes from the away statistic, then the home one, then the raw name. A row
            // whose statistics have no label and whose name is null is skipped.
            String label = summaryStatistic != null ? summaryStatistic.getLabel() : null;
            if (label == null) {
                label = summaryStatistic2 != null ? summaryStatistic2.getLabel() : null;
                if (label == null) {
                    if (str == null) {
                        continue;
                    }
                    label = str;
                }
            }
            // A side that lacks the statistic or its display value shows "0"; for example, a name
            // that only the home side reports shows "0" on the away side.
            String awayValue = summaryStatistic != null ? summaryStatistic.getDisplayValue() : null;
            if (awayValue == null) {
                awayValue = "0";
            }
            String homeValue = "0";
            if (summaryStatistic2 != null) {
                String displayValue = summaryStatistic2.getDisplayValue();
                if (displayValue != null) {
                    homeValue = displayValue;
                }
            }
            linearLayout.addView(createStatRow(awayValue, label, homeValue, false));
        }
    }

    /**
     * Clears the column and redraws it as starters, then reserves, each group in list order. A
     * starter flag of null or false counts as a reserve. The starters header is always added, even
     * as "Titulares (0)", while the reserves header appears only when there is at least one
     * reserve. For example, 11 starters and 7 others give "Titulares (11)", 11 rows, "Reservas
     * (7)" and 7 rows.
     */
    public final void populateRosterColumn(LinearLayout linearLayout, List list) {
        linearLayout.removeAllViews();
        float f = getResources().getDisplayMetrics().density;
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (Intrinsics.areEqual(((SummaryRosterPlayer) next).getStarter(), Boolean.TRUE)) {
                arrayList.add(next);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            Object next2 = it2.next();
            if (!Intrinsics.areEqual(((SummaryRosterPlayer) next2).getStarter(), Boolean.TRUE)) {
                arrayList2.add(next2);
            }
        }
        addSectionHeader(linearLayout, "Titulares (" + arrayList.size() + ")");
        Iterator it3 = arrayList.iterator();
        while (it3.hasNext()) {
            addPlayerRow(linearLayout, (SummaryRosterPlayer) it3.next(), f);
        }
        if (!arrayList2.isEmpty()) {
            addSectionHeader(linearLayout, "Reservas (" + arrayList2.size() + ")");
            Iterator it4 = arrayList2.iterator();
            while (it4.hasNext()) {
                addPlayerRow(linearLayout, (SummaryRosterPlayer) it4.next(), f);
            }
        }
    }

    /**
     * Marks tab i as selected, shows content panel i and hides the others, then fills that panel:
     * 0 events, 1 lineups, 2 stats, 3 ranking. An index outside 0 to 3 leaves every tab unselected
     * and every panel hidden, and nothing is loaded. tabViews and items must already be set, which
     * onCreate does before its first call.
     */
    public final void selectTab(int i) {
        this.selectedTab = i;
        Iterable iterable = tabViews;
        if (iterable == null) {
            iterable = null;
        }
        int i2 = 0;
        for (Object obj : iterable) {
            boolean z = true;
            int i3 = i2 + 1;
            if (i2 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            TextView textView = (TextView) obj;
            if (i2 != i) {
                z = false;
            }
            textView.setSelected(z);
            i2 = i3;
        }
        Iterable iterable2 = items;
        if (iterable2 == null) {
            iterable2 = null;
        }
        int i4 = 0;
        for (Object obj2 : iterable2) {
            int i5 = i4 + 1;
            if (i4 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ((View) obj2).setVisibility(i4 == i ? View.VISIBLE : View.GONE);
            i4 = i5;
        }
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i == 3) {
                        // The ranking tab turns on the loading indicator and launches
                        // LoadStandingsCoroutine only when highlightsLoaded is false and a league
                        // slug exists; otherwise it shows the ranking hint state. While the flag
                        // stays false, each selection of this tab launches another load.
                        if (this.highlightsLoaded || leagueSlug.length() == 0) {
                            showErrorState();
                            return;
                        } else {
                            setLoading(true);
                            CoroutineBridge.launch(LifecycleOwnerKt.getLifecycleScope(this), (bridgeScope, bridgeCont) -> LoadStandingsCoroutineKt.loadStandings(this, bridgeCont));
                            return;
                        }
                    }
                    return;
                }
                populateStats();
                return;
            }
            populateLineups();
            return;
        }
        populateEvents();
    }

    /**
     * Shows or hides the loadingDots view and starts or stops the spinner together. The
     * RotationSpinner is built on the root view of loadingDotsRoot at the first true call and
     * reused afterwards. A false call before any true call only hides the dots.
     */
    public final void setLoading(boolean z) {
        ActivityMatchDetailBinding activityMatchDetailBinding = this.binding;
        if (activityMatchDetailBinding == null) {
            activityMatchDetailBinding = null;
        }
        activityMatchDetailBinding.tabLoading.setVisibility(z ? View.VISIBLE : View.GONE);
        if (z) {
            if (this.loadingOverlay == null) {
                ActivityMatchDetailBinding activityMatchDetailBinding2 = this.binding;
                if (activityMatchDetailBinding2 == null) {
                    activityMatchDetailBinding2 = null;
                }
                FrameLayout frameLayout = activityMatchDetailBinding2.loadingDots.rootView;
                this.loadingOverlay = new RotationSpinner(frameLayout);
            }
            RotationSpinner rotationSpinner = this.loadingOverlay;
            if (rotationSpinner != null) {
                rotationSpinner.start();
                return;
            }
            return;
        }
        RotationSpinner rotationSpinner2 = this.loadingOverlay;
        if (rotationSpinner2 != null) {
            rotationSpinner2.stop();
        }
    }

    /**
     * Stops the spinner. It then detaches the player from its view before stopping and releasing
     * it, and clears the field so the released player is not used again. When no spinner or player
     * was ever created, the null checks skip those steps.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        RotationSpinner rotationSpinner = this.loadingOverlay;
        if (rotationSpinner != null) {
            rotationSpinner.stop();
        }
        ActivityMatchDetailBinding activityMatchDetailBinding = this.binding;
        if (activityMatchDetailBinding == null) {
            activityMatchDetailBinding = null;
        }
        activityMatchDetailBinding.previewPlayerView.setPlayer(null);
        Player obj = this.player;
        if (obj != null) {
            obj.stop();
        }
        Player obj2 = this.player;
        if (obj2 != null) {
            obj2.release();
        }
        this.player = null;
    }

    /**
     * Key code 4 is the back key. It finishes the activity directly and reports the event as
     * handled, so the superclass's back handling does not run. All other keys go to the
     * superclass.
     */
    @Override
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        if (i == 4) {
            finish();
            return true;
        }
        return super.onKeyDown(i, keyEvent);
    }
}
