// Stand-in for the ads SDK activity tracker: keeps the current Activity from the lifecycle callbacks.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public final Object t = new Object();
    public final List<ActivityTrackerCallback> w = new ArrayList<>();
    public Activity r;
    public Application s;
    public boolean z;
    public Long A;

    public void a(Activity activity) {
        synchronized (t) {
            r = activity;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        a(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        a(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        a(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        synchronized (t) {
            if (r == activity) {
                r = null;
            }
        }
    }
}
