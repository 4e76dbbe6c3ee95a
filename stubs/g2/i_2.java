// Stand-in for the WorkManager serial executor: runs its tasks one after another on executor.
package g2;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import app.dispatch.DispatchTask;

public class i_2 implements Executor {
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor executor;
    private Runnable active;

    public i_2(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable command) {
        tasks.add(new DispatchTask(command, 9, this));
        if (active == null) {
            a();
        }
    }

    public synchronized void a() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
