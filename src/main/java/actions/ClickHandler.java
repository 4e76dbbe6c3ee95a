package actions;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.gallery.OpenSettingsListener;

import com.ixdator.android.eraseralbum.MainActivity;
import com.ixdator.android.eraseralbum.R;

/**
 * The main screen's buttons. Kind 0 (load) and kind 1 (reselect) ask for the media permissions;
 * kind 2 (show all) offers the app's settings page, where full access is granted.
 */
public final class ClickHandler implements View.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public ClickHandler(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
            case 1:
                activity.requestMediaPermissions();
                break;
            default:
                new AlertDialog.Builder(activity)
                        .setMessage(R.string.pls_show_all_images_message)
                        .setPositiveButton(R.string.pls_open_settings, new OpenSettingsListener(activity))
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
                break;
        }
    }
}
