// Stand-in for the ads SDK result reporter: collects reported results and flushes them.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class ResultReporter {
    public final List<ResultRecord> pending = new ArrayList<>();
    public final List<ResultRecord> flushed = new ArrayList<>();

    public void add(ResultRecord result) {
        pending.add(result);
    }

    public void flush() {
        flushed.addAll(pending);
        pending.clear();
    }
}
