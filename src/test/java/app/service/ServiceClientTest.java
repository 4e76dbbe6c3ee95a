/*
 * Checks AccountClient built on the main looper from shared ClientSettings (an account, a
 * one-element scope set and a client name): its required scopes depend on requiresSignIn, and a
 * null failure listener is rejected. It also checks that ResourceHelper looks up strings by
 * resource name.
 */
package app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.listeners.ConnectionListener;
import app.listeners.FailureListener;

@RunWith(RobolectricTestRunner.class)
public class ServiceClientTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Account account = new Account("a@example.com", "com.example");
    private final Set<Scope> scopes = Collections.singleton(new Scope());
    /**
     * One settings object holds the scopes instance, so assertSame can show it is handed back as
     * it is.
     */
    private final ClientSettings settings = new ClientSettings(account, scopes, "client");

    @Test
    public void requiredScopesComeFromSettingsOnlyWithSignIn() {
        // The trailing braces make anonymous subclasses; the second one overrides requiresSignIn
        // to return true.
        AccountClient plain = new AccountClient(context, Looper.getMainLooper(), 1, settings, new ConnectionListener() { },
                new FailureListener() { }) { };
        AccountClient signIn = new AccountClient(context, Looper.getMainLooper(), 1, settings, new ConnectionListener() { },
                new FailureListener() { }) {
            @Override
            public boolean requiresSignIn() {
                return true;
            }
        };
        // Without sign-in the required scopes are empty even though the settings hold one scope.
        assertEquals(Collections.emptySet(), plain.getRequiredScopes());
        // With sign-in the exact set from the settings comes back.
        assertSame(scopes, signIn.getRequiredScopes());
    }

    @Test
    public void accountClientRejectsMissingListener() {
        // A null failure listener makes the constructor throw NullPointerException.
        assertThrows(NullPointerException.class, () -> new AccountClient(context, Looper.getMainLooper(), 1, settings,
                new ConnectionListener() { }, null) { });
    }

    @Test
    public void resourceHelperLooksUpStringsByName() {
        ResourceHelper helper = new ResourceHelper(context);
        // The name-based lookup must give the same text as reading that string by its resource id.
        assertEquals(context.getString(com.ixdator.android.eraseralbum.R.string.common_google_play_services_unknown_issue),
                helper.getStringByName("common_google_play_services_unknown_issue"));
        // An unknown name yields null rather than an exception.
        assertNull(helper.getStringByName("no_such"));
        // Resources are looked up in the application's own package.
        assertEquals(context.getPackageName(), ResourceHelper.getResourcePackageName(context));
    }
}
