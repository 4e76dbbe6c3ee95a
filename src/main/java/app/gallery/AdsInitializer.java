package app.gallery;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.ixdator.android.plslibrary.PLsApplication;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

/**
 * initStarted is set by the first initializeOnce call and is never cleared in this class.
 */
public abstract class AdsInitializer {
    public static final AtomicBoolean initStarted = new AtomicBoolean(false);

    public static void initialize(Function0 callback) {
        // Any Throwable is swallowed, including the NullPointerException from a missing
        // application context.
        try {
            long currentTimeMillis = System.currentTimeMillis();
            Context context = PLsApplication.appContext;
            Objects.requireNonNull(context);
            MobileAds.initialize(context, new AdsInitCallbackWrapper(currentTimeMillis, callback));
            MobileAds.getInitializationStatus();
        } catch (Throwable e) {
            // Initialization failures are ignored.
        }
    }

    public static void initializeOnce(Function0 callback) {
        AtomicBoolean initStarted = AdsInitializer.initStarted;
        initStarted.get();
        // Later calls go straight to MobileAds.getInitializationStatus() and the callback. If either one throws, a full
        // initialize runs instead.
        if (initStarted.getAndSet(true)) {
            try {
                MobileAds.getInitializationStatus();
                callback.invoke();
                return;
            } catch (Throwable e) {
                // Falls back to a fresh initialization.
            }
        }

        initialize(callback);
    }
}
