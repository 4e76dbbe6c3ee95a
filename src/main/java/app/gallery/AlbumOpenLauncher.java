/*
 * Callback that opens FilesActivity in browsing mode for a clicked album. When
 * InterstitialAdManager has an interstitial loaded, the ad is shown first. The private open helper
 * does the opening, either directly or later from the ad callback.
 */
package app.gallery;

import android.content.Intent;

import com.ixdator.android.eraseralbum.FilesActivity;
import com.ixdator.android.eraseralbum.R;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class AlbumOpenLauncher implements Function1 {
    public final AppCompatActivity activity;
    public final Class<?> cls;

    public AlbumOpenLauncher(AppCompatActivity activity) {
        this.activity = activity;
        // Fixed target; AlbumPickLauncher uses the same activity class.
        this.cls = FilesActivity.class;
    }

    @Override
    public final Object invoke(Object data) {
        AlbumClickData clickData = (AlbumClickData) data;
        // A loaded interstitial shows first; the album opens when it is dismissed or fails to show.
        InterstitialAdManager adManager = InterstitialAdManager.instance;
        if (adManager != null && adManager.interstitialAd != null) {
            // InterstitialShowCallback receives the same lambda twice, so both paths open the
            // album for this clickData.
            Function0<Unit> open = () -> open(clickData);
            adManager.interstitialAd.setFullScreenContentCallback(new InterstitialShowCallback(adManager, open, open));
            adManager.interstitialAd.show(this.activity);
            // Returns at once; the album opens later, from the ad callback.
            return Unit.INSTANCE;
        }
        return open(clickData);
    }

    private Unit open(AlbumClickData clickData) {
        Intent intent = new Intent(this.activity, this.cls);

        intent.putExtra("AlbumId", clickData.albumId);

        intent.putExtra("AlbumName", clickData.albumName);

        // false marks browsing rather than picking, unlike AlbumPickLauncher.
        intent.putExtra("IsPickMode", false);

        this.activity.startActivity(intent);
        // Called right after startActivity so the slide animations apply to this transition.
        this.activity.overridePendingTransition(R.anim.pls_slide_in_right, R.anim.pls_slide_out_left);
        return Unit.INSTANCE;
    }
}
