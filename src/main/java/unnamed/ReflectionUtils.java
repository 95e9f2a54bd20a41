/*
 * Calls a no-argument method by name through reflection and returns its result, or the given
 * default value when the method is missing or fails.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectionUtils {
    public static Object tryInvokeOrDefault(Object target, Object defaultValue, String methodName) {
        try {
            Method method = target.getClass().getMethod(methodName);
            return method.invoke(target);
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
