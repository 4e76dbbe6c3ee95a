// Stand-in for the remote measurement service interface that the client calls.
package app.events;

import android.os.RemoteException;

import app.parcel.BaseParcelable;

public interface RemoteService {
    void setCurrentScreen(long id, String name, String className, String packageName) throws RemoteException;

    void send(BaseParcelable data, ConnectionInfo connection);
}
