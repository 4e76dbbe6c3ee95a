// Stand-in for the package-manager wrapper: whether this is an instant app.
package c4;

import android.content.Context;

public class b_2 {
    private final Context context;

    private b_2(Context context) {
        this.context = context;
    }

    public static b_2 a(Context context) {
        return new b_2(context);
    }

    public boolean f() {
        return context.getPackageManager().isInstantApp();
    }
}
