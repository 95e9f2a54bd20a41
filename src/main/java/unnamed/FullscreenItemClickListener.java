/*
 * Handles item clicks in three lists of the fullscreen player, selected by mode: the day list, the
 * program guide and the scheduled recordings. A day click marks the row, selects that day and
 * moves focus to the guide list. A guide click on a program flagged live starts timeshift playback
 * from candidate URLs built from stored credentials. A guide click on any other program offers to
 * cancel an existing schedule, resolve a time conflict or schedule directly. A recording click
 * asks whether to cancel that recording.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import java.util.Collections;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.syrenor.neobox.databinding.ActivityFullscreenPlayerBinding;
import com.syrenor.neobox.model.Channel;
import com.syrenor.neobox.ui.FullscreenPlayerActivity;
import com.google.gson.Gson;

import kotlin.Triple;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class FullscreenItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * 0 is the day list, 1 is the program guide, and any other value is the scheduled-recordings
     * list.
     */
    public final int mode;
    public final FullscreenPlayerActivity activity;

    public FullscreenItemClickListener(int i, FullscreenPlayerActivity fullscreenPlayerActivity) {
        this.mode = i;
        this.activity = fullscreenPlayerActivity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        int i2 = this.mode;
        FullscreenPlayerActivity fullscreenPlayerActivity = this.activity;
        switch (i2) {
            case 0:
                DayAdapter dayAdapter = fullscreenPlayerActivity.dayAdapter;
                if (dayAdapter == null) {
                    dayAdapter = null;
                }
                // The highlight is updated before the item lookup, so the clicked row is marked
                // even if no item is found.
                dayAdapter.selectedPosition = i;
                dayAdapter.notifyDataSetChanged();
                DayAdapter dayAdapter2 = fullscreenPlayerActivity.dayAdapter;
                // A null item ends the click without selecting a day or moving focus.
                DayItem dayItem = (DayItem) CollectionsKt.getOrNull((dayAdapter2 == null ? null : dayAdapter2).items, i);
                if (dayItem != null) {
                    fullscreenPlayerActivity.selectDay(dayItem);
                    ActivityFullscreenPlayerBinding activityFullscreenPlayerBinding = fullscreenPlayerActivity.binding;
                    if (activityFullscreenPlayerBinding == null) {
                        activityFullscreenPlayerBinding = null;
                    }
                    // Focus moves to the program list only after the day has been selected.
                    activityFullscreenPlayerBinding.layoutEpgPanel.listEpgPrograms.requestFocus();
                    return;
                }
                return;
            case 1:
                ProgramAdapter programAdapter = fullscreenPlayerActivity.programAdapter;
                // A null program item ends the click with no action.
                ChannelCallback channelCallback = (ChannelCallback) CollectionsKt.getOrNull((programAdapter == null ? null : programAdapter).items, i);
                if (channelCallback != null) {
                    boolean z = channelCallback.live;
                    String str = channelCallback.title;
                    long j2 = channelCallback.end;
                    long j3 = channelCallback.start;
                    // Only items with the live flag go down the playback path. All others go to
                    // the scheduling logic below.
                    if (z) {
                        Channel channel = fullscreenPlayerActivity.currentChannel;
                        if (channel != null) {
                            // start and end are in seconds, since start is multiplied by 1000 for
                            // a Date. Dividing the span by 60 gives whole minutes, truncated: a
                            // 3599-second span gives 59, and a 59-second span gives 0.
                            int i4 = (int) ((j2 - j3) / 60);
                            // A zero or negative duration, including any span under 60 seconds,
                            // shows an invalid-duration toast and stops.
                            if (i4 <= 0) {
                                Toast.makeText(fullscreenPlayerActivity, "Duração inválida", 0).show();
                                return;
                            }
                            int streamId = channel.getStreamId();
                            // The triple is used as server base, user name and password, in that
                            // order, as the URL assembly below shows.
                            Triple load = Credentials.load();
                            String str2 = (String) load.getFirst();
                            String str3 = (String) load.getSecond();
                            String str4 = (String) load.getThird();
                            List listOf;
                            // If any of the three parts is empty, no URLs are built, and that ends
                            // in the URL error toast below.
                            if (str2.isEmpty() || str3.isEmpty() || str4.isEmpty()) {
                                listOf = Collections.emptyList();
                            } else {
                                // candidate timeshift URLs: local start time, UTC start time, PHP endpoint, HLS
                                String[] urls = new String[4];
                                // The same start instant is rendered twice with the pattern
                                // yyyy-MM-dd:HH-mm, once in the device's default zone and once in
                                // UTC, so both readings of the start time are tried.
                                DateFormat localFormat = new SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.US);
                                localFormat.setTimeZone(TimeZone.getDefault());
                                long startMillis = 1000 * j3;
                                String localStart = localFormat.format(new Date(startMillis));
                                DateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.US);
                                utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                                String utcStart = utcFormat.format(new Date(startMillis));
                                // Path form:
                                // base/timeshift/user/password/minutes/start/streamId.ts. For
                                // example, a 60-minute slot on stream 1234 ends in /60/<local
                                // start>/1234.ts.
                                urls[0] = str2 + "/timeshift/" + str3 + "/" + str4 + "/" + i4 + "/" + localStart + "/" + streamId + ".ts";
                                // Same as the first candidate, but with the UTC rendering of the
                                // start.
                                urls[1] = str2 + "/timeshift/" + str3 + "/" + str4 + "/" + i4 + "/" + utcStart + "/" + streamId + ".ts";
                                // The third candidate passes the raw start in seconds and the
                                // duration in minutes as query parameters instead of a formatted
                                // path.
                                urls[2] = str2 + "/streaming/timeshift.php?username=" + str3 + "&password=" + str4 + "&stream=" + streamId + "&start=" + j3 + "&duration=" + i4;
                                // The last candidate repeats the first path with an .m3u8
                                // extension.
                                urls[3] = str2 + "/timeshift/" + str3 + "/" + str4 + "/" + i4 + "/" + localStart + "/" + streamId + ".m3u8";
                                listOf = CollectionsKt.listOf(urls);
                            }
                            // Empty only when a credential part was empty, because the else branch
                            // always yields four entries.
                            if (listOf.isEmpty()) {
                                Toast.makeText(fullscreenPlayerActivity, "Erro ao gerar URL de playback", 0).show();
                                return;
                            }
                            // Stores the whole list and resets the index to 0, which matches the
                            // first entry passed to playUrl below.
                            fullscreenPlayerActivity.playbackUrls = listOf;
                            fullscreenPlayerActivity.playbackIndex = 0;
                            fullscreenPlayerActivity.playbackTitle = str;
                            // The label joins the item's channel name and program name with " - ".
                            fullscreenPlayerActivity.playbackLabel = channelCallback.channelName + " - " + channelCallback.programName;
                            fullscreenPlayerActivity.playingChannel = channel;
                            ChannelListAdapter2 channelListAdapter2 = fullscreenPlayerActivity.channelListAdapter;
                            if (channelListAdapter2 == null) {
                                channelListAdapter2 = null;
                            }
                            int streamId2 = channel.getStreamId();
                            ActivityFullscreenPlayerBinding activityFullscreenPlayerBinding2 = fullscreenPlayerActivity.binding;
                            if (activityFullscreenPlayerBinding2 == null) {
                                activityFullscreenPlayerBinding2 = null;
                            }
                            // The channel list highlight follows the stream id of the channel now
                            // playing.
                            channelListAdapter2.updateSelection(streamId2, activityFullscreenPlayerBinding2.listChannels);
                            fullscreenPlayerActivity.showPlayer();
                            ActivityFullscreenPlayerBinding activityFullscreenPlayerBinding3 = fullscreenPlayerActivity.binding;
                            if (activityFullscreenPlayerBinding3 == null) {
                                activityFullscreenPlayerBinding3 = null;
                            }
                            // 8 is View.GONE. The error layout and the network speed layout are
                            // hidden while the buffer view starts.
                            activityFullscreenPlayerBinding3.layoutPlaybackError.setVisibility(View.GONE);
                            ActivityFullscreenPlayerBinding activityFullscreenPlayerBinding4 = fullscreenPlayerActivity.binding;
                            if (activityFullscreenPlayerBinding4 == null) {
                                activityFullscreenPlayerBinding4 = null;
                            }
                            activityFullscreenPlayerBinding4.liveBufferView.showBuffering();
                            ActivityFullscreenPlayerBinding activityFullscreenPlayerBinding5 = fullscreenPlayerActivity.binding;
                            if (activityFullscreenPlayerBinding5 == null) {
                                activityFullscreenPlayerBinding5 = null;
                            }
                            activityFullscreenPlayerBinding5.layoutNetSpeed.setVisibility(View.GONE);
                            // The channel is bound before playUrl is called.
                            fullscreenPlayerActivity.bindChannel(channel);
                            // Only the first candidate is played here.
                            fullscreenPlayerActivity.playUrl((String) listOf.get(0));
                            return;
                        }
                        return;
                    }
                    // A non-live item airing now cannot be scheduled and only gets a toast.
                    if (channelCallback.playingNow) {
                        Toast.makeText(fullscreenPlayerActivity, "Reproduzindo agora", 0).show();
                        return;
                    }
                    Channel channel2 = fullscreenPlayerActivity.currentChannel;
                    if (channel2 != null) {
                        Gson gson = PlayerHelper.gson;
                        String dialogTitle;
                        String dialogMessage;
                        Function0 action;
                        // If a schedule already exists for this stream at this start time, the
                        // dialog offers to cancel it. Otherwise the code looks for a conflicting
                        // recording.
                        if (!PlayerHelper.isScheduled(fullscreenPlayerActivity, channel2.getStreamId(), j3)) {
                            int streamId3 = channel2.getStreamId();
                            Iterator it = PlayerHelper.getRecordings(fullscreenPlayerActivity).iterator();
                            ChannelState channelState2 = null;
                            // first recording on this channel that overlaps the selected program
                            while (it.hasNext()) {
                                ChannelState channelState = (ChannelState) it.next();
                                if (channelState.channelId != streamId3) {
                                    continue;
                                }
                                long j4 = channelState.startTime;
                                // Overlap test: the recording starts before the program ends and
                                // ends after it starts, and a recording with exactly the same
                                // start is skipped. For a program 100–200, a recording 150–250
                                // conflicts, but 200–300 does not, and neither does one that also
                                // starts at 100.
                                if (j4 < j2 && channelState.endTime > j3 && j4 != j3) {
                                    channelState2 = channelState;
                                    break;
                                }
                            }
                            // With no conflict, the program is scheduled directly and no dialog is
                            // shown.
                            if (channelState2 == null) {
                                fullscreenPlayerActivity.scheduleRecording(channel2, channelCallback);
                                return;
                            }
                            // The conflict message names the existing recording's title, time
                            // label and channel, then asks whether to replace it with the selected
                            // program's title.
                            dialogMessage = new StringBuilder("Você já agendou \"").append(channelState2.programTitle).append("\" às ").append(channelState2.timeLabel).append(" no canal ").append(channel2.getName()).append(".\n\nDeseja substituir por \"").append(str).append("\"?").toString();
                            // The action receives both the existing recording and the new program,
                            // so the confirm step has both at hand.
                            action = new ChannelSelectAction(fullscreenPlayerActivity, channelState2, channel2, channelCallback);
                            dialogTitle = "Conflito de horário";
                        } else {
                            dialogTitle = "Cancelar agendamento";
                            dialogMessage = ("Deseja cancelar o agendamento de \"" + str + "\"?");
                            action = new ScheduledActionTask(fullscreenPlayerActivity, channel2, channelCallback, 0);
                        }
                        // Both branches share one dialog call with Yes/No labels and the action
                        // built above.
                        fullscreenPlayerActivity.showConfirmDialog(dialogTitle, dialogMessage, "Sim", "Não", action);
                        return;
                    }
                    return;
                }
                return;
            default:
                FeedsAdapter4 groupAdapter = fullscreenPlayerActivity.reminderAdapter;
                // A position with no recording ends the click.
                ChannelState channelState3 = (ChannelState) CollectionsKt.getOrNull((groupAdapter != null ? groupAdapter : null).items, i);
                if (channelState3 != null) {
                    StringBuilder sb = new StringBuilder("Deseja cancelar o agendamento de \"");
                    sb.append(channelState3.programTitle);
                    sb.append("\" às ");
                    sb.append(channelState3.timeLabel);
                    sb.append(" no canal ");
                    // The message lists the recording's title, time label and channel name, and
                    // ends with '?'.
                    fullscreenPlayerActivity.showConfirmDialog("Cancelar agendamento", sb.append(channelState3.channelName).append('?').toString(), "Sim", "Não", new ReminderAction(fullscreenPlayerActivity, channelState3, 1));
                    return;
                }
                return;
        }
    }
}
