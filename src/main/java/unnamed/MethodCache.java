/*
 * Holds only static fields, a Method slot, a lock object and a flag, shared by the whole process.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class MethodCache {
    public static Method method;
    public static final Object LOCK = new Object();
    public static boolean methodFetched;
}
