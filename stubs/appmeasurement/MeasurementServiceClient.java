// Stand-in for the client of the remote measurement service; no service exists, so work waits in pending.
package appmeasurement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.events.AppRecord;

public class MeasurementServiceClient {
    public final MeasurementCore owner;
    public final List<Runnable> pending = new ArrayList<>();
    public boolean uploadEnabled = true;

    public MeasurementServiceClient(MeasurementCore owner) {
        this.owner = owner;
    }

    public void t() {
    }

    public void clearPending() {
        pending.clear();
    }

    public void enableUpload() {
        uploadEnabled = true;
    }

    public void k() {
    }

    public void s() {
    }

    public void readAppInstanceId(AtomicReference<String> instanceId) {
        instanceId.set(owner.preferences.appInstanceId.getValue());
    }

    public AppRecord createAppRecord(boolean withData) {
        return new AppRecord();
    }

    public void addPending(Runnable task) {
        pending.add(task);
    }

    public boolean E() {
        return false;
    }

    public void setUploadEnabled(boolean enabled) {
        uploadEnabled = enabled;
    }
}
