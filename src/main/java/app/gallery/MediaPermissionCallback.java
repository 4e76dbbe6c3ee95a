package app.gallery;

import androidx.activity.result.ActivityResultCallback;

import com.ixdator.android.eraseralbum.MainActivity;

import java.util.Map;

/**
 * The media permission result: the albums are loaded again, which shows them once access is
 * granted and keeps the load button otherwise.
 */
public final class MediaPermissionCallback implements ActivityResultCallback<Map<String, Boolean>> {
    public final int kind;
    public final MainActivity activity;

    public MediaPermissionCallback(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Map<String, Boolean> result) {
        activity.loadAlbums();
    }
}
