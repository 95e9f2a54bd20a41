/*
 * What androidx.core's ActivityRecreator reads by reflection to stop an activity that is being
 * recreated: the activity's main thread and token fields, the main thread's performStopActivity
 * (with and without the reason argument), and a handler on the main looper. A member that can't be
 * found is null.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class RecreateReflection {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Field mainThreadField = activityField("mMainThread");
    public static final Field tokenField = activityField("mToken");
    public static final Method performStopActivity3ParamsMethod = performStopActivity(android.os.IBinder.class, boolean.class, String.class);
    public static final Method performStopActivity2ParamsMethod = performStopActivity(android.os.IBinder.class, boolean.class);

    private RecreateReflection() {
    }

    private static Field activityField(String name) {
        try {
            Field field = Activity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method performStopActivity(Class<?>... parameterTypes) {
        try {
            Method method = Class.forName("android.app.ActivityThread").getDeclaredMethod("performStopActivity", parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }
}
