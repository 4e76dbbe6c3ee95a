/*
 * A holder with seven untyped Object slots whose meaning depends on which constructor filled them.
 * Each constructor sets up one role, and only the methods of that role read the slots back with
 * casts. The roles are: a crash-report directory layout, tooltip window parameters, an ad web view
 * loader, a guard over a component container, builders for application data, registration records
 * and an ads component, a metadata store with a flagged write, and consent provider wiring. A
 * method called on a holder built for another role may fail with a ClassCastException or
 * NullPointerException.
 */
package app.component;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import consentsdk.InstanceProvider;
import components.ComponentContainer;
import components.ComponentRegistration;
import components.DeferredDependency;
import components.Dependency;
import components.DependencyLookup;
import components.DependencyProvider;
import components.EventPublisher;
import components.TypeKey;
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
import com.google.android.gms.internal.measurement.ParcelWriter;
import com.google.android.gms.internal.measurement.x4_2;
import com.ixdator.android.eraseralbum.R;

import crashlytics.CrashBackgroundWorker;
import crashlytics.MetadataFileStore;
import crashlytics.MetadataWriteTask;

import ads.client.AdSizeSpec;
import ads.client.AdsServiceRegistry;
import ads.client.AdsVersionInfo;
import ads.client.h0_2;

import crashlytics.Sha1Hasher;

import storage.BoundedStore;

import text.StringHelpers;

import futures.ListenableFuture;

import installations.RegistrationRecord;
import installations.RegistrationStatus;

import app.crashdata.ApplicationData;
import app.events.StringPreference;

import consentsdk.ConsentComponents;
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

public final class ComponentHolder implements FutureSupplier, AdsComponentBuilder, DependencyLookup {
    /**
     * The slots are public and untyped; every reader casts them to the type its own constructor
     * stored, so writing another type into a slot breaks only that role's methods.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public Object seventh;

    /**
     * Only kind 5 fills sixth and seventh, each with a fresh k_2; every other kind leaves all
     * seven slots null, to be filled by setters or direct field writes.
     */
    public ComponentHolder(int kind) {
        if (kind != 5) {
            return;
        }
        this.sixth = new k_2();
        this.seventh = new k_2();
    }

    /**
     * Any kind other than 1 builds the crash-report directory tree under the app files dir; kind 1
     * builds the tooltip window state instead.
     */
    public ComponentHolder(Context context, int kind) {
        if (kind != 1) {
            this.first = k0_2.INSTANCE.getCurrentProcessDetails(context).processName;
            this.second = context.getFilesDir();
            String processName = (String) this.first;
            String directoryName;
            // An empty process name falls back to a fixed directory name. For example,
            // "com.example:remote" is 18 characters, so it is not hashed and becomes
            // ".crashlytics.v3/com.example_remote".
            if (!processName.isEmpty()) {
                // Long names are hashed, others only have unsafe characters replaced
                directoryName = new StringBuilder(".crashlytics.v3").append(File.separator)
                        .append(processName.length() > 40 ? Sha1Hasher.hash(processName) : processName.replaceAll("[^a-zA-Z0-9.]", "_"))
                        .toString();
            } else {
                directoryName = ".com.google.firebase.crashlytics.files.v1";
            }
            // The root goes into third before the child directories are built, because each child
            // path is resolved from this.third.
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
        // Tooltip branch: the layout params, rect and two int pairs are allocated once here so
        // later positioning can reuse them instead of allocating per show.
        this.fourth = new WindowManager.LayoutParams();
        this.fifth = new Rect();
        this.sixth = new int[2];
        this.seventh = new int[2];
        this.first = context;
        // Inflated without a parent because the view is shown in its own sub-panel window
        // described by the params in fourth, not attached to an existing hierarchy.
        View view = LayoutInflater.from(context).inflate(R.layout.abc_tooltip, null);
        this.second = view;
        this.third = (TextView) view.findViewById(R.id.message);
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) this.fourth;
        params.setTitle(ComponentHolder.class.getSimpleName());
        params.packageName = ((Context) this.first).getPackageName();
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.windowAnimations = R.style.Animation_AppCompat_Tooltip;
        params.flags = 24;
    }

    /**
     * Stores the inputs that call() reads back, with the URL to load kept in first.
     */
    public ComponentHolder(Context context, ac adsConfig, AdsVersionInfo versionInfo, x4_2 measurement, wh0 adsState, ClickUriRewriter clickUriRewriter, String url) {
        this.second = context;
        this.third = adsConfig;
        this.fourth = versionInfo;
        this.fifth = measurement;
        this.sixth = adsState;
        this.seventh = clickUriRewriter;
        this.first = url;
    }

    /**
     * Starts with an empty list in fourth and an empty map in fifth; the other arguments are
     * stored as given.
     */
    public ComponentHolder(si signals, WebView webView, String value, String name, ku0 listener) {
        this.fourth = new ArrayList<>();
        this.fifth = new HashMap<>();
        this.second = signals;
        this.third = webView;
        this.seventh = listener;
        this.sixth = value;
        this.first = name;
    }

    /**
     * Only first is set; buildComponent also needs second through seventh, and the four modules it
     * checks must be set before it is called.
     */
    public ComponentHolder(uz component) {
        this.first = component;
    }

    /**
     * second points back at this holder. The providers share one cached provider built from
     * component.b, so everything built here sees the same cached value.
     */
    public ComponentHolder(ConsentComponents component, BoundInstance instance) {
        this.second = this;
        this.first = component;
        ValueProvider baseProvider = (ValueProvider) component.b;
        ValueProvider cachedProvider = CachingProvider.wrap(new ForwardingFactory(baseProvider, 1));
        this.third = cachedProvider;
        Objects.requireNonNull(instance, "instance cannot be null");
        InstanceProvider instanceFactory = new InstanceProvider(instance);
        this.fourth = instanceFactory;
        // The delegate provider is created empty and handed to InnerFactory before the resolved
        // provider exists; this breaks the cycle between the two, and the delegate is bound only
        // at the end.
        DelegateProvider delegateFactory = new DelegateProvider();
        this.fifth = delegateFactory;
        ConsentComponents parent = (ConsentComponents) this.first;
        InnerFactory innerFactory = new InnerFactory((ValueProvider) parent.b, cachedProvider, (ValueProvider) parent.h, (ValueProvider) parent.i, delegateFactory, (ValueProvider) parent.c);
        this.sixth = innerFactory;
        CombinedFactory combinedFactory = new CombinedFactory(cachedProvider, innerFactory);
        this.seventh = combinedFactory;
        ValueProvider resolvedProvider = CachingProvider.wrap(new ResolvedProvider((ValueProvider) parent.b, (ValueProvider) parent.d, cachedProvider, (ValueProvider) parent.c, instanceFactory, combinedFactory));
        // Binding happens once; if the delegate were already set, constructing would throw rather
        // than silently replace it.
        if (delegateFactory.delegate != null) {
            throw new IllegalStateException();
        }
        delegateFactory.delegate = resolvedProvider;
    }

    /**
     * fourth and fifth are two StringPreference stores bound to this holder, created with flags
     * false and true; updateFlaggedValue uses fifth. The worker in third runs their write tasks,
     * and seventh starts as an unmarked null reference.
     */
    public ComponentHolder(String name, ComponentHolder owner, CrashBackgroundWorker workers) {
        this.fourth = new StringPreference(this, false);
        this.fifth = new StringPreference(this, true);
        this.sixth = new ip0(128, 15);
        this.seventh = new AtomicMarkableReference<>(null, false);
        this.first = name;
        this.second = new MetadataFileStore(owner);
        this.third = workers;
    }

    /**
     * Copies a record into the builder slots in the same order buildRegistration passes them back,
     * so an unchanged copy rebuilds an equal set of fields.
     */
    public ComponentHolder(RegistrationRecord source) {
        this.first = source.a;
        this.second = source.registrationStatus;
        this.third = source.c;
        this.fourth = source.d;
        this.fifth = source.expiresInSecs;
        this.sixth = source.tokenCreationEpochInSecs;
        this.seventh = source.g;
    }

    /**
     * Sorts each declared dependency by injection and kind. Injection 0 goes to direct, 2 to
     * deferred, and any other value to provider; kind 2 moves direct or provider entries into
     * their set variant. For example, injection 1 with kind 2 lands in setProvider. Deferred
     * entries ignore kind.
     */
    public ComponentHolder(ComponentRegistration component, ComponentContainer container) {
        HashSet direct = new HashSet<>();
        HashSet provider = new HashSet<>();
        HashSet deferred = new HashSet<>();
        HashSet setDirect = new HashSet<>();
        HashSet setProvider = new HashSet<>();
        for (Dependency dependency : (Set<Dependency>) component.dependencies) {
            int injection = dependency.injection;
            boolean isSet = true;
            boolean isDirect = injection == 0;
            int kind = dependency.kind;
            TypeKey type = dependency.type;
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
        Set published = component.publishedEvents;
        // When the component publishes anything, EventPublisher is added to the direct set so both get
        // methods accept a request for it.
        if (!published.isEmpty()) {
            direct.add(TypeKey.of(EventPublisher.class));
        }
        // The slots hold unmodifiable views of sets that stay local to this constructor, so the
        // declared sets cannot change after construction.
        this.first = Collections.unmodifiableSet(direct);
        this.second = Collections.unmodifiableSet(provider);
        this.third = Collections.unmodifiableSet(deferred);
        this.fourth = Collections.unmodifiableSet(setDirect);
        this.fifth = Collections.unmodifiableSet(setProvider);
        this.sixth = published;
        this.seventh = container;
    }

    /**
     * Static and synchronized, so concurrent callers across all holders create directories one at
     * a time. A regular file occupying the path is deleted first so mkdirs can create the
     * directory. The method returns normally whether or not mkdirs succeeds.
     */
    public static synchronized void ensureDirectory(File file) {
        if (file.exists()) {
            if (file.isDirectory()) {
                return;
            }
            file.toString();
            Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
            file.delete();
        }
        if (!file.mkdirs()) {
            file.toString();
        }
    }

    /**
     * Deletes depth-first because File.delete refuses a non-empty directory. listFiles returns
     * null for a plain file, so a file is deleted directly. Only the result for the top path is
     * returned.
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
     * A null array gives an empty list; otherwise the list is a fixed-size view backed by the
     * array.
     */
    public static List toList(Object[] array) {
        return array == null ? Collections.emptyList() : Arrays.asList(array);
    }

    /**
     * Builds an ad web view with an all-zero size spec and no click or extra handlers. The page
     * load listener, which holds the future, is attached before loadUrl so it is in place when
     * loading starts. The future is returned at once and is not yet complete.
     */
    @Override
    public final ListenableFuture call() throws AdWebViewException {
        AdWebViewFactory webViewFactory = AdsServiceRegistry.instance.webViewFactory;
        Context context = (Context) this.second;
        AdSizeSpec adSize = new AdSizeSpec(0, 0, 0, 4);
        ac adsConfig = (ac) this.third;
        wh0 adsState = (wh0) this.sixth;
        x4_2 measurement = (x4_2) this.fifth;
        AdsVersionInfo versionInfo = (AdsVersionInfo) this.fourth;
        ClickUriRewriter clickUriRewriter = (ClickUriRewriter) this.seventh;
        AdWebView adWebView = AdWebViewFactory.newAdWebView(context, versionInfo, null, adSize, adsConfig, new kf(), null, adsState, null, null, clickUriRewriter, measurement, "", false, false);
        AdWebViewFuture result = new AdWebViewFuture(adWebView);
        adWebView.getClient().pageLoadListener = new PageLoadListener(result, 0);
        String url = (String) this.first;
        adWebView.webView.loadUrl(url);
        return result;
    }

    /**
     * For EventPublisher the caller gets a RestrictedPublisher that keeps the published types beside the container's
     * publisher. Every other declared type is returned as the container resolves it.
     */
    @Override
    public final Object get(Class type) {
        // EventPublisher passes this check only when the component declared published events,
        // because the constructor adds it to the direct set in that case.
        if (!((Set) this.first).contains(TypeKey.of(type))) {
            throw new UndeclaredDependencyException(String.format("Attempting to request an undeclared dependency %s.", type));
        }
        Object instance = ((DependencyLookup) this.seventh).get(type);
        if (!type.equals(EventPublisher.class)) {
            return instance;
        }
        return new RestrictedPublisher((Set) this.sixth, (EventPublisher) instance);
    }

    @Override
    public final DeferredDependency getDeferred(TypeKey type) {
        if (!((Set) this.third).contains(type)) {
            throw new UndeclaredDependencyException(String.format("Attempting to request an undeclared dependency Deferred<%s>.", type));
        }
        return ((DependencyLookup) this.seventh).getDeferred(type);
    }

    @Override
    public final DependencyProvider setOfProvider(TypeKey type) {
        if (!((Set) this.fifth).contains(type)) {
            throw new UndeclaredDependencyException(String.format("Attempting to request an undeclared dependency Provider<Set<%s>>.", type));
        }
        return ((DependencyLookup) this.seventh).setOfProvider(type);
    }

    @Override
    public final DependencyProvider getProvider(Class type) {
        return getProvider(TypeKey.of(type));
    }

    @Override
    public final DependencyProvider getProvider(TypeKey type) {
        if (!((Set) this.second).contains(type)) {
            throw new UndeclaredDependencyException(String.format("Attempting to request an undeclared dependency Provider<%s>.", type));
        }
        return ((DependencyLookup) this.seventh).getProvider(type);
    }

    @Override
    public final Object get(TypeKey type) {
        if (!((Set) this.first).contains(type)) {
            throw new UndeclaredDependencyException(String.format("Attempting to request an undeclared dependency %s.", type));
        }
        return ((DependencyLookup) this.seventh).get(type);
    }

    @Override
    public final Set setOf(TypeKey type) {
        if (!((Set) this.fourth).contains(type)) {
            throw new UndeclaredDependencyException(String.format("Attempting to request an undeclared dependency Set<%s>.", type));
        }
        return ((DependencyLookup) this.seventh).setOf(type);
    }

    /**
     * identifier in first and version in second are required; the other four values may be null
     * and are passed through as they are.
     */
    public final ApplicationData buildApplicationInfo() {
        String identifier = (String) this.first;
        if (identifier != null) {
            String version = (String) this.second;
            if (version != null) {
                String displayVersion = (String) this.third;
                h0_2.k(this.fourth);
                String organization = (String) this.fifth;
                String installationId = (String) this.sixth;
                String developmentPlatform = (String) this.seventh;
                return new ApplicationData(identifier, version, displayVersion, organization, installationId, developmentPlatform);
            }
        }
        // Reached only when identifier or version is null; the message names each missing
        // property.
        StringBuilder missing = new StringBuilder();
        if (this.first == null) {
            missing.append(" identifier");
        }
        if (this.second == null) {
            missing.append(" version");
        }
        throw new IllegalStateException(StringHelpers.concat("Missing required properties:", missing));
    }

    /**
     * Status, expiry and creation time are required. For example, with status and expiry missing,
     * the message is "Missing required properties: registrationStatus expiresInSecs". The other
     * three fields may be null.
     */
    public final RegistrationRecord buildRegistration() {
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
        return new RegistrationRecord((String) this.first, (RegistrationStatus) this.second, (String) this.third, (String) this.fourth, (Long) this.fifth, (Long) this.sixth, (String) this.seventh);
    }

    /**
     * Resolves the name against the files dir stored in second by the crash-layout constructor.
     * The log check is reached only when the path existed and the full tree was deleted.
     */
    public final void deleteFromFilesDir(String name) {
        File file = new File((File) this.second, name);
        if (file.exists() && deleteRecursively(file)) {
            file.getPath();
            Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
        }
    }

    /**
     * Converts the class to a TypeKey and applies the same deferred-set check.
     */
    public final DeferredDependency getDeferred(Class type) {
        return getDeferred(TypeKey.of(type));
    }

    /**
     * Creates the per-session directory under open-sessions, ignoring the mkdirs result so an
     * existing directory is fine. Only the File is returned; the file itself is not created.
     */
    public final File getSessionFile(String sessionId, String fileName) {
        File sessionsDir = (File) this.fourth;
        File sessionDir = new File(sessionsDir, sessionId);
        sessionDir.mkdirs();
        return new File(sessionDir, fileName);
    }

    /**
     * Only one write task can be pending at a time. If updateValue rejects the value, nothing is marked or
     * queued. Otherwise the reference is marked under the store's lock so the write task sees it
     * as changed.
     */
    public final void updateFlaggedValue(String value) {
        StringPreference store = (StringPreference) this.fifth;
        boolean queued;
        synchronized (store) {
            // If updateValue reports no change, the method returns before marking or queuing
            // anything.
            if (!((BoundedStore) ((AtomicMarkableReference) store.key).getReference()).updateValue(value)) {
                return;
            }
            AtomicMarkableReference reference = (AtomicMarkableReference) store.key;
            BoundedStore current = (BoundedStore) reference.getReference();
            queued = true;
            // Mark the value as changed so it gets written out
            reference.set(current, true);
        }
        // compareAndSet installs this task only if none is pending. If another task is already
        // waiting, this one is dropped, because the waiting task will write the value just marked.
        // The loop repeats only when the pending slot was cleared between the failed swap and the
        // re-check.
        MetadataWriteTask writeTask = new MetadataWriteTask(2, store);
        AtomicReference pending = (AtomicReference) store.cached;
        while (!pending.compareAndSet(null, writeTask)) {
            if (pending.get() != null) {
                queued = false;
                break;
            }
        }
        // The task is submitted to the worker held in the owning holder's third slot.
        if (queued) {
            ((CrashBackgroundWorker) ((ComponentHolder) store.owner).third).submit(writeTask);
        }
    }

    /**
     * Null is rejected here, so buildRegistration's status check can fail only when this setter
     * was never called.
     */
    public final void setRegistrationStatus(RegistrationStatus status) {
        if (status == null) {
            throw new NullPointerException("Null registrationStatus");
        }
        this.second = status;
    }

    /**
     * Only the modules in fourth through seventh are checked; first, second and third go to the
     * component unchecked. The k0_2 and dc modules are created fresh, so each call builds new
     * instances of them.
     */
    public final AdsComponent buildComponent() {
        ParcelWriter.checkBuilderRequirement((g70) this.fourth, g70.class);
        ParcelWriter.checkBuilderRequirement((p40) this.fifth, p40.class);
        ParcelWriter.checkBuilderRequirement((t80) this.sixth, t80.class);
        ParcelWriter.checkBuilderRequirement((a20) this.seventh, a20.class);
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
