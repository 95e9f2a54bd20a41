/*
 * The platform back callback (API 33 OnBackInvokedCallback) that runs a BackPressDelegate when
 * back is invoked (the callback appcompat's AppCompatDelegateImpl.Api33Impl registers).
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackCallbackAdapter implements OnBackInvokedCallback {
    public final int kind;
    public final BackPressDelegate delegate;

    public BackCallbackAdapter(int kind, BackPressDelegate delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public void onBackInvoked() {
        this.delegate.invoke();
    }
}
