/*
 * Runs one deferred action, chosen when run() switches on kind. The branch casts first and second
 * to the types it expects and then works on those objects. The actions cover showing a menu's
 * overflow popup, stopping an activity through reflection, scheduling work and pushing constraint
 * state, chaining a serial executor, adding ad views and rewriting ad clicks, handling API
 * connection and sign-in results, fetching or creating an app set ID, and setting up measurement,
 * consent, session ID and DMA consent. Cases 17 and 18 share state through the connection
 * handler's connected, accountAccessor and scopes fields, so either of them may run first. The
 * constructor that is used must pair each object with the slot its case reads.
 */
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
import android.util.Log;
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
import menu.MenuBuilder;
import menu.MenuBuilderCallback;
import menu.OverflowPopupHelper;

import compat.ActivityRecreator;
import compat.ReceiverRegistrarApi26;
import compat.ReceiverRegistrarApi33;
import futures.ListenableFuture;
import work.ConstraintController;
import work.ConstraintTracker;
import work.DelayedWorkTracker;
import work.RetryResult;
import work.SerialExecutor;
import work.WorkLogger;
import work.WorkSpec;

/**
 * Runnable that performs one of several deferred actions, selected by {@code kind}.
 */
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch that run() takes. Values 0, 1 and 4 to 28 have their own cases. Any other
     * value, including 2, 3, negatives and anything above 28, reaches the default branch, which
     * casts first to MeasurementFrontEnd and second to Boolean.
     */
    public final int kind;
    /**
     * Its runtime type depends on kind. A mismatched object fails with ClassCastException at the
     * cast inside run(), not when the task is built.
     */
    public final Object first;

    /**
     * Like first, this is read only through casts in run(). For some kinds it holds the receiver,
     * and for others the argument, so its role is set by the case and not by the slot.
     */
    public final Object second;

    /**
     * Stores the three values as given. The int sits in the middle, which sets this overload apart
     * from the one below at the call site.
     */
    public DispatchTask(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
    /**
     * Stores the same three fields as the other constructor, with the int last. For example, new
     * DispatchTask(a, b, 3) sets second to a and first to b. Callers must use the parameter order
     * of the overload their argument types select.
     */
    public DispatchTask(Object second, Object first, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }


    @Override
    public final void run() {
        ActionMenuPresenter presenter;
        // Cases 2 and 3 are absent, so those values go to the default branch along with every
        // value not listed.
        switch (this.kind){
            case 0: {
                // The presenter comes from first and the popup comes from second. Each is read
                // only after the guard that needs it.
                presenter = (ActionMenuPresenter) this.first;
                MenuBuilder menuBuilder = presenter.menu;
                // The menu's callback is notified before the popup is considered, whether or
                // not the popup ends up shown.
                if (menuBuilder != null) {
                    MenuBuilderCallback callback = menuBuilder.callback;
                    if (callback != null) {
                        callback.onMenuModeChange(menuBuilder);
                    }
                }
                // menuView is held in a field typed differently on the presenter, so it is cast to
                // View here before getWindowToken() can be called.
                View menuView = (View) presenter.menuView;
                // The popup is only considered while the menu view is attached to a window.
                // Otherwise overflowPopup keeps whatever it held before.
                if ((menuView != null && menuView.getWindowToken() != null)) {
                    OverflowPopupHelper popup = (OverflowPopupHelper) this.second;
                    // shown starts true so that a popup that is already showing is still recorded
                    // in overflowPopup without being shown again.
                    boolean shown = true;
                    // When isShowing() is false, the popup is shown at the origin through
                    // showPopup(0, 0, false, false). If anchorView is null it cannot be shown and
                    // is not recorded in overflowPopup.
                    if (!popup.isShowing()) {
                        if (popup.anchorView == null) {
                            shown = false;
                        } else {
                            // Once this call returns, shown stays true and the popup is recorded,
                            // whatever showPopup did internally.
                            popup.showPopup(0, 0, false, false);
                        }
                    }
                    if (shown) {
                        presenter.overflowPopup = popup;
                    }
                }
                // pendingOpen is cleared on every path, whether or not the popup was shown.
                presenter.pendingOpen = null;
                return;
            }
            case 1:
                ((n.d_2) this.first).s.c();
                return;
            // first is the activity token and second is the object on which the reflective method
            // is invoked. Both are passed on as they are.
            case 4:
                try {
                    Method method = ActivityRecreator.performStopActivityWithReason;
                    Object token = this.first;
                    Object activityThread = this.second;
                    // Prefer the method variant that also takes a reason string. Fall back to the
                    // two-argument variant only when the one with a reason is not available.
                    if (method != null) {
                        // The stop is requested with false as the second argument, both here and
                        // in the two-argument fallback below.
                        method.invoke(activityThread, token, false, "AppCompat recreation");
                    } else {
                        ActivityRecreator.performStopActivity.invoke(activityThread, token, false);
                    }
                    return;
                } catch (RuntimeException e) {
                    // Only an exception whose class is exactly RuntimeException and whose message
                    // starts with "Unable to stop" is rethrown. A subclass carrying the same
                    // message, such as IllegalStateException("Unable to stop x"), is swallowed
                    // because its class is not RuntimeException. A null message is also swallowed.
                    if (e.getClass() != RuntimeException.class || e.getMessage() == null || !e.getMessage().startsWith("Unable to stop")) {
                        return;
                    }
                    throw e;
                } catch (Throwable ignored) {
                    // Method.invoke wraps any exception thrown by the target in
                    // InvocationTargetException, a checked exception, so failures inside the stop
                    // itself end here. They are dropped, as are IllegalAccessException and errors.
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
            // second is the WorkSpec to schedule, and first owns the scheduler it is handed to.
            case 7: {
                WorkLogger logger = WorkLogger.get();
                int logTag = DelayedWorkTracker.logTag;
                WorkSpec workSpec = (WorkSpec) this.second;
                String.format("Scheduling work %s", workSpec.id);
                logger.log();
                ((DelayedWorkTracker) this.first).scheduler.schedule(new WorkSpec[] {workSpec});
                return;
            }
            // first is the ConstraintTracker whose currentState is pushed, and second is the list
            // of controllers that receive it, in list order.
            case 8:
                // Every controller receives the same state object read from first. currentState is
                // assigned before updateCallback() is called with it.
                for (ConstraintController constraintController : (List<ConstraintController>) this.second) {
                    Object state = ((ConstraintTracker) this.first).currentState;
                    constraintController.currentState = state;
                    constraintController.updateCallback(constraintController.callback, state);
                }
                return;
            // first is the task to run and second is the SerialExecutor that owns the queue it
            // came from.
            case 9: {
                // scheduleNext() on the executor runs even when the runnable throws. The exception
                // still propagates once scheduleNext() returns.
                Object executor = this.second;
                try {
                    ((Runnable) this.first).run();
                } finally {
                    ((SerialExecutor) executor).scheduleNext();
                }
                return;
            }
            // second is the ListenableFuture that the worker's future adopts when the constraints
            // are met.
            case 10: {
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.first;
                // areConstraintsUnmet is read and future is completed under lock, so the check and
                // the completion cannot interleave with another holder of that lock.
                synchronized (constraintTrackingWorker.lock) {
                    if (constraintTrackingWorker.areConstraintsUnmet) {
                        constraintTrackingWorker.future.set(new RetryResult());
                    } else {
                        // setFuture makes the worker's future finish with whatever second
                        // produces, so the outcome comes from that delegate and not from this
                        // task.
                        constraintTrackingWorker.future.setFuture((ListenableFuture) this.second);
                    }
                }
                return;
            }
            // first is an ObjectWrapper around the View to add, and second owns the container that
            // receives it.
            case 11: {
                ads.client.AdContainerOwner adViewOwner = (ads.client.AdContainerOwner) this.second;
                View view = (View) dynamic.ObjectWrapperImpl.unwrap((dynamic.ObjectWrapper) this.first);
                // Android's ViewGroup.addView throws IllegalStateException if the view already has
                // a parent, so a view that is already attached elsewhere fails here.
                adViewOwner.container.addView(view);
                return;
            }
            // first is the Drawable used as the window background, and second holds a listener
            // that must be an AdOverlayHost. Any other listener type fails at the cast.
            case 12: {
                ads.client.AdOverlayHost overlayHost = (ads.client.AdOverlayHost) ((ads.client.AdOverlayListenerHolder) this.second).listener;
                // The background is set on the window of the host's activity, so the activity and
                // its window must exist when this runs.
                overlayHost.activity.getWindow().setBackgroundDrawable((Drawable) this.first);
                return;
            }
            // first is the raw click URL string, and second is the interface that holds the
            // rewriters, context, view and click sink.
            case 13: {
                ads.client.TaggingLibraryJsInterface jsInterface = (ads.client.TaggingLibraryJsInterface) this.second;
                // clickUri starts as the parsed original. Each branch below replaces it only when
                // a rewrite returns.
                Uri clickUri = Uri.parse((String) this.first);
                try {
                    // When flag CONTENT_INFO_ENABLED is on, contentInfoClickUriRewriter rewrites the
                    // click URI if it is present, and clickUriRewriter does so otherwise. When the
                    // flag is off, clickUriRewriter is always used.
                    if (((Boolean) ads.client.AdsSettings.instance.flags.get(AdsFlags.CONTENT_INFO_ENABLED)).booleanValue()) {
                        ClickUriRewriter rewriter = jsInterface.contentInfoClickUriRewriter;
                        if (rewriter != null) {
                            clickUri = rewriter.rewrite(clickUri, jsInterface.context, jsInterface.view, null);
                        } else {
                            clickUri = jsInterface.clickUriRewriter.rewrite(clickUri, jsInterface.context, jsInterface.view, null);
                        }
                    } else {
                        clickUri = jsInterface.clickUriRewriter.rewrite(clickUri, jsInterface.context, jsInterface.view, null);
                    }
                } catch (ClickRewriteException e) {
                    logging.AdLogLevelCheck.isLoggable(Log.DEBUG);
                    ads.client.AdsServiceRegistry.instance.reporter.report("TaggingLibraryJsInterface.recordClick", e);
                }
                // The click is reported on every path through the try, either rewritten or
                // original, in its string form.
                jsInterface.clickSink.reportClick(clickUri.toString(), null);
                return;
            }
            // second holds the queue, and first is an array of which only element 0 is read. An
            // empty array throws ArrayIndexOutOfBoundsException here.
            case 14: {
                ads.client.ResultQueueHolder holder = (ads.client.ResultQueueHolder) this.second;
                ac0[] results = (ac0[]) this.first;
                ac0 latest = results[0];
                // A null first element adds nothing to the queue and does not fail.
                if (latest != null) {
                    // The element is converted before the lock is taken, so only the insert itself
                    // runs under the queue's monitor.
                    ResultQueueEntry converted = AdResultConverter.toQueueEntry(latest);
                    ResultQueue queue = holder.queue;
                    // The converted result goes to the front of entries, and the insert happens under
                    // the queue's own lock.
                    synchronized (queue) {
                        // Because the entry is added at the front, the newest result is the first
                        // one a reader of entries sees.
                        queue.entries.addFirst(converted);
                    }
                }
                return;
            }
            // second is the public loader, which supplies the context and the remote adLoader, and
            // first is the request to send.
            case 15: {
                mobileads.PublicAdLoader loader = (mobileads.PublicAdLoader) this.second;
                ads.client.InternalAdRequest adRequest = (ads.client.InternalAdRequest) this.first;
                loader.getClass();
                try {
                    // The request parcel is built from the loader's context and the internal
                    // request before loadAd is called.
                    loader.adLoader.loadAd(androidx.lifecycle.k0_2.buildAdRequestParcel(loader.context, adRequest));
                    return;
                } catch (RemoteException e) {
                    logging.AdLogLevelCheck.isLoggable(Log.ERROR);
                    return;
                }
            }
            // second is the view whose loadManager performs the load, and first carries the
            // internal request that is passed on.
            case 16: {
                mobileads.BannerAdView adView = (mobileads.BannerAdView) this.second;
                mobileads.PublicAdRequest request = (mobileads.PublicAdRequest) this.first;
                try {
                    // Exceptions other than IllegalStateException are not caught here and
                    // propagate out of run().
                    adView.loadManager.loadAd(request.internalRequest);
                    return;
                } catch (IllegalStateException e) {
                    // An IllegalStateException from loading is reported through ExceptionReporter and not
                    // rethrown.
                    ExceptionReporter.getInstance(adView.getContext()).report("BaseAdView.loadAd", e);
                    return;
                }
            }
            // first is the connection handler. Its apiManager maps API keys to client connections,
            // and second is the ConnectionResult to apply.
            case 17: {
                apiclient.ApiConnectionHandler handler = (apiclient.ApiConnectionHandler) this.first;
                // The lookup uses the handler's apiKey, so a connection that was removed before
                // this runs makes the whole result a no-op.
                apiclient.ClientConnection connection = ((apiclient.ApiManager) handler.apiManager).clientConnections.get(handler.apiKey);
                // If no connection is registered under the API key, the result is discarded.
                if (connection != null) {
                    app.service.ConnectionResult result = (app.service.ConnectionResult) this.second;
                    // Any nonzero status code is handed to the connection as the outcome, and
                    // nothing else happens.
                    if (!(result.statusCode == 0)) {
                        connection.onConnectionFailed(result, null);
                        return;
                    }
                    // connected is set before the requiresSignIn() check. This is the flag case 18
                    // reads to decide whether to call getRemoteService right away.
                    handler.connected = true;
                    // When requiresSignIn() is true, getRemoteService is only called if an
                    // accessor was stored earlier in accountAccessor. Case 18 stores it there.
                    if (((apiclient.ApiClient) handler.client).requiresSignIn()) {
                        // connected was set just above, so this test passes on this path, and the
                        // accessor check alone decides whether getRemoteService is called.
                        if (handler.connected) {
                            app.service.AccountAccessor accessor = handler.accountAccessor;
                            if (accessor != null) {
                                ((apiclient.ApiClient) handler.client).getRemoteService(accessor, handler.scopes);
                                return;
                            }
                        }
                        // When no accessor is stored yet, nothing is called here. Case 18 makes
                        // the call later once it stores an accessor and sees connected.
                        return;
                    }
                    // Otherwise getRemoteService is called with no accessor and the scopes from
                    // getScopesForConnectionlessNonSignIn().
                    try {
                        apiclient.ApiClient client = (apiclient.ApiClient) handler.client;
                        // The scopes are fetched from the client at call time, not taken from the
                        // handler's stored scopes.
                        client.getRemoteService(null, client.getScopesForConnectionlessNonSignIn());
                        return;
                    } catch (SecurityException e) {
                        ((apiclient.ApiClient) handler.client).disconnect("Failed to get service from broker.");
                        // A SecurityException from either call is reported to the connection as
                        // app.service.ConnectionResult(10).
                        connection.onConnectionFailed(new app.service.ConnectionResult(10), null);
                        return;
                    }
                } else {
                    return;
                }
            }
            // first is the coordinator, which supplies the handler, scopes and sign-in client, and
            // second is the SignInResponse to process.
            case 18: {
                apiclient.SignInCoordinator coordinator = (apiclient.SignInCoordinator) this.first;
                apiclient.SignInResponse response = (apiclient.SignInResponse) this.second;
                apiclient.SignInClientBuilder defaultBuilder = apiclient.SignInCoordinator.defaultClientBuilder;
                app.service.ConnectionResult result = response.connectionResult;
                // Two status levels are checked, first response.connectionResult and then the
                // resolve response's connectionResult. The first nonzero one is passed to onSignInFailed.
                if (result.statusCode == 0) {
                    apiclient.ResolveAccountResponse resolveResponse = response.resolveAccountResponse;
                    // When the outer status is zero, the response must carry a resolve response.
                    // Its connectionResult is then read in place of the outer one.
                    Preconditions.checkNotNull(resolveResponse);
                    result = resolveResponse.connectionResult;
                    if (result.statusCode == 0) {
                        apiclient.ApiConnectionHandler handler = coordinator.connectionHandler;
                        // The binder may be null. That case is handled below by leaving the
                        // accessor null.
                        IBinder binder = resolveResponse.accountAccessorBinder;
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
                        // scopes is read from the coordinator, not from the response, so a null
                        // scope set causes a failure even when the accessor is valid.
                        Set scopes = coordinator.scopes;
                        // Both an accessor and scopes are required. Storing them in the handler
                        // lets case 17 use them later if connected is not yet set.
                        if ((accessor != null) && scopes != null) {
                            handler.accountAccessor = accessor;
                            handler.scopes = scopes;
                            // getRemoteService is called now only if case 17 has already set
                            // connected. Otherwise the stored values wait for it.
                            if (handler.connected) {
                                ((apiclient.ApiClient) handler.client).getRemoteService(accessor, scopes);
                            }
                        } else {
                            new Exception();
                            // A missing accessor or missing scopes is reported with status 4
                            // through the handler, not through the connection.
                            handler.onSignInFailed(new app.service.ConnectionResult(4));
                        }
                    } else {
                        String valueOf = String.valueOf(result);
                        new Exception();
                        "Sign-in succeeded with resolve account failure: ".concat(valueOf);
                        // The failing resolve result itself, not a fixed code, is handed to
                        // onSignInFailed.
                        coordinator.connectionHandler.onSignInFailed(result);
                    }
                } else {
                    coordinator.connectionHandler.onSignInFailed(result);
                }
                // The sign-in client is disconnected on every path, success or failure.
                coordinator.signInClient.disconnect();
                return;
            }
            case 19:
                ((w3.m_2) this.first).getClass();
                return;
            // first is the TaskCompletionSource that receives the outcome, and second is the
            // client whose context is used.
            case 20: {
                appsetid.AppSetIdClient appSetIdClient = (appsetid.AppSetIdClient) this.second;
                tasks.TaskCompletionSource taskSource = (tasks.TaskCompletionSource) this.first;
                Context context = appSetIdClient.a;
                // Mode 0 is Context.MODE_PRIVATE. The stored ID is null when the key has never
                // been written.
                String appSetId = context.getSharedPreferences("app_set_id_storage", 0).getString("app_set_id", null);
                // -1 is the default when no last-used time is stored, and the expiry line above
                // turns it into an expiry of -1.
                long lastUsed = appSetIdClient.a.getSharedPreferences("app_set_id_storage", 0).getLong("app_set_id_last_used_time", -1L);
                // A stored ID stays valid for 390 days after it was last used
                long expiry = lastUsed != -1L ? 33696000000L + lastUsed : -1L;
                // For example, lastUsed 1,000,000,000,000 gives an expiry of 1,033,696,000,000,
                // and the stored ID is reused until the clock passes that value. With lastUsed -1
                // the expiry is -1, so the current time is always later and a new ID is created.
                if (appSetId != null && System.currentTimeMillis() <= expiry) {
                    try {
                        // A failure in c is turned into task failure through setException, and
                        // no ID is delivered.
                        appsetid.AppSetIdClient.c(context);
                    } catch (appsetid.AppSetIdException e) {
                        taskSource.task.setException(e);
                        return;
                    }
                } else {
                    // The new ID is a random UUID in its 36-character string form, created only
                    // when no stored ID exists or the stored one has expired.
                    appSetId = UUID.randomUUID().toString();
                    try {
                        // commit() writes synchronously and returns false when the write fails.
                        // That result becomes an AppSetIdException, which fails the task.
                        if (!appsetid.AppSetIdClient.b(context).edit().putString("app_set_id", appSetId).commit()) {
                            String packageName = String.valueOf(context.getPackageName());
                            if (packageName.length() != 0) {
                                "Failed to store app set ID generated for App ".concat(packageName);
                            }
                            throw new appsetid.AppSetIdException("Failed to store the app set ID.");
                        }
                        appsetid.AppSetIdClient.c(context);
                        SharedPreferences sp = appsetid.AppSetIdClient.b(context);
                        // The creation time is recorded after the ID itself has been committed, so
                        // a failure here leaves a stored ID with no creation time.
                        long currentTimeMillis = System.currentTimeMillis();
                        // This write also uses commit(), so the task is completed only after both
                        // values have been persisted.
                        if (!sp.edit().putLong("app_set_id_creation_time", currentTimeMillis).commit()) {
                            String packageName = String.valueOf(context.getPackageName());
                            if (packageName.length() != 0) {
                                "Failed to store app set ID creation time for App ".concat(packageName);
                            }
                            throw new appsetid.AppSetIdException("Failed to store the app set ID creation time.");
                        }
                    } catch (appsetid.AppSetIdException e) {
                        taskSource.task.setException(e);
                        return;
                    }
                }
                // A reused ID and a new ID are delivered in the same way. This line is reached
                // only when neither catch block returned.
                taskSource.complete(new appsetid.AppSetIdInfo(appSetId, 1));
                return;
            }
            // first is the DelayedTask whose scheduledTime is checked, and second owns the worker
            // that this task may be re-posted to.
            case 21: {
                ((appmeasurement.MeasurementWorkerOwner) this.second).j();
                // While isMainThread() is true, this same task is re-posted through
                // getWorker().post(this) and does nothing now.
                if (util.MainThreadCheck.isMainThread()) {
                    ((appmeasurement.MeasurementWorkerOwner) this.second).getWorker().post(this);
                    return;
                }
                // scheduledTime is reset to 0 before runJob() is called, so each nonzero value
                // triggers runJob() at most once.
                long scheduled = ((appmeasurement.DelayedTask) this.first).scheduledTime != 0 ? 1 : 0;
                ((appmeasurement.DelayedTask) this.first).scheduledTime = 0;
                if (scheduled != 0) {
                    ((appmeasurement.DelayedTask) this.first).runJob();
                    return;
                }
                return;
            }
            // first is the MeasurementCore to set up, and second holds the app metadata, including
            // firstOpenTime and the launch parameters.
            case 22: {
                // Sets up the measurement components and applies the default consent settings
                appmeasurement.MeasurementCore measurement = (appmeasurement.MeasurementCore) this.first;
                AppMetadata initParams = (AppMetadata) this.second;
                appmeasurement.MeasurementWorker worker = measurement.worker;
                appmeasurement.MeasurementCore.e(worker);
                worker.k();
                // Each new component is stored on measurement only after its own setup call
                // returns, so a throw leaves that field at its earlier value.
                appmeasurement.MeasurementAppInfo appInfo = new appmeasurement.MeasurementAppInfo(measurement);
                appInfo.n();
                measurement.appInfo = appInfo;
                // The metadata's firstOpenTime seeds only the AppIdStore. The first-open value
                // that is persisted later comes from measurement.startTime.
                long startTime = initParams.firstOpenTime;
                appmeasurement.AppIdStore idStore = new appmeasurement.AppIdStore(measurement, startTime);
                idStore.t();
                measurement.appIdStore = idStore;
                appmeasurement.MeasurementLocalStore localStore = new appmeasurement.MeasurementLocalStore(measurement);
                localStore.t();
                measurement.localStore = localStore;
                appmeasurement.MeasurementServiceClient serviceClient = new appmeasurement.MeasurementServiceClient(measurement);
                serviceClient.t();
                measurement.serviceClient = serviceClient;
                MeasurementUtils utils = measurement.utils;
                // Each of the three components is guarded by its initialized flag, so a second
                // initialization throws IllegalStateException. Each one increments
                // initializedComponentCount, which is compared with expectedComponentCount below.
                if (utils.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                utils.initialize();
                ((appmeasurement.MeasurementCore) utils.owner).initializedComponentCount.incrementAndGet();
                utils.initialized = true;
                appmeasurement.MeasurementPreferences initStorage = measurement.preferences;
                if (initStorage.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                initStorage.initialize();
                ((appmeasurement.MeasurementCore) initStorage.owner).initializedComponentCount.incrementAndGet();
                initStorage.initialized = true;
                appmeasurement.AppIdStore idComponent = measurement.appIdStore;
                if (idComponent.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                idComponent.initialize();
                ((appmeasurement.MeasurementCore) idComponent.owner).initializedComponentCount.incrementAndGet();
                idComponent.initialized = true;
                appmeasurement.MeasurementLogger log = measurement.logger;
                appmeasurement.MeasurementCore.e(log);
                Long versionCode = 97001L;
                appmeasurement.LogChannel info = log.info;
                info.log(versionCode, "App measurement initialized, version");
                appmeasurement.MeasurementCore.e(log);
                info.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                // The package name is read from the new ID store and is used only in the
                // debug-mode hint messages below.
                String appId = idStore.getPackageName();
                // The debug hint is logged only when this field is empty. isDebugApp then picks
                // which of the two messages is logged.
                if (TextUtils.isEmpty(measurement.s)) {
                    String message;
                    if (utils.isDebugApp(appId, measurement.config.debugApp)) {
                        appmeasurement.MeasurementCore.e(log);
                        message = "Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.";
                    } else {
                        appmeasurement.MeasurementCore.e(log);
                        message = "To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app " + appId;
                    }
                    info.log(message);
                }
                appmeasurement.MeasurementCore.e(log);
                log.debug.log("Debug-level message logging enabled");
                // A mismatch between the expected and initialized component counts is only logged.
                // initialized is set to true either way.
                int expected = measurement.expectedComponentCount;
                AtomicInteger initialized = measurement.initializedComponentCount;
                if (expected != initialized.get()) {
                    appmeasurement.MeasurementCore.e(log);
                    Integer expectedCount = measurement.expectedComponentCount;
                    Integer actualCount = initialized.get();
                    log.warning.log(expectedCount, actualCount, "Not all components initialized");
                }
                measurement.initialized = true;
                // The launch parameters may be null. Every later use checks for null before
                // reading extras.
                com.google.android.gms.internal.measurement.LaunchParameters launchData = initParams.launchParameters;
                appmeasurement.MeasurementWorker worker2 = measurement.worker;
                appmeasurement.MeasurementCore.e(worker2);
                worker2.k();
                TriggerRegistrationFeature.a();
                appmeasurement.MeasurementFlag triggerFlag = appmeasurement.FlagDefinitions.triggerRegistration;
                appmeasurement.ManifestConfig config = measurement.config;
                // The triggers flag decides whether the broadcast receiver is registered at all.
                // Device support is checked second.
                boolean triggersEnabled = config.isFlagEnabled(null, triggerFlag);
                MeasurementUtils utils2 = measurement.utils;
                if (triggersEnabled) {
                    appmeasurement.MeasurementCore.d(utils2);
                    if (utils2.supportsTriggerUris()) {
                        utils2.k();
                        IntentFilter intentFilter = new IntentFilter();
                        intentFilter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                        appmeasurement.MeasurementCore owner = (appmeasurement.MeasurementCore) utils2.owner;
                        appmeasurement.TriggersAvailableReceiver receiver = new appmeasurement.TriggersAvailableReceiver(owner);
                        Context context = utils2.getContext();
                        // API 33 and later use the API 33 registrar, and older devices use the API
                        // 26 one. Both pass RECEIVER_EXPORTED, so the receiver accepts broadcasts
                        // from other apps.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            ReceiverRegistrarApi33.registerReceiver(context, receiver, intentFilter, null, null, Context.RECEIVER_EXPORTED);
                        } else {
                            ReceiverRegistrarApi26.registerReceiver(context, receiver, intentFilter, null, null, Context.RECEIVER_EXPORTED);
                        }
                        utils2.getLogger().debug.log("Registered app receiver");
                    }
                }
                appmeasurement.MeasurementPreferences storage = measurement.preferences;
                appmeasurement.MeasurementCore.d(storage);
                // consent starts as the stored settings, and the default chosen below replaces it
                // only if one is found.
                appmeasurement.ConsentSettings consent = storage.getConsentSettings();
                ManifestConsentDefaultsFeature.a();
                appmeasurement.MeasurementFlag consentFlag = appmeasurement.FlagDefinitions.manifestConsentDefaults;
                boolean useManifestConsent = config.isFlagEnabled(null, consentFlag);
                appmeasurement.ConsentType analyticsStorage = appmeasurement.ConsentType.ANALYTICS_STORAGE;
                appmeasurement.ConsentValue uninitialized = appmeasurement.ConsentValue.UNINITIALIZED;
                // The value set as first-open time throughout the rest of this case is
                // measurement.startTime.
                long firstOpenTime = measurement.startTime;
                appmeasurement.MeasurementFrontEnd events = measurement.frontEnd;
                // consentSource is the source of the stored settings. It decides whether the
                // app-ID-dependent reset applies when no manifest default is used.
                int consentSource = consent.source;
                appmeasurement.ConsentSettings defaultConsent;
                // Both branches share the same shape. The flagged one reads three-state
                // ConsentValue entries, and the other reads Booleans that are null when a key is
                // absent.
                if (useManifestConsent) {
                    appmeasurement.ConsentValue adStorage = config.getConsentValue("google_analytics_default_allow_ad_storage", false);
                    appmeasurement.ConsentValue analytics = config.getConsentValue("google_analytics_default_allow_analytics_storage", false);
                    // The manifest default applies only if at least one value is set and the storage
                    // accepts source -10.
                    if ((adStorage != uninitialized || analytics != uninitialized) && storage.acceptsConsentSource(-10)) {
                        EnumMap<appmeasurement.ConsentType, appmeasurement.ConsentValue> map = new EnumMap<>(appmeasurement.ConsentType.class);
                        map.put(appmeasurement.ConsentType.AD_STORAGE, adStorage);
                        map.put(analyticsStorage, analytics);
                        defaultConsent = new appmeasurement.ConsentSettings(map, -10);
                    } else if (TextUtils.isEmpty(measurement.getAppIdStore().getGmpAppId())
                            || consentSource != 0 && consentSource != 30 && consentSource != 10 && consentSource != 30 && consentSource != 30 && consentSource != 40) {
                        Bundle launchConsent;
                        // Launch consent is used only when getGmpAppId() is empty, the bundle exists,
                        // storage accepts source 30 and isAnySet() holds. Otherwise no default is chosen.
                        if (!TextUtils.isEmpty(measurement.getAppIdStore().getGmpAppId()) || launchData == null || (launchConsent = launchData.extras) == null || !storage.acceptsConsentSource(30)
                                || !(defaultConsent = appmeasurement.ConsentSettings.fromBundle(30, launchConsent)).isAnySet()) {
                            defaultConsent = null;
                        }
                    } else {
                        // This branch is reached when getGmpAppId() is non-empty and the stored consent
                        // source is 0, 10, 30 or 40. Consent is reset to null values at -10.
                        appmeasurement.MeasurementCore.c(events);
                        appmeasurement.ConsentSettings resetConsent = new appmeasurement.ConsentSettings(null, null, -10);
                        events.setConsent(resetConsent, firstOpenTime, false);
                        defaultConsent = null;
                    }
                } else {
                    // readBoolean returns null for a missing key. Both values being null skips the
                    // manifest default, just as UNINITIALIZED does in the other branch.
                    Boolean adStorage = config.readBoolean("google_analytics_default_allow_ad_storage");
                    Boolean analytics = config.readBoolean("google_analytics_default_allow_analytics_storage");
                    if ((adStorage != null || analytics != null) && storage.acceptsConsentSource(-10)) {
                        // Null Booleans are kept as they are in the new settings, so a manifest
                        // that sets only one of the two keys leaves the other unset at -10.
                        defaultConsent = new appmeasurement.ConsentSettings(adStorage, analytics, -10);
                    } else if (TextUtils.isEmpty(measurement.getAppIdStore().getGmpAppId())
                            || consentSource != 0 && consentSource != 30 && consentSource != 10 && consentSource != 30 && consentSource != 30 && consentSource != 40) {
                        Bundle launchConsent;
                        if (!TextUtils.isEmpty(measurement.getAppIdStore().getGmpAppId()) || launchData == null || (launchConsent = launchData.extras) == null || !storage.acceptsConsentSource(30)
                                || !(defaultConsent = appmeasurement.ConsentSettings.fromBundle(30, launchConsent)).isAnySet()) {
                            defaultConsent = null;
                        }
                    } else {
                        appmeasurement.MeasurementCore.c(events);
                        appmeasurement.ConsentSettings resetConsent = new appmeasurement.ConsentSettings(null, null, -10);
                        events.setConsent(resetConsent, firstOpenTime, false);
                        defaultConsent = null;
                    }
                }
                // The stored consent is replaced only when a default was chosen. applyConsent
                // always receives the resulting consent.
                if (defaultConsent != null) {
                    appmeasurement.MeasurementCore.c(events);
                    events.setConsent(defaultConsent, firstOpenTime, config.isFlagEnabled(null, appmeasurement.FlagDefinitions.consentUpdateNow));
                    consent = defaultConsent;
                }
                appmeasurement.MeasurementCore.c(events);
                events.applyConsent(consent);
                // The DMA source is read once here, and each canReplace check below compares
                // against this snapshot.
                int dmaSource = storage.getDmaConsentSettings().source;
                ManifestConsentDefaultsFeature.a();
                boolean useManifestDma = config.isFlagEnabled(null, consentFlag);
                appmeasurement.MeasurementLogger logger = measurement.logger;
                // The labeled block lets a manifest-supplied ad-user-data value skip the reset and
                // launch-bundle logic that follows.
                dma: {
                    if (useManifestDma) {
                        // Ad personalization from the manifest is only logged here, not applied.
                        appmeasurement.ConsentValue adPersonalization = config.getConsentValue("google_analytics_default_allow_ad_personalization_signals", true);
                        if (adPersonalization != uninitialized) {
                            appmeasurement.MeasurementCore.e(logger);
                            logger.verbose.log(adPersonalization, "Default ad personalization consent from Manifest");
                        }
                        appmeasurement.ConsentValue adUserData = config.getConsentValue("google_analytics_default_allow_ad_user_data", true);
                        // The manifest value is applied only when canReplace allows source -10 to
                        // override the stored DMA source. Otherwise control falls through to the
                        // reset or launch logic below.
                        if (adUserData != uninitialized && appmeasurement.ConsentSettings.canReplace(-10, dmaSource)) {
                            appmeasurement.MeasurementCore.c(events);
                            EnumMap<appmeasurement.ConsentType, appmeasurement.ConsentValue> map = new EnumMap<>(appmeasurement.ConsentType.class);
                            map.put(appmeasurement.ConsentType.AD_USER_DATA, adUserData);
                            events.setDmaConsent(new appmeasurement.DmaConsentSettings(map, -10, null, null), config.isFlagEnabled(null, appmeasurement.FlagDefinitions.consentUpdateNow));
                            break dma;
                        }
                    } else {
                        Boolean adUserData = config.readBoolean("google_analytics_default_allow_ad_user_data");
                        if (adUserData != null && appmeasurement.ConsentSettings.canReplace(-10, dmaSource)) {
                            appmeasurement.MeasurementCore.c(events);
                            events.setDmaConsent(new appmeasurement.DmaConsentSettings(-10, adUserData, null, null), config.isFlagEnabled(null, appmeasurement.FlagDefinitions.consentUpdateNow));
                            break dma;
                        }
                    }
                    // If getGmpAppId() is non-empty and the DMA source is 0 or 30, the DMA settings are
                    // reset at -10. Otherwise the launch bundle may supply them at source 30.
                    if (TextUtils.isEmpty(measurement.getAppIdStore().getGmpAppId()) || dmaSource != 0 && dmaSource != 30) {
                        // Both launch-bundle blocks require an empty app ID, so a non-empty ID
                        // whose DMA source is something other than 0 or 30 gets no DMA change at
                        // all.
                        if (TextUtils.isEmpty(measurement.getAppIdStore().getGmpAppId()) && launchData != null) {
                            Bundle launchConsent = launchData.extras;
                            if (launchConsent != null && appmeasurement.ConsentSettings.canReplace(30, dmaSource)) {
                                appmeasurement.DmaConsentSettings launchDma = appmeasurement.DmaConsentSettings.fromBundle(30, launchConsent);
                                // A launch bundle that does not set ad user data leaves the DMA
                                // settings unchanged.
                                if (launchDma.isAdUserDataSet()) {
                                    appmeasurement.MeasurementCore.c(events);
                                    events.setDmaConsent(launchDma, config.isFlagEnabled(null, appmeasurement.FlagDefinitions.consentUpdateNow));
                                }
                            }
                        }
                        if (TextUtils.isEmpty(measurement.getAppIdStore().getGmpAppId()) && launchData != null) {
                            Bundle launchConsent = launchData.extras;
                            // Personalized ads from the launch bundle are applied only if
                            // allowPersonalizedAds holds no value yet.
                            if (launchConsent != null && storage.allowPersonalizedAds.getValue() == null) {
                                Boolean personalizedAds = appmeasurement.DmaConsentSettings.readAdPersonalization(launchConsent);
                                if (personalizedAds != null) {
                                    appmeasurement.MeasurementCore.c(events);
                                    String value = personalizedAds.toString();
                                    // The value is stored as the string "true" or "false", with
                                    // launchData.appVersion as the first argument.
                                    events.setUserProperty(launchData.appVersion, "allow_personalized_ads", value, false);
                                }
                            }
                        }
                    } else {
                        appmeasurement.MeasurementCore.c(events);
                        events.setDmaConsent(new appmeasurement.DmaConsentSettings(-10, null, null, null), config.isFlagEnabled(null, appmeasurement.FlagDefinitions.consentUpdateNow));
                    }
                }
                Boolean tcfEnabled = config.readBoolean("google_analytics_tcf_data_enabled");
                // A missing tcf key counts as enabled, so TCF handling is turned on unless the
                // manifest explicitly sets false.
                if (tcfEnabled == null ? true : tcfEnabled.booleanValue()) {
                    appmeasurement.MeasurementCore.e(logger);
                    logger.debug.log("TCF client enabled.");
                    appmeasurement.MeasurementCore.c(events);
                    events.k();
                    events.getLogger().debug.log("Register tcfPrefChangeListener.");
                    // The listeners are created only once per front end. The same tcfListener is
                    // then registered each time this branch runs.
                    if (events.tcfListener == null) {
                        appmeasurement.MeasurementCore owner = (appmeasurement.MeasurementCore) events.owner;
                        events.measurementListener = new l4.x1_2(events, owner, 1);
                        events.tcfListener = new TcfPreferenceListener(1, events);
                    }
                    events.getPreferences().getDefaultPreferences().registerOnSharedPreferenceChangeListener(events.tcfListener);
                    appmeasurement.MeasurementCore.c(events);
                    // The TCF preferences are read right after the listener is registered, so
                    // values that already exist are picked up without waiting for a change.
                    events.readTcfPreferences();
                }
                LongPreference firstOpen = storage.firstOpenTime;
                // Zero means no first-open time is stored, so an existing value is never
                // overwritten here. The reset after an app ID change below sets it again.
                if (firstOpen.get() == 0L) {
                    appmeasurement.MeasurementCore.e(logger);
                    Long firstOpenValue = firstOpenTime;
                    logger.verbose.log(firstOpenValue, "Persisting first open");
                    firstOpen.set(firstOpenTime);
                }
                appmeasurement.MeasurementCore.c(events);
                appmeasurement.ConsentState consentState = events.consentState;
                // Stored consent signals are cleared only when signals exist and analytics storage
                // is denied. Either condition alone leaves them as they are.
                if (consentState.hasConsentSignals() && consentState.isAnalyticsStorageDenied()) {
                    appmeasurement.MeasurementPreferences owningStorage = consentState.owner.preferences;
                    appmeasurement.MeasurementCore.d(owningStorage);
                    owningStorage.consentSignals.setValue(null);
                }
                // Leaving this block early with break setup still runs the trigger-task start and
                // the initializationCompleted write that follow it.
                setup: {
                    // When isUploadPossible() is false, only diagnostics are logged below. No app ID,
                    // consent or upload setup happens.
                    if (!measurement.isUploadPossible()) {
                        if (measurement.isMeasurementEnabled()) {
                            appmeasurement.MeasurementCore.d(utils2);
                            if (!utils2.hasPermission("android.permission.INTERNET")) {
                                appmeasurement.MeasurementCore.e(logger);
                                logger.warning.log("App is missing INTERNET permission");
                            }
                            if (!utils2.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                                appmeasurement.MeasurementCore.e(logger);
                                logger.warning.log("App is missing ACCESS_NETWORK_STATE permission");
                            }
                            Context appContext = measurement.context;
                            // The receiver and job-service checks are skipped for an instant app
                            // or when config.isPlayServicesPackage() is true.
                            if (!util.PackageManagerWrapper.create(appContext).isInstantApp() && !config.isPlayServicesPackage()) {
                                if (!MeasurementUtils.isReceiverEnabled(appContext)) {
                                    appmeasurement.MeasurementCore.e(logger);
                                    logger.warning.log("AppMeasurementReceiver not registered/enabled");
                                }
                                boolean serviceEnabled;
                                try {
                                    PackageManager packageManager = appContext.getPackageManager();
                                    // serviceEnabled ends up false when there is no
                                    // PackageManager, when the service is not declared, or when it
                                    // is declared but disabled.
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
                                    logger.warning.log("AppMeasurementService not registered/enabled");
                                }
                            }
                            appmeasurement.MeasurementCore.e(logger);
                            logger.warning.log("Uploading is not possible. App measurement disabled");
                        }
                    } else {
                        boolean noAppId = TextUtils.isEmpty(measurement.getAppIdStore().getGmpAppId());
                        StringPreference appInstanceId = storage.appInstanceId;
                        // The stored-ID comparison is skipped when both the GMP and AdMob app IDs
                        // are empty. In that case nothing is written to gmp_app_id or
                        // admob_app_id.
                        appIdCheck: {
                            if (noAppId) {
                                appmeasurement.AppIdStore appIds = measurement.getAppIdStore();
                                appIds.loadAdmobAppId();
                                if (TextUtils.isEmpty(appIds.admobAppId)) {
                                    break appIdCheck;
                                }
                            }
                            measurement.r();
                            String gmpAppId = measurement.getAppIdStore().getGmpAppId();
                            storage.k();
                            String storedGmpAppId = storage.getSharedPreferences().getString("gmp_app_id", null);
                            appmeasurement.AppIdStore appIds = measurement.getAppIdStore();
                            appIds.loadAdmobAppId();
                            String admobAppId = appIds.admobAppId;
                            storage.k();
                            // When the stored IDs differ from the current ones, all preferences
                            // are cleared. The collection flag is restored, and the local store,
                            // the service client, the first-open time and the app instance ID are reset.
                            if (MeasurementUtils.appIdChanged(gmpAppId, storedGmpAppId, admobAppId, storage.getSharedPreferences().getString("admob_app_id", null))) {
                                appmeasurement.MeasurementCore.e(logger);
                                logger.info.log("Rechecking which service to use due to a GMP App Id change");
                                storage.k();
                                // The measurement-enabled flag is read before the preferences are
                                // cleared, so it survives the clear. A null value stays cleared.
                                Boolean collectionEnabled = storage.getMeasurementEnabled();
                                SharedPreferences.Editor edit = storage.getSharedPreferences().edit();
                                edit.clear();
                                edit.apply();
                                if (collectionEnabled != null) {
                                    storage.setMeasurementEnabled(collectionEnabled);
                                }
                                appmeasurement.MeasurementCore.c(measurement.localStore);
                                measurement.localStore.clear();
                                measurement.serviceClient.enableUpload();
                                measurement.serviceClient.clearPending();
                                firstOpen.set(firstOpenTime);
                                appInstanceId.setValue(null);
                            }
                            // The current IDs are written back after the comparison, so the next
                            // run compares against them. apply() writes asynchronously.
                            String newGmpAppId = measurement.getAppIdStore().getGmpAppId();
                            storage.k();
                            SharedPreferences.Editor edit2 = storage.getSharedPreferences().edit();
                            edit2.putString("gmp_app_id", newGmpAppId);
                            edit2.apply();
                            appmeasurement.AppIdStore newAppIds = measurement.getAppIdStore();
                            newAppIds.loadAdmobAppId();
                            String newAdmobAppId = newAppIds.admobAppId;
                            storage.k();
                            SharedPreferences.Editor edit3 = storage.getSharedPreferences().edit();
                            edit3.putString("admob_app_id", newAdmobAppId);
                            edit3.apply();
                        }
                        // Without analytics-storage consent the app instance ID is cleared before
                        // it is handed to setAppInstanceId.
                        if (!storage.getConsentSettings().isAllowed(analyticsStorage)) {
                            appInstanceId.setValue(null);
                        }
                        appmeasurement.MeasurementCore.c(events);
                        // The ID passed here is null when the preference was just cleared for
                        // missing consent or after an app ID change.
                        events.setAppInstanceId(appInstanceId.getValue());
                        appmeasurement.MeasurementCore.d(utils2);
                        boolean hasRemoteConfig = false;
                        try {
                            // Whether the remote config library is present is found by loading its
                            // class. When it is absent, stored feature rollouts are dropped.
                            utils2.getContext().getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                            hasRemoteConfig = true;
                        } catch (ClassNotFoundException e) {
                        }
                        if (!hasRemoteConfig) {
                            StringPreference rollouts = storage.featureRollouts;
                            if (!TextUtils.isEmpty(rollouts.getValue())) {
                                appmeasurement.MeasurementCore.e(logger);
                                logger.z.log("Remote config removed with active feature rollouts");
                                rollouts.setValue(null);
                            }
                        }
                        // With neither app ID set, the rest of the upload setup is skipped. The
                        // trigger and completion steps after the block still run.
                        if (TextUtils.isEmpty(measurement.getAppIdStore().getGmpAppId())) {
                            appmeasurement.AppIdStore appIds = measurement.getAppIdStore();
                            appIds.loadAdmobAppId();
                            if (TextUtils.isEmpty(appIds.admobAppId)) {
                                break setup;
                            }
                        }
                        boolean enabled = measurement.isMeasurementEnabled();
                        SharedPreferences deferredPrefs = storage.preferences;
                        // The deferred-collection flag is written only if it is not already stored
                        // and config.hasCollectionSetting() is false. It stores the inverse of isMeasurementEnabled().
                        if ((deferredPrefs == null ? true : !deferredPrefs.contains("deferred_analytics_collection")) && !config.hasCollectionSetting()) {
                            // For example, when measurement is enabled this stores false, and when
                            // it is disabled this stores true.
                            storage.setDeferredAnalyticsCollection(!enabled);
                        }
                        if (enabled) {
                            appmeasurement.MeasurementCore.c(events);
                            events.start();
                        }
                        appmeasurement.ScreenTracker screens = measurement.screenTracker;
                        appmeasurement.MeasurementCore.c(screens);
                        // Screen state is cleared before the service client's pending work is
                        // queued.
                        screens.screen.clear();
                        measurement.getServiceClient().readAppInstanceId(new AtomicReference<>());
                        appmeasurement.MeasurementServiceClient client = measurement.getServiceClient();
                        Bundle savedParams = storage.defaultEventParameters.getValue();
                        client.k();
                        client.s();
                        AppRecord appData = client.createAppRecord(false);
                        // The saved default event parameters are attached to a new app record and
                        // queued on the client, not sent right away.
                        client.addPending(new appmeasurement.DefaultEventParametersTask(client, appData, savedParams, 28));
                    }
                }
                TriggerRegistrationFeature.a();
                // The trigger flag and device support are checked again here. The pending-trigger
                // task runs on a new thread, so it may still be running when run() returns.
                if (config.isFlagEnabled(null, appmeasurement.FlagDefinitions.triggerRegistration)) {
                    appmeasurement.MeasurementCore.d(utils2);
                    if (utils2.supportsTriggerUris()) {
                        appmeasurement.MeasurementCore.c(events);
                        appmeasurement.StorePendingTriggersTask triggerTask = new appmeasurement.StorePendingTriggersTask(events, 0);
                        new Thread(triggerTask).start();
                    }
                }
                // initializationCompleted is set only when the whole initialization completes. Any
                // exception above leaves it unset.
                storage.initializationCompleted.setValue(true);
                return;
            }
            // first is the service whose worker does the work, and second is the conditional
            // property to set or remove.
            case 23: {
                appmeasurement.MeasurementService service = (appmeasurement.MeasurementService) this.first;
                service.worker.Z();
                appmeasurement.ConditionalUserProperty conditional = (appmeasurement.ConditionalUserProperty) this.second;
                // value.get() being null selects removeConditionalProperty, and otherwise
                // setConditionalProperty is used. Both are skipped when no
                // app data is found for the app ID.
                if (conditional.value.get() == null) {
                    appmeasurement.MeasurementServiceWorker worker = service.worker;
                    String appId = conditional.appId;
                    Preconditions.checkNotNull(appId);
                    // The record lookup needs a non-null app ID. A property for an app with no
                    // stored record is dropped silently.
                    AppRecord appData = worker.getAppRecord(appId);
                    if (appData != null) {
                        worker.removeConditionalProperty(conditional, appData);
                    }
                    return;
                }
                appmeasurement.MeasurementServiceWorker worker = service.worker;
                String appId = conditional.appId;
                Preconditions.checkNotNull(appId);
                AppRecord appData = worker.getAppRecord(appId);
                if (appData != null) {
                    worker.setConditionalProperty(conditional, appData);
                }
                return;
            }
            // second is the front end that holds stored timestamps and pending triggers, and first
            // is the list of trigger receipts to filter.
            case 24: {
                appmeasurement.MeasurementFrontEnd svc = (appmeasurement.MeasurementFrontEnd) this.second;
                List list = (List) this.first;
                svc.k();
                // On devices below API 30 nothing is queued or stored, and the list is ignored.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    SparseArray<Long> storedTriggers = svc.getPreferences().getTriggerTimestamps();
                    for (appmeasurement.TriggerReceipt receipt : (List<appmeasurement.TriggerReceipt>) list) {
                        // A receipt is queued unless the map already holds its id with a value
                        // of at least the receipt's value.
                        if (!(storedTriggers.contains(receipt.id) && storedTriggers.get(receipt.id) >= receipt.value)) {
                            svc.getPendingTriggers().add(receipt);
                        }
                    }
                    // Pending triggers are stored even when this call added none, so triggers
                    // queued earlier are also written.
                    svc.storePendingTriggers();
                }
                return;
            }
            // first is the dynamite service whose runtime front end is updated, and second is the
            // interceptor to install or null.
            case 25: {
                appmeasurement.MeasurementFrontEnd svc = ((AppMeasurementDynamiteService) this.first).runtime.frontEnd;
                appmeasurement.MeasurementCore.c(svc);
                app.events.EventInterceptor interceptor = (app.events.EventInterceptor) this.second;
                svc.k();
                svc.s();
                // A null interceptor clears eventInterceptor without any check.
                if (interceptor != null) {
                    app.events.EventInterceptor current = svc.eventInterceptor;
                    if (interceptor != current) {
                        // For example, setting the same interceptor again passes, while setting a
                        // different one while another is already installed fails through
                        // checkState.
                        Preconditions.checkState(current == null, "EventInterceptor already set.");
                    }
                }
                svc.eventInterceptor = interceptor;
                return;
            }
            // second is the front end and first is the new value for the ID store's field.
            case 26: {
                appmeasurement.MeasurementFrontEnd svc = (appmeasurement.MeasurementFrontEnd) this.second;
                String value = (String) this.first;
                appmeasurement.AppIdStore store = svc.getAppIdStore();
                String prior = store.G;
                // clearAdmobAppId() runs only when a previous non-null value is replaced by a different one. The
                // first assignment from null never triggers it.
                boolean changed = prior != null && !prior.equals(value);
                store.G = value;
                if (changed) {
                    svc.getAppIdStore().clearAdmobAppId();
                }
                return;
            }
            // first is the front end whose session helper is consulted, and second is the callback
            // that receives the session ID.
            case 27: {
                appmeasurement.MeasurementFrontEnd events = (appmeasurement.MeasurementFrontEnd) this.first;
                appmeasurement.SessionHelper sessionHelper = events.getSessionHelper();
                Long sessionId;
                // The session ID is null if analytics-storage consent is denied, if
                // isSessionTimedOut(now) returns true, or if the stored ID is zero.
                if (!sessionHelper.getPreferences().getConsentSettings().isAnalyticsStorageAllowed()) {
                    sessionHelper.getLogger().B.log("Analytics storage consent denied; will not get session id");
                    sessionId = null;
                } else {
                    appmeasurement.MeasurementPreferences sessionStore = sessionHelper.getPreferences();
                    // The timeout check uses the current wall-clock time. A stored ID of 0 is
                    // treated as no session.
                    if (!sessionStore.isSessionTimedOut(System.currentTimeMillis()) && sessionHelper.getPreferences().sessionId.get() != 0L) {
                        sessionId = sessionHelper.getPreferences().sessionId.get();
                    } else {
                        sessionId = null;
                    }
                }
                Object callback = this.second;
                // A null session ID is still delivered to the callback, as receive(null).
                if (sessionId != null) {
                    MeasurementUtils utils = ((appmeasurement.MeasurementCore) events.owner).utils;
                    appmeasurement.MeasurementCore.d(utils);
                    // A non-null ID is delivered through returnLongValue and not through receive,
                    // so the two delivery paths differ.
                    utils.returnLongValue((com.google.android.gms.internal.measurement.BundleReceiver) callback, sessionId);
                    return;
                }
                try {
                    ((com.google.android.gms.internal.measurement.BundleReceiver) callback).receive(null);
                } catch (RemoteException ex) {
                    appmeasurement.MeasurementLogger logger = ((appmeasurement.MeasurementCore) events.owner).logger;
                    appmeasurement.MeasurementCore.e(logger);
                    logger.warning.log(ex, "getSessionId failed with exception");
                }
                return;
            }
            // first is the front end and second is the proposed DMA consent settings.
            case 28: {
                appmeasurement.MeasurementFrontEnd events = (appmeasurement.MeasurementFrontEnd) this.first;
                appmeasurement.MeasurementPreferences storage = events.getPreferences();
                appmeasurement.DmaConsentSettings consent = (appmeasurement.DmaConsentSettings) this.second;
                storage.k();
                // The existing settings are read after k() and compared by source alone, so an
                // equal proposal with a lower-precedence source is still ignored.
                appmeasurement.DmaConsentSettings existing = storage.getDmaConsentSettings();
                boolean changed = false;
                // The new DMA settings are stored only if canReplace allows the proposed source to replace
                // the existing one. Otherwise they are logged as ignored.
                if (appmeasurement.ConsentSettings.canReplace(consent.source, existing.source)) {
                    SharedPreferences.Editor editor = storage.getSharedPreferences().edit();
                    // The proposal is stored in serialized form under dma_consent_settings.
                    // apply() writes asynchronously, so the value reaches disk after this method
                    // returns.
                    editor.putString("dma_consent_settings", consent.serialized);
                    editor.apply();
                    changed = true;
                }
                if (changed) {
                    appmeasurement.MeasurementLogger logger = events.getLogger();
                    appmeasurement.LogChannel sink = logger.verbose;
                    sink.log(consent, "Setting DMA consent(FE)");
                    // When E() is true the change is sent through SendDmaConsentTask. Otherwise
                    // setUploadEnabled(false) is called.
                    boolean backendEnabled = events.getServiceClient().E();
                    if (backendEnabled) {
                        appmeasurement.MeasurementServiceClient client = events.getServiceClient();
                        client.k();
                        client.s();
                        client.addPending(new appmeasurement.SendDmaConsentTask(client, 0));
                    } else {
                        events.getServiceClient().setUploadEnabled(false);
                    }
                } else {
                    appmeasurement.MeasurementLogger logger = events.getLogger();
                    appmeasurement.LogChannel sink = logger.info;
                    Integer source = consent.source;
                    sink.log(source, "Lower precedence consent source ignored, proposed source");
                }
                return;
            }
            // Reached for any kind without a case. second may be a null Boolean, which is passed
            // on as it is, and true is passed as the second argument.
            default: {
                appmeasurement.MeasurementFrontEnd events = (appmeasurement.MeasurementFrontEnd) this.first;
                events.setMeasurementEnabled((Boolean) this.second, true);
                return;
            }
        }
    }
}
