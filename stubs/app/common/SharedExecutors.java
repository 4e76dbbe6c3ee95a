// Stand-in for the Play services shared background executor.
package app.common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SharedExecutors {
    public static final ExecutorService executor = Executors.newCachedThreadPool();

    private SharedExecutors() {
    }
}
