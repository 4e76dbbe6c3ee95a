// Stand-in for the measurement handle given to the ad WebView.
package com.google.android.gms.internal.measurement;

public class x4_2 {
}
