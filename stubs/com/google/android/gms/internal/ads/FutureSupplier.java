// Stand-in for the Mobile Ads async step that yields a future.
package com.google.android.gms.internal.ads;

public interface FutureSupplier {
    futures.ListenableFuture call() throws AdWebViewException;
}
