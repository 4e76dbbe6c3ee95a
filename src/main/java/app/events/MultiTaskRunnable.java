/*
 * A single Runnable carries a kind code, a target and a payload, and its run method switches on
 * the kind to do one of many unrelated jobs. These jobs are: sending the current screen to a
 * remote measurement service, reconnecting after a service disconnect, queuing work on a
 * measurement host, one-time host setup, running task continuations and listener callbacks,
 * completing a task from a Callable, handling the outcome of an asynchronous trigger registration,
 * dispatching an event, and draining a work queue. The runtime types of target and payload depend
 * on the kind, so whoever constructs one must pair them to match the case that reads them. A
 * mismatch fails with ClassCastException when run. Any kind outside 0–12 falls into the default
 * queue-drain loop.
 */
package app.events;

import android.content.ComponentName;
import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;
import android.util.SparseArray;

import com.google.android.gms.internal.ads.LongPreference;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import java.util.concurrent.Executor;
import support.ValueNode;
import dispatch.WorkQueue;
import format.ToStringHelper;
import logging.LogTags;
import tasks.ContinuationRunner;
import tasks.Continuation;
import tasks.ListenerHolder;
import tasks.OnCanceledListener;
import tasks.OnCompleteListener;
import tasks.OnFailureListener;
import tasks.OnSuccessListener;
import tasks.Task;
import tasks.TaskImpl;
import tasks.TaskException;
import tasks.TaskLogger;
import tasks.Tasks;
import eventbus.EventDispatcher;
import triggers.TriggerTask;
import callbacks.Callback;
import futures.Futures;
import timing.Clock;

public final class MultiTaskRunnable implements Runnable {
    /**
     * Chooses the case in run, and with it the casts applied to target and payload.
     */
    public final int kind;
    /**
     * Not final because the default case replaces it with each runnable it pulls from the queue.
     */
    public Object payload;
    public final Object target;

    public MultiTaskRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Same fields as the other general constructor, with the argument order swapped.
     */
    public MultiTaskRunnable(Object payload, Object target, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Builds a kind 2 runnable that, when run, hands the given runnable to the host's pending
     * list.
     */
    public MultiTaskRunnable(MeasurementHost measurementHost, Runnable runnable) {
        this.kind = 2;
        this.payload = measurementHost;
        this.target = runnable;
    }

    @Override
    public final void run() {
        // tasksRun counts the tasks run in one pass of the default drain loop.
        int tasksRun = 0;
        switch (this.kind) {
            case 0: {
                // Kind 0: target is the service and payload is an AdListener or null. A null
                // payload sends id 0 with null name and class name. Both branches report this
                // app's package name.
                AppMeasurementService appMeasurementService = (AppMeasurementService) this.target;
                RemoteService remoteService = appMeasurementService.remoteService;
                // With no connection, the screen update is dropped after a warning.
                if (remoteService == null) {
                    appMeasurementService.getLogger().warning.log("Failed to send current screen to service");
                } else {
                    // A RemoteException from the remote call is logged rather than thrown, and
                    // flush is then skipped.
                    try {
                        String packageName;
                        long id;
                        String name;
                        String className;
                        if (this.payload == null) {
                            packageName = appMeasurementService.getContext().getPackageName();
                            id = 0L;
                            name = null;
                            className = null;
                        } else {
                            id = ((AdListener) this.payload).id;
                            name = ((AdListener) this.payload).name;
                            className = ((AdListener) this.payload).className;
                            packageName = appMeasurementService.getContext().getPackageName();
                        }
                        remoteService.setCurrentScreen(id, name, className, packageName);
                        appMeasurementService.flush();
                    } catch (RemoteException e) {
                        appMeasurementService.getLogger().warning.log(e, "Failed to send current screen to the service");
                    }
                }
                return;
            }
            case 1: {
                // Kind 1: target is a ServiceBinder and payload is the disconnected ComponentName.
                // The reference is cleared before connect, so a repeated disconnect with the
                // reference already null does nothing.
                AppMeasurementService appMeasurementService = ((ServiceBinder) this.target).service;
                ComponentName componentName = (ComponentName) this.payload;
                appMeasurementService.checkThread();
                if (appMeasurementService.remoteService != null) {
                    appMeasurementService.remoteService = null;
                    appMeasurementService.getLogger().info.log(componentName, "Disconnected from device MeasurementService");
                    appMeasurementService.checkThread();
                    appMeasurementService.connect();
                }
                return;
            }
            case 2: {
                ((MeasurementHost) this.payload).ensureInitialized();
                // Kind 2: payload is the host and target is the runnable. The pending list is
                // created on first use, and drainPending is called after every add.
                MeasurementHost measurementHost = (MeasurementHost) this.payload;
                Runnable runnable = (Runnable) this.target;
                measurementHost.getExecutor().checkThread();
                if (measurementHost.pendingTasks == null) {
                    measurementHost.pendingTasks = new ArrayList<>();
                }
                measurementHost.pendingTasks.add(runnable);
                measurementHost.drainPending();
                return;
            }
            case 3: {
                // Kind 3: one-time setup of the host on its executor thread. Each component is
                // created and opened before being stored on the host. initialized is set before
                // the database migration and cleanup below, and finishSetup runs last.
                MeasurementHost measurementHost = (MeasurementHost) this.target;
                measurementHost.getExecutor().checkThread();
                measurementHost.callback = new ConnectionCallback(measurementHost);
                MeasurementDatabase measurementDatabase = new MeasurementDatabase(measurementHost);
                measurementDatabase.open();
                measurementHost.database = measurementDatabase;
                MeasurementClient client = measurementHost.getClient();
                ClientConfig config = measurementHost.config;
                Preconditions.checkNotNull(config);
                client.config = config;
                AlarmScheduler alarmScheduler = new AlarmScheduler(measurementHost);
                alarmScheduler.open();
                measurementHost.alarmScheduler = alarmScheduler;
                UploadScheduler uploadScheduler = new UploadScheduler(measurementHost);
                uploadScheduler.open();
                measurementHost.uploadScheduler = uploadScheduler;
                ConfigFetcher configFetcher = new ConfigFetcher(measurementHost);
                configFetcher.open();
                measurementHost.configFetcher = configFetcher;
                AdRequest adRequest = new AdRequest(measurementHost);
                adRequest.open();
                measurementHost.adRequest = adRequest;
                measurementHost.uploader = new Uploader(measurementHost);
                // The upload counts are compared only to log a warning; setup continues either
                // way.
                if (measurementHost.expectedUploads != measurementHost.initializedUploads) {
                    measurementHost.getLogger().warning.log(measurementHost.expectedUploads, measurementHost.initializedUploads, "Not all upload components initialized");
                }
                measurementHost.initialized = true;
                measurementHost.getExecutor().checkThread();
                MeasurementDatabase migratedDatabase = measurementHost.database;
                // requireReady is called on the database before each use of it.
                MeasurementHost.requireReady(migratedDatabase);
                migratedDatabase.runMigrations();
                MeasurementDatabase database = measurementHost.database;
                MeasurementHost.requireReady(database);
                database.checkThread();
                database.assertOpen();
                if (database.isEnabled()) {
                    ConfigFlag staleTriggerAge = Flags.staleTriggerAge;
                    // A stale age of 0 turns the trigger cleanup off.
                    if (((Long) staleTriggerAge.get(null)).longValue() != 0L) {
                        SQLiteDatabase writableDatabase = database.getWritableDatabase();
                        ((Clock) database.getClock()).getClass();
                        // Deletes trigger rows whose timestamp lies more than the stale age from
                        // the current time in milliseconds, in either direction because of abs.
                        // For example, with an age of 1000 and now at 50000, rows at 48999 or
                        // 51001 go and a row at 49500 stays.
                        int rowsDeleted = writableDatabase.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(staleTriggerAge.get(null))});
                        if (rowsDeleted > 0) {
                            database.getLogger().info.log(Integer.valueOf(rowsDeleted), "Deleted stale trigger uris. rowsDeleted");
                        }
                    }
                }
                // lastRun is seeded with the current time only while it is still 0, so an existing
                // value survives repeated setup.
                if (measurementHost.alarmScheduler.lastRun.get() == 0L) {
                    LongPreference lastRun = measurementHost.alarmScheduler.lastRun;
                    ((Clock) measurementHost.getClock()).getClass();
                    lastRun.set(System.currentTimeMillis());
                }
                measurementHost.finishSetup();
                return;
            }
            case 4: {
                // Kind 4: payload is the antecedent task and target is the ContinuationRunner. A
                // canceled antecedent cancels the result task without calling the continuation.
                // Otherwise the continuation's return value or exception completes the result
                // task.
                if (((TaskImpl) this.payload).canceled) {
                    ((ContinuationRunner) this.target).resultTask.setCanceled();
                } else {
                    Object result;
                    try {
                        result = ((ContinuationRunner) this.target).continuation.then((Task) this.payload);
                    } catch (TaskException e) {
                        // A TaskException wrapping an Exception is unwrapped, so the result task
                        // fails with the original cause. One wrapping anything else fails with the
                        // TaskException itself.
                        if (e.getCause() instanceof Exception) {
                            ((ContinuationRunner) this.target).resultTask.setException((Exception) e.getCause());
                            return;
                        }
                        ((ContinuationRunner) this.target).resultTask.setException(e);
                        return;
                    } catch (Exception e) {
                        ((ContinuationRunner) this.target).resultTask.setException(e);
                        return;
                    }
                    ((ContinuationRunner) this.target).resultTask.setResult(result);
                }
                return;
            }
            case 5: {
                // Kind 5: the continuation returns a further task. The runner is attached to that
                // task as its success, failure and cancel listener, all on Tasks.executor, so the
                // task's outcome flows into the result task. Exceptions are unwrapped as in kind
                // 4.
                Task task;
                try {
                    task = (Task) ((ContinuationRunner) this.target).continuation.then((Task) this.payload);
                } catch (TaskException e) {
                    if (e.getCause() instanceof Exception) {
                        ((ContinuationRunner) this.target).resultTask.setException((Exception) e.getCause());
                        return;
                    }
                    ((ContinuationRunner) this.target).resultTask.setException(e);
                    return;
                } catch (Exception e) {
                    ((ContinuationRunner) this.target).resultTask.setException(e);
                    return;
                }
                ContinuationRunner continuationRunner = (ContinuationRunner) this.target;
                // A null task from the continuation is reported as a NullPointerException failure
                // rather than left pending.
                if (task == null) {
                    continuationRunner.onFailure(new NullPointerException("Continuation returned null"));
                } else {
                    Executor executor = Tasks.executor;
                    TaskImpl taskImpl = (TaskImpl) task;
                    taskImpl.listenerQueue.addListener(new ListenerHolder(executor, (OnSuccessListener) continuationRunner));
                    taskImpl.notifyListeners();
                    task.addOnFailureListener(executor, continuationRunner);
                    taskImpl.listenerQueue.addListener(new ListenerHolder(executor, (OnCanceledListener) continuationRunner));
                    taskImpl.notifyListeners();
                }
                return;
            }
            case 6:
                // Kinds 6 to 8 deliver a finished task to a completion, failure or success
                // listener. The null check and the call both happen while holding the owner's
                // lock, and a null listener makes the delivery a no-op.
                synchronized (((ListenerHolder) this.target).owner) {
                    Object listener = ((ListenerHolder) this.target).listener;
                    if (listener != null) {
                        ((OnCompleteListener) listener).onComplete((Task) this.payload);
                    }
                }
                return;
            case 7:
                synchronized (((ListenerHolder) this.target).owner) {
                    Object listener = ((ListenerHolder) this.target).listener;
                    if (listener != null) {
                        // The failure path requires the task to carry an exception; a null one
                        // fails checkNotNull.
                        Exception exception = ((Task) this.payload).getException();
                        Preconditions.checkNotNull(exception);
                        ((OnFailureListener) listener).onFailure(exception);
                    }
                }
                return;
            case 8:
                synchronized (((ListenerHolder) this.target).owner) {
                    Object listener = ((ListenerHolder) this.target).listener;
                    if (listener != null) {
                        ((OnSuccessListener) listener).onSuccess(((Task) this.payload).getResult());
                    }
                }
                return;
            case 9: {
                TaskImpl taskImpl;
                try {
                    // Kind 9: the holder's owner is a success continuation applied to the
                    // antecedent's result. The returned task's success, failure and cancel are
                    // forwarded to the holder.
                    taskImpl = (TaskImpl) ((Continuation) ((ListenerHolder) this.target).owner).then(((Task) this.payload).getResult());
                } catch (TaskException e) {
                    Exception failure = e;
                    if (e.getCause() instanceof Exception) {
                        failure = (Exception) e.getCause();
                    }
                    ((ListenerHolder) this.target).onFailure(failure);
                    return;
                } catch (CancellationException unused) {
                    ((ListenerHolder) this.target).onCanceled();
                    return;
                } catch (Exception e) {
                    ((ListenerHolder) this.target).onFailure(e);
                    return;
                }
                ListenerHolder listenerHolder = (ListenerHolder) this.target;
                if (taskImpl != null) {
                    Executor executor = Tasks.executor;
                    taskImpl.listenerQueue.addListener(new ListenerHolder(executor, (OnSuccessListener) listenerHolder));
                    taskImpl.notifyListeners();
                    taskImpl.addOnFailureListener(executor, listenerHolder);
                    taskImpl.listenerQueue.addListener(new ListenerHolder(executor, (OnCanceledListener) listenerHolder));
                    taskImpl.notifyListeners();
                    return;
                }
                // A null returned task is treated as a failure, as in kind 5.
                listenerHolder.onFailure(new NullPointerException("Continuation returned null"));
                return;
            }
            case 10:
                // Kind 10: runs the Callable in target and completes the payload task with its
                // result. Exceptions fail the task directly. Errors and other Throwables are
                // wrapped in a RuntimeException, because setException takes an Exception.
                try {
                    ((TaskImpl) this.payload).setResult(((Callable) this.target).call());
                } catch (Exception e) {
                    ((TaskImpl) this.payload).setException(e);
                } catch (Throwable th) {
                    ((TaskImpl) this.payload).setException(new RuntimeException(th));
                }
                return;
            case 11: {
                // Kind 11: target is the trigger registration task and payload is the Future of
                // the asynchronous registration. awaitFuture waits for it; the catch handles
                // failure and the code after it handles success.
                TriggerTask triggerTask = (TriggerTask) this.target;
                try {
                    Futures.awaitFuture((Future) this.payload);
                } catch (RuntimeException | ExecutionException | Error e) {
                    Throwable cause = e;
                    if (e instanceof ExecutionException) {
                        // An ExecutionException is unwrapped, so logs show the registration's own
                        // exception.
                        cause = e.getCause();
                    }
                    ((TriggerHost) triggerTask.host).checkThread();
                    TriggerHost triggerHost = (TriggerHost) triggerTask.host;
                    triggerHost.pending = false;
                    // With the registration flag on, a failed trigger is re-queued and retried
                    // with a doubling delay in seconds: 1, 2, 4 and so on up to 64. Once the delay
                    // passes 64, it resets to 1 and no timer is scheduled, so the trigger waits in
                    // the queue.
                    if (triggerHost.getConfig().isFlagEnabled(null, Flags.triggerRegistration)) {
                        ((TriggerHost) triggerTask.host).pendingTriggers().add((TriggerUri) triggerTask.trigger);
                        triggerHost = (TriggerHost) triggerTask.host;
                        if (triggerHost.retryDelay > 64) {
                            triggerHost.retryDelay = 1;
                            triggerHost.getLogger().error.log(AppLogger.wrap(((TriggerHost) triggerTask.host).getApp().getId()), AppLogger.wrap(cause.toString()), "registerTriggerAsync failed. May try later. App ID, throwable");
                            return;
                        }
                        triggerHost.getLogger().error.log("registerTriggerAsync failed. App ID, delay in seconds, throwable", AppLogger.wrap(((TriggerHost) triggerTask.host).getApp().getId()), AppLogger.wrap(String.valueOf(((TriggerHost) triggerTask.host).retryDelay)), AppLogger.wrap(cause.toString()));
                        TriggerHost triggerHost2 = (TriggerHost) triggerTask.host;
                        int retryDelay = triggerHost2.retryDelay;
                        // One RetryTimer is created on first use and reused for later retries.
                        if (triggerHost2.retryTimer == null) {
                            triggerHost2.retryTimer = new RetryTimer(triggerHost2, (MeasurementRuntime) triggerHost2.runtime, 0);
                        }
                        // The delay is kept in seconds and schedule takes milliseconds; for
                        // example, a delay of 8 schedules 8000.
                        triggerHost2.retryTimer.schedule(retryDelay * 1000);
                        ((TriggerHost) triggerTask.host).retryDelay <<= 1;
                    } else {
                        ((TriggerHost) triggerTask.host).persistState();
                        ((TriggerHost) triggerTask.host).getLogger().warning.log(cause, "registerTriggerAsync failed with throwable");
                    }
                    return;
                }
                ((TriggerHost) triggerTask.host).checkThread();
                if (((TriggerHost) triggerTask.host).getConfig().isFlagEnabled(null, Flags.triggerRegistration)) {
                    // On success, the trigger's id and value are written into the stored sparse
                    // array. The pending flag is cleared and the back-off reset to 1, so the next
                    // failure starts again from one second.
                    SparseArray sparseArray = ((TriggerHost) triggerTask.host).getPrefs().read();
                    TriggerUri triggerUri = (TriggerUri) triggerTask.trigger;
                    sparseArray.put(triggerUri.id, triggerUri.value);
                    ((TriggerHost) triggerTask.host).getPrefs().write(sparseArray);
                    TriggerHost triggerHost = (TriggerHost) triggerTask.host;
                    triggerHost.pending = false;
                    triggerHost.retryDelay = 1;
                    triggerHost.getLogger().debug.log(((TriggerUri) triggerTask.trigger).uri, "Successfully registered trigger URI");
                    ((TriggerHost) triggerTask.host).persistState();
                } else {
                    // With the flag off, success only clears pending and persists state; nothing
                    // is recorded in the stored array.
                    TriggerHost triggerHost = (TriggerHost) triggerTask.host;
                    triggerHost.pending = false;
                    triggerHost.persistState();
                    ((TriggerHost) triggerTask.host).getLogger().debug.log(((TriggerUri) triggerTask.trigger).uri, "registerTriggerAsync ran. uri");
                }
                return;
            }
            case 12:
                // Kind 12: hands the payload callback to the target dispatcher.
                EventDispatcher.dispatch((EventDispatcher) this.target, (Callback) this.payload);
                return;
            default: {
                WorkQueue workQueue;
                // Default kind: target is a WorkQueue and payload is the first runnable. Each pass
                // runs the payload, then polls the next one and returns once the queue is empty. A
                // throwing runnable is only logged, so the rest of the queue still runs.
                do {
                    try {
                        ((Runnable) this.payload).run();
                    } catch (Throwable th) {
                        TaskLogger.log(LogTags.DEFAULT, th);
                    }
                    workQueue = (WorkQueue) this.target;
                    Runnable next = workQueue.poll();
                    if (next == null) {
                        return;
                    }
                    this.payload = next;
                } while (++tasksRun < 16 || !workQueue.executor.hasPendingWork());
                workQueue.executor.execute(workQueue, this);
                return;
            }
        }
    }

    @Override
    public final String toString() {
        // Kind 11 prints the trigger task through ToStringHelper by appending it as a value node;
        // every other kind uses Object's default text.
        if (this.kind == 11) {
            ToStringHelper toStringHelper = new ToStringHelper(MultiTaskRunnable.class.getSimpleName(), 0);
            TriggerTask triggerTask = (TriggerTask) this.target;
            ValueNode valueNode = new ValueNode();
            ((ValueNode) toStringHelper.tail).next = valueNode;
            toStringHelper.tail = valueNode;
            valueNode.value = triggerTask;
            return toStringHelper.toString();
        }
        return super.toString();
    }
}
