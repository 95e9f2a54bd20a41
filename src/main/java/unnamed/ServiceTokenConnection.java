/*
 * Passes a context, a target component and a TintResourcesHolder straight to ConnectionBase and
 * adds no behavior.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

public final class ServiceTokenConnection extends ConnectionBase {
    public ServiceTokenConnection(Context context, ComponentName componentName, TintResourcesHolder serviceConnection) {
        super(context, componentName, serviceConnection);
    }
}
