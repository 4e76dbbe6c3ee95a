// Stand-in for the package-manager wrapper: whether this is an instant app.
package util;

import android.content.Context;

public class PackageManagerWrapper {
    private final Context context;

    private PackageManagerWrapper(Context context) {
        this.context = context;
    }

    public static PackageManagerWrapper create(Context context) {
        return new PackageManagerWrapper(context);
    }

    public boolean isInstantApp() {
        return context.getPackageManager().isInstantApp();
    }
}
