/*
 * One receiver type serving two roles, chosen by kind. Kind 0 treats target as a ReceiverRegistrar
 * and asks its owner to refresh with both flags true. Any other kind treats target as an
 * ExecutorHost and hands an ExecutorTask with code 2 to the shared executor, so onReceive returns
 * without doing that work itself.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class AppBroadcastReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object target;

    public AppBroadcastReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                ReceiverRegistrar receiverRegistrar = (ReceiverRegistrar) this.target;
                // Both registrar modes make the same refresh call.
                switch (receiverRegistrar.mode) {
                    case 0:
                        receiverRegistrar.owner.refresh(true, true);
                        break;
                    default:
                        receiverRegistrar.owner.refresh(true, true);
                        break;
                }
                break;
            default:
                ExecutorHost host = (ExecutorHost) this.target;
                ExecutorHost.EXECUTOR.execute(new ExecutorTask(host, 2));
                break;
        }
    }
}
