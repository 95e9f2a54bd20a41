/*
 * Coroutine body that fills the profile screen's phoneStatusText with the formatted last
 * expiration date from the stored credential preferences. create copies the activity into a new
 * instance for each continuation, invoke builds one and runs it at once, and invokeSuspend does
 * all the work in one step with no suspension point.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import android.widget.TextView;

import com.syrenor.neobox.databinding.ActivityProfileBinding;
import com.syrenor.neobox.ui.ProfileActivity;

import kotlin.Unit;

public final class ProfileExpirationLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProfileActivity activity;

    public ProfileExpirationLoader(ProfileActivity profileActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = profileActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ProfileExpirationLoader(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ProfileExpirationLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the resumed result is a failure, before the view is touched.
        ResultKt.throwOnFailure(result);
        ActivityProfileBinding activityProfileBinding = this.activity.binding;
        if (activityProfileBinding == null) {
            activityProfileBinding = null;
        }
        TextView textView = activityProfileBinding.tvPhoneStatus;
        // The fallback text stays when the stored value is missing or empty, or when reading or
        // formatting it throws.
        String str = "Não disponível";
        try {
            String string = Credentials.getPreferences().getString("last_expiration", null);
            if (string != null && string.length() > 0) {
                str = ProfileActivity.formatDate(this.activity, string);
            }
        } catch (Exception unused) {
        }
        textView.setText(str);
        return Unit.INSTANCE;
    }
}
