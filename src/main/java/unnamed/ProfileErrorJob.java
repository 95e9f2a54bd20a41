/*
 * Coroutine body that reports a profile loading failure by setting the phone status text of
 * ProfileActivity's binding to a fixed error message. create copies the job for a new
 * continuation, and invoke runs that copy's invokeSuspend with Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrenor.neobox.databinding.ActivityProfileBinding;
import com.syrenor.neobox.ui.ProfileActivity;

import kotlin.Unit;

public final class ProfileErrorJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ProfileActivity activity;

    public ProfileErrorJob(ProfileActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @NonNull
    @Override
    public final Continuation create(
            @Nullable
            Object value,
            @NonNull
            Continuation continuation
    ) {
        return new ProfileErrorJob(this.activity, continuation);
    }

    @Override
    public final Object invoke(
            @NonNull 
            Object scope,
            @NonNull 
            Object continuation
    ) {
        return ((ProfileErrorJob) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(
            @NonNull 
            Object result
    ) {
        // A failure passed in as result is rethrown before the text is changed.
        ResultKt.throwOnFailure(result);
        // Must run after the activity has assigned its binding; a null binding makes the next
        // statement throw NullPointerException.
        final ActivityProfileBinding binding = activity.binding;
        (binding == null ? null : binding)
                .tvPhoneStatus.setText((CharSequence) "Erro ao carregar");
        // The job yields no value, only the text change on the binding.
        return Unit.INSTANCE;
    }
}
