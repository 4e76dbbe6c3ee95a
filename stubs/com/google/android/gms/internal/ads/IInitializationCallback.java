// Stand-in for the ads SDK initialization-callback binder interface.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface IInitializationCallback extends IInterface {
}
