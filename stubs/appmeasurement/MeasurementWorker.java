// Stand-in for the measurement worker: runs posted work on its own thread.
package appmeasurement;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MeasurementWorker {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void k() {
    }

    public void post(Runnable task) {
        executor.execute(task);
    }
}
