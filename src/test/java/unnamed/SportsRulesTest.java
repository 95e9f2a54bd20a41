package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.xuidev.newbox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

/** Rules of the sports screens that run without the home screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SportsRulesTest {

    /** cached_sports_logos, as the logo writers store it, is read back only while 30 minutes old or less. */
    @Test
    public void leagueLogoCacheExpiresAfterThirtyMinutes() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences("neobox_cache", Context.MODE_PRIVATE);
        assertNull(SportsLogoCacheReaderKt.readSportsLogoCache(context));

        String json = new Gson().toJson(Collections.singletonMap("bra.1", "http://logo/bra1.png"));
        prefs.edit().putString("cached_sports_logos", json).putLong("sports_timestamp", System.currentTimeMillis() - 29 * 60_000L).commit();
        Map<String, String> logos = SportsLogoCacheReaderKt.readSportsLogoCache(context);
        assertEquals("http://logo/bra1.png", logos.get("bra.1"));

        prefs.edit().putLong("sports_timestamp", System.currentTimeMillis() - 32 * 60_000L).commit();
        assertNull(SportsLogoCacheReaderKt.readSportsLogoCache(context));
    }

    /** The schedule's date strip shows each day as dd/MM with its Portuguese weekday, and marks the chosen one. */
    @Test
    public void dateStripRowsShowDayAndWeekday() {
        Context context = RuntimeEnvironment.getApplication();
        Calendar calendar = Calendar.getInstance();
        calendar.set(2026, Calendar.DECEMBER, 16);
        Date wednesday = calendar.getTime();
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        List<Date> dates = Arrays.asList(wednesday, calendar.getTime());
        DateAdapter adapter = new DateAdapter(context, dates, 1);
        FrameLayout parent = new FrameLayout(context);

        View first = adapter.getView(0, null, parent);
        assertEquals("16/12", ((TextView) first.findViewById(R.id.tv_date)).getText().toString());
        assertTrue(((TextView) first.findViewById(R.id.tv_weekday)).getText().toString().startsWith("QUA"));
        assertFalse(first.isSelected());
        assertTrue(adapter.getView(1, null, parent).isSelected());
    }
}
