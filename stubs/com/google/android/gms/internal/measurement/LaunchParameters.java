// Stand-in for the measurement launch parameters that the app start hands in.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class LaunchParameters {
    public long firstOpenTime;
    public boolean defaultEnabled;
    public String packageName;
    public String appVersion;
    public String appId;
    public Bundle extras;
    public String instanceId;
}
