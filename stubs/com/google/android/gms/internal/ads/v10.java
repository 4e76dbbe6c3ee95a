// Stand-in for an ads SDK activity-tracker callback.
package com.google.android.gms.internal.ads;

public class v10 implements ActivityTrackerCallback {
}
