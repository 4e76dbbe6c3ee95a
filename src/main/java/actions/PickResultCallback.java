/*
 * Forwards a successful result from the launched activity as MainActivity's own result and closes
 * MainActivity, but only when isPickMode is set; any other outcome is dropped.
 */
package actions;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.ixdator.android.eraseralbum.MainActivity;

/**
 * Hands the image chosen in FilesActivity back to the app that asked for it.
 */
public final class PickResultCallback implements ActivityResultCallback<ActivityResult> {
    public final boolean isPickMode;
    public final MainActivity activity;

    public PickResultCallback(boolean isPickMode, MainActivity activity) {
        this.isPickMode = isPickMode;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // A cancelled pick leaves MainActivity open, so the user can choose another album.
        if (isPickMode && result.getResultCode() == Activity.RESULT_OK) {
            activity.setResult(Activity.RESULT_OK, result.getData());
            activity.finish();
        }
    }
}
