/*
 * Provides an AppMeasurementService and a RemoteService whose overridden methods append to one
 * shared call list, plus a helper that returns logged message text. Tests point the service's
 * remoteService at remote only when a connection should exist, and set remoteFails to make screen
 * reports throw.
 */
package app.events;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import app.parcel.BaseParcelable;

/** A measurement client and remote service that record the calls they get, and the logged lines. */
class Recorder {
    /**
     * Holds calls from both objects in one ordered list, so tests can check how sends and flushes
     * interleave.
     */
    final List<Object> calls = new ArrayList<>();
    /**
     * When true, setCurrentScreen throws before recording anything.
     */
    boolean remoteFails;
    final AppMeasurementService service = new AppMeasurementService(RuntimeEnvironment.getApplication()) {
        @Override
        public void flush() {
            calls.add("flush");
        }

        @Override
        public void connect() {
            calls.add("connect");
        }
    };
    final RemoteService remote = new RemoteService() {
        @Override
        public void setCurrentScreen(long id, String name, String className, String packageName) throws RemoteException {
            if (remoteFails) {
                throw new RemoteException("down");
            }
            calls.add(Arrays.asList(id, name, className, packageName));
        }

        @Override
        public void send(BaseParcelable data, ConnectionInfo connection) {
            calls.add(data);
            calls.add(connection);
        }
    };

    /**
     * Returns the message text of every line logged under the tag, in order.
     */
    static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }
}
