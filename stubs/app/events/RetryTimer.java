// Stand-in for the measurement delayed retry: when it fires, the trigger host goes on with its queue.
package app.events;

import android.os.Handler;
import android.os.Looper;

public final class RetryTimer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable retry;

    public RetryTimer(TriggerHost host, MeasurementRuntime runtime, int mode) {
        this.retry = host::persistState;
    }

    /** A new schedule replaces one that has not fired yet. */
    public void schedule(long delayMillis) {
        handler.removeCallbacks(retry);
        handler.postDelayed(retry, delayMillis);
    }
}
