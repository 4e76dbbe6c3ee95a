/*
 * Stores the wall-clock time of the latest content change in lastChangeTime. Passing a null
 * Handler to super means onChange is delivered on a binder thread rather than on a looper.
 */
package app.gallery;

import android.database.ContentObserver;

import androidx.lifecycle.k0_2;

public final class MediaChangeObserver extends ContentObserver {
    public static MediaChangeObserver instance;

    public static final k0_2 changeState = new k0_2();

    public long lastChangeTime;

    public MediaChangeObserver() {
        super(null);
    }

    @Override
    public final void onChange(boolean selfChange) {
        super.onChange(selfChange);
        lastChangeTime = System.currentTimeMillis();
    }
}
