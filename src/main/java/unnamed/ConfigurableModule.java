/*
 * Adds an empty, overridable hook that receives a Context and GlideBuilder.
 */
package unnamed;

import android.content.Context;

public abstract class ConfigurableModule extends com.bumptech.glide.module.LibraryGlideModule {
    public void applyOptions(Context context, com.bumptech.glide.GlideBuilder options) {
    }
}
