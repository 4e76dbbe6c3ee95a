// Stand-in for the ads SDK activity-tracker callback.
package com.google.android.gms.internal.ads;

public interface ActivityTrackerCallback {
}
