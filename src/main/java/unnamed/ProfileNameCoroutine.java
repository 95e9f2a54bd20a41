/*
 * Coroutine body that writes a profile name into ProfileActivity's phone-status text view. create
 * copies the captured activity and name into a new instance for each start, invoke creates one and
 * runs it at once, and invokeSuspend does the single UI update without suspending.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import com.syrenor.neobox.databinding.ActivityProfileBinding;
import com.syrenor.neobox.ui.ProfileActivity;

import kotlin.Unit;

public final class ProfileNameCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProfileActivity activity;
    public final String name;

    public ProfileNameCoroutine(ProfileActivity profileActivity, String name, Continuation continuation) {
        super(2, continuation);
        this.activity = profileActivity;
        this.name = name;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProfileNameCoroutine(this.activity, this.name, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object callback) {
        // Every invoke runs on a new instance made by create, so one ProfileNameCoroutine object
        // can be started more than once.
        return ((ProfileNameCoroutine) create((CoroutineScope) obj, (Continuation) callback)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown here, before any view is touched.
        ResultKt.throwOnFailure(obj);
        ActivityProfileBinding binding = activity.binding;
        if (binding == null) {
            binding = null;
        }
        binding.tvPhoneStatus.setText(this.name);
        return Unit.INSTANCE;
    }
}
