// Stand-in for the Mobile Ads component builder interface.
package com.google.android.gms.internal.ads;

public interface AdsComponentBuilder {
}
