/*
 * Resolves class names to Class objects and caches the results separately for each ClassLoader, so
 * repeated lookups of the same name skip Class.forName. loadFragmentClass wraps a missing class or
 * a ClassCastException in a FragmentInstantiationException whose message names the class.
 */
package unnamed;

public final class FragmentClassLoader {
    public static final CompactMap classCache = new CompactMap();
    public final androidx.fragment.app.FragmentManager host;

    public FragmentClassLoader(androidx.fragment.app.FragmentManager host) {
        this.host = host;
    }

    public static Class loadClass(ClassLoader classLoader, String className) throws ClassNotFoundException {
        CompactMap cache = classCache;
        CompactMap loaderCache = (CompactMap) cache.get(classLoader);
        // A null lookup counts as a miss at both levels, so the inner map for a loader is created
        // on its first use.
        if (loaderCache == null) {
            loaderCache = new CompactMap();
            cache.put(classLoader, loaderCache);
        }
        Class<?> cls = (Class) loaderCache.get(className);
        if (cls == null) {
            // Passing false loads the class without running its static initializers.
            cls = Class.forName(className, false, classLoader);
            loaderCache.put(className, cls);
        }
        return cls;
    }

    public static Class loadFragmentClass(ClassLoader classLoader, String className) {
        try {
            return loadClass(classLoader, className);
        } catch (ClassCastException e) {
            throw new FragmentInstantiationException(StringOps.concat("Unable to instantiate fragment ", className, ": make sure class is a valid subclass of Fragment"), e);
        } catch (ClassNotFoundException e2) {
            throw new FragmentInstantiationException(StringOps.concat("Unable to instantiate fragment ", className, ": make sure class name exists"), e2);
        }
    }
}
