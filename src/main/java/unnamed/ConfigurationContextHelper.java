/*
 * Static helper returning the context that the given ContextThemeWrapper creates for a
 * Configuration.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

public abstract class ConfigurationContextHelper {
    public static Context createConfigurationContext(android.view.ContextThemeWrapper configurableContext, Configuration configuration) {
        return configurableContext.createConfigurationContext(configuration);
    }
}
