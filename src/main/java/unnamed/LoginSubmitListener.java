/*
 * Called by the login dialog with (username, password) after a successful login (kind 0): the
 * home screen is now logged in, loads its data (MainActivityAction 3) and starts the subscription
 * check, as a start already logged in does.
 */
package unnamed;

import com.syrenor.neobox.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoginSubmitListener implements Function2<Object, Object, Unit> {
    public final int kind;
    public final MainActivity activity;

    public LoginSubmitListener(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Object username, Object password) {
        activity.loggedIn = true;
        new MainActivityAction(3, activity).invoke();
        activity.startSubscriptionCheck();
        return Unit.INSTANCE;
    }
}
