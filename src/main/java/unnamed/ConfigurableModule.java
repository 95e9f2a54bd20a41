/*
 * Adds an empty, overridable hook that receives a Context and ConfigOptions.
 */
package unnamed;

import android.content.Context;

public abstract class ConfigurableModule extends ViewFinder {
    public void applyOptions(Context context, ConfigOptions options) {
    }
}
