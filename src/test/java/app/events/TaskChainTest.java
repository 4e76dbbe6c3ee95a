/*
 * Checks how MultiTaskRunnable, given a target, an integer kind and a source, moves the source's
 * outcome into a result TaskImpl through continuations, listener holders and callables. The
 * helpers done and failed build sources that are already complete, and chain and call run the
 * runnable on the calling thread, so each assertion can read the result right after run(). Kinds
 * 4, 5 and 9 are tried with continuations, 6, 7 and 8 with listener holders, and 10 with a
 * callable.
 */
package app.events;

import static org.junit.Assert.*;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;

import org.junit.Test;

import tasks.Continuation;
import tasks.ContinuationRunner;
import tasks.ListenerHolder;
import tasks.OnCompleteListener;
import tasks.OnFailureListener;
import tasks.OnSuccessListener;
import tasks.Task;
import tasks.TaskException;
import tasks.TaskImpl;
import tasks.Tasks;

public class TaskChainTest {
    /**
     * One shared IOException lets assertSame prove that the exact failure object reaches the
     * result, with no wrapping.
     */
    private final IOException failure = new IOException();

    @Test
    public void continueWithGivesTheValueOrTheFailure() {
        // With kind 4 the continuation receives the completed source task itself, not its value,
        // so it calls getResult: "r" plus "!" gives "r!".
        assertEquals("r!", chain(4, value -> ((Task) value).getResult() + "!", done("r")).getResult());
        TaskImpl canceled = new TaskImpl();
        canceled.setCanceled();
        // A canceled source marks the result canceled without calling the continuation, or the
        // AssertionError would surface here.
        assertTrue(chain(4, value -> { throw new AssertionError(); }, canceled).canceled);
        // A TaskException thrown by the continuation is unwrapped, so the result fails with its
        // cause; any other exception, as on the next line, is stored as it is.
        assertSame(failure, chain(4, value -> { throw new TaskException(failure); }, done(1)).getException());
        assertTrue(chain(4, value -> { throw new IllegalStateException(); }, done(1)).getException() instanceof IllegalStateException);
    }

    @Test
    public void continueWithTaskFollowsTheReturnedTask() {
        TaskImpl next = new TaskImpl();
        // Kind 5 follows the task that the continuation returns, so the result stays pending until
        // next completes on the following line.
        TaskImpl result = chain(5, value -> next, done(1));
        next.setResult("v");
        assertEquals("v", result.getResult());
        // Returning null fails the result with this message rather than leaving it pending for
        // ever.
        assertEquals("Continuation returned null", chain(5, value -> null, done(1)).getException().getMessage());
    }

    @Test
    public void onSuccessTaskFollowsTheReturnedTask() {
        TaskImpl next = new TaskImpl();
        // Kind 9 runs through a ListenerHolder and passes the continuation the source's value, not
        // the task; "s" selects next and any other value returns null.
        TaskImpl result = chain(9, value -> "s".equals(value) ? next : null, done("s"));
        next.setResult("v");
        assertEquals("v", result.getResult());
        // A failed source skips the continuation and hands its failure straight to the result.
        assertSame(failure, chain(9, value -> next, failed()).getException());
        // A CancellationException from the continuation cancels the result instead of failing it.
        assertTrue(chain(9, value -> { throw new CancellationException(); }, done(1)).canceled);
        assertEquals("Continuation returned null", chain(9, value -> null, done(1)).getException().getMessage());
    }

    @Test
    public void listenersGetTheirOutcome() {
        List<Object> seen = new ArrayList<>();
        TaskImpl task = done(3);
        // With kind 6 the OnCompleteListener receives the task itself, which is why seen starts
        // with task.
        ListenerHolder complete = new ListenerHolder(Tasks.executor, (OnCompleteListener) seen::add);
        new MultiTaskRunnable(complete, 6, task).run();
        // With the listener cleared, the second kind-6 run adds nothing, so seen holds a single
        // entry for it.
        complete.listener = null;
        new MultiTaskRunnable(complete, 6, task).run();
        // Kind 8 passes an OnSuccessListener the value 3, and kind 7 below passes an
        // OnFailureListener the failure.
        new MultiTaskRunnable(new ListenerHolder(Tasks.executor, (OnSuccessListener) seen::add), 8, task).run();
        ListenerHolder onFailure = new ListenerHolder(Tasks.executor, (OnFailureListener) seen::add);
        new MultiTaskRunnable(onFailure, 7, failed()).run();
        assertEquals(Arrays.asList(task, 3, failure), seen);
        // Kind 7 run against a source that succeeded is expected to throw NullPointerException
        // rather than skip the listener.
        assertThrows(NullPointerException.class, new MultiTaskRunnable(onFailure, 7, task)::run);
    }

    @Test
    public void callableCompletesTheTask() {
        // Kind 10 runs the callable and stores what it returns as the task's result.
        assertEquals(3, call(() -> 3).getResult());
        assertTrue(call(() -> { throw new IOException(); }).getException() instanceof IOException);
        // A checked exception is stored directly, while an Error is wrapped, so the stored
        // exception's cause is the AssertionError.
        assertTrue(call(() -> { throw new AssertionError(); }).getException().getCause() instanceof AssertionError);
    }

    /**
     * Uses a ListenerHolder for kind 9 and a ContinuationRunner for any other kind, runs
     * synchronously, and returns the result, which may still be pending for kind 5.
     */
    private static TaskImpl chain(int kind, Continuation continuation, Task source) {
        TaskImpl result = new TaskImpl();
        Object target = kind == 9 ? new ListenerHolder(Tasks.executor, continuation, result) : new ContinuationRunner(continuation, result);
        new MultiTaskRunnable(target, kind, source).run();
        return result;
    }

    private static TaskImpl call(Callable<Object> callable) {
        TaskImpl task = new TaskImpl();
        new MultiTaskRunnable(callable, 10, task).run();
        return task;
    }

    /**
     * Completes the task before any runnable sees it, so every path under test starts from a
     * finished source.
     */
    private static TaskImpl done(Object value) {
        TaskImpl task = new TaskImpl();
        task.setResult(value);
        return task;
    }

    /**
     * Instance method, unlike its neighbours, because it reads the shared failure field.
     */
    private TaskImpl failed() {
        TaskImpl task = new TaskImpl();
        task.setException(failure);
        return task;
    }
}
