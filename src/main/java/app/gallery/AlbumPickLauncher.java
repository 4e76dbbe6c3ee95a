package app.gallery;

import android.app.Activity;
import android.content.Intent;

import com.ixdator.android.eraseralbum.FilesActivity;
import com.ixdator.android.eraseralbum.R;

import compat.CompatActivity;

import functions.OneArgFunction;

import results.ResultLauncher;

import runtime.UnitValue;

/**
 * Opens FilesActivity in pick mode through the result launcher, so the chosen result returns to
 * the caller.
 */
public final class AlbumPickLauncher implements OneArgFunction {
    public final CompatActivity activity;
    public final ResultLauncher activityResultLauncher;

    public final Class<?> cls;

    public AlbumPickLauncher(CompatActivity activity, ResultLauncher activityResultLauncher) {
        this.activity = activity;
        this.cls = FilesActivity.class;
        this.activityResultLauncher = activityResultLauncher;
    }

    @Override
    public final Object invoke(Object data) {
        AlbumClickData clickData = (AlbumClickData) data;
        Activity activity = this.activity;
        Intent intent = new Intent(activity, this.cls);

        // These extra keys must match the ones the receiving activity reads: AlbumId, AlbumName
        // and IsPickMode.
        intent.putExtra("AlbumId", clickData.albumId);

        intent.putExtra("AlbumName", clickData.albumName);

        intent.putExtra("IsPickMode", true);

        this.activityResultLauncher.launch(intent);
        // The slide animation is set right after the launch so it applies to this transition.
        activity.overridePendingTransition(R.anim.pls_slide_in_right, R.anim.pls_slide_out_left);
        return UnitValue.INSTANCE;
    }
}
