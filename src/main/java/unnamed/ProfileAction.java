/*
 * Runs one of two profile-screen actions chosen by actionType: 0 launches clearCache on the
 * activity's lifecycle scope, and any other value logs out. invoke just calls run and returns
 * Unit, so the same object serves as a confirm callback and as a no-argument function.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.LifecycleOwnerKt;
import com.syrenor.neobox.ui.ProfileActivity;

import kotlin.Unit;

public final class ProfileAction extends Lambda implements Function0 {
    public final int actionType;
    public final ProfileActivity activity;

    public ProfileAction(ProfileActivity profileActivity, int i) {
        super(0);
        this.actionType = i;
        this.activity = profileActivity;
    }

    public final void run() {
        switch (this.actionType) {
            case 0:
                CoroutineBridge.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), (bridgeScope, bridgeCont) -> ClearCacheTaskKt.clearCache(this.activity, bridgeCont));
                break;
            case 1:
                ProfileActivity.logout(this.activity);
                break;
            default:
                ProfileActivity.logout(this.activity);
                break;
        }
    }

    @Override
    public final Object invoke() {
        // Every branch does the same work, so the switch never changes the result.
        switch (this.actionType) {
            case 0:
                run();
                return Unit.INSTANCE;
            case 1:
                run();
                return Unit.INSTANCE;
            default:
                run();
                return Unit.INSTANCE;
        }
    }
}
