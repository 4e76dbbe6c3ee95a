/*
 * Exercises DispatchTask kinds 21 through 28, plus kinds 2 and 29, against a real MeasurementCore
 * built on the Robolectric application. Each task runs synchronously through run. Most tests first
 * call start, which runs kind 22, so the runtime is initialized before the kind under test reads
 * its preferences or front end. Log checks read only the FA tag through logs. Several tests clear
 * ShadowLog first, so lines that start already wrote do not shift the indices they assert on.
 */
package app.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.BundleReceiver;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.events.AppMetadata;
import appmeasurement.MeasurementCore;

/** Kinds 21-28 and the default: the measurement runtime's jobs. */
@RunWith(RobolectricTestRunner.class)
public class DispatchMeasurementTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Built per test instance, because JUnit creates a new object for each test method, so no test
     * depends on a runtime another test changed.
     */
    private final MeasurementCore runtime = new MeasurementCore(app);

    /**
     * Builds the task and calls run on the calling thread, so any exception it throws reaches the
     * test directly; what first and second must be depends on kind.
     */
    private static void run(Object first, int kind, Object second) {
        new DispatchTask(first, kind, second).run();
    }

    /**
     * Runs kind 22 with metadata that has no launch parameters and install time 5; a second call
     * on the same runtime throws, as kind22StartsOnceWithoutUploadPermissions checks.
     */
    private void start() {
        run(runtime, 22, new AppMetadata(app, null, 5L));
    }

    /**
     * Collects the message text of each FA-tagged line in emission order, so callers can use
     * contains or pick the last line.
     */
    private List<String> logs() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FA")) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void kind21RepostsFromTheMainThreadThenRunsTheTaskOnce() throws Exception {
        // Kind 21 hands the job on before running it, so the test waits on a latch for up to five
        // seconds instead of checking right after run returns.
        CountDownLatch ran = new CountDownLatch(1);
        appmeasurement.DelayedTask task = new appmeasurement.DelayedTask();
        task.scheduledTime = 5;
        task.job = ran::countDown;
        run(task, 21, new appmeasurement.MeasurementWorkerOwner(runtime.worker));
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        // Once the job has run, the task's scheduled time is expected to be back at zero.
        assertEquals(0, task.scheduledTime);
    }

    @Test
    public void kind22StartsOnceWithoutUploadPermissions() {
        // Cleared first so the last-line check below sees only what this start logged.
        ShadowLog.clear();
        start();
        // Three initialized components and no "Not all components initialized" warning mean every
        // expected component came up.
        assertEquals(3, runtime.initializedComponentCount.get());
        assertTrue(runtime.initialized);
        assertTrue(runtime.preferences.initializationCompleted.getValue());
        List<String> logs = logs();
        assertFalse(logs.contains("Not all components initialized: 3, 3"));
        // No permissions are granted here, so start reports the missing INTERNET permission and
        // its last FA line says measurement is disabled.
        assertTrue(logs.contains("App is missing INTERNET permission"));
        assertEquals("Uploading is not possible. App measurement disabled", logs.get(logs.size() - 1));
        // Starting the same runtime again must throw IllegalStateException with this exact
        // message; fail marks the case where it returns.
        try {
            start();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Can't initialize twice", e.getMessage());
        }
    }

    @Test
    public void kind22AppliesManifestConsentAndStoresTheAppIds() {
        // Manifest metadata is written before start because kind 22 reads it during
        // initialization.
        runtime.config.meta.putBoolean("measurement.manifest_consent_defaults", false);
        runtime.config.meta.putBoolean("google_analytics_default_allow_ad_storage", true);
        runtime.config.meta.putString("google_app_id", "1:2");
        // Both permissions and an enabled receiver in this package are provided, so start gets
        // past the step that disabled measurement in the previous test and goes on to store ids
        // and queue work.
        shadowOf(app).grantPermissions("android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE");
        ActivityInfo receiver = new ActivityInfo();
        receiver.name = "com.google.android.gms.measurement.AppMeasurementReceiver";
        receiver.packageName = app.getPackageName();
        receiver.enabled = true;
        shadowOf(app.getPackageManager()).addOrUpdateReceiver(receiver);
        start();
        // The test expects consent source -10 both in the stored settings and in the settings
        // applied to the front end, with the string form as asserted.
        assertEquals(-10, runtime.preferences.getConsentSettings().source);
        assertEquals("G-", runtime.preferences.getConsentSettings().toString());
        assertEquals(-10, runtime.frontEnd.applied.source);
        assertEquals("1:2", runtime.preferences.getSharedPreferences().getString("gmp_app_id", null));
        // First open time is expected to equal the runtime's start time, with exactly one request
        // pending on the service client.
        assertEquals(runtime.startTime, runtime.preferences.firstOpenTime.get());
        assertEquals(1, runtime.serviceClient.pending.size());
    }

    @Test
    public void kind23SetsOrRemovesTheConditionalProperty() {
        // The worker holds a record only for app id "app", which decides whether kind 23 acts on a
        // property.
        appmeasurement.MeasurementService service = new appmeasurement.MeasurementService();
        service.worker = new appmeasurement.MeasurementServiceWorker();
        service.worker.apps.put("app", new app.events.AppRecord());
        appmeasurement.ConditionalUserProperty property = new appmeasurement.ConditionalUserProperty();
        property.appId = "app";
        property.value.value = "x";
        // With a non-null value the property is stored.
        run(service, 23, property);
        assertEquals(List.of(property), service.worker.properties);
        // The same property with a null value is removed again.
        property.value.value = null;
        run(service, 23, property);
        assertTrue(service.worker.properties.isEmpty());
        // For an app id the worker has no record of, nothing is stored even with a value set.
        property.appId = "other";
        property.value.value = "x";
        run(service, 23, property);
        assertTrue(service.worker.properties.isEmpty());
    }

    @Test
    public void kind24QueuesOnlyNewerTriggers() {
        // Seeded so that trigger id 1 already has value 5: receipt (1, 5) is not newer and is
        // skipped, while (1, 6) and (2, 1) are queued.
        runtime.preferences.getSharedPreferences().edit().putString("trigger_uri_timestamps", "1:5,").commit();
        List<String> queued = new ArrayList<>();
        // Records each pending trigger at the moment it is stored, then calls the real storing,
        // which is expected to leave the pending list empty.
        appmeasurement.MeasurementFrontEnd front = new appmeasurement.MeasurementFrontEnd(runtime) {
            @Override
            public void storePendingTriggers() {
                for (appmeasurement.TriggerReceipt trigger : getPendingTriggers()) {
                    queued.add(trigger.id + ":" + trigger.value);
                }
                super.storePendingTriggers();
            }
        };
        run(List.of(new appmeasurement.TriggerReceipt(1, 5), new appmeasurement.TriggerReceipt(1, 6), new appmeasurement.TriggerReceipt(2, 1)), 24, front);
        assertEquals(List.of("1:6", "2:1"), queued);
        // Stored timestamps move to the newest value seen for each id: 6 for id 1, 1 for id 2.
        assertEquals(6L, (long) runtime.preferences.getTriggerTimestamps().get(1));
        assertEquals(1L, (long) runtime.preferences.getTriggerTimestamps().get(2));
        assertTrue(front.getPendingTriggers().isEmpty());
    }

    @Test
    public void kind25SetsTheInterceptorOnce() {
        AppMeasurementDynamiteService service = new AppMeasurementDynamiteService();
        service.runtime = runtime;
        app.events.EventInterceptor first = new app.events.EventInterceptor() { };
        run(service, 25, first);
        assertSame(first, runtime.frontEnd.eventInterceptor);
        try {
            // A second non-null interceptor is rejected while one is already set.
            run(service, 25, new app.events.EventInterceptor() { });
            fail();
        } catch (IllegalStateException e) {
            assertEquals("EventInterceptor already set.", e.getMessage());
        }
        // Null is accepted even while an interceptor is set, and it clears the interceptor.
        run(service, 25, null);
        assertNull(runtime.frontEnd.eventInterceptor);
    }

    @Test
    public void kind26ResetsTheIdsOnlyWhenTheValueChanges() {
        start();
        runtime.appIdStore.admobAppId = "admob";
        // Passing "a" twice leaves the stored AdMob id alone; only the switch to "b" is expected
        // to clear it and record "b".
        run("a", 26, runtime.frontEnd);
        assertEquals("admob", runtime.appIdStore.admobAppId);
        run("a", 26, runtime.frontEnd);
        assertEquals("admob", runtime.appIdStore.admobAppId);
        run("b", 26, runtime.frontEnd);
        assertNull(runtime.appIdStore.admobAppId);
        assertEquals("b", runtime.appIdStore.G);
    }

    @Test
    public void kind27DeliversTheSessionIdOnlyWithConsent() {
        List<Object> delivered = new ArrayList<>();
        BundleReceiver callback = result -> delivered.add(result == null ? null : result.getLong("value"));
        // A session id and a current last-activity time are set so that the first call can deliver
        // 42.
        runtime.preferences.sessionId.set(42);
        runtime.preferences.lastActivity.set(System.currentTimeMillis());
        run(runtime.frontEnd, 27, callback);
        // Writing this consent string straight into preferences makes the next call deliver null
        // instead of the id.
        runtime.preferences.getSharedPreferences().edit().putString("consent_settings", "-D").commit();
        run(runtime.frontEnd, 27, callback);
        List<Object> expected = new ArrayList<>();
        expected.add(42L);
        expected.add(null);
        assertEquals(expected, delivered);
        ShadowLog.clear();
        // A callback that throws RemoteException must not propagate; the task is expected to catch
        // it and log the failure as its last FA line.
        run(runtime.frontEnd, 27, (BundleReceiver) result -> {
            throw new RemoteException();
        });
        assertTrue(logs().get(logs().size() - 1).startsWith("getSessionId failed with exception"));
    }

    @Test
    public void kind28StoresDmaConsentByPrecedence() {
        start();
        // Source 30 with a granted value is stored in this form, and upload stays disabled on the
        // service client.
        run(runtime.frontEnd, 28, new appmeasurement.DmaConsentSettings(30, true, null, null));
        assertEquals("30:GRANTED", runtime.preferences.getSharedPreferences().getString("dma_consent_settings", null));
        assertFalse(runtime.serviceClient.uploadEnabled);
        ShadowLog.clear();
        // A proposal with source 40 is ignored in favour of the stored source 30, so a larger
        // number ranks lower here; the stored value is unchanged and the first log line names the
        // rejected source.
        run(runtime.frontEnd, 28, new appmeasurement.DmaConsentSettings(40, false, null, null));
        assertEquals("30:GRANTED", runtime.preferences.getSharedPreferences().getString("dma_consent_settings", null));
        assertEquals("Lower precedence consent source ignored, proposed source: 40", logs().get(0));
    }

    @Test
    public void defaultKindSetsCollection() {
        // With the front end as first argument, FALSE turns measurement collection off, and kind
        // 29 with null clears the stored setting.
        run(runtime.frontEnd, 2, Boolean.FALSE);
        assertEquals(Boolean.FALSE, runtime.preferences.getMeasurementEnabled());
        assertFalse(runtime.isMeasurementEnabled());
        run(runtime.frontEnd, 29, null);
        assertNull(runtime.preferences.getMeasurementEnabled());
    }
}
