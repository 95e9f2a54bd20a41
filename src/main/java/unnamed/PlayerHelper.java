/*
 * The fullscreen player's reminders ("agendamentos"): a JSON list of ChannelState under
 * "scheduled_programs" in the "express_player_prefs" preferences. A reminder is found by its
 * channel's stream id and start time (the program row's scheduleKey is "streamId_start");
 * pruneScheduled drops the reminders whose program has already started.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public final class PlayerHelper {
    public static final Gson gson = new Gson();

    private PlayerHelper() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("express_player_prefs", Context.MODE_PRIVATE);
    }

    /** The saved reminders; an empty list when none are saved. */
    public static List<ChannelState> loadScheduled(Context context) {
        String json = prefs(context).getString("scheduled_programs", null);
        List<ChannelState> list = json != null ? gson.fromJson(json, new TypeToken<List<ChannelState>>() { }.getType()) : null;
        return list != null ? new ArrayList<>(list) : new ArrayList<>();
    }

    public static List<ChannelState> getRecordings(Context context) {
        return loadScheduled(context);
    }

    public static List<ChannelState> getReminders(Context context) {
        return loadScheduled(context);
    }

    private static void save(Context context, List<ChannelState> list) {
        prefs(context).edit().putString("scheduled_programs", gson.toJson(list)).apply();
    }

    /** Saves one more reminder. */
    public static void addScheduled(Context context, ChannelState state) {
        List<ChannelState> list = loadScheduled(context);
        list.add(state);
        save(context, list);
    }

    public static boolean isScheduled(Context context, int streamId, long startTime) {
        for (ChannelState state : loadScheduled(context)) {
            if (state.channelId == streamId && state.startTime == startTime) {
                return true;
            }
        }
        return false;
    }

    /** Removes the reminder of the program row with this scheduleKey on the channel. */
    public static void cancelSchedule(Context context, int streamId, String scheduleKey) {
        List<ChannelState> list = loadScheduled(context);
        List<ChannelState> kept = new ArrayList<>();
        for (ChannelState state : list) {
            if (state.channelId != streamId || !scheduleKey.equals(state.channelId + "_" + state.startTime)) {
                kept.add(state);
            }
        }
        save(context, kept);
    }

    /** Removes the reminder on the channel that starts at startTime. */
    public static void cancelSchedule(Context context, int streamId, long startTime) {
        cancelSchedule(context, streamId, streamId + "_" + startTime);
    }

    /** Drops the reminders whose start (unix seconds) has passed. */
    public static void pruneScheduled(Context context) {
        long now = System.currentTimeMillis() / 1000;
        List<ChannelState> kept = new ArrayList<>();
        for (ChannelState state : loadScheduled(context)) {
            if (state.startTime >= now) {
                kept.add(state);
            }
        }
        save(context, kept);
    }

    /** Removes every saved reminder. */
    public static void clearScheduled(Context context) {
        save(context, new ArrayList<>());
    }
}
