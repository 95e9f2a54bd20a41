/*
 * Lifecycle callback that tracks one activity instance. After that activity is destroyed without
 * being started again, it posts a single ActiveResourcesRunnable to the front of the main handler,
 * but only when a paused activity carries the expected token. The activity reference is dropped on
 * destroy, so later matching relies on the hash recorded at construction and on the token field,
 * which is set from outside.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityWatcher implements Application.ActivityLifecycleCallbacks {
    public final int activityHash;
    public Activity activity;
    public boolean destroyed = false;
    public boolean posted = false;
    public boolean started = false;
    public Object token;

    public ActivityWatcher(Activity activity) {
        this.activity = activity;
        // The hash is kept because the activity reference becomes null after destroy, so identity
        // can no longer be compared.
        activityHash = activity.hashCode();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity destroyedActivity) {
        if (activity == destroyedActivity) {
            activity = null;
            destroyed = true;
        }
    }

    @Override
    public void onActivityPaused(Activity pausedActivity) {
        // Runs at most once: posted becomes true after the post, and started turns this check off
        // for good once the tracked activity starts.
        if (destroyed && !posted && !started) {
            Object token = this.token;
            try {
                Object currentToken = RecreateReflection.tokenField.get(pausedActivity);
                if (currentToken != token) {
                    return;
                }
                if (pausedActivity.hashCode() == activityHash) {
                    Object mainThread = RecreateReflection.mainThreadField.get(pausedActivity);
                    RecreateReflection.mainHandler.postAtFrontOfQueue(new ActiveResourcesRunnable(mainThread, currentToken, 4));
                    posted = true;
                    // The token is cleared after posting so that no later pause can match it.
                    this.token = null;
                }
            } catch (Throwable ignored) {
                // Reflection failures are silently ignored.
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (activity == this.activity) {
            this.started = true;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }
}
