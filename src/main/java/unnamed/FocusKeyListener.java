/*
 * Key listener of the Jogos tab's first button: DPAD_DOWN moves focus into the match list;
 * every other key keeps its default handling.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.syrenor.neobox.ui.GamesFragment;

public final class FocusKeyListener implements View.OnKeyListener {
    public final GamesFragment fragment;
    public final int kind;

    public FocusKeyListener(GamesFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_DOWN && fragment.binding != null) {
            return fragment.binding.recyclerMatches.requestFocus();
        }
        return false;
    }
}
