/*
 * Multi-purpose holder whose three fields take different roles depending on the constructor. In
 * its task mode, subject is the lock, target a lazily created queue of TaskListeners that
 * drainListeners runs, and flag marks a drain in progress. In its activity mode, target is a
 * lazily created ActivityTracker that register() hooks into the Application's lifecycle callbacks,
 * and flag marks that registration is done. It also acts as a future callback that reports a
 * ResultRecord to a ResultReporter, and as a node visitor that joins indices into a StringBuilder.
 */
package app.service;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.google.android.gms.internal.ads.ActivityTracker;
import com.google.android.gms.internal.ads.ActivityTrackerCallback;
import com.google.android.gms.internal.ads.ho;
import com.google.android.gms.internal.ads.l41;
import com.google.android.gms.internal.ads.ResultRecord;
import com.google.android.gms.internal.ads.AdsFlags;
import com.google.android.gms.internal.ads.oq1;
import com.google.android.gms.internal.ads.FutureCallback;
import com.google.android.gms.internal.ads.pq1;
import com.google.android.gms.internal.ads.ResultReporter;
import com.google.android.gms.internal.ads.q91;
import com.google.android.gms.internal.ads.qq1;
import com.google.android.gms.internal.ads.v10;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;

import ads.client.AdsSettings;
import app.common.SharedExecutors;
import app.tasks.TaskListener;
import app.visit.Node;
import app.visit.NodeGraph;
import app.visit.NodeVisitor;
import logging.AdLogger;
import tasks.Task;

// Shared holder for several unrelated uses; what the fields hold depends on the constructor.
public final class ListenerHolder implements FutureCallback, pq1, NodeVisitor {
    public Object target;

    public Object subject;

    public boolean flag;

    /**
     * Mode 2 holds only the shared executor; mode 4 holds a list in subject plus q91.b; mode 6 and
     * every other mode set a fresh lock object in subject, and only the other modes also clear
     * target and flag.
     */
    public ListenerHolder(int mode) {
        if (mode == 2) {
            this.target = SharedExecutors.executor;
            return;
        }
        if (mode != 4) {
            if (mode != 6) {
                this.subject = new Object();
                this.target = null;
                this.flag = false;
                return;
            } else {
                this.subject = new Object();
                return;
            }
        }
        this.subject = new ArrayList();
        this.target = q91.b;
        this.flag = false;
    }

    public ListenerHolder(Context context) {
        this.target = SharedExecutors.executor;
        // The executor receives this holder and the context right away, so the work starts on
        // another thread before the constructor returns.
        SharedExecutors.executor.execute(new ho(this, 7, context));
    }

    public ListenerHolder(ResultReporter reporter, ResultRecord result, boolean z) {
        this.subject = reporter;
        this.target = result;
        this.flag = z;
    }

    public ListenerHolder(NodeGraph graph, StringBuilder builder) {
        this.target = graph;
        this.subject = builder;
        // Here flag starts as true to mark that the next visited index is the first one, so it
        // gets no separator in front.
        this.flag = true;
    }

    public ListenerHolder(String str, boolean z) {
        this.target = "com.google.android.gms";
        this.subject = str;
        this.flag = z;
    }

    public final void addCallback(ActivityTrackerCallback callback) {
        synchronized (this.subject) {
            // The tracker is created on first use under the subject lock, so concurrent calls
            // create only one.
            if (((ActivityTracker) this.target) == null) {
                this.target = new ActivityTracker();
            }
            ActivityTracker tracker = (ActivityTracker) this.target;
            // The lock order is subject and then tracker.lock, the same order removeCallback uses.
            synchronized (tracker.lock) {
                tracker.callbacks.add(callback);
            }
        }
    }

    @Override
    public final qq1 c(oq1 request) {
        throw null;
    }

    public final void disableCallbacks() {
        // In mode 4 subject is a list, and each element's enabled field is cleared.
        Iterator it = ((List) this.subject).iterator();
        while (it.hasNext()) {
            ((l41) it.next()).enabled = false;
        }
    }

    public final void drainListeners(Task task) {
        synchronized (this.subject) {
            Queue queue = (Queue) this.target;
            // Only one caller drains at a time: when flag is already true, a drain is running and
            // that loop will take listeners added meanwhile.
            if (queue == null || this.flag) {
                return;
            }
            this.flag = true;
        }
        while (true) {
            TaskListener listener;
            synchronized (this.subject) {
                // Each listener is taken from the queue under the lock but called outside it, so a
                // listener can add more listeners without deadlocking.
                listener = (TaskListener) ((Queue) this.target).poll();
                if (listener == null) {
                    // flag is cleared under the same lock that saw the queue empty; a listener
                    // added after this waits for the next drainListeners call.
                    this.flag = false;
                    return;
                }
            }
            listener.onComplete(task);
        }
    }

    public final Activity getActivity() {
        synchronized (this.subject) {
            ActivityTracker tracker = (ActivityTracker) this.target;
            if (tracker == null) {
                // Returns null until addCallback or register has created the tracker.
                return null;
            }
            return tracker.currentActivity;
        }
    }

    @Override
    public final void onFailure(Throwable error) {
        ResultRecord result = (ResultRecord) this.target;
        // Nothing happens unless isUnsettled() returns true. When the flag is set, flush() runs after reporting.
        if (result.isUnsettled()) {
            ResultReporter reporter = (ResultReporter) this.subject;
            // The error is stored and the result marked failed before it is added, so the reporter
            // receives a settled record.
            result.setError(error);
            result.setSuccess(false);
            reporter.add(result);
            if (this.flag) {
                ((ResultReporter) this.subject).flush();
            }
        }
    }

    @Override
    public final void onEach(Node node, int index) {
        // Example: visiting indices 3, 5 and 7 gives "3, 5, 7", because the first visit clears
        // flag and each later visit adds ", " first.
        boolean first = this.flag;
        Object builder = this.subject;
        if (first) {
            this.flag = false;
        } else {
            ((StringBuilder) builder).append(", ");
        }
        ((StringBuilder) builder).append(index);
    }

    @Override
    public final void onSuccess(Object obj) {
        // Unlike onFailure, there is no isUnsettled check here; the result is marked successful
        // and reported every time.
        ResultRecord result = (ResultRecord) this.target;
        result.setSuccess(true);
        ((ResultReporter) this.subject).add(result);
        if (this.flag) {
            ((ResultReporter) this.subject).flush();
        }
    }

    public final void addListener(TaskListener listener) {
        synchronized (this.subject) {
            if (((Queue) this.target) == null) {
                // Listeners go into a FIFO deque, so drainListeners calls them in the order they
                // were added.
                this.target = new ArrayDeque();
            }
            ((Queue) this.target).add(listener);
        }
    }

    public final void register(Context context) {
        synchronized (this.subject) {
            // Once registration has succeeded, flag makes later calls do nothing.
            if (this.flag) {
                return;
            }
            Context applicationContext = context.getApplicationContext();
            if (applicationContext == null) {
                // Falls back to the given context when it has no application context, and then
                // requires that context to be an Application.
                applicationContext = context;
            }
            Application application = applicationContext instanceof Application ? (Application) applicationContext : null;
            if (application == null) {
                AdLogger.error("Can not cast Context to Application");
                // flag stays false in this case, so a later call with a different context can
                // still register.
                return;
            }
            if (((ActivityTracker) this.target) == null) {
                this.target = new ActivityTracker();
            }
            ActivityTracker tracker = (ActivityTracker) this.target;
            // The tracker's registered field stops lifecycle callbacks being registered twice on the same
            // tracker.
            if (!tracker.registered) {
                application.registerActivityLifecycleCallbacks(tracker);
                if (context instanceof Activity) {
                    tracker.setCurrentActivity((Activity) context);
                }
                tracker.application = application;
                // The background delay is read from the ads flags at registration time and is not
                // refreshed after that.
                tracker.backgroundDelay = (Long) AdsSettings.instance.flags.get(AdsFlags.ACTIVITY_TRACKER_BACKGROUND_DELAY);
                tracker.registered = true;
            }
            this.flag = true;
        }
    }

    public final void removeCallback(v10 callback) {
        synchronized (this.subject) {
            ActivityTracker tracker = (ActivityTracker) this.target;
            // Nothing to remove before a tracker exists.
            if (tracker == null) {
                return;
            }
            synchronized (tracker.lock) {
                tracker.callbacks.remove(callback);
            }
        }
    }
}
