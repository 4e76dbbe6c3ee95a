/*
 * Forwards video lifecycle events to a remote Binder object. Each method writes the interface
 * token and transacts under its own code: start 1, play 2, pause 3, end 4 and mute 5. It then
 * reads back the exception status.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.BaseBinderProxy;

public final class VideoLifecycleCallbacksProxy extends BaseBinderProxy implements VideoLifecycleCallbacks {
    public VideoLifecycleCallbacksProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks", 0);
    }

    @Override
    public final void onVideoStart() {
        transactAndReadExceptionReturnVoid(obtainAndWriteInterfaceToken(), 1);
    }

    @Override
    public final void onVideoPlay() {
        transactAndReadExceptionReturnVoid(obtainAndWriteInterfaceToken(), 2);
    }

    @Override
    public final void onVideoPause() {
        transactAndReadExceptionReturnVoid(obtainAndWriteInterfaceToken(), 3);
    }

    @Override
    public final void onVideoEnd() {
        transactAndReadExceptionReturnVoid(obtainAndWriteInterfaceToken(), 4);
    }

    @Override
    public final void onVideoMute(boolean muted) {
        Parcel obtainParcel = obtainAndWriteInterfaceToken();
        // Mute is the only event that carries an argument, sent as 1 when muted and 0 otherwise.
        obtainParcel.writeInt(muted ? 1 : 0);
        transactAndReadExceptionReturnVoid(obtainParcel, 5);
    }
}
