/*
 * Checks ComponentHolder, whose constructors each set up a different, unrelated job. The variants
 * are a tooltip view with its window layout, a crash-file store under filesDir, a gate over a
 * component container that allows only declared dependencies, a web-view page loader, an ads
 * component builder, a consent sub-graph, a flagged-value writer, and builders for registration
 * records and application info. Each test builds one variant and reads the generic slots first
 * through seventh, whose contents differ by variant. The crashFiles helper fixes the current
 * process name, which decides where the crash directories go.
 */
package app.component;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;
import android.view.ContextThemeWrapper;
import android.view.WindowManager;
import android.widget.TextView;

import components.UndeclaredDependencyException;

import com.google.android.gms.internal.ads.a20;
import com.google.android.gms.internal.ads.AdWebViewFuture;
import com.google.android.gms.internal.ads.g70;
import com.google.android.gms.internal.ads.p40;
import com.google.android.gms.internal.ads.AdsComponent;
import com.google.android.gms.internal.ads.t80;
import com.google.android.gms.internal.ads.uz;
import com.ixdator.android.eraseralbum.R;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import components.Dependency;
import components.TypeKey;

@RunWith(RobolectricTestRunner.class)
public class ComponentHolderTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The ActivityManager shadow is given one process whose pid is this process, so the holder
     * resolves processName as its own process name. Passing 0 here, instead of the tooltip test's
     * 1, builds the crash-file variant.
     */
    private ComponentHolder crashFiles(String processName) {
        ActivityManager manager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(manager).setProcesses(List.of(new ActivityManager.RunningAppProcessInfo(processName, Process.myPid(), null)));
        return new ComponentHolder(app, 0);
    }

    @Test
    public void tooltipInflatesAppCompatLayoutAndPreparesWindow() {
        // An AppCompat theme is needed for the layout to inflate. second holds the root view,
        // third the message TextView inside it, and fourth the window layout params.
        ComponentHolder tooltip = new ComponentHolder(new ContextThemeWrapper(app, R.style.Theme_AppCompat), 1);
        assertSame(((android.view.View) tooltip.second).findViewById(R.id.message), tooltip.third);
        assertTrue(tooltip.third instanceof TextView);
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) tooltip.fourth;
        assertEquals("ComponentHolder", params.getTitle());
        assertEquals(app.getPackageName(), params.packageName);
        assertEquals(R.style.Animation_AppCompat_Tooltip, params.windowAnimations);
        // The flags are compared as one whole value, so adding or removing any window flag in the
        // holder breaks this assertion.
        assertEquals(24, params.flags);
    }

    @Test
    public void crashDirectoriesAreMadeUnderFilesDir() {
        // The colon in "com.app:remote" becomes an underscore in the directory name, and the four
        // subdirectories below are created during construction, not on first use.
        File root = new File(app.getFilesDir(), ".crashlytics.v3/com.app_remote");
        ComponentHolder files = crashFiles("com.app:remote");
        assertEquals(root, files.third);
        for (String dir : new String[] {"open-sessions", "reports", "priority-reports", "native-reports"}) {
            assertTrue(new File(root, dir).isDirectory());
        }
        // An empty process name does not produce a directory under .crashlytics.v3; it falls back
        // to a separate fixed directory directly under filesDir.
        assertEquals(new File(app.getFilesDir(), ".com.google.firebase.crashlytics.files.v1"), crashFiles("").third);
        String longName = "com.example.a.very.long.process.name:background";
        // For this longer name, the directory is named by Sha1Hasher's hash of the full name
        // rather than by the underscore-substituted name.
        assertEquals(new File(app.getFilesDir(), ".crashlytics.v3/" + crashlytics.Sha1Hasher.hash(longName)), crashFiles(longName).third);
    }

    @Test
    public void sessionFilesAndDeletion() throws Exception {
        ComponentHolder files = crashFiles("com.app");
        // Session files resolve to "<fourth>/s/f". The session directory is created eagerly, but
        // the file itself is not.
        File session = files.getSessionFile("s", "f");
        assertEquals(new File((File) files.fourth, "s/f"), session);
        assertTrue(session.getParentFile().isDirectory());
        assertFalse(session.exists());
        File plain = new File(app.getFilesDir(), "x/y");
        plain.getParentFile().mkdirs();
        // A one-byte regular file sits where a directory is wanted; ensureDirectory must replace
        // it with a directory.
        Files.write(plain.toPath(), new byte[1]);
        ComponentHolder.ensureDirectory(plain);
        assertTrue(plain.isDirectory());
        // The path is taken relative to filesDir and deleted recursively, so "x" removes the whole
        // tree. deleteRecursively then returns false for the path that no longer exists.
        files.deleteFromFilesDir("x");
        assertFalse(plain.getParentFile().exists());
        assertFalse(ComponentHolder.deleteRecursively(plain));
    }

    @Test
    public void toListViewsTheArray() {
        // Null gives an empty list. An array gives a fixed-size view backed by it: set writes
        // through to the array, and add throws.
        assertTrue(ComponentHolder.toList(null).isEmpty());
        Integer[] array = {1, 2};
        List list = ComponentHolder.toList(array);
        list.set(0, 5);
        assertEquals(5, (int) array[0]);
        assertThrows(UnsupportedOperationException.class, () -> list.add(3));
    }

    @Test
    public void containerLetsOnlyDeclaredDependenciesThrough() {
        components.EventPublisher publisher = new components.EventPublisher() { };
        // The container holds only a String and an EventPublisher. The four dependencies pair
        // different type keys with different flag values. The assertions below show which forms of
        // access each one allows, for example a deferred Integer but no direct Integer.
        components.ComponentContainer container = new components.ComponentContainer(Map.of(TypeKey.of(String.class), "text", TypeKey.of(components.EventPublisher.class), publisher));
        Set<Dependency> deps = Set.of(new Dependency(TypeKey.of(String.class), 0, 0), new Dependency(TypeKey.of(Integer.class), 0, 2),
                new Dependency(TypeKey.of(Long.class), 2, 1), new Dependency(TypeKey.of(Short.class), 2, 0));
        // String.class is the registration's published-event set. EventPublisher is not a declared
        // dependency, yet get returns a RestrictedPublisher that wraps the container's publisher
        // and is limited to that set.
        ComponentHolder holder = new ComponentHolder(new components.ComponentRegistration(deps, Set.of(String.class)), container);
        assertEquals("text", holder.get(String.class));
        assertEquals("text", holder.get(TypeKey.of(String.class)));
        assertNotNull(holder.getDeferred(Integer.class));
        assertNotNull(holder.setOfProvider(TypeKey.of(Long.class)));
        // Short is declared for set access but the container has no Short entry, so the result is
        // an empty set rather than an exception.
        assertTrue(holder.setOf(TypeKey.of(Short.class)).isEmpty());
        components.RestrictedPublisher limited = (components.RestrictedPublisher) holder.get(components.EventPublisher.class);
        assertSame(publisher, limited.publisher);
        assertEquals(Set.of(String.class), limited.publishedEvents);
        // The rejection message names the key type, wrapped as Provider<...> or Set<...> to match
        // the kind of access that was refused.
        assertEquals("Attempting to request an undeclared dependency java.lang.Integer.",
                assertThrows(UndeclaredDependencyException.class, () -> holder.get(TypeKey.of(Integer.class))).getMessage());
        assertEquals("Attempting to request an undeclared dependency Provider<java.lang.String>.",
                assertThrows(UndeclaredDependencyException.class, () -> holder.getProvider(String.class)).getMessage());
        assertEquals("Attempting to request an undeclared dependency Set<java.lang.Long>.",
                assertThrows(UndeclaredDependencyException.class, () -> holder.setOf(TypeKey.of(Long.class))).getMessage());
        // With no dependencies and no published events declared, even the EventPublisher request
        // is refused.
        ComponentHolder quiet = new ComponentHolder(new components.ComponentRegistration(Set.of(), Set.of()), container);
        assertThrows(UndeclaredDependencyException.class, () -> quiet.get(components.EventPublisher.class));
    }

    @Test
    public void adWebViewFutureCompletesWhenItsPageLoads() throws Exception {
        // The seventh argument is the URL. call() starts loading it and returns a future that
        // stays incomplete until onPageFinished fires, then yields the wrapping webView object.
        ComponentHolder step = new ComponentHolder(app, null, null, null, null, null, "https://e/x");
        AdWebViewFuture future = (AdWebViewFuture) step.call();
        assertEquals("https://e/x", shadowOf(future.webView.webView).getLastLoadedUrl());
        assertFalse(future.isDone());
        shadowOf(future.webView.webView).getWebViewClient().onPageFinished(future.webView.webView, "https://e/x");
        assertSame(future.webView, future.get());
    }

    @Test
    public void adsComponentNeedsItsModules() {
        // The constructor fills first from the uz argument. buildComponent throws
        // IllegalStateException naming the first missing module class, here g70.
        ComponentHolder builder = new ComponentHolder(new uz());
        assertEquals("com.google.android.gms.internal.ads.g70 must be set",
                assertThrows(IllegalStateException.class, builder::buildComponent).getMessage());
        builder.fourth = new g70();
        builder.fifth = new p40();
        builder.sixth = new t80();
        builder.seventh = new a20();
        AdsComponent component = builder.buildComponent();
        // The component's modules begin with first, seventh and sixth, in that order, which is not
        // slot order; reordering them breaks this check.
        assertArrayEquals(new Object[] {builder.first, builder.seventh, builder.sixth},
                Arrays.copyOf(component.modules, 3));
    }

    @Test
    public void consentSubGraphResolvesItsDelegateOnce() {
        consentsdk.ConsentComponents root = consentsdk.ConsentComponents.getInstance(app);
        assertEquals("instance cannot be null",
                assertThrows(NullPointerException.class, () -> new ComponentHolder(root, null)).getMessage());
        ComponentHolder graph = new ComponentHolder(root, new consentsdk.BoundInstance());
        // second refers back to the holder itself, and the provider in fifth hands out the same
        // instance as the delegate it wraps.
        assertSame(graph, graph.second);
        consentsdk.DelegateProvider delegate = (consentsdk.DelegateProvider) graph.fifth;
        assertSame(delegate.get(), delegate.delegate.get());
    }

    @Test
    public void flaggedValueIsWrittenOnce() throws Exception {
        List<Runnable> queue = new ArrayList<>();
        // The worker only queues runnables into the list, so the test decides when the write
        // happens.
        ComponentHolder metadata = new ComponentHolder("s1", crashFiles("com.app"), new crashlytics.CrashBackgroundWorker(queue::add));
        metadata.updateFlaggedValue("v1");
        metadata.updateFlaggedValue("v2");
        // Two updates before the write runs produce a single queued job, and that job writes the
        // latest value, v2.
        assertEquals(1, queue.size());
        queue.get(0).run();
        // second holds a MetadataFileStore whose files field is the crash-file holder, so the
        // value lands in session s1's "internal-keys" file.
        File written = ((ComponentHolder) ((crashlytics.MetadataFileStore) metadata.second).files).getSessionFile("s1", "internal-keys");
        assertEquals("v2", new String(Files.readAllBytes(written.toPath())));
        metadata.updateFlaggedValue("v2");
        // Setting the value it already holds queues no new write.
        assertEquals(1, queue.size());
    }

    @Test
    public void registrationBuilderReportsMissingProperties() {
        assertEquals("Missing required properties: registrationStatus expiresInSecs tokenCreationEpochInSecs",
                assertThrows(IllegalStateException.class, () -> new ComponentHolder(0).buildRegistration()).getMessage());
        assertThrows(NullPointerException.class, () -> new ComponentHolder(0).setRegistrationStatus(null));
        installations.RegistrationRecord stored = new installations.RegistrationRecord("id", installations.RegistrationStatus.REGISTERED, "c", "d", 60L, 7L, "g");
        // The copy constructor takes every field from the stored record, so only the status
        // changed below differs in the built record.
        ComponentHolder copy = new ComponentHolder(stored);
        copy.setRegistrationStatus(installations.RegistrationStatus.UNREGISTERED);
        installations.RegistrationRecord built = copy.buildRegistration();
        assertEquals(installations.RegistrationStatus.UNREGISTERED, built.registrationStatus);
        assertEquals(Arrays.asList("id", "c", "d", 60L, 7L, "g"), Arrays.asList(built.a, built.c, built.d, built.expiresInSecs, built.tokenCreationEpochInSecs, built.g));
    }

    @Test
    public void applicationInfoNeedsIdentifierAndVersion() {
        ComponentHolder builder = new ComponentHolder(0);
        assertEquals("Missing required properties: identifier version",
                assertThrows(IllegalStateException.class, builder::buildApplicationInfo).getMessage());
        builder.first = "com.app";
        builder.second = "2";
        builder.fifth = "org";
        app.crashdata.ApplicationData info = builder.buildApplicationInfo();
        // identifier comes from first, version from second and organization from fifth.
        // displayVersion was never set and comes out null without an error, unlike the two
        // required properties.
        assertEquals(Arrays.asList("com.app", "2", null, "org"), Arrays.asList(info.identifier, info.version, info.displayVersion, info.organization));
    }

}
