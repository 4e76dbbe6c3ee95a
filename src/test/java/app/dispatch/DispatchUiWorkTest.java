/*
 * Runs DispatchTask kinds 0, 1, 4, 7, 8, 10, 11 and 12 synchronously against hand-built menu
 * presenters, WorkManager trackers, workers and ad views, and checks the side effect each kind has
 * on its two arguments. The kind 9 test does not go through DispatchTask; it drives SerialExecutor
 * directly on an executor that only queues work. Kind 4 swaps the static reflected methods on
 * ActivityRecreator and restores them in a finally block, so later tests see the original values.
 */
package app.dispatch;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import menu.ActionMenuPresenter;
import menu.OverflowPopupHelper;

/** Kinds 0-12: AppCompat, WorkManager and ad-view jobs. */
@RunWith(RobolectricTestRunner.class)
public class DispatchUiWorkTest {
    /**
     * Builds the task and runs it on the calling thread, so exceptions reach the test unchanged.
     */
    private static void run(Object first, int kind, Object second) {
        new DispatchTask(first, kind, second).run();
    }

    @Test
    public void kind0ShowsThePopupOnlyWhenTheMenuViewIsAttached() {
        // A set-up activity lets a view become attached to a window through setContentView, which
        // kind 0 checks.
        Activity activity = Robolectric.setupActivity(Activity.class);
        View attached = new View(activity);
        activity.setContentView(attached);
        List<Object> notified = new ArrayList<>();
        ActionMenuPresenter presenter = new ActionMenuPresenter();
        presenter.menu = new menu.MenuBuilder();
        presenter.menu.callback = notified::add;
        presenter.menuView = attached;
        presenter.pendingOpen = new Object();
        OverflowPopupHelper popup = new OverflowPopupHelper();
        popup.anchorView = attached;
        // With an attached menu view and an anchored popup, kind 0 notifies the menu callback with
        // the menu, shows the popup, stores it as overflowPopup and clears pendingOpen.
        run(presenter, 0, popup);
        assertEquals(Arrays.asList(presenter.menu), notified);
        assertTrue(popup.isShowing());
        assertSame(popup, presenter.overflowPopup);
        assertNull(presenter.pendingOpen);

        // This menu view is never added to the window, so the popup is not stored.
        ActionMenuPresenter detached = new ActionMenuPresenter();
        detached.menuView = new View(activity);
        run(detached, 0, new OverflowPopupHelper());
        assertNull(detached.overflowPopup);
        // A popup with no anchor view is not stored even though the menu view is attached.
        OverflowPopupHelper noAnchor = new OverflowPopupHelper();
        presenter.overflowPopup = null;
        run(presenter, 0, noAnchor);
        assertNull(presenter.overflowPopup);
    }

    @Test
    public void kind1CallsTheHeldCallback() {
        // A one-element array lets the lambda count calls; exactly one call is expected after a
        // single run.
        int[] calls = {0};
        n.d_2 holder = new n.d_2();
        holder.s = () -> calls[0]++;
        run(holder, 1, null);
        assertEquals(1, calls[0]);
    }

    /**
     * Its public stop(Object, boolean, String) is installed by reflection as the stop-with-reason
     * method, and it keeps the arguments it was called with for the assertion.
     */
    public static class Thread4 {
        Object[] args;

        public void stop(Object token, boolean finishing, String reason) {
            args = new Object[] {token, finishing, reason};
        }
    }

    @Test
    public void kind4StopsThroughTheReflectedMethodAndSwallowsTheRest() throws Exception {
        // Both static Method fields are saved so that the finally block can put them back whatever
        // happens in between.
        Method b = compat.ActivityRecreator.performStopActivityWithReason, c = compat.ActivityRecreator.performStopActivity;
        try {
            compat.ActivityRecreator.performStopActivityWithReason = Thread4.class.getMethod("stop", Object.class, boolean.class, String.class);
            Thread4 thread = new Thread4();
            run("token", 4, thread);
            // The token arrives as the first argument on the given object, with finishing false
            // and a fixed reason string.
            assertArrayEquals(new Object[] {"token", false, "AppCompat recreation"}, thread.args);
            // With both methods null, kind 4 must return without throwing; no assertion follows,
            // so completing normally is the check.
            compat.ActivityRecreator.performStopActivityWithReason = null;
            compat.ActivityRecreator.performStopActivity = null;
            run("token", 4, thread);
        } finally {
            compat.ActivityRecreator.performStopActivityWithReason = b;
            compat.ActivityRecreator.performStopActivity = c;
        }
    }

    @Test
    public void kind7HandsTheSpecToTheScheduler() {
        List<work.WorkSpec> scheduled = new ArrayList<>();
        work.WorkSpec spec = new work.WorkSpec("id1");
        // The tracker wraps a scheduler lambda, and kind 7 is expected to pass it exactly this one
        // spec.
        run(new work.DelayedWorkTracker(specs -> scheduled.addAll(Arrays.asList(specs))), 7, spec);
        assertEquals(Arrays.asList(spec), scheduled);
    }

    @Test
    public void kind8GivesEveryControllerTheTrackerState() {
        work.ConstraintTracker tracker = new work.ConstraintTracker();
        tracker.currentState = "state";
        List<Object> seen = new ArrayList<>();
        work.ConstraintController one = new work.ConstraintController(), two = new work.ConstraintController();
        one.callback = seen::add;
        two.callback = seen::add;
        // Each controller takes the tracker's current state, and its callback fires with that
        // state, once per controller in list order.
        run(tracker, 8, Arrays.asList(one, two));
        assertEquals("state", one.currentState);
        assertEquals("state", two.currentState);
        assertEquals(Arrays.asList("state", "state"), seen);
    }

    @Test
    public void kind9SerialExecutorRunsTasksInTurnEvenAfterAFailure() {
        List<Runnable> queued = new ArrayList<>();
        // Only collects runnables, so the test decides when each one runs.
        Executor direct = queued::add;
        work.SerialExecutor serial = new work.SerialExecutor(direct);
        List<String> order = new ArrayList<>();
        serial.execute(() -> {
            throw new IllegalStateException("boom");
        });
        serial.execute(() -> order.add("second"));
        // Two execute calls put just one runnable on the backing executor: the second waits until
        // the first has finished.
        assertEquals(1, queued.size());
        // The first task's exception escapes to the caller, yet the next task is still handed on
        // and appears at index 1.
        try {
            queued.get(0).run();
            fail();
        } catch (IllegalStateException expected) {
        }
        queued.get(1).run();
        assertEquals(Arrays.asList("second"), order);
    }

    @Test
    public void kind10CompletesTheWorkerFuture() {
        ConstraintTrackingWorker worker = new ConstraintTrackingWorker();
        futures.ListenableFuture delegate = new futures.ListenableFuture() { };
        // While constraints are met, kind 10 ties the worker's future to the delegate; once
        // areConstraintsUnmet is set, it completes the future with a retry result instead.
        run(worker, 10, delegate);
        assertSame(delegate, worker.future.source);
        worker.areConstraintsUnmet = true;
        run(worker, 10, delegate);
        assertTrue(worker.future.result instanceof work.RetryResult);
    }

    @Test
    public void kind11AddsTheUnwrappedViewAndKind12SetsTheWindowBackground() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        ads.client.AdContainerOwner owner = new ads.client.AdContainerOwner();
        owner.container = new FrameLayout(activity);
        View view = new View(activity);
        // Kind 11 unwraps the view and adds it to the owner's container.
        run(new dynamic.ObjectWrapperImpl(view), 11, owner);
        assertSame(owner.container, view.getParent());
        // Adding the same view again throws IllegalStateException, because Android refuses to add
        // a view that already has a parent.
        try {
            run(new dynamic.ObjectWrapperImpl(view), 11, owner);
            fail();
        } catch (IllegalStateException expected) {
        }

        ads.client.AdOverlayHost host = new ads.client.AdOverlayHost();
        host.activity = activity;
        ads.client.AdOverlayListenerHolder holder = new ads.client.AdOverlayListenerHolder();
        holder.listener = host;
        ColorDrawable background = new ColorDrawable(0xff00ff00);
        // Kind 12 goes from the holder to its listener host to the host's activity, and sets the
        // drawable as that window's decor view background.
        run(background, 12, holder);
        assertSame(background, activity.getWindow().getDecorView().getBackground());
    }
}
