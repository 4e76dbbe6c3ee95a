// Stand-in for the ads SDK adapter-creator binder interface.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface IAdapterCreator extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.ads.internal.mediation.client.IAdapterCreator";
}
