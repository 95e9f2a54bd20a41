/*
 * No-argument callback with two behaviours chosen by kind; owner, subject and detail are read as
 * different types for each. Kind 0 cancels a channel's schedule in the fullscreen player, shows a
 * toast and refreshes the schedule list. Any other kind clears a NetStatusWatcher's showing flag
 * and launches a coroutine that dispatches a notification. invoke runs perform and returns Unit in
 * both cases.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.LifecycleOwnerKt;
import android.widget.Toast;

import com.syrenor.neobox.model.AppNotification;
import com.syrenor.neobox.model.Channel;
import com.syrenor.neobox.ui.FullscreenPlayerActivity;
import com.google.gson.Gson;

import kotlin.Unit;

public final class ScheduledActionTask extends Lambda implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object subject;
    public final Object detail;

    /**
     * The arguments must match the kind. Kind 0 needs a FullscreenPlayerActivity, a Channel and a
     * ChannelCallback; other kinds need a NetStatusWatcher, a String and an AppNotification. Any
     * other combination makes the casts in perform throw ClassCastException.
     */
    public ScheduledActionTask(Object owner, Object subject, Object detail, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.subject = subject;
        this.detail = detail;
    }

    public final void perform() {
        int i = this.kind;
        Object detail = this.detail;
        Object subject = this.subject;
        Object owner = this.owner;
        switch (i) {
            case 0:
                Gson gson = PlayerHelper.gson;
                FullscreenPlayerActivity activity = (FullscreenPlayerActivity) owner;
                // The cancel is keyed by the channel's stream id together with the callback's
                // scheduleKey; the schedule list is refreshed afterwards.
                PlayerHelper.cancelSchedule(activity, ((Channel) subject).getStreamId(), ((ChannelCallback) detail).scheduleKey);
                Toast.makeText(activity, "Agendamento cancelado", 0).show();
                activity.refreshSchedules();
                return;
            default:
                NetStatusWatcher watcher = (NetStatusWatcher) owner;
                // Clears the showing flag before the dispatch coroutine is launched in the host's
                // lifecycle scope.
                watcher.isShowing = false;
                CoroutineBridge.launch(LifecycleOwnerKt.getLifecycleScope(watcher.host), (bridgeScope, bridgeCont) -> DispatchNotificationTaskKt.dispatchNotification((String) subject, (AppNotification) detail, bridgeCont));
                return;
        }
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                perform();
                return Unit.INSTANCE;
            default:
                perform();
                return Unit.INSTANCE;
        }
    }
}
