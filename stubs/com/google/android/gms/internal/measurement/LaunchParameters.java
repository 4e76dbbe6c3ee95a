// Stand-in for the measurement launch parameters that the app start hands in.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class LaunchParameters {
    public long s;
    public boolean t;
    public String u;
    public String v;
    public String w;
    public Bundle x;
    public String y;
}
