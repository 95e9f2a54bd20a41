/*
 * Registry of views kept weakly; SharedElementNameRestorer reads it so that it is set up before
 * transition names are written.
 */
package unnamed;

import java.util.WeakHashMap;

public final class ViewRegistry {
    public static final WeakHashMap views = new WeakHashMap();
}
