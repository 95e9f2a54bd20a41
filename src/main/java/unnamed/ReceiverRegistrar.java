/*
 * Registers an AppBroadcastReceiver on the host context for system state broadcasts, and removes
 * it again. register always unregisters first, so repeated calls leave at most one registration.
 * The actions come from the kind field of SystemStateReceiverRegistrar: kind 0 listens for power
 * save mode changes, and any other kind for time set, time zone and minute tick broadcasts.
 */
package unnamed;

import android.content.IntentFilter;

public abstract class ReceiverRegistrar {
    public AppBroadcastReceiver receiver;
    public final CompatDelegate host;

    public ReceiverRegistrar(CompatDelegate host) {
        this.host = host;
    }

    public abstract int getFilterKind();

    public final void register() {
        this.unregister();
        IntentFilter filter;
        // The cast requires this object to be a SystemStateReceiverRegistrar.
        switch (((SystemStateReceiverRegistrar) this).kind) {
            case 0: {
                filter = new IntentFilter();
                filter.addAction("android.os.action.POWER_SAVE_MODE_CHANGED");
                break;
            }
            default: {
                filter = new IntentFilter();
                filter.addAction("android.intent.action.TIME_SET");
                filter.addAction("android.intent.action.TIMEZONE_CHANGED");
                filter.addAction("android.intent.action.TIME_TICK");
                break;
            }
        }

        // Registration happens only when the filter has actions.
        if (filter.countActions() != 0) {
            if (this.receiver == null) {
                // The receiver is created once and reused across register calls until unregister
                // clears it.
                this.receiver = new AppBroadcastReceiver(0, this);
            }

            this.host.context.registerReceiver(this.receiver, filter);
        }
    }

    public final void unregister() {
        AppBroadcastReceiver current = this.receiver;
        if (current != null) {
            try {
                // unregisterReceiver throws IllegalArgumentException for a receiver that is not
                // registered. That exception is swallowed so the field is still cleared.
                this.host.context.unregisterReceiver(current);
            } catch (IllegalArgumentException ignored) {}

            this.receiver = null;
        }
    }
}
