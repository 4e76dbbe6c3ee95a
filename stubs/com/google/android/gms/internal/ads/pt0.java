// Stand-in for the ads SDK result reporter: collects reported results and flushes them.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class pt0 {
    public final List<mt0> pending = new ArrayList<>();
    public final List<mt0> flushed = new ArrayList<>();

    public void a(mt0 result) {
        pending.add(result);
    }

    public void i() {
        flushed.addAll(pending);
        pending.clear();
    }
}
