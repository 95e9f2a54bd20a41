/*
 * Key pairing a reflected method with an int index, where equality and hashing use only the index
 * and the method name.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodKey {
    public final int index;
    public final Method method;

    public MethodKey(Method method, int i) {
        this.index = i;
        this.method = method;
        // Made accessible once here, so later reflective calls through this key can reach
        // non-public methods.
        method.setAccessible(true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MethodKey)) {
            return false;
        }
        MethodKey methodKey = (MethodKey) obj;
        // Parameter types and declaring class are ignored, so overloads that share a name and
        // index count as equal.
        if (this.index != methodKey.index || !this.method.getName().equals(methodKey.method.getName())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.method.getName().hashCode() + (this.index * 31);
    }
}
