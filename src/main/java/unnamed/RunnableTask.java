/*
 * Runs one of five repeating jobs for a fullscreen player screen, chosen by the task code given at
 * construction. Each job reposts this same instance on its own handler, so it keeps running until
 * that handler's callbacks are removed. Codes 0 and 1 measure download speed: they compare the
 * device-wide received byte count and wall-clock time with the previous sample stored on the
 * activity, then write a formatted rate into a text view. Code 2 refreshes status every ten
 * seconds, code 3 checks saved scheduled programs every thirty seconds, and any other code drives
 * a one-second tick.
 */
package unnamed;

import android.net.TrafficStats;
import android.widget.TextView;

import com.syrenor.neobox.ui.FullscreenPlayerActivity;
import com.google.gson.Gson;
import com.xuidev.newbox.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

public final class RunnableTask implements Runnable {
    /**
     * Selects the job in run(); 0, 1, 2 and 3 are separate jobs and every other value falls to the
     * tick job.
     */
    public final int task;
    /**
     * Activity whose sampling fields, views and handlers each job reads and writes; this runnable
     * keeps a reference to it while it reposts itself.
     */
    public final FullscreenPlayerActivity activity;

    public RunnableTask(int task, FullscreenPlayerActivity fullscreenPlayerActivity) {
        this.task = task;
        this.activity = fullscreenPlayerActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        StringBuilder sb;
        String str;
        int task = this.task;
        FullscreenPlayerActivity fullscreenPlayerActivity = this.activity;
        switch (task) {
            case 0:
                fullscreenPlayerActivity.getClass();
                try {
                    // Counts bytes received by the whole device since boot across all interfaces,
                    // not only this player's stream; where unsupported it returns -1, which the
                    // positive checks below treat as no usable sample.
                    long totalRxBytes = TrafficStats.getTotalRxBytes();
                    long currentTimeMillis = System.currentTimeMillis();
                    long lastRxBytes = fullscreenPlayerActivity.lastRxBytes;
                    // A rate is shown only when a previous sample with positive bytes and time
                    // exists; otherwise this run just records a baseline.
                    if (lastRxBytes > 0) {
                        long lastRxTime = fullscreenPlayerActivity.lastRxTime;
                        if (lastRxTime > 0) {
                            long receivedBytes = totalRxBytes - lastRxBytes;
                            double elapsedSeconds = (currentTimeMillis - lastRxTime) / 1000.0d;
                            // Avoids dividing by zero when two samples fall in the same
                            // millisecond, and skips display if the clock went backwards.
                            if (elapsedSeconds > 0.0d) {
                                // Example: 3,145,728 bytes over 2.0 s gives 1,572,864 B/s, which
                                // takes the MB branch and shows 1.5MB/S.
                                long bytesPerSecond = (long) (receivedBytes / elapsedSeconds);
                                TextView textView = fullscreenPlayerActivity.binding.tvNetSpeed;
                                // Binary thresholds: under 1024 shows whole bytes, 1,048,576
                                // (1024×1024) and up shows one-decimal MB, and the range between
                                // shows truncated KB, so 2047 B/s shows 1KB/S.
                                if (bytesPerSecond < 1024) {
                                    sb = new StringBuilder();
                                    sb.append(bytesPerSecond);
                                    sb.append("B/S");
                                    str = sb.toString();
                                } else if (bytesPerSecond >= 1048576) {
                                    str = String.format("%.1fMB/S", Arrays.copyOf(new Object[]{Double.valueOf(bytesPerSecond / 1048576.0d)}, 1));
                                } else {
                                    sb = new StringBuilder();
                                    sb.append(bytesPerSecond / 1024);
                                    sb.append("KB/S");
                                    str = sb.toString();
                                }
                                textView.setText(str);
                            }
                        }
                    }
                    // The sample is stored even when nothing was displayed, so the next run has a
                    // baseline.
                    fullscreenPlayerActivity.lastRxBytes = totalRxBytes;
                    fullscreenPlayerActivity.lastRxTime = currentTimeMillis;
                } catch (Exception unused) {
                    // Any failure while sampling or updating shows a zero rate and leaves the
                    // stored sample unchanged.
                    fullscreenPlayerActivity.binding.tvNetSpeed.setText("0KB/S");
                }
                // Reposting after the try/catch keeps the one-second loop going even when a run
                // throws.
                fullscreenPlayerActivity.speedHandler.postDelayed(this, 1000L);
                return;
            case 1:
                fullscreenPlayerActivity.getClass();
                // This sampler is independent of case 0: it has its own last-sample fields, view
                // and handler and uses decimal units, so the two readings never disturb each
                // other's baselines.
                long rxBytesNow = TrafficStats.getTotalRxBytes();
                long timeNow = System.currentTimeMillis();
                long previousRxBytes = fullscreenPlayerActivity.lastNetworkRxBytes;
                if (previousRxBytes > 0) {
                    long previousRxTime = fullscreenPlayerActivity.lastNetworkRxTime;
                    if (previousRxTime > 0) {
                        long received = rxBytesNow - previousRxBytes;
                        double seconds = (timeNow - previousRxTime) / 1000.0d;
                        if (seconds > 0.0d) {
                            double speed = received / seconds;
                            // Decimal thresholds: 2,500,000 B/s shows 2.5MB/S, 1,500 B/s shows
                            // 2KB/S because %.0f rounds half up, and under 1000 shows whole bytes.
                            if (speed >= 1000000.0d) {
                                String format = String.format("%.1fMB/S", Arrays.copyOf(new Object[]{Double.valueOf(speed / 1000000)}, 1));
                                ((TextView) fullscreenPlayerActivity.findViewById(R.id.tv_network_speed)).setText(format);
                            } else if (speed >= 1000.0d) {
                                String format2 = String.format("%.0fKB/S", Arrays.copyOf(new Object[]{Double.valueOf(speed / 1000)}, 1));
                                ((TextView) fullscreenPlayerActivity.findViewById(R.id.tv_network_speed)).setText(format2);
                            } else {
                                String format3 = String.format("%.0fB/S", Arrays.copyOf(new Object[]{Double.valueOf(speed)}, 1));
                                ((TextView) fullscreenPlayerActivity.findViewById(R.id.tv_network_speed)).setText(format3);
                            }
                        }
                    }
                }
                // Unlike case 0 there is no catch, so an exception above skips both the stored
                // sample and the repost.
                fullscreenPlayerActivity.lastNetworkRxBytes = rxBytesNow;
                fullscreenPlayerActivity.lastNetworkRxTime = timeNow;
                fullscreenPlayerActivity.networkSpeedHandler.postDelayed(this, 1000L);
                return;
            case 2:
                // The ten-second delay starts only after refreshStatus returns.
                fullscreenPlayerActivity.refreshStatus();
                fullscreenPlayerActivity.statusHandler.postDelayed(this, 10000L);
                return;
            case 3:
                fullscreenPlayerActivity.getClass();
                Gson gson = PlayerHelper.gson;
                // Unix time in seconds, the unit startTime is compared in.
                long nowSeconds = System.currentTimeMillis() / 1000;
                // Only programs that start strictly after now stay as candidates.
                Iterable programs = PlayerHelper.loadScheduled(fullscreenPlayerActivity);
                ArrayList upcoming = new ArrayList();
                for (Object obj : programs) {
                    if (((ChannelState) obj).startTime > nowSeconds) {
                        upcoming.add(obj);
                    }
                }
                // Pick the upcoming program that starts first
                Iterator it = upcoming.iterator();
                Object earliest = null;
                if (it.hasNext()) {
                    earliest = it.next();
                    if (it.hasNext()) {
                        long earliestStart = ((ChannelState) earliest).startTime;
                        do {
                            Object candidate = it.next();
                            long candidateStart = ((ChannelState) candidate).startTime;
                            // Only a strictly smaller start replaces the current pick, so on a tie
                            // the earlier item in load order wins.
                            if (earliestStart > candidateStart) {
                                earliest = candidate;
                                earliestStart = candidateStart;
                            }
                        } while (it.hasNext());
                    }
                }
                ChannelState channelState = (ChannelState) earliest;
                // If no program is upcoming, nothing is announced and nothing is pruned this
                // round.
                if (channelState != null) {
                    // The time is read again, so secondsLeft can be 0 if the clock moved since the
                    // filter above.
                    long secondsNow = System.currentTimeMillis() / 1000;
                    long startTime = channelState.startTime;
                    long secondsLeft = startTime - secondsNow;
                    // Notifies only within the final minute: a start 45 s away gives secondsLeft
                    // 45 and a dialog, while 120 s away goes to the else branch.
                    if (0 <= secondsLeft && secondsLeft < 61) {
                        // A key of channel id and start time makes each airing notify once per
                        // activity, even though this check runs every thirty seconds and can see
                        // the same program twice inside the window.
                        String key = channelState.channelId + "_" + startTime;
                        Set notified = fullscreenPlayerActivity.notifiedPrograms;
                        if (!notified.contains(key)) {
                            notified.add(key);
                            // The dialog's callback receives the chosen program, so acting on it
                            // can target that channel.
                            fullscreenPlayerActivity.showConfirmDialog("Programa agendado", "O programa agendado irá começar em " + secondsLeft + "s\n\nCanal: " + channelState.channelName + "\nPrograma: " + channelState.programTitle, "Assistir", "Ignorar", new ReminderAction(fullscreenPlayerActivity, channelState, 0));
                            // Pruning runs after a new notification and whenever the earliest
                            // program is outside the window, but not when an already-notified
                            // program is seen again.
                            PlayerHelper.pruneScheduled(fullscreenPlayerActivity);
                        }
                    } else {
                        PlayerHelper.pruneScheduled(fullscreenPlayerActivity);
                    }
                }
                // Reposted on every path, including when nothing was scheduled.
                fullscreenPlayerActivity.scheduleHandler.postDelayed(this, 30000L);
                return;
            default:
                fullscreenPlayerActivity.tick();
                fullscreenPlayerActivity.tickHandler.postDelayed(this, 1000L);
                return;
        }
    }
}
