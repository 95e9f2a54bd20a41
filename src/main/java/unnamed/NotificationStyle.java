/*
 * Base class for notification styles attached to a NotificationBuilder. Subclasses implement apply
 * and may name a compat template, which addCompatTemplate writes into the notification extras.
 * onAttach and onDetach are empty hooks.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class NotificationStyle {
    public NotificationBuilder builder;

    public void addCompatTemplate(@NonNull Bundle extras) {
        String template = getCompatTemplate();
        if (template != null) {
            // Nothing is written when getCompatTemplate returns null, which is the default.
            extras.putString("androidx.core.app.extra.COMPAT_TEMPLATE", template);
        }
    }

    public abstract void apply(@NonNull androidx.core.app.NotificationBuilderWithBuilderAccessor builderAccessor);

    @Nullable
    public String getCompatTemplate() {
        return null;
    }

    public void onAttach() {
    }

    public void onDetach() {
    }
}
