// Stand-in for the consent SDK's failure callback that hands the error to a result listener.
package compat;

import com.google.android.gms.internal.ads.ConsentError;

import listeners.ResultListener;

public final class IndexedCallback {
    public final int kind;
    public final ResultListener listener;

    public IndexedCallback(int kind, ResultListener listener) {
        this.kind = kind;
        this.listener = listener;
    }

    public void onFailure(ConsentError error) {
        listener.dispatch(error);
    }
}
