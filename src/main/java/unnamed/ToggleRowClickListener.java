/*
 * A settings row whose click is forwarded to the switch in it: the switch flips, and its own
 * listener does the work.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

public final class ToggleRowClickListener implements View.OnClickListener {
    public final CompoundButton toggle;
    public final int kind;

    public ToggleRowClickListener(CompoundButton toggle, int kind) {
        this.toggle = toggle;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        toggle.toggle();
    }
}
