/*
 * What the fullscreen player does when one of its dialogs closes, chosen by kind: 1 and 3 (the
 * channel and the VOD feedback dialogs) bring the controls back over the picture, and 2 (the
 * "Limpar agendamentos" confirmation) removes every saved reminder and reloads the reminders list.
 */
package unnamed;

import com.syrenor.neobox.ui.FullscreenPlayerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelInit implements Function0<Unit> {
    public final int kind;
    public final FullscreenPlayerActivity activity;

    public ViewModelInit(int kind, FullscreenPlayerActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 2:
                PlayerHelper.clearScheduled(activity);
                activity.refreshSchedules();
                break;
            default:
                activity.showControls();
                break;
        }
        return Unit.INSTANCE;
    }
}
