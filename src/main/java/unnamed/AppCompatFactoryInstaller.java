/*
 * Sets the AppCompat delegate as the layout inflater's factory when the inflater has none,
 * consumes any restored state under the appcompat key, and then runs the delegate's onCreate.
 */
package unnamed;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

public final class AppCompatFactoryInstaller implements ProviderCallback {
    public final AppCompatActivity activity;

    public AppCompatFactoryInstaller(AppCompatActivity appCompatActivity) {
        this.activity = appCompatActivity;
    }

    @Override // unnamed.ProviderCallback
    public final void installFactory() {
        AppCompatActivity appCompatActivity = this.activity;
        AppCompatDelegate delegate = appCompatActivity.h();
        AppCompatDelegateImpl delegateImpl = (AppCompatDelegateImpl) delegate;
        LayoutInflater inflater = LayoutInflater.from(delegateImpl.context);
        // A LayoutInflater takes a factory only once, so an existing factory is left in place.
        if (inflater.getFactory() == null) {
            inflater.setFactory2(delegateImpl);
        } else {
            boolean isInstalled = inflater.getFactory2() instanceof AppCompatDelegateImpl;
        }
        // Consuming the key removes that restored bundle from the registry, so later calls for the
        // same key return null.
        appCompatActivity.h.savedStateRegistry.consumeRestoredStateForKey("androidx:appcompat");
        delegate.onCreate();
    }
}
