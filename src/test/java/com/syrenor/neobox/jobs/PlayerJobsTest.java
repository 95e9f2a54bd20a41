package com.syrenor.neobox.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The live tab and the fullscreen player, reached from the home screen as a user does. */
@RunWith(RobolectricTestRunner.class)
public class PlayerJobsTest extends LoggedInJobTest {
    /**
     * The player from the home screen; BACK closes the infobar it opens with, leaving the picture
     * alone, where OK, MENU and GUIDE act (dispatchKeyEvent).
     */
    private void fullscreen() {
        app.click("btn_fullscreen");
        app.waitMs(3000);
        app.key("BACK");
    }

    private static String brief(String screen) {
        StringBuilder b = new StringBuilder();
        for (String l : screen.split("\n")) if (l.contains("\"") || l.contains("[focused]") || l.startsWith("==")) b.append(l).append('\n');
        return b.toString();
    }

    private com.syrenor.neobox.ui.FullscreenPlayerActivity player() {
        return (com.syrenor.neobox.ui.FullscreenPlayerActivity) app.activity();
    }

    @Test
    public void channelMenuListsThePanelsCategoriesAndChannels() {
        fullscreen();
        app.key("MENU");
        // the menu opens on the channel tab; OK on it lists the categories
        assertTrue(app.find("btn_channel_list").isFocused());
        app.key("ENTER");
        app.waitMs(1000);
        String screen = brief(app.screen());
        assertTrue(backend.requests().stream().anyMatch(r -> "get_live_categories".equals(r.params.get("action"))));
        assertTrue(screen.contains("#tv_category_name \"Notícias\""));
        assertTrue(screen.contains("\"Desenhos Kids\""));
    }

    @Test
    public void infobarShowsTheChannelAndItsGuide() {
        fullscreen();
        app.key("DPAD_CENTER");
        assertEquals("Canal Notícias 24h", text("tv_live_channel_name"));
        assertEquals("Atual: Boletim ao Vivo", text("tv_live_epg_current"));
        // the fullscreen player took over the live tab's parked player
        assertEquals(null, unnamed.MainActivityHolder.pendingPlayer);
    }

    @Test
    public void aspectMenuOffersTheFourModes() {
        fullscreen();
        app.key("DPAD_CENTER");
        app.click("btn_live_ratio");
        app.waitMs(500);
        android.widget.PopupWindow p = player().aspectPopup;
        assertTrue(p != null && p.isShowing());
        assertEquals(4, ((androidx.recyclerview.widget.RecyclerView) p.getContentView()
                .findViewById(com.xuidev.newbox.R.id.rv_aspects)).getAdapter().getItemCount());
        // 16:9, then Normal: the picture's frame loses the forced ratio (the stand-in's media has no picture)
        for (int row : new int[] {2, 0}) {
            app.click("btn_live_ratio");
            app.waitMs(500);
            ((android.view.ViewGroup) player().aspectPopup.getContentView().findViewById(com.xuidev.newbox.R.id.rv_aspects)).getChildAt(row).performClick();
        }
        android.view.View frame = app.find("exo_content_frame");
        int spec = android.view.View.MeasureSpec.makeMeasureSpec(900, android.view.View.MeasureSpec.EXACTLY);
        frame.measure(spec, spec);
        assertEquals(900, frame.getMeasuredHeight());
    }

    @Test
    public void resolutionMenuWithOneResolutionSaysSo() {
        fullscreen();
        app.key("DPAD_CENTER");
        app.click("btn_live_hd");
        app.waitMs(500);
        // the stand-in's channels have no HD/SD siblings: one resolution, no popup
        assertEquals("Apenas uma resolução disponível", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pipMenuOpens() {
        fullscreen();
        app.key("DPAD_CENTER");
        app.click("btn_live_pip");
        app.waitMs(500);
        android.widget.PopupWindow p = player().pipPopup;
        assertTrue(p != null && p.isShowing());
    }

    @Test
    public void favouriteToggleIsStored() throws Exception {
        fullscreen();
        app.key("DPAD_CENTER");
        app.click("btn_live_fav");
        app.waitMs(1500);
        android.database.Cursor c = com.syrenor.neobox.data.database.NeoBoxDatabase.getInstance(app.activity()).getOpenHelper()
                .getReadableDatabase().query("SELECT isFavorite FROM channels WHERE streamId = 101");
        assertTrue(c.moveToFirst());
        assertEquals(1, c.getInt(0));
    }

    @Test
    public void feedbackIsSentToThePanelAndAnEmptyChoiceRefused() {
        fullscreen();
        app.key("DPAD_CENTER");
        app.click("btn_live_feedback");
        app.waitMs(500);
        ((android.widget.RadioGroup) app.find("rg_feedback")).clearCheck();
        app.click("btn_submit");
        app.waitMs(1000);
        assertEquals(0, backend.feedback().size());
        app.click("rb_freezing");
        app.click("btn_submit");
        app.waitMs(2000);
        assertEquals(1, backend.feedback().size());
    }

    @Test
    public void digitsTuneTheChannelOfThatNumber() {
        fullscreen();
        int before = backend.requests().size();
        app.key("2");
        app.waitMs(3000);
        assertTrue(backend.requests().subList(before, backend.requests().size()).stream()
                .anyMatch(r -> r.path.equals("/live/alice/alice123/102.ts")));
        // channel 2 has no guide: the infobar (OK) keeps nothing of channel 1's
        app.key("DPAD_CENTER");
        assertEquals("Atual: Sem informação", text("tv_live_epg_current"));
        assertEquals("", text("tv_live_time_range"));
    }

    @Test
    public void searchOverlayFiltersTheChannels() {
        fullscreen();
        app.key("MENU");
        // the search tab above the channel tab opens the keyboard in place of the channel list
        app.key("DPAD_UP");
        app.waitMs(500);
        for (String k : new String[] {"key_j", "key_o", "key_r"}) app.click(k);
        app.waitMs(1000);
        String screen = brief(app.screen());
        assertTrue(screen.contains("Jornal Regional"));
        assertTrue(!screen.contains("Esporte Total"));
    }

    /**
     * Opens the guide and, with the remote, picks the day that holds the moment minutes from now
     * (the stand-in's programs are placed around now) when it is not today; returns the row of the
     * title in that day's programs.
     */
    private int guideRow(String title, int minutesFromNow) {
        app.key("GUIDE");
        app.waitMs(2000);
        long t = System.currentTimeMillis() / 1000 + minutesFromNow * 60L;
        java.util.List<unnamed.DayItem> days = player().dayAdapter.items;
        android.widget.ListView dates = (android.widget.ListView) app.find("list_epg_dates");
        for (int d = 0; d < days.size(); d++) {
            if (days.get(d).start <= t && t < days.get(d).end && d != dates.getSelectedItemPosition()) {
                app.key("DPAD_LEFT");
                while (dates.getSelectedItemPosition() != d) app.key(dates.getSelectedItemPosition() < d ? "DPAD_DOWN" : "DPAD_UP");
                app.key("ENTER");
            }
        }
        app.waitMs(2000);
        java.util.List<unnamed.ChannelCallback> rows = player().programAdapter.items;
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).title.equals(title)) return i;
        }
        return -1;
    }

    /** The remote on the guide's focused program list: DOWN or UP to the row, then OK. */
    private void pick(android.widget.ListView programs, int row) {
        assertTrue(programs.hasFocus());
        while (programs.getSelectedItemPosition() != row) app.key(programs.getSelectedItemPosition() < row ? "DPAD_DOWN" : "DPAD_UP");
        app.key("ENTER");
    }

    @Test
    public void guideListsTheDaysProgramsAndPlaysAPastOneByTimeshift() {
        fullscreen();
        int row = guideRow("Jornal da Manhã", -59);
        assertTrue(brief(app.screen()).contains("\"Hoje\""));
        assertTrue(row >= 0);
        int before = backend.requests().size();
        // the remote: the program list holds the focus once loaded, DOWN moves to the row, OK on the
        // focused list picks it
        android.widget.ListView programs = (android.widget.ListView) app.find("list_epg_programs");
        assertTrue(programs.hasFocus());
        pick(programs, row);
        app.waitMs(3000);
        assertTrue(backend.requests().subList(before, backend.requests().size()).stream()
                .anyMatch(r -> r.path.matches("/timeshift/alice/alice123/60/[-0-9:]+/101\\.ts")));
        // BACK closes the guide and the focus leaves with it: GUIDE on the picture opens it again
        app.key("BACK");
        app.key("GUIDE");
        assertTrue(app.find("list_epg_dates").isShown());
    }

    @Test
    public void theGuideListsTheLastDayPickedWhenDaysArePickedQuickly() {
        fullscreen();
        // the guide opens loading today; before it is in, the remote goes to the last day (tomorrow)
        app.key("GUIDE");
        app.key("DPAD_LEFT");
        java.util.List<unnamed.DayItem> days = player().dayAdapter.items;
        android.widget.ListView dates = (android.widget.ListView) app.find("list_epg_dates");
        while (dates.getSelectedItemPosition() < days.size() - 1) app.key("DPAD_DOWN");
        app.waitMs(3000);
        unnamed.DayItem last = days.get(days.size() - 1);
        for (unnamed.ChannelCallback row : player().programAdapter.items) {
            assertTrue(row.title, last.start <= row.start && row.start < last.end);
        }
        // the first day has no programs: the panel says so
        while (dates.getSelectedItemPosition() > 0) app.key("DPAD_UP");
        app.waitMs(3000);
        assertTrue(player().programAdapter.items.isEmpty());
        assertTrue(app.find("tv_epg_loading").isShown());
        assertEquals("Nenhum programa para este dia", text("tv_epg_loading"));
    }

    @Test
    public void aFutureProgramOfTheGuideIsListedAsAReminderAndAnnounced() {
        fullscreen();
        app.key("4");
        app.waitMs(3000);
        // the stand-in starts the program at the next whole minute: pick it early in a minute
        while (System.currentTimeMillis() / 1000 % 60 > 30) app.waitMs(1000);
        int row = guideRow("Desenho da Tarde", 1);
        pick((android.widget.ListView) app.find("list_epg_programs"), row);
        app.waitMs(500);
        app.key("BACK");
        app.key("MENU");
        // down the tabs from the channel tab: favourites, then the reminders
        app.key("DPAD_DOWN");
        app.key("DPAD_DOWN");
        app.waitMs(500);
        android.widget.ListView reminders = (android.widget.ListView) app.find("list_scheduled_programs");
        assertEquals(1, reminders.getCount());
        assertEquals("Desenho da Tarde", ((TextView) reminders.getChildAt(0).findViewById(com.xuidev.newbox.R.id.tv_content)).getText().toString());
        // the reminder check (every 30 s) announces it within its last minute
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(30));
        app.settle();
        assertTrue(app.screen().contains("\"Programa agendado\""));
    }
}
