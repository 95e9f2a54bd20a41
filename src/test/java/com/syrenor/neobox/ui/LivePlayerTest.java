package com.syrenor.neobox.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.syrenor.neobox.model.Channel;
import com.syrenor.neobox.model.EpgListing;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubs.backend.BackendStub;
import unnamed.ChannelCallback;
import unnamed.ChannelMatcher;
import unnamed.Credentials;
import unnamed.DayItem;

/** The channel picker's ranking, the guide's day grouping and the fullscreen player: stream, infobar EPG, resume position. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LivePlayerTest {
    private static Channel channel(int id, String name, int archive) {
        return new Channel(null, name, "live", id, null, null, null, "1", null, archive, null, 0);
    }

    private static EpgListing listing(String title, long start, long end) {
        return new EpgListing(null, null, title, null, null, null, null, null, String.valueOf(start), String.valueOf(end));
    }

    @Test
    public void channelMatcherRanksByScore() {
        Channel espn = channel(1, "ESPN", 0);
        Channel espn2 = channel(2, "ESPN 2 HD", 0);
        Channel brasil = channel(3, "ESPN Brasil", 0);
        Channel sportv = channel(4, "SporTV", 0);
        List<Channel> all = Arrays.asList(sportv, brasil, espn2, espn);
        // exact name first (100), then the prefix matches (80) in list order
        assertEquals(Arrays.asList(espn, brasil, espn2), ChannelMatcher.findMatchingChannels("espn", all));
        // the alias ESPN2 -> "ESPN 2" equals the name without its quality tag
        assertEquals(Arrays.asList(espn2), ChannelMatcher.findMatchingChannels("ESPN2", all));
        // a blank query falls back to the sport keyword filter, in input order
        assertEquals(Arrays.asList(sportv, brasil, espn2, espn), ChannelMatcher.findMatchingChannels(" ", all));
        // an unknown name retries with its first word and returns that result, even when empty
        assertTrue(ChannelMatcher.findMatchingChannels("Canal Qualquer", all).isEmpty());
    }

    @Test
    public void guideKeepsTheDaysPrograms() {
        long now = System.currentTimeMillis() / 1000;
        DayItem today = new DayItem("16/12", "Qua", now - 7200, now + 7200);
        List<EpgListing> guide = Arrays.asList(
                listing("Depois", now + 600, now + 3600),
                listing("Agora", now - 600, now + 600),
                listing("Ontem", now - 90000, now - 86400),
                listing("Antes", now - 3600, now - 600));
        List<ChannelCallback> rows = FullscreenPlayerActivity.selectPrograms(guide, today, channel(101, "Canal", 1));
        assertEquals(3, rows.size());
        assertEquals("Antes", rows.get(0).title);
        assertTrue(rows.get(0).live);
        assertFalse(rows.get(0).playingNow);
        assertTrue(rows.get(1).live && rows.get(1).playingNow);
        assertFalse(rows.get(2).live || rows.get(2).playingNow);
        // a channel without archive has no timeshift rows
        assertFalse(FullscreenPlayerActivity.selectPrograms(guide, today, channel(102, "Sem", 0)).get(0).live);
    }

    @Test
    public void playerStreamsTheChannelAndStoresVodProgress() throws Exception {
        BackendStub stub = BackendStub.start(0);
        try {
            stub.applySettings();
            Application app = RuntimeEnvironment.getApplication();
            Credentials.context = app;
            Credentials.saveCredentials("alice", "alice123", stub.baseUrl());

            Intent live = new Intent(app, FullscreenPlayerActivity.class).putExtra("channel_id", 101).putExtra("channel_name", "Canal");
            FullscreenPlayerActivity activity = Robolectric.buildActivity(FullscreenPlayerActivity.class, live).setup().get();
            assertEquals(stub.baseUrl() + "live/alice/alice123/101.ts",
                    activity.player.getCurrentMediaItem().localConfiguration.uri.toString());
            // the infobar shows the program airing now from get_short_epg
            for (int i = 0; i < 100 && !"Boletim ao Vivo".contentEquals(activity.binding.tvInfoNow.getText()); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("Boletim ao Vivo", activity.binding.tvInfoNow.getText().toString());
            assertEquals("Próximo: Debate", activity.binding.layoutLiveInfobar.tvLiveEpgNext.getText().toString());

            Intent vod = new Intent(app, FullscreenPlayerActivity.class)
                    .putExtra("stream_url", stub.baseUrl() + "movie/alice/alice123/20001.mp4")
                    .putExtra("movie_title", "Filme").putExtra("content_id", "movie_20001")
                    .putExtra("start_position", 500L);
            ActivityController<FullscreenPlayerActivity> controller = Robolectric.buildActivity(FullscreenPlayerActivity.class, vod).setup();
            controller.pause();
            // the stand-in's media lasts one second: playback starts at 500 ms and is kept on pause
            long saved = app.getSharedPreferences("playback_progress", Context.MODE_PRIVATE).getLong("movie_20001", 0L);
            assertTrue(saved >= 500L && saved <= 1000L);
            controller.destroy();
        } finally {
            Credentials.clear();
            stub.stop();
        }
    }
}
