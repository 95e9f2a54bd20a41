/*
 * Callbacks of the home screen, told apart by kind: 0 the messages dialog's unread count, shown
 * on the notification badge; 1 the channel chosen in the channel picker, opened in the player;
 * 2 an account status from the subscription poller, shown on the UI thread (DelayedTask 11).
 */
package unnamed;

import com.syrenor.neobox.model.AccountStatus;
import com.syrenor.neobox.model.Channel;
import com.syrenor.neobox.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnreadCountListener implements Function1<Object, Unit> {
    public final int kind;
    public final MainActivity activity;

    public UnreadCountListener(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Object value) {
        switch (this.kind) {
            case 0:
                activity.updateNotificationBadge((Integer) value);
                break;
            case 1:
                activity.playChannel((Channel) value);
                break;
            default:
                activity.runOnUiThread(new DelayedTask(11, (AccountStatus) value, activity));
                break;
        }
        return Unit.INSTANCE;
    }
}
