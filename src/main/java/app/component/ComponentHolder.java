package app.component;

import android.content.Context;
import android.graphics.Rect;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import consentsdk.InstanceProvider;
import components.UndeclaredDependencyException;
import androidx.lifecycle.k0_2;

import com.google.android.gms.internal.ads.a20;
import com.google.android.gms.internal.ads.ac;
import com.google.android.gms.internal.ads.FutureSupplier;
import com.google.android.gms.internal.ads.dc;
import com.google.android.gms.internal.ads.AdWebViewFuture;
import com.google.android.gms.internal.ads.g70;
import com.google.android.gms.internal.ads.AdWebViewFactory;
import com.google.android.gms.internal.ads.PageLoadListener;
import com.google.android.gms.internal.ads.AdWebViewException;
import com.google.android.gms.internal.ads.ip0;
import com.google.android.gms.internal.ads.jq0;
import com.google.android.gms.internal.ads.kf;
import com.google.android.gms.internal.ads.ku0;
import com.google.android.gms.internal.ads.AdWebView;
import com.google.android.gms.internal.ads.AdsComponentBuilder;
import com.google.android.gms.internal.ads.p40;
import com.google.android.gms.internal.ads.AdsComponent;
import com.google.android.gms.internal.ads.si;
import com.google.android.gms.internal.ads.t80;
import com.google.android.gms.internal.ads.uz;
import com.google.android.gms.internal.ads.wh0;
import com.google.android.gms.internal.ads.ClickUriRewriter;
import com.google.android.gms.internal.ads.yq0;
import com.google.android.gms.internal.measurement.x4_2;
import com.ixdator.android.eraseralbum.R;

import crashlytics.CrashBackgroundWorker;

import ads.client.h0_2;

import crashlytics.Sha1Hasher;

import storage.BoundedStore;

import app.crashdata.ProcessDetails;
import app.events.StringPreference;

import consentsdk.ForwardingFactory;
import consentsdk.BoundInstance;
import consentsdk.DelegateProvider;
import consentsdk.CombinedFactory;
import consentsdk.CachingProvider;
import consentsdk.ValueProvider;
import consentsdk.InnerFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import consentsdk.ResolvedProvider;

import o.k_2;

import components.RestrictedPublisher;

/**
 * Each slot's meaning depends on which constructor filled it. Every method assumes the slot types
 * set by one particular constructor, so calling it on an instance built another way fails with a
 * ClassCastException or a null.
 */
public final class ComponentHolder implements FutureSupplier, AdsComponentBuilder, components.DependencyLookup {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public Object seventh;

    /**
     * Only kind 5 creates the two k_2 instances. Every other kind leaves all slots null.
     */
    public ComponentHolder(int kind) {
        if (kind != 5) {
            return;
        }
        this.sixth = new k_2();
        this.seventh = new k_2();
    }

    /**
     * Kind 1 builds tooltip window state. Any other kind builds the crash file directories under
     * the app's files dir, and third must be set before the subdirectories are made from it.
     */
    public ComponentHolder(Context context, int kind) {
        if (kind != 1) {
            this.first = ((ProcessDetails) k0_2.v.q(context)).processName;
            this.second = context.getFilesDir();
            String processName = (String) this.first;
            String directoryName;
            // An empty process name falls back to the fixed legacy directory. For example
            // "com.app:remote" becomes ".crashlytics.v3/com.app_remote".
            if (!processName.isEmpty()) {
                // Long names are hashed, others only have unsafe characters replaced
                directoryName = new StringBuilder(".crashlytics.v3").append(File.separator)
                        .append(processName.length() > 40 ? Sha1Hasher.j(processName) : processName.replaceAll("[^a-zA-Z0-9.]", "_"))
                        .toString();
            } else {
                directoryName = ".com.google.firebase.crashlytics.files.v1";
            }
            File rootDir = new File((File) this.second, directoryName);
            ensureDirectory(rootDir);
            this.third = rootDir;
            File sessionsDir = new File((File) this.third, "open-sessions");
            ensureDirectory(sessionsDir);
            this.fourth = sessionsDir;
            File reportsDir = new File((File) this.third, "reports");
            ensureDirectory(reportsDir);
            this.fifth = reportsDir;
            File priorityReportsDir = new File((File) this.third, "priority-reports");
            ensureDirectory(priorityReportsDir);
            this.sixth = priorityReportsDir;
            File nativeReportsDir = new File((File) this.third, "native-reports");
            ensureDirectory(nativeReportsDir);
            this.seventh = nativeReportsDir;
            return;
        }
        this.fourth = new WindowManager.LayoutParams();
        this.fifth = new Rect();
        this.sixth = new int[2];
        this.seventh = new int[2];
        this.first = context;
        View view = LayoutInflater.from(context).inflate(R.layout.abc_tooltip, null);
        this.second = view;
        this.third = (TextView) view.findViewById(R.id.message);
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) this.fourth;
        params.setTitle(ComponentHolder.class.getSimpleName());
        params.packageName = ((Context) this.first).getPackageName();
        // 1002 is TYPE_APPLICATION_SUB_PANEL. -2 is WRAP_CONTENT for both sizes and -3 is
        // PixelFormat.TRANSLUCENT.
        params.type = 1002;
        params.width = -2;
        params.height = -2;
        params.format = -3;
        params.windowAnimations = R.style.Animation_AppCompat_Tooltip;
        // 24 is FLAG_NOT_FOCUSABLE (8) plus FLAG_NOT_TOUCHABLE (16), so the tooltip never takes
        // focus or touches.
        params.flags = 24;
    }

    public ComponentHolder(Context context, ac adsConfig, ads.client.AdsVersionInfo versionInfo, x4_2 measurement, wh0 adsState, ClickUriRewriter adsTracker, String url) {
        this.second = context;
        this.third = adsConfig;
        this.fourth = versionInfo;
        this.fifth = measurement;
        this.sixth = adsState;
        this.seventh = adsTracker;
        this.first = url;
    }

    public ComponentHolder(si signals, WebView webView, String value, String name, ku0 listener) {
        this.fourth = new ArrayList<>();
        this.fifth = new HashMap<>();
        this.second = signals;
        this.third = webView;
        this.seventh = listener;
        this.sixth = value;
        this.first = name;
    }

    public ComponentHolder(uz component) {
        this.first = component;
    }

    /**
     * The delegate factory must exist before innerFactory so the inner and resolved providers can
     * refer to each other. Its target is set exactly once, after resolvedProvider is built. A
     * second assignment throws.
     */
    public ComponentHolder(consentsdk.ConsentComponents component, BoundInstance instance) {
        this.second = this;
        this.first = component;
        ValueProvider baseProvider = (ValueProvider) component.b;
        ValueProvider cachedProvider = CachingProvider.b(new ForwardingFactory(baseProvider, 1));
        this.third = cachedProvider;
        Objects.requireNonNull(instance, "instance cannot be null");
        InstanceProvider instanceFactory = new InstanceProvider(instance);
        this.fourth = instanceFactory;
        DelegateProvider delegateFactory = new DelegateProvider();
        this.fifth = delegateFactory;
        consentsdk.ConsentComponents parent = (consentsdk.ConsentComponents) this.first;
        InnerFactory innerFactory = new InnerFactory((ValueProvider) parent.b, cachedProvider, (ValueProvider) parent.h, (ValueProvider) parent.i, delegateFactory, (ValueProvider) parent.c);
        this.sixth = innerFactory;
        CombinedFactory combinedFactory = new CombinedFactory(cachedProvider, innerFactory);
        this.seventh = combinedFactory;
        ValueProvider resolvedProvider = CachingProvider.b(new ResolvedProvider((ValueProvider) parent.b, (ValueProvider) parent.d, cachedProvider, (ValueProvider) parent.c, instanceFactory, combinedFactory));
        if (delegateFactory.r != null) {
            throw new IllegalStateException();
        }
        delegateFactory.r = resolvedProvider;
    }

    public ComponentHolder(String name, ComponentHolder owner, CrashBackgroundWorker workers) {
        this.fourth = new StringPreference(this, false);
        this.fifth = new StringPreference(this, true);
        this.sixth = new ip0(128, 15);
        this.seventh = new AtomicMarkableReference<>(null, false);
        this.first = name;
        this.second = new crashlytics.MetadataFileStore(owner);
        this.third = workers;
    }

    public ComponentHolder(installations.RegistrationRecord source) {
        this.first = source.a;
        this.second = source.b;
        this.third = source.c;
        this.fourth = source.d;
        this.fifth = source.e;
        this.sixth = source.f;
        this.seventh = source.g;
    }

    /**
     * Declared dependencies are sorted by injection code (0 direct, 2 deferred, anything else
     * provider) and by kind (2 means a Set). Each lookup method later accepts only types from its
     * matching set.
     */
    public ComponentHolder(components.ComponentRegistration component, components.ComponentContainer container) {
        HashSet direct = new HashSet<>();
        HashSet provider = new HashSet<>();
        HashSet deferred = new HashSet<>();
        HashSet setDirect = new HashSet<>();
        HashSet setProvider = new HashSet<>();
        for (components.Dependency dependency : (Set<components.Dependency>) component.c) {
            int injection = dependency.c;
            boolean isSet = true;
            boolean isDirect = injection == 0;
            int kind = dependency.b;
            components.TypeKey type = dependency.a;
            if (isDirect) {
                if (kind != 2) {
                    isSet = false;
                }
                if (isSet) {
                    setDirect.add(type);
                } else {
                    direct.add(type);
                }
            } else {
                boolean isDeferred = injection == 2;
                if (isDeferred) {
                    deferred.add(type);
                } else {
                    if (kind != 2) {
                        isSet = false;
                    }
                    if (isSet) {
                        setProvider.add(type);
                    } else {
                        provider.add(type);
                    }
                }
            }
        }
        Set published = component.g;
        // When the component publishes anything, components.EventPublisher is added to the direct set so b and g
        // accept a request for it.
        if (!published.isEmpty()) {
            direct.add(components.TypeKey.a(components.EventPublisher.class));
        }
        this.first = Collections.unmodifiableSet(direct);
        this.second = Collections.unmodifiableSet(provider);
        this.third = Collections.unmodifiableSet(deferred);
        this.fourth = Collections.unmodifiableSet(setDirect);
        this.fifth = Collections.unmodifiableSet(setProvider);
        this.sixth = published;
        this.seventh = container;
    }

    /**
     * Synchronized on the class so directory creation does not interleave across instances. A
     * plain file at the path is deleted so mkdirs can succeed. A mkdirs failure is not thrown, so
     * callers may get a path that does not exist.
     */
    public static synchronized void ensureDirectory(File file) {
        if (file.exists()) {
            if (file.isDirectory()) {
                return;
            }
            file.toString();
            Log.isLoggable("FirebaseCrashlytics", 3);
            file.delete();
        }
        if (!file.mkdirs()) {
            file.toString();
        }
    }

    /**
     * Children are deleted first because File.delete fails on a non-empty directory. listFiles
     * returns null for plain files, and the result reflects only the top-level delete.
     */
    public static boolean deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        return file.delete();
    }

    /**
     * A null array yields an immutable empty list. Otherwise the list is a fixed-size view backed
     * by the array.
     */
    public static List toList(Object[] array) {
        return array == null ? Collections.emptyList() : Arrays.asList(array);
    }

    /**
     * This uses the slots from the seven-argument constructor, with the URL in first. The result
     * is returned right after the load is started.
     */
    @Override
    public final futures.ListenableFuture call() throws AdWebViewException {
        AdWebViewFactory webViewFactory = ads.client.AdsServiceRegistry.instance.webViewFactory;
        Context context = (Context) this.second;
        ads.client.AdSizeSpec adSize = new ads.client.AdSizeSpec(0, 0, 0, 4);
        ac adsConfig = (ac) this.third;
        wh0 adsState = (wh0) this.sixth;
        x4_2 measurement = (x4_2) this.fifth;
        ads.client.AdsVersionInfo versionInfo = (ads.client.AdsVersionInfo) this.fourth;
        ClickUriRewriter adsTracker = (ClickUriRewriter) this.seventh;
        AdWebView adWebView = AdWebViewFactory.newAdWebView(context, versionInfo, null, adSize, adsConfig, new kf(), null, adsState, null, null, adsTracker, measurement, "", false, false);
        AdWebViewFuture result = new AdWebViewFuture(adWebView);
        adWebView.getClient().pageLoadListener = new PageLoadListener(result, 0);
        String url = (String) this.first;
        adWebView.webView.loadUrl(url);
        return result;
    }

    /**
     * For components.EventPublisher the caller gets a RestrictedPublisher that keeps the published types beside the container's
     * publisher. Every other declared type is returned as the container resolves it.
     */
    @Override
    public final Object b(Class type) {
        if (!((Set) this.first).contains(components.TypeKey.a(type))) {
            String message = String.format("Attempting to request an undeclared dependency %s.", type);
            throw new UndeclaredDependencyException(message);
        }
        Object instance = ((components.DependencyLookup) this.seventh).b(type);
        if (!type.equals(components.EventPublisher.class)) {
            return instance;
        }
        components.EventPublisher publisher = (components.EventPublisher) instance;
        return new RestrictedPublisher((Set) this.sixth, publisher);
    }

    @Override
    public final components.DeferredDependency c(components.TypeKey type) {
        if (!((Set) this.third).contains(type)) {
            throw new UndeclaredDependencyException(String.format("Attempting to request an undeclared dependency Deferred<%s>.", type));
        }
        return ((components.DependencyLookup) this.seventh).c(type);
    }

    @Override
    public final components.DependencyProvider d(components.TypeKey type) {
        if (!((Set) this.fifth).contains(type)) {
            throw new UndeclaredDependencyException(String.format("Attempting to request an undeclared dependency Provider<Set<%s>>.", type));
        }
        return ((components.DependencyLookup) this.seventh).d(type);
    }

    @Override
    public final components.DependencyProvider e(Class type) {
        return f(components.TypeKey.a(type));
    }

    @Override
    public final components.DependencyProvider f(components.TypeKey type) {
        if (!((Set) this.second).contains(type)) {
            throw new UndeclaredDependencyException(String.format("Attempting to request an undeclared dependency Provider<%s>.", type));
        }
        return ((components.DependencyLookup) this.seventh).f(type);
    }

    @Override
    public final Object g(components.TypeKey type) {
        if (!((Set) this.first).contains(type)) {
            throw new UndeclaredDependencyException(String.format("Attempting to request an undeclared dependency %s.", type));
        }
        return ((components.DependencyLookup) this.seventh).g(type);
    }

    @Override
    public final Set h(components.TypeKey type) {
        if (!((Set) this.fourth).contains(type)) {
            throw new UndeclaredDependencyException(String.format("Attempting to request an undeclared dependency Set<%s>.", type));
        }
        return ((components.DependencyLookup) this.seventh).h(type);
    }

    /**
     * Only identifier and version are required. The message lists each missing one, for example
     * "Missing required properties: identifier version".
     */
    public final app.crashdata.ApplicationData buildApplicationInfo() {
        String identifier = (String) this.first;
        if (identifier != null) {
            String version = (String) this.second;
            if (version != null) {
                String displayVersion = (String) this.third;
                h0_2.k(this.fourth);
                String organization = (String) this.fifth;
                String installationId = (String) this.sixth;
                String developmentPlatform = (String) this.seventh;
                return new app.crashdata.ApplicationData(identifier, version, displayVersion, organization, installationId, developmentPlatform);
            }
        }
        StringBuilder missing = new StringBuilder();
        if (this.first == null) {
            missing.append(" identifier");
        }
        if (this.second == null) {
            missing.append(" version");
        }
        String message = text.StringHelpers.concat("Missing required properties:", missing);
        throw new IllegalStateException(message);
    }

    /**
     * registrationStatus, expiresInSecs and tokenCreationEpochInSecs are required, and the other
     * fields may be null. With both times missing the message reads "Missing required properties:
     * expiresInSecs tokenCreationEpochInSecs".
     */
    public final installations.RegistrationRecord buildRegistration() {
        String missing;
        if (this.second == null) {
            missing = " registrationStatus";
        } else {
            missing = "";
        }
        if (this.fifth == null) {
            missing = missing.concat(" expiresInSecs");
        }
        if (this.sixth == null) {
            missing = missing.concat(" tokenCreationEpochInSecs");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new installations.RegistrationRecord((String) this.first, (installations.RegistrationStatus) this.second, (String) this.third, (String) this.fourth, (Long) this.fifth, (Long) this.sixth, (String) this.seventh);
    }

    /**
     * The name is resolved against the files dir held in second, so this needs the crash-directory
     * constructor.
     */
    public final void deleteFromFilesDir(String name) {
        File file = new File((File) this.second, name);
        if (file.exists() && deleteRecursively(file)) {
            file.getPath();
            Log.isLoggable("FirebaseCrashlytics", 3);
        }
    }

    public final components.DeferredDependency getDeferred(Class type) {
        return c(components.TypeKey.a(type));
    }

    /**
     * This creates the session directory under open-sessions but not the file itself.
     */
    public final File getSessionFile(String sessionId, String fileName) {
        File sessionsDir = (File) this.fourth;
        File sessionDir = new File(sessionsDir, sessionId);
        sessionDir.mkdirs();
        return new File(sessionDir, fileName);
    }

    /**
     * Only one write task can be pending at a time. If b rejects the value, nothing is marked or
     * queued. Otherwise the reference is marked under the store's lock so the write task sees it
     * as changed.
     */
    public final void updateFlaggedValue(String value) {
        StringPreference store = (StringPreference) this.fifth;
        boolean queued;
        synchronized (store) {
            if (!((BoundedStore) ((AtomicMarkableReference) store.key).getReference()).b(value)) {
                return;
            }
            AtomicMarkableReference reference = (AtomicMarkableReference) store.key;
            BoundedStore current = (BoundedStore) reference.getReference();
            queued = true;
            // Mark the value as changed so it gets written out
            reference.set(current, true);
        }
        crashlytics.MetadataWriteTask writeTask = new crashlytics.MetadataWriteTask(2, store);
        AtomicReference pending = (AtomicReference) store.cached;
        // This loop installs this task only when no other task is pending. If another task is
        // already waiting, it will write the latest marked value, so this one is dropped. A failed
        // swap that then reads null means the slot was just cleared, so the loop retries.
        while (!pending.compareAndSet(null, writeTask)) {
            if (pending.get() != null) {
                queued = false;
                break;
            }
        }
        if (queued) {
            ((CrashBackgroundWorker) ((ComponentHolder) store.owner).third).w(writeTask);
        }
    }

    /**
     * Null is rejected here so buildRegistration can rely on this field.
     */
    public final void setRegistrationStatus(installations.RegistrationStatus status) {
        if (status == null) {
            throw new NullPointerException("Null registrationStatus");
        }
        this.second = status;
    }

    /**
     * Only fourth through seventh are passed to O with their expected class. First to third are
     * cast without that step.
     */
    public final AdsComponent buildComponent() {
        com.google.android.gms.internal.measurement.ParcelWriter.checkBuilderRequirement((g70) this.fourth, g70.class);
        com.google.android.gms.internal.measurement.ParcelWriter.checkBuilderRequirement((p40) this.fifth, p40.class);
        com.google.android.gms.internal.measurement.ParcelWriter.checkBuilderRequirement((t80) this.sixth, t80.class);
        com.google.android.gms.internal.measurement.ParcelWriter.checkBuilderRequirement((a20) this.seventh, a20.class);
        a20 seventhModule = (a20) this.seventh;
        t80 sixthModule = (t80) this.sixth;
        k0_2 lifecycleModule = new k0_2(3);
        g70 fourthModule = (g70) this.fourth;
        p40 fifthModule = (p40) this.fifth;
        dc extraModule = new dc(18);
        yq0 secondModule = (yq0) this.second;
        jq0 thirdModule = (jq0) this.third;
        uz firstModule = (uz) this.first;
        return new AdsComponent(firstModule, seventhModule, sixthModule, lifecycleModule, fourthModule, fifthModule, extraModule, secondModule, thirdModule);
    }
}
