/*
 * Dialog click handler that opens the system application-details settings screen for the
 * activity's own package.
 */
package app.gallery;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.ixdator.android.eraseralbum.MainActivity;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OpenSettingsListener implements DialogInterface.OnClickListener {
    public final AppCompatActivity activity;
    public OpenSettingsListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Context context = this.activity;
        Intrinsics.checkNotNullParameter(context, "$activity");
        try {
            Intent intent = new Intent();
            // The data Uri package:<packageName> points the details screen at this app, and
            // FLAG_ACTIVITY_NEW_TASK starts the screen in its own task.
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            // Any failure, such as no activity handling the action, is swallowed, so the click
            // then does nothing instead of crashing.
            context.startActivity(intent);
        } catch (Throwable unused) {
        }
    }
}
