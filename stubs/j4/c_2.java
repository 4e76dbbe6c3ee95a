// Stand-in for the consent SDK's root component: its base providers, all of the application context.
package j4;

import android.content.Context;

public final class c_2 {
    private static c_2 instance;

    public final Object b;
    public final Object c;
    public final Object d;
    public final Object h;
    public final Object i;

    private c_2(Context context) {
        t0_2 application = () -> context;
        b = application;
        c = application;
        d = application;
        h = application;
        i = application;
    }

    public static synchronized c_2 a(Context context) {
        if (instance == null) {
            instance = new c_2(context.getApplicationContext());
        }
        return instance;
    }
}
