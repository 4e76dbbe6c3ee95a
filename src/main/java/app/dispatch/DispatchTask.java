package app.dispatch;

import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.gms.internal.ads.ac0;
import com.google.android.gms.internal.ads.ClickRewriteException;
import com.google.android.gms.internal.ads.ResultQueue;
import com.google.android.gms.internal.ads.LongPreference;
import com.google.android.gms.internal.ads.AdsFlags;
import com.google.android.gms.internal.ads.ResultQueueEntry;
import com.google.android.gms.internal.ads.ClickUriRewriter;
import com.google.android.gms.internal.ads.ExceptionReporter;
import com.google.android.gms.internal.measurement.TcfPreferenceListener;
import com.google.android.gms.internal.measurement.ManifestConsentDefaultsFeature;
import com.google.android.gms.internal.measurement.TriggerRegistrationFeature;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.lang.reflect.Method;
import java.util.EnumMap;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import app.events.AppMetadata;
import app.events.Preconditions;
import app.events.StringPreference;
import ads.client.AdResultConverter;
import app.events.MeasurementUtils;
import app.events.AppRecord;
import menu.ActionMenuPresenter;
import menu.OverflowPopupHelper;

/**
 * Runnable that performs one of several deferred actions, selected by {@code kind}.
 */
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run(). What first and second hold depends entirely on this value, and
     * run() casts them without checking, so a mismatched pair fails with ClassCastException.
     */
    public final int kind;
    public final Object first;

    public final Object second;

    public DispatchTask(Object f, int k, Object s) {
        this.kind = k;
        this.first=f;
        this.second=s;
    }
    /**
     * Same fields as the other constructor with the arguments in a different order: (second,
     * first, kind) here, (first, kind, second) there. Callers must pick the overload whose order
     * matches their arguments.
     */
    public DispatchTask(Object s, Object f,int k) {
        this.kind = k;
        this.second=s;
        this.first=f;
    }


    /**
     * Any kind without its own case, including 2 and 3, falls through to the default branch at the
     * end.
     */
    @Override
    public final void run() {
        ActionMenuPresenter adsUtils;
        switch (this.kind){
            case 0: {
                adsUtils = (ActionMenuPresenter) this.first;
                menu.MenuBuilder createPopup = adsUtils.t;
                // The popup's callback is notified before the container is considered, whether or
                // not the container ends up shown.
                if (createPopup != null) {
                    menu.MenuBuilderCallback callback = createPopup.e;
                    if (callback != null) {
                        callback.c(createPopup);
                    }
                }
                View menuView = (View) adsUtils.y;
                // The container is only considered while the menu view is attached to a window.
                // Otherwise J keeps whatever it held before.
                if ((menuView != null && menuView.getWindowToken() != null)) {
                    OverflowPopupHelper adsPopUpContainer = (OverflowPopupHelper) this.second;
                    boolean shown = true;
                    // When b() is false, the container is shown at the origin through d(0, 0,
                    // false, false). If f is null it cannot be shown and is not recorded in J.
                    if (!adsPopUpContainer.b()) {
                        if (adsPopUpContainer.f == null) {
                            shown = false;
                        } else {
                            adsPopUpContainer.d(0, 0, false, false);
                        }
                    }
                    if (shown) {
                        adsUtils.J = adsPopUpContainer;
                    }
                }
                // L is cleared on every path, whether or not the popup was shown.
                adsUtils.L = null;
                return;
            }
            case 1:
                ((n.d_2) this.first).s.c();
                return;
            case 4:
                try {
                    Method method = compat.ActivityRecreator.b;
                    Object token = this.first;
                    Object activityThread = this.second;
                    // Prefer the method variant that also takes a reason string. Fall back to the
                    // two-argument variant c only when b is not available.
                    if (method != null) {
                        method.invoke(activityThread, token, false, "AppCompat recreation");
                    } else {
                        compat.ActivityRecreator.c.invoke(activityThread, token, false);
                    }
                    return;
                } catch (RuntimeException e) {
                    // Only a RuntimeException of exactly that class whose message starts with
                    // "Unable to stop" is rethrown. Subclasses, other messages and every other
                    // Throwable end the task silently.
                    if (e.getClass() != RuntimeException.class || e.getMessage() == null || !e.getMessage().startsWith("Unable to stop")) {
                        return;
                    }
                    throw e;
                } catch (Throwable ignored) {
                    return;
                }
            case 5:
                ((k1.j_2) this.first).getClass();
                throw null;
            case 6: {
                Object target = this.first;
                try {
                    ((Runnable) this.second).run();
                } catch (Throwable ignored) {
                    ads.client.h0_2.k(target);
                    throw null;
                }
                ads.client.h0_2.k(target);
                throw null;
            }
            case 7: {
                work.WorkLogger logger = work.WorkLogger.m();
                int logTag = work.DelayedWorkTracker.d;
                work.WorkSpec workSpec = (work.WorkSpec) this.second;
                String.format("Scheduling work %s",  workSpec.a);
                logger.i();
                ((work.DelayedWorkTracker) this.first).a.e(new work.WorkSpec[] {workSpec});
                return;
            }
            case 8:
                // Every controller receives the same state object read from first. b is assigned
                // before d() is called with it.
                for (work.ConstraintController constraintController : (List<work.ConstraintController>) this.second) {
                    Object state = ((work.ConstraintTracker) this.first).e;
                    constraintController.b = state;
                    constraintController.d(constraintController.d, state);
                }
                return;
            case 9: {
                // a() on the executor runs even when the runnable throws. The exception still
                // propagates once a() returns.
                Object executor = this.second;
                try {
                    ((Runnable) this.first).run();
                } finally {
                    ((work.SerialExecutor) executor).a();
                }
                return;
            }
            case 10: {
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.first;
                // y is read and z is completed under the lock x, so the check and the completion
                // cannot interleave with another holder of that lock.
                synchronized (constraintTrackingWorker.x) {
                    if (constraintTrackingWorker.y) {
                        constraintTrackingWorker.z.i(new work.RetryResult());
                    } else {
                        futures.ListenableFuture bfgExecutor = (futures.ListenableFuture) this.second;
                        constraintTrackingWorker.z.k(bfgExecutor);
                    }
                }
                return;
            }
            case 11: {
                ads.client.AdContainerOwner adViewOwner = (ads.client.AdContainerOwner) this.second;
                View view = (View) dynamic.ObjectWrapperImpl.unwrap((dynamic.ObjectWrapper) this.first);
                // addView throws IllegalStateException if the unwrapped view already has a parent.
                adViewOwner.container.addView(view);
                return;
            }
            case 12: {
                ads.client.AdOverlayHost listener = (ads.client.AdOverlayHost) ((ads.client.AdOverlayListenerHolder) this.second).listener;
                listener.activity.getWindow().setBackgroundDrawable((Drawable) this.first);
                return;
            }
            case 13: {
                ads.client.TaggingLibraryJsInterface jsInterface = (ads.client.TaggingLibraryJsInterface) this.second;
                Uri clickUri = Uri.parse((String) this.first);
                try {
                    // When flag CONTENT_INFO_ENABLED is on, contentInfoClickUriRewriter rewrites the click URI if it is present, and clickUriRewriter does so
                    // otherwise. When the flag is off, clickUriRewriter is always used.
                    if (((Boolean) ads.client.AdsSettings.instance.flags.get(AdsFlags.CONTENT_INFO_ENABLED)).booleanValue()) {
                        ClickUriRewriter signals = jsInterface.contentInfoClickUriRewriter;
                        if (signals != null) {
                            clickUri = signals.rewrite(clickUri, jsInterface.context, jsInterface.view, null);
                        } else {
                            clickUri = jsInterface.clickUriRewriter.rewrite(clickUri, jsInterface.context, jsInterface.view, null);
                        }
                    } else {
                        clickUri = jsInterface.clickUriRewriter.rewrite(clickUri, jsInterface.context, jsInterface.view, null);
                    }
                } catch (ClickRewriteException e) {
                    // On failure the URI parsed from first is still reported below, without the
                    // rewrite.
                    logging.AdLogLevelCheck.isLoggable(3);
                    ads.client.AdsServiceRegistry.instance.reporter.report("TaggingLibraryJsInterface.recordClick", e);
                }
                // The click is reported on every path, including after a rewrite failure.
                jsInterface.clickSink.reportClick(clickUri.toString(), null);
                return;
            }
            case 14: {
                ads.client.ResultQueueHolder handler = (ads.client.ResultQueueHolder) this.second;
                ac0[] results = (ac0[]) this.first;
                // Only element 0 is read. An empty array throws ArrayIndexOutOfBoundsException,
                // and a null element is ignored.
                ac0 latest = results[0];
                if (latest != null) {
                    ResultQueueEntry converted = AdResultConverter.toQueueEntry(latest);
                    ResultQueue queue = handler.queue;
                    // The converted result goes to the front of entries, and the insert happens under
                    // the queue's own lock.
                    synchronized (queue) {
                        queue.entries.addFirst(converted);
                    }
                }
                return;
            }
            case 15: {
                mobileads.PublicAdLoader requestSender = (mobileads.PublicAdLoader) this.second;
                ads.client.InternalAdRequest adRequest = (ads.client.InternalAdRequest) this.first;
                requestSender.getClass();
                try {
                    requestSender.adLoader.loadAd(androidx.lifecycle.k0_2.u(requestSender.context, adRequest));
                    return;
                } catch (RemoteException e) {
                    // A RemoteException is dropped after this call. The request is not retried.
                    logging.AdLogLevelCheck.isLoggable(6);
                    return;
                }
            }
            case 16: {
                mobileads.BannerAdView adLoader = (mobileads.BannerAdView) this.second;
                mobileads.PublicAdRequest request = (mobileads.PublicAdRequest) this.first;
                try {
                    adLoader.loadManager.loadAd(request.internalRequest);
                    return;
                } catch (IllegalStateException e) {
                    // An IllegalStateException from loading is reported through ExceptionReporter and not
                    // rethrown.
                    ExceptionReporter.getInstance(adLoader.getContext()).report("BaseAdView.loadAd", e);
                    return;
                }
            }
            case 17: {
                apiclient.ApiConnectionHandler handler = (apiclient.ApiConnectionHandler) this.first;
                apiclient.ClientConnection connection = (apiclient.ClientConnection) ((apiclient.ApiManager) handler.w).A.get(handler.t);
                // If no connection is registered under t, the result is discarded.
                if (connection != null) {
                    app.service.ConnectionResult result = (app.service.ConnectionResult) this.second;
                    // Any nonzero s is handed to the connection as the outcome, and nothing else
                    // happens.
                    if (!(result.s == 0)) {
                        connection.l(result, null);
                        return;
                    }
                    // r_2 is set before the e() check. This is the flag case 18 reads to decide
                    // whether to call h right away.
                    handler.r_2 = true;
                    // When e() is true, h is only called if an accessor was stored earlier in u.
                    // Case 18 stores it there.
                    if (((apiclient.ApiClient) handler.s).e()) {
                        if (handler.r_2) {
                            app.service.AccountAccessor accessor = (app.service.AccountAccessor) handler.u;
                            if (accessor != null) {
                                ((apiclient.ApiClient) handler.s).h(accessor, (Set) handler.v);
                                return;
                            }
                        }
                        return;
                    }
                    // Otherwise h is called with no accessor and the scopes from a().
                    try {
                        apiclient.ApiClient client = (apiclient.ApiClient) handler.s;
                        client.h(null, client.a());
                        return;
                    } catch (SecurityException e) {
                        ((apiclient.ApiClient) handler.s).b("Failed to get service from broker.");
                        // A SecurityException from h or a() is reported to the connection as
                        // app.service.ConnectionResult(10).
                        connection.l(new app.service.ConnectionResult(10), null);
                        return;
                    }
                } else {
                    return;
                }
            }
            case 18: {
                apiclient.SignInCoordinator coordinator = (apiclient.SignInCoordinator) this.first;
                apiclient.SignInResponse response = (apiclient.SignInResponse) this.second;
                apiclient.SignInClientBuilder defaultBuilder = apiclient.SignInCoordinator.y;
                app.service.ConnectionResult result = response.s;
                // Two status levels are checked, first response.s and then the resolve response's
                // t. The first nonzero one is passed to x.a.
                if (result.s == 0) {
                    apiclient.ResolveAccountResponse resolveResponse = response.t;
                    Preconditions.checkNotNull(resolveResponse);
                    result = resolveResponse.t;
                    if (result.s == 0) {
                        apiclient.ApiConnectionHandler handler = coordinator.x;
                        IBinder binder = resolveResponse.s;
                        app.service.AccountAccessor accessor;
                        // A null binder leaves the accessor null, which leads to the app.service.ConnectionResult(4)
                        // failure below.
                        if (binder == null) {
                            accessor = null;
                        } else {
                            int stubCode = app.service.AccountAccessorStub.r;
                            // queryLocalInterface returns the object itself when the binder lives
                            // in this process. Otherwise the binder is wrapped in an AccountAccessorProxy.
                            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                            if (localInterface instanceof app.service.AccountAccessor) {
                                accessor = (app.service.AccountAccessor) localInterface;
                            } else {
                                accessor = new app.service.AccountAccessorProxy(binder);
                            }
                        }
                        handler.getClass();
                        Set scopes = coordinator.u;
                        // Both an accessor and scopes are required. Storing them in u and v lets
                        // case 17 use them later if r_2 is not yet set.
                        if ((accessor != null) && scopes != null) {
                            handler.u = accessor;
                            handler.v = scopes;
                            // h is called now only if case 17 has already set r_2. Otherwise the
                            // stored values wait for it.
                            if (handler.r_2) {
                                ((apiclient.ApiClient) handler.s).h(accessor, scopes);
                            }
                        } else {
                            new Exception();
                            handler.a(new app.service.ConnectionResult(4));
                        }
                    } else {
                        String valueOf = String.valueOf(result);
                        new Exception();
                        "Sign-in succeeded with resolve account failure: ".concat(valueOf);
                        coordinator.x.a(result);
                    }
                } else {
                    coordinator.x.a(result);
                }
                // w.d() runs on every path, success or failure.
                coordinator.w.d();
                return;
            }
            case 19:
                ((w3.m_2) this.first).getClass();
                return;
            case 20: {
                appsetid.AppSetIdClient appSetIdClient = (appsetid.AppSetIdClient) this.second;
                tasks.TaskCompletionSource taskSource = (tasks.TaskCompletionSource) this.first;
                Context context = appSetIdClient.a;
                String appSetId = context.getSharedPreferences("app_set_id_storage", 0).getString("app_set_id", null);
                long lastUsed = appSetIdClient.a.getSharedPreferences("app_set_id_storage", 0).getLong("app_set_id_last_used_time", -1L);
                // A stored ID stays valid for 390 days after it was last used
                long expiry = lastUsed != -1L ? 33696000000L + lastUsed : -1L;
                // The stored ID is reused only if it exists and has not expired. A missing
                // last-used time gives an expiry of -1, which always fails this check. Example:
                // lastUsed 1,000,000,000,000 gives expiry 1,033,696,000,000.
                if (appSetId != null && System.currentTimeMillis() <= expiry) {
                    try {
                        // A failure in c is turned into task failure through h, and no ID is
                        // delivered.
                        appsetid.AppSetIdClient.c(context);
                    } catch (appsetid.AppSetIdException e) {
                        taskSource.a.h(e);
                        return;
                    }
                } else {
                    appSetId = UUID.randomUUID().toString();
                    try {
                        // commit() is synchronous. If it fails, the task fails instead of
                        // returning an ID that was never persisted.
                        if (!appsetid.AppSetIdClient.b(context).edit().putString("app_set_id", appSetId).commit()) {
                            String packageName = String.valueOf(context.getPackageName());
                            if (packageName.length() != 0) {
                                "Failed to store app set ID generated for App ".concat(packageName);
                            }
                            throw new appsetid.AppSetIdException("Failed to store the app set ID.");
                        }
                        appsetid.AppSetIdClient.c(context);
                        SharedPreferences sp = appsetid.AppSetIdClient.b(context);
                        long currentTimeMillis = System.currentTimeMillis();
                        // The creation time is written after the ID. If this write fails, the new
                        // ID is already stored but the task still fails.
                        if (!sp.edit().putLong("app_set_id_creation_time", currentTimeMillis).commit()) {
                            String packageName = String.valueOf(context.getPackageName());
                            if (packageName.length() != 0) {
                                "Failed to store app set ID creation time for App ".concat(packageName);
                            }
                            throw new appsetid.AppSetIdException("Failed to store the app set ID creation time.");
                        }
                    } catch (appsetid.AppSetIdException e) {
                        taskSource.a.h(e);
                        return;
                    }
                }
                taskSource.a(new appsetid.AppSetIdInfo(appSetId, 1));
                return;
            }
            case 21: {
                ((appmeasurement.MeasurementWorkerOwner) this.second).j();
                // While g() is true, this same task is re-posted through m().u(this) and does
                // nothing now.
                if (util.MainThreadCheck.g()) {
                    ((appmeasurement.MeasurementWorkerOwner) this.second).m().u(this);
                    return;
                }
                // c is reset to 0 before c() is called, so each nonzero value triggers c() at most
                // once.
                long scheduled = ((appmeasurement.DelayedTask) this.first).c != 0 ? 1 : 0;
                ((appmeasurement.DelayedTask) this.first).c = 0;
                if (scheduled != 0) {
                    ((appmeasurement.DelayedTask) this.first).c();
                    return;
                }
                return;
            }
            case 22: {
                // Sets up the measurement components and applies the default consent settings
                appmeasurement.MeasurementCore measurement = (appmeasurement.MeasurementCore) this.first;
                AppMetadata initParams = (AppMetadata) this.second;
                // The components are created and assigned to measurement in this order because the
                // code below reads them back through measurement.
                appmeasurement.MeasurementWorker worker = measurement.A;
                appmeasurement.MeasurementCore.e(worker);
                worker.k();
                appmeasurement.MeasurementAppInfo appInfo = new appmeasurement.MeasurementAppInfo(measurement);
                appInfo.n();
                measurement.M = appInfo;
                long startTime = initParams.firstOpenTime;
                appmeasurement.AppIdStore idStore = new appmeasurement.AppIdStore(measurement, startTime);
                idStore.t();
                measurement.N = idStore;
                appmeasurement.MeasurementLocalStore localStore = new appmeasurement.MeasurementLocalStore(measurement);
                localStore.t();
                measurement.K = localStore;
                appmeasurement.MeasurementServiceClient serviceClient = new appmeasurement.MeasurementServiceClient(measurement);
                serviceClient.t();
                measurement.L = serviceClient;
                MeasurementUtils utils = measurement.C;
                // Each of the three components is guarded by its s flag, so a second
                // initialization throws IllegalStateException. Each one increments X, which is
                // compared with V below.
                if (utils.s) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                utils.b0();
                ((appmeasurement.MeasurementCore) utils.r).X.incrementAndGet();
                utils.s = true;
                appmeasurement.MeasurementPreferences initStorage = measurement.y;
                if (initStorage.s) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                initStorage.t();
                ((appmeasurement.MeasurementCore) initStorage.r).X.incrementAndGet();
                initStorage.s = true;
                appmeasurement.AppIdStore idComponent = measurement.N;
                if (idComponent.s) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                idComponent.y();
                ((appmeasurement.MeasurementCore) idComponent.r).X.incrementAndGet();
                idComponent.s = true;
                appmeasurement.MeasurementLogger log = measurement.z;
                appmeasurement.MeasurementCore.e(log);
                Long versionCode = 97001L;
                appmeasurement.LogChannel info = log.C;
                info.b(versionCode, "App measurement initialized, version");
                appmeasurement.MeasurementCore.e(log);
                info.c("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                String appId = idStore.v();
                if (TextUtils.isEmpty(measurement.s)) {
                    String message;
                    if (utils.k0(appId, measurement.x.t)) {
                        appmeasurement.MeasurementCore.e(log);
                        message = "Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.";
                    } else {
                        appmeasurement.MeasurementCore.e(log);
                        message = "To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app " + appId;
                    }
                    info.c(message);
                }
                appmeasurement.MeasurementCore.e(log);
                log.D.c("Debug-level message logging enabled");
                // A mismatch between V and X is only logged. O is set to true either way.
                int expected = measurement.V;
                AtomicInteger initialized = measurement.X;
                if (expected != initialized.get()) {
                    appmeasurement.MeasurementCore.e(log);
                    Integer expectedCount = measurement.V;
                    Integer actualCount = initialized.get();
                    log.w.a(expectedCount, actualCount, "Not all components initialized");
                }
                measurement.O = true;
                com.google.android.gms.internal.measurement.LaunchParameters launchData = initParams.config;
                appmeasurement.MeasurementWorker worker2 = measurement.A;
                appmeasurement.MeasurementCore.e(worker2);
                worker2.k();
                TriggerRegistrationFeature.a();
                appmeasurement.MeasurementFlag triggerFlag = appmeasurement.FlagDefinitions.z0;
                appmeasurement.ManifestConfig config = measurement.x;
                boolean triggersEnabled = config.w(null, triggerFlag);
                MeasurementUtils utils2 = measurement.C;
                if (triggersEnabled) {
                    appmeasurement.MeasurementCore.d(utils2);
                    if (utils2.A0()) {
                        utils2.k();
                        IntentFilter intentFilter = new IntentFilter();
                        intentFilter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                        appmeasurement.MeasurementCore owner = (appmeasurement.MeasurementCore) utils2.r;
                        appmeasurement.TriggersAvailableReceiver receiver = new appmeasurement.TriggersAvailableReceiver(owner);
                        Context context = utils2.a();
                        // From API level 33 a different registration helper is used. Both calls
                        // receive the same receiver, filter and flags.
                        if (Build.VERSION.SDK_INT >= 33) {
                            compat.ReceiverRegistrarApi33.a(context, receiver, intentFilter, null, null, 2);
                        } else {
                            compat.ReceiverRegistrarApi26.a(context, receiver, intentFilter, null, null, 2);
                        }
                        utils2.g().D.c("Registered app receiver");
                    }
                }
                appmeasurement.MeasurementPreferences storage = measurement.y;
                appmeasurement.MeasurementCore.d(storage);
                appmeasurement.ConsentSettings consent = storage.z();
                ManifestConsentDefaultsFeature.a();
                appmeasurement.MeasurementFlag consentFlag = appmeasurement.FlagDefinitions.P0;
                boolean useManifestConsent = config.w(null, consentFlag);
                appmeasurement.ConsentType analyticsStorage = appmeasurement.ConsentType.ANALYTICS_STORAGE;
                appmeasurement.ConsentValue uninitialized = appmeasurement.ConsentValue.UNINITIALIZED;
                long firstOpenTime = measurement.Y;
                appmeasurement.MeasurementFrontEnd events = measurement.G;
                int consentSource = consent.b;
                appmeasurement.ConsentSettings defaultConsent;
                // Consent defaults come from one of three places, in this order: the manifest at
                // source -10, the launch bundle at source 30, or a reset at -10.
                if (useManifestConsent) {
                    appmeasurement.ConsentValue adStorage = config.s("google_analytics_default_allow_ad_storage", false);
                    appmeasurement.ConsentValue analytics = config.s("google_analytics_default_allow_analytics_storage", false);
                    // The manifest default applies only if at least one value is set and storage.r
                    // accepts source -10.
                    if ((adStorage != uninitialized || analytics != uninitialized) && storage.r(-10)) {
                        EnumMap<appmeasurement.ConsentType, appmeasurement.ConsentValue> map = new EnumMap<>(appmeasurement.ConsentType.class);
                        map.put(appmeasurement.ConsentType.AD_STORAGE, adStorage);
                        map.put(analyticsStorage, analytics);
                        defaultConsent = new appmeasurement.ConsentSettings(map, -10);
                    } else if (TextUtils.isEmpty(measurement.o().w())
                            || consentSource != 0 && consentSource != 30 && consentSource != 10 && consentSource != 30 && consentSource != 30 && consentSource != 40) {
                        Bundle launchConsent;
                        // Launch consent is used only when w() is empty, the bundle exists,
                        // storage accepts source 30 and t() holds. Otherwise no default is chosen.
                        if (!TextUtils.isEmpty(measurement.o().w()) || launchData == null || (launchConsent = launchData.x) == null || !storage.r(30)
                                || !(defaultConsent = appmeasurement.ConsentSettings.f(30, launchConsent)).t()) {
                            defaultConsent = null;
                        }
                    } else {
                        // This branch is reached when w() is non-empty and the stored consent
                        // source is 0, 10, 30 or 40. Consent is reset to null values at -10.
                        appmeasurement.MeasurementCore.c(events);
                        appmeasurement.ConsentSettings resetConsent = new appmeasurement.ConsentSettings(null, null, -10);
                        events.G(resetConsent, firstOpenTime, false);
                        defaultConsent = null;
                    }
                } else {
                    Boolean adStorage = config.u("google_analytics_default_allow_ad_storage");
                    Boolean analytics = config.u("google_analytics_default_allow_analytics_storage");
                    if ((adStorage != null || analytics != null) && storage.r(-10)) {
                        defaultConsent = new appmeasurement.ConsentSettings(adStorage, analytics, -10);
                    } else if (TextUtils.isEmpty(measurement.o().w())
                            || consentSource != 0 && consentSource != 30 && consentSource != 10 && consentSource != 30 && consentSource != 30 && consentSource != 40) {
                        Bundle launchConsent;
                        if (!TextUtils.isEmpty(measurement.o().w()) || launchData == null || (launchConsent = launchData.x) == null || !storage.r(30)
                                || !(defaultConsent = appmeasurement.ConsentSettings.f(30, launchConsent)).t()) {
                            defaultConsent = null;
                        }
                    } else {
                        appmeasurement.MeasurementCore.c(events);
                        appmeasurement.ConsentSettings resetConsent = new appmeasurement.ConsentSettings(null, null, -10);
                        events.G(resetConsent, firstOpenTime, false);
                        defaultConsent = null;
                    }
                }
                // The stored consent is replaced only when a default was chosen. F always receives
                // the resulting consent.
                if (defaultConsent != null) {
                    appmeasurement.MeasurementCore.c(events);
                    events.G(defaultConsent, firstOpenTime, config.w(null, appmeasurement.FlagDefinitions.S0));
                    consent = defaultConsent;
                }
                appmeasurement.MeasurementCore.c(events);
                events.F(consent);
                int dmaSource = storage.y().a;
                ManifestConsentDefaultsFeature.a();
                boolean useManifestDma = config.w(null, consentFlag);
                appmeasurement.MeasurementLogger logger = measurement.z;
                // Leaving this block early means a manifest ad-user-data default at source -10 was
                // applied, so launch-bundle and reset handling are skipped.
                dma: {
                    if (useManifestDma) {
                        appmeasurement.ConsentValue adPersonalization = config.s("google_analytics_default_allow_ad_personalization_signals", true);
                        if (adPersonalization != uninitialized) {
                            appmeasurement.MeasurementCore.e(logger);
                            logger.E.b(adPersonalization, "Default ad personalization consent from Manifest");
                        }
                        appmeasurement.ConsentValue adUserData = config.s("google_analytics_default_allow_ad_user_data", true);
                        if (adUserData != uninitialized && appmeasurement.ConsentSettings.i(-10, dmaSource)) {
                            appmeasurement.MeasurementCore.c(events);
                            EnumMap<appmeasurement.ConsentType, appmeasurement.ConsentValue> map = new EnumMap<>(appmeasurement.ConsentType.class);
                            map.put(appmeasurement.ConsentType.AD_USER_DATA, adUserData);
                            events.E(new appmeasurement.DmaConsentSettings(map, -10, null, null), config.w(null, appmeasurement.FlagDefinitions.S0));
                            break dma;
                        }
                    } else {
                        Boolean adUserData = config.u("google_analytics_default_allow_ad_user_data");
                        if (adUserData != null && appmeasurement.ConsentSettings.i(-10, dmaSource)) {
                            appmeasurement.MeasurementCore.c(events);
                            events.E(new appmeasurement.DmaConsentSettings(-10, adUserData, null, null), config.w(null, appmeasurement.FlagDefinitions.S0));
                            break dma;
                        }
                    }
                    // If w() is non-empty and the DMA source is 0 or 30, the DMA settings are
                    // reset at -10. Otherwise the launch bundle may supply them at source 30.
                    if (TextUtils.isEmpty(measurement.o().w()) || dmaSource != 0 && dmaSource != 30) {
                        if (TextUtils.isEmpty(measurement.o().w()) && launchData != null) {
                            Bundle launchConsent = launchData.x;
                            if (launchConsent != null && appmeasurement.ConsentSettings.i(30, dmaSource)) {
                                appmeasurement.DmaConsentSettings launchDma = appmeasurement.DmaConsentSettings.b(30, launchConsent);
                                if (launchDma.e()) {
                                    appmeasurement.MeasurementCore.c(events);
                                    events.E(launchDma, config.w(null, appmeasurement.FlagDefinitions.S0));
                                }
                            }
                        }
                        if (TextUtils.isEmpty(measurement.o().w()) && launchData != null) {
                            Bundle launchConsent = launchData.x;
                            // Personalized ads from the launch bundle are applied only if E holds
                            // no value yet.
                            if (launchConsent != null && storage.E.getValue() == null) {
                                Boolean personalizedAds = appmeasurement.DmaConsentSettings.a(launchConsent);
                                if (personalizedAds != null) {
                                    appmeasurement.MeasurementCore.c(events);
                                    String value = personalizedAds.toString();
                                    events.D(launchData.v, "allow_personalized_ads", value, false);
                                }
                            }
                        }
                    } else {
                        appmeasurement.MeasurementCore.c(events);
                        events.E(new appmeasurement.DmaConsentSettings(-10, null, null, null), config.w(null, appmeasurement.FlagDefinitions.S0));
                    }
                }
                Boolean tcfEnabled = config.u("google_analytics_tcf_data_enabled");
                // TCF handling is on unless the manifest value is explicitly false.
                if (tcfEnabled == null ? true : tcfEnabled.booleanValue()) {
                    appmeasurement.MeasurementCore.e(logger);
                    logger.D.c("TCF client enabled.");
                    appmeasurement.MeasurementCore.c(events);
                    events.k();
                    events.g().D.c("Register tcfPrefChangeListener.");
                    // The listener objects are created only once and reused on later runs.
                    if (events.J == null) {
                        appmeasurement.MeasurementCore owner = (appmeasurement.MeasurementCore) events.r;
                        events.K = new l4.x1_2(events, owner, 1);
                        events.J = new TcfPreferenceListener(1, events);
                    }
                    events.f().v().registerOnSharedPreferenceChangeListener(events.J);
                    appmeasurement.MeasurementCore.c(events);
                    events.O();
                }
                LongPreference firstOpen = storage.x;
                // The first-open time is persisted only if none is stored yet (zero).
                if (firstOpen.get() == 0L) {
                    appmeasurement.MeasurementCore.e(logger);
                    Long firstOpenValue = firstOpenTime;
                    logger.E.b(firstOpenValue, "Persisting first open");
                    firstOpen.set(firstOpenTime);
                }
                appmeasurement.MeasurementCore.c(events);
                appmeasurement.ConsentState consentState = events.G;
                if (consentState.c() && consentState.d()) {
                    appmeasurement.MeasurementPreferences owningStorage = consentState.a.y;
                    appmeasurement.MeasurementCore.d(owningStorage);
                    owningStorage.O.setValue(null);
                }
                setup: {
                    // When i() is false, only diagnostics are logged below. No app ID, consent or
                    // upload setup happens.
                    if (!measurement.i()) {
                        if (measurement.f()) {
                            appmeasurement.MeasurementCore.d(utils2);
                            if (!utils2.l0("android.permission.INTERNET")) {
                                appmeasurement.MeasurementCore.e(logger);
                                logger.w.c("App is missing INTERNET permission");
                            }
                            if (!utils2.l0("android.permission.ACCESS_NETWORK_STATE")) {
                                appmeasurement.MeasurementCore.e(logger);
                                logger.w.c("App is missing ACCESS_NETWORK_STATE permission");
                            }
                            Context appContext = measurement.r;
                            // The receiver and job-service checks are skipped when c4 reports f()
                            // or config.B() is true.
                            if (!util.PackageManagerWrapper.a(appContext).f() && !config.B()) {
                                if (!MeasurementUtils.R(appContext)) {
                                    appmeasurement.MeasurementCore.e(logger);
                                    logger.w.c("AppMeasurementReceiver not registered/enabled");
                                }
                                boolean serviceEnabled;
                                try {
                                    PackageManager packageManager = appContext.getPackageManager();
                                    if (packageManager != null) {
                                        ComponentName componentName = new ComponentName(appContext, "com.google.android.gms.measurement.AppMeasurementJobService");
                                        ServiceInfo serviceInfo = packageManager.getServiceInfo(componentName, 0);
                                        serviceEnabled = serviceInfo != null && serviceInfo.enabled;
                                    } else {
                                        serviceEnabled = false;
                                    }
                                } catch (PackageManager.NameNotFoundException e) {
                                    serviceEnabled = false;
                                }
                                if (!serviceEnabled) {
                                    appmeasurement.MeasurementCore.e(logger);
                                    logger.w.c("AppMeasurementService not registered/enabled");
                                }
                            }
                            appmeasurement.MeasurementCore.e(logger);
                            logger.w.c("Uploading is not possible. App measurement disabled");
                        }
                    } else {
                        boolean noAppId = TextUtils.isEmpty(measurement.o().w());
                        StringPreference appInstanceId = storage.y;
                        appIdCheck: {
                            if (noAppId) {
                                appmeasurement.AppIdStore appIds = measurement.o();
                                appIds.s();
                                if (TextUtils.isEmpty(appIds.D)) {
                                    break appIdCheck;
                                }
                            }
                            measurement.r();
                            String gmpAppId = measurement.o().w();
                            storage.k();
                            String storedGmpAppId = storage.w().getString("gmp_app_id", null);
                            appmeasurement.AppIdStore appIds = measurement.o();
                            appIds.s();
                            String admobAppId = appIds.D;
                            storage.k();
                            // When the stored IDs differ from the current ones, all preferences
                            // are cleared. The collection flag is restored, and K, L, the
                            // first-open time and the app instance ID are reset.
                            if (MeasurementUtils.W(gmpAppId, storedGmpAppId, admobAppId, storage.w().getString("admob_app_id", null))) {
                                appmeasurement.MeasurementCore.e(logger);
                                logger.C.c("Rechecking which service to use due to a GMP App Id change");
                                storage.k();
                                Boolean collectionEnabled = storage.A();
                                SharedPreferences.Editor edit = storage.w().edit();
                                // clear() removes every key in these preferences.
                                // collectionEnabled is read before the clear so it can be written
                                // back.
                                edit.clear();
                                edit.apply();
                                if (collectionEnabled != null) {
                                    storage.q(collectionEnabled);
                                }
                                appmeasurement.MeasurementCore.c(measurement.K);
                                measurement.K.x();
                                measurement.L.B();
                                measurement.L.A();
                                firstOpen.set(firstOpenTime);
                                appInstanceId.setValue(null);
                            }
                            // The current IDs are stored after the comparison, so the next run
                            // compares against them.
                            String newGmpAppId = measurement.o().w();
                            storage.k();
                            SharedPreferences.Editor edit2 = storage.w().edit();
                            edit2.putString("gmp_app_id", newGmpAppId);
                            edit2.apply();
                            appmeasurement.AppIdStore newAppIds = measurement.o();
                            newAppIds.s();
                            String newAdmobAppId = newAppIds.D;
                            storage.k();
                            SharedPreferences.Editor edit3 = storage.w().edit();
                            edit3.putString("admob_app_id", newAdmobAppId);
                            edit3.apply();
                        }
                        // Without analytics-storage consent the app instance ID is cleared before
                        // it is handed to S.
                        if (!storage.z().j(analyticsStorage)) {
                            appInstanceId.setValue(null);
                        }
                        appmeasurement.MeasurementCore.c(events);
                        events.S(appInstanceId.getValue());
                        appmeasurement.MeasurementCore.d(utils2);
                        boolean hasRemoteConfig = false;
                        // The presence of remote config is detected only by whether its class can
                        // be loaded.
                        try {
                            utils2.a().getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                            hasRemoteConfig = true;
                        } catch (ClassNotFoundException e) {
                        }
                        if (!hasRemoteConfig) {
                            StringPreference rollouts = storage.N;
                            if (!TextUtils.isEmpty(rollouts.getValue())) {
                                appmeasurement.MeasurementCore.e(logger);
                                logger.z.c("Remote config removed with active feature rollouts");
                                rollouts.setValue(null);
                            }
                        }
                        // The remaining setup needs a GMP or AdMob app ID and is skipped when both
                        // are empty.
                        if (TextUtils.isEmpty(measurement.o().w())) {
                            appmeasurement.AppIdStore appIds = measurement.o();
                            appIds.s();
                            if (TextUtils.isEmpty(appIds.D)) {
                                break setup;
                            }
                        }
                        boolean enabled = measurement.f();
                        SharedPreferences deferredPrefs = storage.t;
                        // The deferred-collection flag is written only if it is not already stored
                        // and config.A() is false. It stores the inverse of f().
                        if ((deferredPrefs == null ? true : !deferredPrefs.contains("deferred_analytics_collection")) && !config.A()) {
                            storage.u(!enabled);
                        }
                        if (enabled) {
                            appmeasurement.MeasurementCore.c(events);
                            events.L();
                        }
                        appmeasurement.ScreenTracker screens = measurement.B;
                        appmeasurement.MeasurementCore.c(screens);
                        screens.v.O();
                        measurement.q().w(new AtomicReference<>());
                        appmeasurement.MeasurementServiceClient client = measurement.q();
                        Bundle savedParams = storage.Q.y();
                        client.k();
                        client.s();
                        AppRecord appData = client.I(false);
                        client.v(new appmeasurement.DefaultEventParametersTask(client, appData, savedParams, 28));
                    }
                }
                TriggerRegistrationFeature.a();
                if (config.w(null, appmeasurement.FlagDefinitions.z0)) {
                    appmeasurement.MeasurementCore.d(utils2);
                    if (utils2.A0()) {
                        appmeasurement.MeasurementCore.c(events);
                        appmeasurement.StorePendingTriggersTask triggerTask = new appmeasurement.StorePendingTriggersTask(events, 0);
                        new Thread(triggerTask).start();
                    }
                }
                // G is set only when the whole initialization completes. Any exception above
                // leaves it unset.
                storage.G.setValue(true);
                return;
            }
            case 23: {
                appmeasurement.MeasurementService service = (appmeasurement.MeasurementService) this.first;
                service.r.Z();
                appmeasurement.ConditionalUserProperty conditional = (appmeasurement.ConditionalUserProperty) this.second;
                // t.a() being null selects v, and otherwise H is used. Both are skipped when no
                // app data is found for the app ID.
                if (conditional.t.a() == null) {
                    appmeasurement.MeasurementServiceWorker worker = service.r;
                    String appId = conditional.r;
                    Preconditions.checkNotNull(appId);
                    AppRecord appData = worker.K(appId);
                    if (appData != null) {
                        worker.v(conditional, appData);
                    }
                    return;
                }
                appmeasurement.MeasurementServiceWorker worker = service.r;
                String appId = conditional.r;
                Preconditions.checkNotNull(appId);
                AppRecord appData = worker.K(appId);
                if (appData != null) {
                    worker.H(conditional, appData);
                }
                return;
            }
            case 24: {
                appmeasurement.MeasurementFrontEnd svc = (appmeasurement.MeasurementFrontEnd) this.second;
                List list = (List) this.first;
                svc.k();
                // Below API level 30 the list is ignored entirely.
                if (Build.VERSION.SDK_INT >= 30) {
                    SparseArray<Long> consent = svc.f().x();
                    for (appmeasurement.TriggerReceipt receipt : (List<appmeasurement.TriggerReceipt>) list) {
                        // A receipt is queued unless the map already holds its key t with a value
                        // of at least s.
                        if (!(consent.contains(receipt.t) && consent.get(receipt.t) >= receipt.s)) {
                            svc.K().add(receipt);
                        }
                    }
                    svc.P();
                }
                return;
            }
            case 25: {
                appmeasurement.MeasurementFrontEnd svc = ((AppMeasurementDynamiteService) this.first).r.G;
                appmeasurement.MeasurementCore.c(svc);
                app.events.EventInterceptor interceptor = (app.events.EventInterceptor) this.second;
                svc.k();
                svc.s();
                // A null interceptor clears u without any check.
                if (interceptor != null) {
                    app.events.EventInterceptor current = svc.u;
                    if (interceptor != current) {
                        boolean running = current == null;
                        Preconditions.checkState(running, "EventInterceptor already set.");
                    }
                }
                svc.u = interceptor;
                return;
            }
            case 26: {
                appmeasurement.MeasurementFrontEnd svc = (appmeasurement.MeasurementFrontEnd) this.second;
                String value = (String) this.first;
                appmeasurement.AppIdStore store = svc.l();
                String prior = store.G;
                // x() runs only when a previous non-null value is replaced by a different one. The
                // first assignment from null never triggers it.
                boolean changed = prior != null && !prior.equals(value);
                store.G = value;
                if (changed) {
                    svc.l().x();
                }
                return;
            }
            case 27: {
                appmeasurement.MeasurementFrontEnd events = (appmeasurement.MeasurementFrontEnd) this.first;
                appmeasurement.SessionHelper client = events.r();
                Long sessionId;
                // The session ID is null if analytics-storage consent is denied, if s(now) returns
                // true, or if the stored ID is zero.
                if (!client.f().z().s()) {
                    client.g().B.c("Analytics storage consent denied; will not get session id");
                    sessionId = null;
                } else {
                    appmeasurement.MeasurementPreferences sessionStore = client.f();
                    if (!sessionStore.s(System.currentTimeMillis()) && client.f().I.get() != 0L) {
                        sessionId = client.f().I.get();
                    } else {
                        sessionId = null;
                    }
                }
                Object callback = this.second;
                // A null session ID is still delivered to the callback, as j0(null).
                if (sessionId != null) {
                    MeasurementUtils utils = ((appmeasurement.MeasurementCore) events.r).C;
                    appmeasurement.MeasurementCore.d(utils);
                    utils.G((com.google.android.gms.internal.measurement.BundleReceiver) callback, sessionId);
                    return;
                }
                try {
                    ((com.google.android.gms.internal.measurement.BundleReceiver) callback).j0(null);
                } catch (RemoteException ex) {
                    appmeasurement.MeasurementLogger errorCtx = ((appmeasurement.MeasurementCore) events.r).z;
                    appmeasurement.MeasurementCore.e(errorCtx);
                    errorCtx.w.b(ex, "getSessionId failed with exception");
                }
                return;
            }
            case 28: {
                appmeasurement.MeasurementFrontEnd events = (appmeasurement.MeasurementFrontEnd) this.first;
                appmeasurement.MeasurementPreferences storage = events.f();
                appmeasurement.DmaConsentSettings consent = (appmeasurement.DmaConsentSettings) this.second;
                storage.k();
                appmeasurement.DmaConsentSettings existing = storage.y();
                boolean changed = false;
                // The new DMA settings are stored only if i allows the proposed source to replace
                // the existing one. Otherwise they are logged as ignored.
                if (appmeasurement.ConsentSettings.i(consent.a, existing.a)) {
                    SharedPreferences.Editor editor = storage.w().edit();
                    editor.putString("dma_consent_settings", consent.b);
                    editor.apply();
                    changed = true;
                }
                if (changed) {
                    appmeasurement.MeasurementLogger logger = events.g();
                    appmeasurement.LogChannel sink = logger.E;
                    Object payload = (appmeasurement.DmaConsentSettings) this.second;
                    sink.b(payload, "Setting DMA consent(FE)");
                    // When E() is true the change is sent through SendDmaConsentTask. Otherwise z(false) is
                    // called.
                    boolean backendEnabled = events.q().E();
                    if (backendEnabled) {
                        appmeasurement.MeasurementServiceClient db = events.q();
                        db.k();
                        db.s();
                        db.v(new appmeasurement.SendDmaConsentTask(db, 0));
                    } else {
                        events.q().z(false);
                    }
                } else {
                    appmeasurement.MeasurementLogger logger = events.g();
                    appmeasurement.LogChannel sink = logger.C;
                    Integer source = ((appmeasurement.DmaConsentSettings) this.second).a;
                    sink.b(source, "Lower precedence consent source ignored, proposed source");
                }
                return;
            }
            default: {
                // Handles every kind not matched above. second must be a Boolean, and it may be
                // null.
                appmeasurement.MeasurementFrontEnd events = (appmeasurement.MeasurementFrontEnd) this.first;
                events.x((Boolean) this.second, true);
                return;
            }
        }
    }
}
