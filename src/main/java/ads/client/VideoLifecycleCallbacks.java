/*
 * Video playback events (start, play, pause, end and mute changes) that
 * VideoLifecycleCallbacksProxy sends over Binder.
 */
package ads.client;

import android.os.IInterface;

public interface VideoLifecycleCallbacks extends IInterface {
    void onVideoEnd();

    void onVideoMute(boolean muted);

    void onVideoPause();

    void onVideoPlay();

    void onVideoStart();
}
