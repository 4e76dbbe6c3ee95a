/*
 * Runs MultiTaskRunnable in kinds 0, 1, 3 and 11, and through its Runnable-wrapping constructor,
 * against Recorder, MeasurementHost and TriggerHost. Each test then asserts recorded calls, logs,
 * database rows or retry delays. steps collects markers from overridden hooks and queued
 * runnables, showing what ran and how often. Flags are static and some tests change them, so
 * resetFlags restores both after every test. Trigger tests move the main looper's clock forward
 * with Robolectric to fire delayed retries.
 */
package app.events;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import triggers.TriggerTask;

@RunWith(RobolectricTestRunner.class)
public class MeasurementTasksTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Recorder recorder = new Recorder();
    private final List<String> steps = new ArrayList<>();

    /**
     * Static flags would otherwise carry into later tests.
     */
    @After
    public void resetFlags() {
        Flags.staleTriggerAge.value = 0L;
        Flags.triggerRegistration.value = false;
    }

    @Test
    public void reportsCurrentScreen() {
        recorder.service.remoteService = recorder.remote;
        // Kind 0 with null sends id 0 and null names; with an AdListener it sends that id, name
        // and class; each call adds the app's package name and is followed by a flush.
        new MultiTaskRunnable(recorder.service, 0, null).run();
        new MultiTaskRunnable(recorder.service, 0, new AdListener(5, "Main", "a.Main")).run();
        String pkg = context.getPackageName();
        assertEquals(Arrays.asList(Arrays.asList(0L, null, null, pkg), "flush", Arrays.asList(5L, "Main", "a.Main", pkg), "flush"), recorder.calls);
    }

    @Test
    public void screenIsDroppedWithoutServiceAndNotFlushedOnFailure() {
        // With no remote service, the first run logs only the first message; with a failing
        // remote, the exception is logged and no flush is recorded.
        new MultiTaskRunnable(recorder.service, 0, null).run();
        recorder.service.remoteService = recorder.remote;
        recorder.remoteFails = true;
        new MultiTaskRunnable(recorder.service, 0, null).run();
        assertEquals(Arrays.asList("Failed to send current screen to service", "Failed to send current screen to the service: android.os.RemoteException: down"), Recorder.logs(EventLogger.TAG));
        assertTrue(recorder.calls.isEmpty());
    }

    @Test
    public void disconnectReconnectsOnce() {
        recorder.service.remoteService = recorder.remote;
        // Running the same disconnect task twice clears the remote service but records only one
        // connect.
        MultiTaskRunnable disconnected = new MultiTaskRunnable(new ServiceBinder(recorder.service), 1, new ComponentName("pkg", "Svc"));
        disconnected.run();
        disconnected.run();
        assertNull(recorder.service.remoteService);
        assertEquals(Arrays.asList("connect"), recorder.calls);
    }

    @Test
    public void queuesRunnableOnInitializedWorker() throws Exception {
        MeasurementHost host = new MeasurementHost(context, null);
        MultiTaskRunnable queued = new MultiTaskRunnable(host, () -> steps.add("ran"));
        // Before the host is initialized, the queued runnable throws IllegalStateException.
        assertThrows(IllegalStateException.class, queued::run);
        host.initialized = true;
        queued.run();
        Throwable[] offWorker = {null};
        // Run from a second thread it throws as well; the exception is kept in an array so the
        // test thread can assert after join, and steps shows that only one run took place.
        Thread other = new Thread(() -> {
            try {
                queued.run();
            } catch (IllegalStateException expected) {
                offWorker[0] = expected;
            }
        });
        other.start();
        other.join();
        assertNotNull(offWorker[0]);
        assertEquals(Arrays.asList("ran"), steps);
    }

    @Test
    public void setupOpensComponentsAndDeletesStaleTriggers() {
        long now = System.currentTimeMillis();
        SQLiteDatabase db = context.openOrCreateDatabase("measurement.db", 0, null);
        db.execSQL("CREATE TABLE trigger_uris (trigger_uri TEXT, timestamp_millis INTEGER)");
        // Rows at now, two days ago and two days ahead; with the stale age set to one day, the
        // test expects two of the three rows deleted and the count logged.
        for (long time : new long[]{now, now - 2 * 86400000L, now + 2 * 86400000L}) {
            db.execSQL("INSERT INTO trigger_uris VALUES ('u', ?)", new Object[]{time});
        }
        db.close();
        Flags.staleTriggerAge.value = 86400000L;
        MeasurementHost host = new MeasurementHost(context, new ClientConfig()) {
            @Override
            public void finishSetup() {
                steps.add(initialized + " " + (alarmScheduler.lastRun.get() >= now));
            }
        };
        new MultiTaskRunnable(host, 3, null).run();
        // Setup is expected to give the client the host's own config and to open each upload
        // component.
        assertSame(host.config, host.getClient().config);
        assertTrue(host.uploadScheduler.opened && host.configFetcher.opened && host.adRequest.opened && host.uploader != null);
        assertEquals(1, DatabaseUtils.queryNumEntries(host.database.getWritableDatabase(), "trigger_uris"));
        assertEquals(Arrays.asList("Deleted stale trigger uris. rowsDeleted: 2"), Recorder.logs(EventLogger.TAG));
        assertEquals(Arrays.asList("true true"), steps);
        host.database.getWritableDatabase().close();
    }

    @Test
    public void setupKeepsLastRunWarnsOnMissingComponentAndNeedsConfig() {
        MeasurementHost host = new MeasurementHost(context, new ClientConfig());
        // An existing alarm last-run value of 7 must survive setup unchanged.
        host.getPreferences().edit().putLong("alarm_last_run", 7).commit();
        // Raising the expected upload count forces the component-count warning checked below.
        host.expectedUploads = 1;
        new MultiTaskRunnable(host, 3, null).run();
        assertEquals(7, host.alarmScheduler.lastRun.get());
        host.database.getWritableDatabase().close();
        assertEquals(Arrays.asList("Not all upload components initialized: 6, 5"), Recorder.logs(EventLogger.TAG));
        // Without a config, setup throws NullPointerException after the database is opened but
        // before the alarm scheduler is created.
        MeasurementHost unconfigured = new MeasurementHost(context, null);
        assertThrows(NullPointerException.class, new MultiTaskRunnable(unconfigured, 3, null)::run);
        assertTrue(unconfigured.database.opened && unconfigured.alarmScheduler == null);
    }

    @Test
    public void registeredTriggerIsStored() {
        Flags.triggerRegistration.value = true;
        // A success stores timestamp 77 under key 3, where a second host for the same app can read
        // it; the retry delay returns to 1, pending is cleared and state is persisted once.
        TriggerHost host = registration(null, 4);
        assertEquals(Long.valueOf(77), triggerHost().getPrefs().read().get(3));
        assertEquals(1, host.retryDelay);
        assertFalse(host.pending);
        assertEquals(Arrays.asList("persist"), steps);
        // With registration off, pending is still cleared and state persisted again, giving two
        // steps.
        Flags.triggerRegistration.value = false;
        assertFalse(registration(null, 4).pending);
        assertEquals(2, steps.size());
    }

    @Test
    public void failedTriggerIsRetriedWithDoublingDelay() {
        Flags.triggerRegistration.value = true;
        // A failure at delay 4 doubles it to 8 and keeps the trigger pending; the retry is due
        // 4000 ms later, so nothing has run at 3999 ms and one step at 4000 ms.
        TriggerHost host = registration(new IOException("x"), 4);
        assertEquals(8, host.retryDelay);
        assertEquals(1, host.pendingTriggers().size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3999));
        assertTrue(steps.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(1, steps.size());
        // At delay 128 a failure resets the delay to 1 and nothing runs within the next 200
        // seconds.
        assertEquals(1, registration(new IOException("x"), 128).retryDelay);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(200));
        assertEquals(1, steps.size());
        // With registration off, a failure drops the pending trigger, persists once and logs the
        // throwable.
        Flags.triggerRegistration.value = false;
        assertTrue(registration(new IOException("x"), 4).pendingTriggers().isEmpty());
        assertEquals(2, steps.size());
        assertTrue(Recorder.logs(EventLogger.TAG).contains("registerTriggerAsync failed with throwable: java.io.IOException: x"));
    }

    @Test
    public void describesTriggerTask() {
        TriggerTask task = new TriggerTask(triggerHost(), null);
        // The description wraps the task's own toString.
        assertEquals("MultiTaskRunnable{" + task + "}", new MultiTaskRunnable(task, 11, null).toString());
    }

    private TriggerHost triggerHost() {
        // A fresh host for app1 on each call; persistState is replaced by a step marker, yet
        // trigger timestamps still reach preferences that another host for app1 reads.
        return new TriggerHost(context, "app1") {
            @Override
            public void persistState() {
                steps.add("persist");
            }
        };
    }

    /**
     * Marks the host pending with the given delay and runs kind 11 on a future that has already
     * succeeded or failed, so the outcome is handled during run.
     */
    private TriggerHost registration(Exception failure, int retryDelay) {
        TriggerHost host = triggerHost();
        host.pending = true;
        host.retryDelay = retryDelay;
        CompletableFuture<Object> outcome = failure == null ? CompletableFuture.completedFuture(null) : CompletableFuture.failedFuture(failure);
        new MultiTaskRunnable(new TriggerTask(host, new TriggerUri("https://t", 77L, 3)), 11, outcome).run();
        return host;
    }
}
