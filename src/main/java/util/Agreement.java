/*
 * Reports whether the app may read images from the media store, choosing which runtime permission
 * to check by the device's API level.
 */
package util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

public final class Agreement {
    private Agreement() {
    }

    /**
     * API 34+ accepts full access or the user-selected subset; API 33 needs READ_MEDIA_IMAGES and
     * older versions READ_EXTERNAL_STORAGE.
     */
    public static boolean hasMediaAccessPermission(Context context) {
        int sdkInt = Build.VERSION.SDK_INT;
        // For example, on API 34 a user who allowed only some photos holds
        // READ_MEDIA_VISUAL_USER_SELECTED, which counts as access; on API 32 only
        // READ_EXTERNAL_STORAGE is checked.
        return sdkInt >= 34
                ? granted(context, "android.permission.READ_MEDIA_IMAGES")
                        || granted(context, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
                : sdkInt >= 33 ? granted(context, "android.permission.READ_MEDIA_IMAGES")
                : granted(context, "android.permission.READ_EXTERNAL_STORAGE");
    }

    private static boolean granted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
