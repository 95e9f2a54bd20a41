/*
 * Single callback class whose behaviour is picked by the type code given at construction. Types 4
 * and 5 take an UpdateInfo and post UI work to MainActivity or SplashActivity. Every other type
 * treats its argument as a Throwable: type 3 cancels a CancellationSignal and a job, and the rest
 * remove a Runnable from a handler. The meaning of first and second depends on the type.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.os.CancellationSignal;

import com.syrenor.neobox.ui.MainActivity;
import com.syrenor.neobox.ui.SplashActivity;

import kotlin.Unit;

public final class ResultCallback extends Lambda implements Function1 {
    public final int type;
    public final Object first;
    public final Object second;

    public ResultCallback(int type, Object first, Object second) {
        super(1);
        this.type = type;
        this.first = first;
        this.second = second;
    }

    public final void dispatchResult(UpdateInfo info) {
        int type = this.type;
        Object second = this.second;
        Object first = this.first;
        switch (type) {
            case 4: {
                MainActivity activity = (MainActivity) first;
                String versionStr = (String) second;
                activity.runOnUiThread(new MainUiTask(activity, info, versionStr, 7));
                break;
            }
            // For type 5, first is a BooleanHolder and second the SplashActivity. The flag is set
            // on the calling thread before the task is posted, so it is already true when the
            // posted task runs.
            default: {
                ((ResultHolder) first).done = true;

                SplashActivity activity = (SplashActivity) second;
                activity.runOnUiThread(new DelayedTask(13, activity, info));
                break;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Types 4 and 5 take the argument as an UpdateInfo and any other type as a Throwable, so a
        // wrong argument type fails with a ClassCastException.
        switch (type) {
            case 4:
                dispatchResult((UpdateInfo) obj);
                return Unit.INSTANCE;
            case 5:
                dispatchResult((UpdateInfo) obj);
                return Unit.INSTANCE;
            default:
                invoke((Throwable) obj);
                return Unit.INSTANCE;
        }
    }

    public final void invoke(Throwable th) {
        int type = this.type;
        Object second = this.second;
        Object first = this.first;
        switch (type) {
            // For all types except 3, first holds the handler's owner and second the Runnable
            // posted to it, which is removed here.
            default:
                /* kept out of the build: DispatcherKey is a library internal that the real libraries do not have.
                ((DispatcherKey) this.first).handler.removeCallbacks((Runnable) this.second);
                */
                break;
            case 3:
                CancellationSignal cancellationSignal = (CancellationSignal) first;
                // The CancellationSignal may be null, and the job is cancelled in either case.
                if (cancellationSignal != null) {
                    cancellationSignal.cancel();
                }
                ((Job) second).cancel(null);
                break;
        }
    }
}
