// Stand-in for the AndroidX activity recreator: the reflected ActivityThread stop methods, null where absent.
package compat;

import android.os.IBinder;

import java.lang.reflect.Method;

public class ActivityRecreator {
    public static Method performStopActivityWithReason = find(IBinder.class, boolean.class, String.class);
    public static Method performStopActivity = find(IBinder.class, boolean.class);

    private static Method find(Class<?>... types) {
        try {
            Method method = Class.forName("android.app.ActivityThread").getDeclaredMethod("performStopActivity", types);
            method.setAccessible(true);
            return method;
        } catch (Throwable e) {
            return null;
        }
    }
}
