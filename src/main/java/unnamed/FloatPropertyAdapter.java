/*
 * Adapts a platform FloatProperty to FloatPropertyCompat, so compat-based callers read and write
 * values through the wrapped property.
 */
package unnamed;

import android.util.FloatProperty;

public final class FloatPropertyAdapter extends FloatPropertyCompat {
    public final FloatProperty floatProperty;

    public FloatPropertyAdapter(String name, FloatProperty property) {
        super(name);
        this.floatProperty = property;
    }

    @Override
    public final float getValue(Object obj) {
        // The property returns a boxed Float, which is unboxed here.
        return ((Float) this.floatProperty.get(obj)).floatValue();
    }

    @Override
    public final void setValue(Object obj, float value) {
        this.floatProperty.setValue(obj, value);
    }
}
