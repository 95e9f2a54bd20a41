/*
 * Remote-key handling of single views, told apart by kind: 0 the home player area (ENTER or
 * DPAD_CENTER acts as a click, which opens the fullscreen player); 1 the match ranking list (UP on
 * its first row goes back to the ranking tab); 2 the standings league list and 3 the schedule's
 * date list (RIGHT moves into the list beside them).
 */
package unnamed;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.xuidev.newbox.R;

public final class KeyListener3 implements View.OnKeyListener {
    public final Activity activity;
    public final int kind;

    public KeyListener3(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    private boolean focus(int id) {
        View target = activity.findViewById(id);
        return target != null && target.requestFocus();
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        switch (this.kind) {
            case 0:
                if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
                    view.performClick();
                    return true;
                }
                return false;
            case 1:
                if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                    RecyclerView list = (RecyclerView) view;
                    View focused = list.getFocusedChild();
                    if (focused == null || list.getChildAdapterPosition(focused) == 0) {
                        return focus(R.id.tab_ranking);
                    }
                }
                return false;
            case 2:
                return keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && focus(R.id.recycler_standings);
            default:
                return keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && focus(R.id.recycler_schedule_matches);
        }
    }
}
