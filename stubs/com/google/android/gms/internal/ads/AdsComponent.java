// Stand-in for the built Mobile Ads component: the modules it was built from.
package com.google.android.gms.internal.ads;

import androidx.lifecycle.k0_2;

public class AdsComponent {
    public final Object[] modules;

    public AdsComponent(uz a, a20 b, t80 c, k0_2 d, g70 e, p40 f, dc g, yq0 h, jq0 i) {
        this.modules = new Object[] {a, b, c, d, e, f, g, h, i};
    }
}
