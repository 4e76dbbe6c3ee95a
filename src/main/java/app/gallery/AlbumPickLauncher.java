/*
 * Callback that opens FilesActivity in pick mode for a clicked album and waits for its result. It
 * sends the same album extras as AlbumOpenLauncher, sets IsPickMode to true and starts the
 * activity through an ActivityResultLauncher.
 */
package app.gallery;

import android.app.Activity;
import android.content.Intent;

import com.ixdator.android.eraseralbum.FilesActivity;
import com.ixdator.android.eraseralbum.R;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function1;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Unit;

public final class AlbumPickLauncher implements Function1 {
    public final AppCompatActivity activity;
    public final ActivityResultLauncher<Intent> activityResultLauncher;

    public final Class<?> cls;

    public AlbumPickLauncher(AppCompatActivity activity, ActivityResultLauncher<Intent> activityResultLauncher) {
        this.activity = activity;
        this.cls = FilesActivity.class;
        this.activityResultLauncher = activityResultLauncher;
    }

    @Override
    public final Object invoke(Object data) {
        AlbumClickData clickData = (AlbumClickData) data;
        Activity activity = this.activity;
        Intent intent = new Intent(activity, this.cls);

        intent.putExtra("AlbumId", clickData.albumId);

        intent.putExtra("AlbumName", clickData.albumName);

        intent.putExtra("IsPickMode", true);

        // Launching through the result launcher sends FilesActivity's result to the callback this
        // launcher was registered with.
        this.activityResultLauncher.launch(intent);
        // Runs right after launch so the slide-in and slide-out animations apply.
        activity.overridePendingTransition(R.anim.pls_slide_in_right, R.anim.pls_slide_out_left);
        return Unit.INSTANCE;
    }
}
