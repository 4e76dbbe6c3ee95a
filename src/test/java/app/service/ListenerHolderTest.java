/*
 * Covers app.service.ListenerHolder in the roles its constructors select: given 6 it tracks
 * activities through an ActivityTracker target and queues listeners to drain; given a reporter and
 * a record it fills that record on success or failure; given a node graph and a builder it joins
 * node numbers into text. Each test builds its own holder.
 */
package app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContextWrapper;

import com.google.android.gms.internal.ads.ActivityTracker;
import com.google.android.gms.internal.ads.ResultRecord;
import com.google.android.gms.internal.ads.ResultReporter;
import com.google.android.gms.internal.ads.v10;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListenerHolderTest {
    @Test
    public void registerTracksTheCurrentActivityOnce() {
        ListenerHolder holder = new ListenerHolder(6);
        assertNull(holder.getActivity());
        Activity first = Robolectric.buildActivity(Activity.class).create().get();
        // Registering an activity context sets the tracker up with a background delay of 1000 and
        // makes that activity current.
        holder.register(first);
        assertSame(first, holder.getActivity());
        assertEquals(Long.valueOf(1000L), ((ActivityTracker) holder.target).backgroundDelay);
        // The second activity becomes current without another register call, so the holder keeps
        // following activity lifecycles after the first one.
        Activity second = Robolectric.buildActivity(Activity.class).create().resume().get();
        assertSame(second, holder.getActivity());
        // A repeated register changes nothing: the current activity stays second.
        holder.register(first);
        assertSame(second, holder.getActivity());
        v10 callback = new v10();
        // Callbacks go straight into the tracker's list and come out again on removal.
        holder.addCallback(callback);
        assertTrue(((ActivityTracker) holder.target).callbacks.contains(callback));
        holder.removeCallback(callback);
        assertFalse(((ActivityTracker) holder.target).callbacks.contains(callback));
    }

    @Test
    public void registerWithoutApplicationAllowsRetry() {
        ListenerHolder holder = new ListenerHolder(6);
        // A context whose application context is itself rather than an Application leaves flag
        // false and target null, so a later register with a real activity still succeeds.
        holder.register(new ContextWrapper(null) {
            @Override
            public android.content.Context getApplicationContext() {
                return this;
            }
        });
        assertFalse(holder.flag);
        assertNull(holder.target);
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        holder.register(activity);
        assertSame(activity, holder.getActivity());
    }

    @Test
    public void drainRunsQueuedListenersInOrderIncludingOnesAddedMeanwhile() {
        ListenerHolder holder = new ListenerHolder(6);
        List<String> ran = new ArrayList<>();
        // Draining before any listener is queued is harmless.
        holder.drainListeners(null);
        holder.addListener(task -> {
            ran.add("l1");
            // l1 queues l3 while the drain is running; the same drain call picks it up after l2
            // and ends with flag false.
            holder.addListener(t -> ran.add("l3"));
        });
        holder.addListener(task -> ran.add("l2"));
        holder.drainListeners(null);
        assertEquals(List.of("l1", "l2", "l3"), ran);
        assertFalse(holder.flag);
    }

    @Test
    public void resultIsReportedOnSuccessAndOnFirstFailureOnly() {
        ResultReporter reporter = new ResultReporter();
        ResultRecord success = new ResultRecord();
        // With true as the third argument, onSuccess marks the record successful and flushes it
        // through the reporter.
        ListenerHolder onSuccess = new ListenerHolder(reporter, success, true);
        onSuccess.onSuccess("done");
        assertEquals(Boolean.TRUE, success.success);
        assertEquals(List.of(success), reporter.flushed);
        // A failure after a success on the same holder leaves the record's error untouched.
        onSuccess.onFailure(new RuntimeException());
        assertNull(success.error);
        ResultRecord failure = new ResultRecord();
        RuntimeException error = new RuntimeException("x");
        // With false, onFailure stores the error and success FALSE, and the record goes to the
        // reporter's pending list instead of being flushed.
        new ListenerHolder(reporter, failure, false).onFailure(error);
        assertSame(error, failure.error);
        assertEquals(Boolean.FALSE, failure.success);
        assertEquals(List.of(failure), reporter.pending);
    }

    @Test
    public void onEachSeparatesNodeNumbers() {
        StringBuilder builder = new StringBuilder();
        ListenerHolder visitor = new ListenerHolder(new app.visit.NodeGraph(), builder);
        // Numbers are joined with ", " and no leading separator, so 3 then 5 gives "3, 5".
        visitor.onEach(new app.visit.Node(), 3);
        visitor.onEach(new app.visit.Node(), 5);
        assertEquals("3, 5", builder.toString());
    }
}
