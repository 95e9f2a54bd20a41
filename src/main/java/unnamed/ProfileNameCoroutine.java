/*
 * Coroutine body that writes a profile name into ProfileActivity's phone-status text view. create
 * copies the captured activity and name into a new instance for each start, invoke creates one and
 * runs it at once, and invokeSuspend does the single UI update without suspending.
 */
package unnamed;

import com.syrenor.neobox.databinding.ActivityProfileBinding;
import com.syrenor.neobox.ui.ProfileActivity;

import kotlin.Unit;

public final class ProfileNameCoroutine extends AbstractSuspendLambda implements SuspendFunction2 {
    public final ProfileActivity activity;
    public final String name;

    public ProfileNameCoroutine(ProfileActivity profileActivity, String name, ResumableContinuation continuation) {
        super(2, continuation);
        this.activity = profileActivity;
        this.name = name;
    }

    @Override
    public final ResumableContinuation create(Object obj, ResumableContinuation continuation) {
        return new ProfileNameCoroutine(this.activity, this.name, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object callback) {
        // Every invoke runs on a new instance made by create, so one ProfileNameCoroutine object
        // can be started more than once.
        return ((ProfileNameCoroutine) create((TaskScope) obj, (ResumableContinuation) callback)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown here, before any view is touched.
        CoroutineUtils.throwOnFailure(obj);
        ActivityProfileBinding binding = activity.binding;
        if (binding == null) {
            binding = null;
        }
        binding.tvPhoneStatus.setText(this.name);
        return Unit.INSTANCE;
    }
}
