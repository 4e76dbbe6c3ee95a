/*
 * Wraps a remote IBinder as an AccountAccessor, giving the base proxy the binder and the remote
 * interface descriptor it talks to.
 */
package app.service;

import android.os.IBinder;

import com.google.android.gms.internal.ads.BaseBinderProxy;

public final class AccountAccessorProxy extends BaseBinderProxy implements AccountAccessor {
    public AccountAccessorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.IAccountAccessor", 2);
    }
}
