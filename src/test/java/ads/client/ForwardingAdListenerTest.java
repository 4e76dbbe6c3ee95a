/*
 * Checks that ForwardingAdListener passes ad lifecycle events to whatever delegate is set, and
 * drops them while none is set. It also checks that impression and load-failure events first copy
 * the owner's current ad response into the owner's response holder. Delegate calls are recorded as
 * tokens in one shared StringBuilder, so a single string comparison checks both the count and the
 * order of calls. The manager helper builds AdInterface stubs that either return a given response
 * or throw RemoteException, which reaches the listener's failure path.
 */
package ads.client;

import static org.junit.Assert.*;

import android.os.IBinder;
import android.os.RemoteException;

import callbacks.AdListenerCallbacks;
import callbacks.LoadAdError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ForwardingAdListenerTest {
    /**
     * Each delegate method appends one space-terminated token, so a missing, doubled or reordered
     * call changes the whole string.
     */
    private final StringBuilder events = new StringBuilder();
    private final AdViewOwner owner = new AdViewOwner();
    private final ForwardingAdListener listener = new ForwardingAdListener(owner);

    private final AdListenerCallbacks delegate = new AdListenerCallbacks() {
        @Override public void onAdClosed() { events.append("closed "); }
        @Override public void onAdFailedToLoad(LoadAdError error) { events.append("failed:" + error.code + " "); }
        @Override public void onAdClicked() { events.append("clicked "); }
        @Override public void onAdImpression() { events.append("impression "); }
        @Override public void onAdOpened() { events.append("opened "); }
        @Override public void onAdLoaded() { events.append("loaded "); }
    };

    /**
     * Passing null makes getAdResponse throw RemoteException instead of returning, which simulates
     * a remote manager that has died.
     */
    private static AdInterface manager(AdResponse response) {
        return new AdInterface() {
            @Override public AdResponse getAdResponse() throws RemoteException {
                if (response == null) throw new RemoteException("dead");
                return response;
            }

            @Override public IBinder asBinder() { return null; }
        };
    }

    @Test
    public void eventsReachTheDelegateOnceOrAreDroppedWithoutOne() {
        // These two calls happen before any delegate is assigned; the expected string begins with
        // "closed", which proves they were dropped rather than queued for later delivery.
        listener.onAdLoaded();
        listener.onAdClicked();
        listener.delegate = delegate;
        listener.onAdClosed();
        listener.onAdFailedToLoad(new LoadAdError(3, "No fill.", "ads"));
        listener.onAdClicked();
        listener.onAdImpression();
        listener.onAdOpened();
        listener.onAdLoaded();
        // Each event arrives exactly once and in call order, and the failure carries error code 3
        // through the LoadAdError to the delegate.
        assertEquals("closed failed:3 clicked impression opened loaded ", events.toString());
    }

    @Test
    public void failureAndImpressionStoreTheCurrentResponseFirst() {
        AdResponse response = new AdResponse();
        owner.adInterface = manager(response);
        // With a live manager, the impression stores the very response object returned by
        // getAdResponse, as assertSame checks.
        listener.onAdImpression();
        assertSame(response, owner.responseHolder.adResponse);

        // Now getAdResponse throws. The failure must clear the stored response, log the
        // remote-call message under tag "Ads", and still notify the delegate.
        owner.adInterface = manager(null);
        listener.delegate = delegate;
        listener.onAdFailedToLoad(new LoadAdError(1, "x", "ads"));
        assertNull(owner.responseHolder.adResponse);
        assertEquals("#007 Could not call remote method.", ShadowLog.getLogsForTag("Ads").get(0).msg);
        assertEquals("failed:1 ", events.toString());

        // The holder is filled again so the next assertion proves that a null adInterface clears
        // the old response instead of leaving it in place.
        owner.responseHolder.setAdResponse(response);
        owner.adInterface = null;
        listener.onAdImpression();
        assertNull(owner.responseHolder.adResponse);
        // Even with no manager to read from, the impression still reaches the delegate.
        assertTrue(events.toString().endsWith("impression "));
    }
}
