package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.annotation.NonNull;

import com.syrenor.neobox.model.Channel;
import com.syrenor.neobox.ui.FullscreenPlayerActivity;
import com.google.gson.Gson;

import kotlin.Unit;

public final class ChannelSelectAction extends Lambda implements Function0 {

    public final FullscreenPlayerActivity activity;
    public final ChannelState state;
    public final Channel channel;

    public final ChannelCallback callback;

    public ChannelSelectAction(
            FullscreenPlayerActivity activity,
            ChannelState state,
            Channel channel,
            ChannelCallback callback) {
        // Passes 0 to Lambda, matching invoke taking no arguments.
        super(0);
        this.activity = activity;
        this.state = state;
        this.channel = channel;
        this.callback = callback;
    }

    @NonNull
    @Override
    public final Object invoke() {
        // Builds the saved state from the supplied ChannelState, then switches
        // FullscreenPlayerActivity to the given channel with the given callback.
        Gson gson = PlayerHelper.gson;
        ChannelState state = this.state;
        final int channelId = state.channelId;
        final long timestamp = state.startTime;
        final FullscreenPlayerActivity activity = this.activity;
        // The state is saved before playChannel, so the stored channel id and timestamp are the
        // ones held before the switch.
        PlayerHelper.cancelSchedule(activity, channelId, timestamp);
        activity.scheduleRecording(channel, callback);
        // Returns Unit because the action has no result of its own.
        return Unit.INSTANCE;
    }
}
