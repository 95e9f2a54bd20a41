/*
 * The holder of the context that ToastLambda shows its toast with.
 */
package unnamed;

import android.content.Context;

public final class MessageHost {
    public final Context context;

    public MessageHost(Context context) {
        this.context = context;
    }
}
