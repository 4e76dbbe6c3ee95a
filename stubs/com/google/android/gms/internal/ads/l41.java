// Stand-in for an ads SDK callback that can be disabled.
package com.google.android.gms.internal.ads;

public class l41 {
    public boolean enabled = true;
}
