/*
 * Each test builds the two objects that one DispatchTask kind expects, runs the task
 * synchronously, and checks the effect on those objects, on the log, or on stored preferences.
 * Which argument is the payload and which is the target varies by kind: kinds 13 to 16 act on the
 * second argument, while kinds 17, 18 and 20 act on the first. The failure paths tested here, a
 * rewrite error, a remote error, an illegal state and a security error, never propagate out of
 * run. They are logged, swallowed, or recorded as a status code on the matching client connection.
 */
package app.dispatch;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.ac0;
import com.google.android.gms.internal.ads.ClickRewriteException;
import com.google.android.gms.internal.ads.ResultQueue;
import com.google.android.gms.internal.ads.ClickUriRewriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import ads.client.AdLoader;
import app.service.AccountAccessorProxy;

/** Kinds 13-20: ad click, result queue and loading jobs, the sign-in handshake and the app set ID. */
@RunWith(RobolectricTestRunner.class)
public class DispatchAdsServicesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The task runs directly on the test thread, so its effects are visible as soon as run
     * returns.
     */
    private static void run(Object first, int kind, Object second) {
        new DispatchTask(first, kind, second).run();
    }

    @Test
    public void kind13ReportsTheRewrittenClickOrTheParsedOneAfterAFailure() {
        List<String> clicks = new ArrayList<>();
        ads.client.TaggingLibraryJsInterface js = new ads.client.TaggingLibraryJsInterface();
        // Only the URL is recorded, so the list shows which URL each click reported.
        js.clickSink = (url, extra) -> clicks.add(url);
        js.contentInfoClickUriRewriter = new ClickUriRewriter() {
            @Override
            public Uri rewrite(Uri uri, Object a, Object b, Object c) {
                return Uri.parse("https://b");
            }
        };
        run("https://a", 13, js);
        js.contentInfoClickUriRewriter = new ClickUriRewriter() {
            @Override
            public Uri rewrite(Uri uri, Object a, Object b, Object c) throws ClickRewriteException {
                throw new ClickRewriteException();
            }
        };
        // The log is cleared so that the message from the failing rewrite is the first "Ads"
        // entry.
        ShadowLog.clear();
        run("https://a", 13, js);
        assertEquals(List.of("https://b", "https://a"), clicks);
        assertEquals("TaggingLibraryJsInterface.recordClick", ShadowLog.getLogsForTag("Ads").get(0).msg);
    }

    @Test
    public void kind14PutsTheConvertedResultFirst() {
        ads.client.ResultQueueHolder handler = new ads.client.ResultQueueHolder();
        handler.queue = new ResultQueue();
        ac0 result = new ac0();
        // Kind 14 takes an array of ac0 and puts an entry converted from its element at the head
        // of the queue; that entry's source is the very same object.
        run(new ac0[] {result}, 14, handler);
        assertSame(result, handler.queue.entries.peekFirst().source);
        run(new ac0[] {null}, 14, handler);
        // A null element adds nothing, so the queue still holds only the first entry.
        assertEquals(1, handler.queue.entries.size());
    }

    @Test
    public void kind15SendsTheRequestParcelAndDropsARemoteFailure() {
        List<Object> sent = new ArrayList<>();
        boolean[] fail = {false};
        mobileads.PublicAdLoader loader = new mobileads.PublicAdLoader();
        loader.context = context;
        // Every call on this AdLoader proxy either records its first argument or, once fail[0] is
        // set, throws RemoteException.
        loader.adLoader = (AdLoader) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {AdLoader.class}, (p, m, args) -> {
            if (fail[0]) {
                throw new RemoteException();
            }
            sent.add(args[0]);
            return null;
        });
        ads.client.AdRequestBuilder builder = new ads.client.AdRequestBuilder();
        builder.keywords.add("cats");
        // Kind 15 turns the InternalAdRequest into an AdRequestParcel, filling in the context's
        // package name and the builder's keywords; the orientation value is compared literally.
        run(new ads.client.InternalAdRequest(builder), 15, loader);
        ads.client.AdRequestParcel parcel = (ads.client.AdRequestParcel) sent.get(0);
        assertEquals(context.getPackageName(), parcel.requestPackage);
        assertEquals(List.of("cats"), parcel.keywords);
        assertEquals(60000, parcel.requestedOrientation);
        fail[0] = true;
        run(new ads.client.InternalAdRequest(builder), 15, loader);
        // The RemoteException is swallowed inside the task: no exception reaches the test and
        // nothing more is recorded.
        assertEquals(1, sent.size());
    }

    @Test
    public void kind16LoadsTheBannerAndReportsAnIllegalState() {
        mobileads.BannerAdView banner = new mobileads.BannerAdView(context);
        mobileads.PublicAdRequest request = new mobileads.PublicAdRequest();
        request.internalRequest = new ads.client.InternalAdRequest(new ads.client.AdRequestBuilder());
        // Kind 16 hands the public request's internal request object unchanged to the banner's
        // load manager.
        run(request, 16, banner);
        assertSame(request.internalRequest, banner.loadManager.request);
        banner.loadManager = new mobileads.BannerAdView.LoadManager() {
            @Override
            public void loadAd(ads.client.InternalAdRequest adRequest) {
                throw new IllegalStateException("not ready");
            }
        };
        ShadowLog.clear();
        run(request, 16, banner);
        // An IllegalStateException from loadAd is caught and logged under "Ads" rather than thrown
        // out of the task.
        assertEquals("BaseAdView.loadAd", ShadowLog.getLogsForTag("Ads").get(0).msg);
    }

    @Test
    public void kinds17And18CompleteTheSignInHandshakeInEitherOrder() {
        apiclient.ApiConnectionHandler handler = new apiclient.ApiConnectionHandler();
        apiclient.ApiManager manager = new apiclient.ApiManager();
        handler.apiManager = manager;
        handler.apiKey = "api";
        apiclient.ApiClient client = new apiclient.ApiClient();
        client.signInRequired = true;
        handler.client = client;
        apiclient.ClientConnection connection = new apiclient.ClientConnection();
        // The handler looks up its connection by apiKey, so failures below are recorded on this
        // connection.
        manager.clientConnections.put("api", connection);
        apiclient.SignInCoordinator coordinator = new apiclient.SignInCoordinator();
        coordinator.connectionHandler = handler;
        Set<Object> scopes = Collections.singleton("scope");
        coordinator.scopes = scopes;
        apiclient.SignInResponse response = new apiclient.SignInResponse();
        response.connectionResult = new app.service.ConnectionResult(0);
        response.resolveAccountResponse = new apiclient.ResolveAccountResponse();
        response.resolveAccountResponse.connectionResult = new app.service.ConnectionResult(0);
        IBinder remote = new Binder();
        response.resolveAccountResponse.accountAccessorBinder = remote;

        // The sign-in response arrives first. It stores an AccountAccessorProxy around the remote
        // binder on the handler, but does not yet give it to the client, and it leaves the sign-in
        // client not connected.
        run(coordinator, 18, response);
        assertSame(remote, ((AccountAccessorProxy) handler.accountAccessor).asBinder());
        assertNull(client.accessor);
        assertFalse(coordinator.signInClient.connected);
        // The connection success then completes the handshake, giving the client the stored
        // accessor together with the coordinator's scopes.
        run(handler, 17, new app.service.ConnectionResult(0));
        assertSame(handler.accountAccessor, client.accessor);
        assertSame(scopes, client.requestedScopes);

        // A failed result with status 8 is recorded on the connection as is.
        run(handler, 17, new app.service.ConnectionResult(8));
        assertEquals(8, connection.failure.statusCode);
        response.resolveAccountResponse.accountAccessorBinder = null;
        // A response with no accessor binder is recorded as failure status 4.
        run(coordinator, 18, response);
        assertEquals(4, connection.failure.statusCode);
        response.connectionResult = new app.service.ConnectionResult(7);
        // A failing outer connection result takes precedence, and its status 7 is recorded.
        run(coordinator, 18, response);
        assertEquals(7, connection.failure.statusCode);
    }

    @Test
    public void kind17ReportsASecurityFailureAsStatus10() {
        apiclient.ApiConnectionHandler handler = new apiclient.ApiConnectionHandler();
        apiclient.ApiManager manager = new apiclient.ApiManager();
        handler.apiManager = manager;
        apiclient.ClientConnection connection = new apiclient.ClientConnection();
        // apiKey is never set in this test, so the connection is registered under a null key.
        manager.clientConnections.put(null, connection);
        apiclient.ApiClient client = new apiclient.ApiClient() {
            @Override
            public void getRemoteService(app.service.AccountAccessor accessor, Set requested) {
                throw new SecurityException();
            }
        };
        handler.client = client;
        // A SecurityException from getRemoteService disconnects the client with a fixed reason and
        // records failure status 10.
        run(handler, 17, new app.service.ConnectionResult(0));
        assertEquals("Failed to get service from broker.", client.disconnectReason);
        assertEquals(10, connection.failure.statusCode);
    }

    @Test
    public void kind20CreatesOrReusesTheAppSetId() {
        SharedPreferences prefs = appsetid.AppSetIdClient.b(context);
        tasks.TaskCompletionSource source = new tasks.TaskCompletionSource();
        // With nothing stored yet, a new ID is created, saved with its creation time, and used to
        // complete the task.
        run(source, 20, new appsetid.AppSetIdClient(context));
        String id = ((appsetid.AppSetIdInfo) source.task.result).id;
        assertEquals(id, prefs.getString("app_set_id", null));
        assertTrue(prefs.getLong("app_set_id_creation_time", 0) > 0);

        long dayAgo = System.currentTimeMillis() - 86400000L;
        // An ID last used a day ago is still reused, and its last-used time is moved forward.
        prefs.edit().putString("app_set_id", "X").putLong("app_set_id_last_used_time", dayAgo).commit();
        tasks.TaskCompletionSource again = new tasks.TaskCompletionSource();
        run(again, 20, new appsetid.AppSetIdClient(context));
        assertEquals("X", ((appsetid.AppSetIdInfo) again.task.result).id);
        assertTrue(prefs.getLong("app_set_id_last_used_time", 0) > dayAgo);

        // With a much older last-used time, the stored ID "X" is replaced by a new one.
        prefs.edit().putLong("app_set_id_last_used_time", dayAgo - 33696000000L).commit();
        run(new tasks.TaskCompletionSource(), 20, new appsetid.AppSetIdClient(context));
        assertNotEquals("X", prefs.getString("app_set_id", null));
    }
}
