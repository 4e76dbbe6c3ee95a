/*
 * Exercises MultiTaskRunnable kinds 12 and 13: kind 12 hands an EventDispatcher's event to a
 * callback, and kind 13 runs a runnable for a WorkQueue and then drains the tasks already queued
 * on it. ran records execution order within each test, and Recorder collects log lines by tag.
 */
package app.events;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import callbacks.Callback;
import dispatch.QueueExecutor;
import dispatch.WorkQueue;
import eventbus.EventDispatcher;
import logging.LogTags;
import tasks.Tasks;

@RunWith(RobolectricTestRunner.class)
public class WorkQueueTest {
    private final List<Object> ran = new ArrayList<>();

    @Test
    public void dispatchesEventToCallback() {
        new MultiTaskRunnable(new EventDispatcher("ev"), 12, (Callback) ran::add).run();
        assertEquals(Arrays.asList("ev"), ran);
    }

    @Test
    public void drainsQueueAndLogsFailures() {
        WorkQueue queue = new WorkQueue(new QueueExecutor(Tasks.executor));
        queue.tasks.add(() -> ran.add("B"));
        queue.tasks.add(() -> ran.add("C"));
        // The first task throws, yet the queue still runs B and C, and the failure becomes a
        // single "Task threw" line under the default tag.
        new MultiTaskRunnable(queue, 13, (Runnable) () -> {
            ran.add("A");
            throw new IllegalStateException("A failed");
        }).run();
        assertEquals(Arrays.asList("A", "B", "C"), ran);
        assertEquals(Arrays.asList("Task threw"), Recorder.logs(LogTags.DEFAULT));
    }

    @Test
    public void yieldsAfterSixteenTasksWhenOtherWorkWaits() {
        // The executor posts to the main looper, so work handed to it only runs once the test
        // idles that looper.
        QueueExecutor executor = new QueueExecutor(new Handler(Looper.getMainLooper())::post);
        // A separate queue puts "other" work on the executor so that something is waiting when the
        // drain below counts its tasks.
        executor.execute(new WorkQueue(executor), () -> ran.add("other"));
        WorkQueue queue = new WorkQueue(executor);
        for (int i = 1; i < 20; i++) {
            int task = i;
            queue.tasks.add(() -> ran.add(task));
        }
        // Task 0 plus the 19 queued tasks make 20; only 16 of them (0 to 15) run before the queue
        // yields to the waiting work.
        new MultiTaskRunnable(queue, 13, (Runnable) () -> ran.add(0)).run();
        assertEquals(16, ran.size());
        shadowOf(Looper.getMainLooper()).idle();
        // Idling first runs the waiting "other" task, then the rest of this queue, 16 to 19; index
        // 15 is the last task of the first batch.
        assertEquals(Arrays.asList(15, "other", 16, 17, 18, 19), ran.subList(15, 21));
    }
}
