// Stand-in for the ads SDK request handler.
package com.google.android.gms.internal.ads;

public interface pq1 {
    qq1 c(oq1 request);
}
