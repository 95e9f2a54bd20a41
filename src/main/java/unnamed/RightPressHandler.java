/*
 * DPAD_RIGHT on GamesActivity's league list: focus moves to the match list when it has games.
 */
package unnamed;

import com.syrenor.neobox.ui.GamesActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RightPressHandler implements Function0<Unit> {
    public final int kind;
    public final GamesActivity activity;

    public RightPressHandler(int kind, GamesActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        if (!activity.games.isEmpty()) {
            activity.binding.recyclerMatches.requestFocus();
        }
        return Unit.INSTANCE;
    }
}
