/*
 * The confirm action of a reminder's dialog in the fullscreen player: kind 0 ("Assistir", the
 * reminder's program is about to start) plays the reminder's channel; kind 1 (cancel) removes the
 * reminder and shows the reminders list again.
 */
package unnamed;

import com.syrenor.neobox.model.Channel;
import com.syrenor.neobox.ui.FullscreenPlayerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReminderAction extends Lambda implements Function0 {
    public final FullscreenPlayerActivity activity;
    public final ChannelState state;
    public final int kind;

    public ReminderAction(FullscreenPlayerActivity activity, ChannelState state, int kind) {
        super(0);
        this.activity = activity;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            for (Channel channel : activity.allChannels.isEmpty() ? activity.channels : activity.allChannels) {
                if (channel.getStreamId() == state.channelId) {
                    activity.playChannel(channel);
                    break;
                }
            }
        } else {
            PlayerHelper.cancelSchedule(activity, state.channelId, state.startTime);
            activity.refreshSchedules();
        }
        return Unit.INSTANCE;
    }
}
