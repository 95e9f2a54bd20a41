/*
 * No-argument callback for HotListActivity whose action number picks the effect. Action 0 marks
 * the parental check done and loads movies, 1 finishes the activity, and any other value returns
 * the AuthRepository result for the activity.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.syrenor.neobox.ui.HotListActivity;

import kotlin.Unit;

public final class HotListActionHandler extends Lambda implements Function0 {
    public final int action;
    public final HotListActivity activity;

    public HotListActionHandler(HotListActivity activity, int action) {
        super(0);
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int action = this.action;
        HotListActivity activity = this.activity;
        switch (action) {
            case 0:
                // The inner switch sees the same action as the outer one, so for action 0 it
                // always takes the load branch.
                switch (action) {
                    case 0:
                        activity.parentalChecked = true;
                        activity.loadMovies();
                        break;
                    default:
                        activity.finish();
                        break;
                }
                return Unit.INSTANCE;
            case 1:
                // Here the action is 1, so the inner switch always reaches its default and
                // finishes the activity.
                switch (action) {
                    case 0:
                        activity.parentalChecked = true;
                        activity.loadMovies();
                        break;
                    default:
                        activity.finish();
                        break;
                }
                return Unit.INSTANCE;
            default:
                return AuthRepository.getInstance(activity);
        }
    }
}
