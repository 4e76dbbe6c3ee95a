// Stand-in for the Play services account-accessor binder interface.
package app.service;

import android.os.IInterface;

public interface AccountAccessor extends IInterface {
}
