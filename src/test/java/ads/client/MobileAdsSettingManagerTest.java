/*
 * Checks MobileAdsSettingManagerProxy against an in-process LocalSettingManager, whose binder the
 * proxy wraps. Every proxy call is therefore written to a Parcel and dispatched by code on the
 * service side before the test reads the service's recorded fields. Setters are verified by
 * reading those fields. Getters are verified by the values the proxy reads back from the reply.
 * Binder arguments are checked in three shapes: a local stub, a foreign binder, and null. A last
 * test confirms that an unknown transaction code is refused.
 */
package ads.client;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.AdapterCreatorStub;
import com.google.android.gms.internal.ads.AdapterStatus;
import com.google.android.gms.internal.ads.InitializationCallbackProxy;
import com.google.android.gms.internal.ads.IInitializationCallback;
import com.google.android.gms.internal.ads.BaseBinderStub;

import dynamic.ObjectWrapperImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MobileAdsSettingManagerTest {
    private final LocalSettingManager service = new LocalSettingManager();
    /**
     * The proxy talks to the service's own binder, so calls are marshalled but delivered in the
     * same process, and the service's fields can be checked right away.
     */
    private final MobileAdsSettingManagerProxy proxy = new MobileAdsSettingManagerProxy(service.asBinder());

    /**
     * A local stub created with the callback interface's descriptor. Registering it through the
     * proxy must hand the service this same object, not a wrapper. dispatchTransaction refuses
     * every code, and the test never calls into it.
     */
    static final class LocalCallback extends BaseBinderStub implements IInitializationCallback {
        LocalCallback() { super("com.google.android.gms.ads.internal.initialization.IInitializationCallback"); }

        @Override public boolean dispatchTransaction(int code, Parcel data, Parcel reply) { return false; }
    }

    @Test
    public void eachCallReachesTheServiceAndGettersAnswerFromIt() {
        ObjectWrapperImpl context = new ObjectWrapperImpl(RuntimeEnvironment.getApplication());
        AdapterCreatorStub adapterCreator = new AdapterCreatorStub();
        // All setters run before any read-back, so each getter below must return the value the
        // service kept, not something cached in the proxy.
        proxy.setAppVolume(0.5f);
        proxy.setAppMuted(true);
        proxy.setVideoMuted(true);
        // The service stores the same wrapper object it was given, and the application code as a
        // string.
        proxy.initialize(context, "x");
        assertSame(context, service.context);
        assertEquals("x", service.applicationCode);
        proxy.openDebugMenu(context, "unit");
        proxy.setPluginId("plugin");
        proxy.setAppPackage("pkg");
        proxy.setUserId("user");
        proxy.setAdapterCreator(adapterCreator);
        proxy.setInitializationListener(new InitializationListener());
        // The status entry is added straight to the service's list after setup.
        // getInitializationStatus must therefore read the list at call time and carry both the
        // adapter name and the ready flag through the reply.
        service.initializationStatus.add(new AdapterStatus("adapter", true));

        // Compared with zero tolerance: 0.5f must survive the round trip through the parcel
        // exactly.
        assertEquals(0.5f, proxy.getAppVolume(), 0f);
        assertTrue(proxy.isAppMuted());
        assertTrue(service.videoMuted);
        assertEquals("unit", service.debugMenuAdUnitId);
        assertEquals("plugin|pkg|user", service.pluginId + "|" + service.appPackage + "|" + service.userId);
        assertSame(adapterCreator, service.adapterCreator);
        assertTrue(service.initializationListener instanceof InitializationListener);
        assertEquals("241806000", proxy.getVersionString());
        List<AdapterStatus> status = proxy.getInitializationStatus();
        assertEquals("adapter", status.get(0).adapterName);
        assertTrue(status.get(0).ready);

        // resetState must clear both the muted flag and the initialized state; initializeAds then
        // sets initialized again.
        proxy.resetState();
        assertFalse(proxy.isAppMuted() || service.initialized);
        proxy.initializeAds();
        assertTrue(service.initialized);
    }

    @Test
    public void listenersArriveAsNullTheLocalObjectOrAProxy() {
        LocalCallback local = new LocalCallback();
        proxy.registerInitializationCallback(local);
        assertSame(local, service.initializationCallback);
        // A plain Binder has no local interface, so the service receives it wrapped in an
        // InitializationCallbackProxy.
        proxy.registerInitializationCallback(new InitializationCallbackProxy(new Binder()));
        assertTrue(service.initializationCallback instanceof InitializationCallbackProxy);
        // Null must arrive as null and replace the earlier callback, not leave it registered.
        proxy.registerInitializationCallback(null);
        assertNull(service.initializationCallback);

        // The ad inspector listener follows the same rule: a foreign binder arrives wrapped in a
        // proxy, and null clears it.
        proxy.setAdInspectorClosedListener(new AdInspectorClosedListenerProxy(new Binder()));
        assertTrue(service.adInspectorClosedListener instanceof AdInspectorClosedListenerProxy);
        proxy.setAdInspectorClosedListener(null);
        assertNull(service.adInspectorClosedListener);
    }

    @Test
    public void unknownCodesAreRefused() throws Exception {
        Parcel reply = Parcel.obtain();
        // The parcel already carries the interface token, so the refusal depends on code 99 alone.
        // transact returns false and writes nothing, leaving the reply's data size at 0.
        assertFalse(service.transact(99, proxy.obtainAndWriteInterfaceToken(), reply, 0));
        assertEquals(0, reply.dataSize());
    }
}
