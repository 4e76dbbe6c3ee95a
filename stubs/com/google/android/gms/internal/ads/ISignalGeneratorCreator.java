// Stand-in for an ads SDK dynamite creator interface.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface ISignalGeneratorCreator extends IInterface {
}
