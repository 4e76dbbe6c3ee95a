// Stand-in for the Mobile Ads SDK's ad error.
package com.google.android.gms.internal.ads;

public final class AdError {
}
