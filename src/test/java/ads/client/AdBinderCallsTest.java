/*
 * Exercises the ads binder classes in both directions: proxies must turn calls into the right
 * transaction codes and arguments, and stubs must decode them and reach local objects. Remote
 * hides a local binder so that asInterface has to build a proxy, Receiver records what a proxy
 * sends and replies with its own binder, and call drives a stub directly under its own descriptor.
 * A code a stub does not handle is expected to make transact return false.
 */
package ads.client;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.AdapterCreatorStub;
import com.google.android.gms.internal.ads.ParcelHelper;

import callbacks.AdCallback;
import callbacks.LoadAdError;
import dynamic.ObjectWrapperImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdBinderCallsTest {
    /** A binder of another process as far as the caller can tell: no local interface, calls forwarded. */
    static final class Remote extends Binder {
        /**
         * Forwarding through transact, with no interface attached, means a lookup of a local
         * interface on Remote finds nothing.
         */
        final IBinder target;

        Remote(IBinder target) { this.target = target; }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            return target.transact(code, data, reply, flags);
        }
    }

    /** Keeps the code and arguments of each call it gets under its token, and answers with a binder. */
    static final class Receiver extends Binder {
        final String token;
        final List<Integer> codes = new ArrayList<>();
        final List<Object> values = new ArrayList<>();
        final IBinder answer = new Binder();

        /**
         * The short name is prefixed with the client package so it matches the descriptor the
         * proxies write.
         */
        Receiver(String token) { this.token = "com.google.android.gms.ads.internal.client." + token; }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            codes.add(code);
            // enforceInterface throws if the proxy wrote a different descriptor, which fails the
            // test.
            data.enforceInterface(token);
            // Creator calls carry six arguments, read in the order the proxy writes them; other
            // calls carry at most one int, such as the mute flag.
            if (token.endsWith("Creator")) {
                values.addAll(List.of(data.readStrongBinder(), data.readInt(), data.readString(), data.readStrongBinder(),
                        data.readInt(), data.readInt()));
            } else if (data.dataAvail() > 0) {
                values.add(data.readInt());
            }
            // Every call gets an exception-free header and the answer binder, which creator
            // proxies return to their caller.
            reply.writeNoException();
            reply.writeStrongBinder(answer);
            return true;
        }
    }

    /** Sends code to stub under its own token, with an error parcel for code 2. */
    private static boolean call(IBinder stub, int code, AdErrorParcel error) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(stub.getInterfaceDescriptor());
        // Code 2 is the failure callback, so only it carries an error parcel after the token.
        if (code == 2) {
            ParcelHelper.writeParcelable(data, error);
        }
        return stub.transact(code, data, Parcel.obtain(), 0);
    }

    @Test
    public void adLoaderCallsReachTheLoader() throws Exception {
        LocalAdLoader loader = new LocalAdLoader();
        AdLoaderProxy proxy = new AdLoaderProxy(loader);
        AdRequestParcel request = new AdRequestBuilder().build();
        proxy.loadAd(request);
        assertEquals(request, loader.request);
        proxy.loadAdWithRetry(request, 3);
        assertEquals(3, loader.retries);
        loader.loading = true;
        loader.adapterClassName = "Adapter";
        loader.responseId = "response";
        assertTrue(proxy.isLoading());
        assertEquals("Adapter", proxy.getAdapterClassName());
        assertEquals("response", proxy.getResponseId());
        // The loader does not handle code 6, so transact returns false.
        assertFalse(call(loader, 6, null));
    }

    static final class Results implements AdCallback {
        final List<Object> got = new ArrayList<>();

        @Override public void onSuccess(Object ad) { got.add(ad); }

        @Override public void onError(LoadAdError error) { got.add(error.code + " " + error.message); }
    }

    @Test
    public void loadCallbackReportsSuccessOrErrorToTheCallback() throws Exception {
        Results results = new Results();
        AdLoadCallbackStub stub = new AdLoadCallbackStub(results, "ad");
        // Code 1 reports the stored "ad" and code 2 the error, which Results formats as "3 No
        // fill." without the domain.
        assertTrue(call(stub, 1, null));
        assertTrue(call(stub, 2, new AdErrorParcel(3, "No fill.", "ads")));
        assertFalse(call(stub, 3, null));
        assertEquals(List.of("ad", "3 No fill."), results.got);

        // With no ad, or with no callback, the stub reports nothing, so the count stays at two.
        new AdLoadCallbackStub(results, null).onAdLoaded();
        new AdLoadCallbackStub(null, "ad").onAdLoaded();
        new AdLoadCallbackStub(null, "ad").onAdFailedToLoad(new AdErrorParcel(1, "x", "ads"));
        assertEquals(2, results.got.size());
    }

    @Test
    public void muteReasonIsFoundLocallyOrAskedThroughAProxy() throws Exception {
        MuteThisAdReasonStub reason = new MuteThisAdReasonStub("Seen this ad", "7");
        // asInterface maps null to null, returns the same object for a local binder, and wraps any
        // other binder in a proxy whose getters go through transact.
        assertNull(MuteThisAdReasonStub.asInterface(null));
        assertSame(reason, MuteThisAdReasonStub.asInterface(reason.asBinder()));
        MuteThisAdReason remote = MuteThisAdReasonStub.asInterface(new Remote(reason));
        assertTrue(remote instanceof MuteThisAdReasonProxy);
        assertEquals("Seen this ad", remote.getDescription());
        assertEquals("7", remote.getReasonId());
        assertFalse(call(reason, 3, null));
    }

    @Test
    public void videoEventsGoOutAsCodesOneToFive() {
        Receiver receiver = new Receiver("IVideoLifecycleCallbacks");
        VideoLifecycleCallbacksProxy proxy = new VideoLifecycleCallbacksProxy(receiver);
        proxy.onVideoStart();
        proxy.onVideoPlay();
        proxy.onVideoPause();
        proxy.onVideoEnd();
        // Mute uses code 5 with the flag written as an int, 1 for true and 0 for false; these are
        // the only values recorded.
        proxy.onVideoMute(true);
        proxy.onVideoMute(false);
        assertEquals(List.of(1, 2, 3, 4, 5, 5), receiver.codes);
        assertEquals(List.of(1, 0), receiver.values);
    }

    @Test
    public void adManagerCreatorSendsItsArgumentsInOrderAndReturnsTheAnswer() {
        Receiver receiver = new Receiver("IAdManagerCreator");
        ObjectWrapperImpl context = new ObjectWrapperImpl("context");
        AdapterCreatorStub adapterCreator = new AdapterCreatorStub();
        IBinder made = new AdManagerCreatorProxy(receiver).createAdManager(context, new AdRequest(), "unit", adapterCreator, 4);
        assertSame(receiver.answer, made);
        assertEquals(List.of(2), receiver.codes);
        // Expected values follow the proxy's write order: context binder, an int 1, the ad unit,
        // the adapter creator binder, a fixed int, then the 4 passed in, all under code 2 alone.
        assertEquals(List.of(context, 1, "unit", adapterCreator, 241806000, 4), receiver.values);
    }

}
