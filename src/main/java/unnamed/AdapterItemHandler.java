/*
 * Item action of the fullscreen player's lists, chosen by kind. Kind 0 is the channel list's row:
 * it plays the channel. (ControlClickListener's popup menus use kinds 3, aspect, and 4,
 * resolution; they are written with those menus.)
 */
package unnamed;

import com.syrenor.neobox.model.Channel;
import com.syrenor.neobox.ui.FullscreenPlayerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AdapterItemHandler implements Function1<Object, Unit> {
    public final int kind;
    public final FullscreenPlayerActivity activity;

    public AdapterItemHandler(int kind, FullscreenPlayerActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Unit invoke(Object item) {
        switch (kind) {
            case 0:
                activity.playChannel((Channel) item);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
