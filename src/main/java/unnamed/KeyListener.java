/*
 * Key listener of the Jogos tab's other two buttons (kind 0 schedule, 1 ranking): DPAD_DOWN
 * moves focus into the match list (recycler_matches) of the same screen; every other key keeps
 * its default handling.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.xuidev.newbox.R;

public final class KeyListener implements View.OnKeyListener {
    public final int kind;

    public KeyListener(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_DOWN) {
            View list = view.getRootView().findViewById(R.id.recycler_matches);
            return list != null && list.requestFocus();
        }
        return false;
    }
}
