/*
 * The home screen's header and player buttons, told apart by kind: 0 the player area and 4 the
 * fullscreen button open the live tab's current channel in the fullscreen player; 1 and 2 the
 * profile buttons open ProfileActivity; 3 the messages button opens the messages dialog, whose
 * unread count goes to the badge.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.syrenor.neobox.model.Channel;
import com.syrenor.neobox.ui.MainActivity;
import com.syrenor.neobox.ui.ProfileActivity;

public final class MainControlClickListener implements View.OnClickListener {
    public final int kind;
    public final MainActivity activity;

    public MainControlClickListener(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1:
            case 2:
                activity.startActivity(new Intent(activity, ProfileActivity.class));
                return;
            case 3:
                new MessagesDialog(activity, new UnreadCountListener(0, activity)).show();
                return;
            default:
                Channel channel = activity.liveFragment != null ? activity.liveFragment.currentChannel : null;
                if (channel != null) {
                    activity.playChannel(channel);
                }
                return;
        }
    }
}
