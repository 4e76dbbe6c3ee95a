// Stand-in for the consent SDK's root components: consent info, privacy forms, form loader, app context.
package j4;

import android.content.Context;

import consentsdk.FormLoader;

public final class c_2 {
    public static c_2 instance;

    public final Object l;
    public final Object f;
    public final Object formLoader;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object h;
    public final Object i;

    private c_2(Context context) {
        FormLoader loader = new FormLoader(this);
        x0_2 info = new x0_2(context, loader);
        m_2 forms = new m_2(info);
        l = (t0_2) () -> info;
        f = (t0_2) () -> forms;
        formLoader = (t0_2) () -> loader;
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
