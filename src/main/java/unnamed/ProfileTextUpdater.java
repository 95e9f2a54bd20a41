/*
 * Coroutine body that copies ProfileActivity.displayName into two text views of the activity's
 * binding: the name view and the header. create builds a fresh instance for each launch, and
 * invoke wraps create and then runs invokeSuspend with Unit. The body calls throwOnFailure on its
 * input first and then updates both views in one pass, with no suspension.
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

public final class ProfileTextUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProfileActivity activity;

    public ProfileTextUpdater(ProfileActivity profileActivity, Continuation continuation) {
        // The 2 matches the two arguments that invoke accepts: the launch scope and the
        // continuation.
        super(2, continuation);
        this.activity = profileActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProfileTextUpdater(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProfileTextUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ProfileActivity profileActivity = this.activity;
        ActivityProfileBinding activityProfileBinding = profileActivity.binding;
        if (activityProfileBinding == null) {
            activityProfileBinding = null;
        }
        // Both views get the displayName the activity holds when the body runs, so they always
        // show the same text.
        activityProfileBinding.tvUsername.setText(profileActivity.text);
        ActivityProfileBinding activityProfileBinding2 = profileActivity.binding;
        (activityProfileBinding2 != null ? activityProfileBinding2 : null).tvUserId.setText(profileActivity.text);
        return Unit.INSTANCE;
    }
}
