/*
 * Walks a ConnectionState through binding, connecting, losing and releasing a service, with
 * Robolectric's shadow application in place of the device. setUp registers one state under key in
 * the manager, adds one client connection to it and maps the component com.example/Svc to a local
 * Binder, so bindService succeeds unless a test changes the shadow. The client appends each
 * callback to events, and tests compare that whole sequence. Along the way state.state reads 3
 * right after bind, 1 once connected and 2 after a loss, a failed bind or a release, while handler
 * message 1 for the key exists only while a bind is pending.
 */
package app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class ConnectionTest {
    private final List<String> events = new ArrayList<>();
    /**
     * The two callbacks print the component differently, class name only versus flattened short
     * form, so the strings show which ComponentName each one received.
     */
    private final ServiceConnection client = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            events.add("connected " + name.getClassName());
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            events.add("disconnected " + name.flattenToShortString());
        }
    };
    private final ConnectionKey key = new ConnectionKey("com.example.BIND", "com.example");
    private Application app;
    private ShadowApplication device;
    private ConnectionManager manager;
    private ConnectionState state;
    private final IBinder binder = new Binder();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        device = shadowOf(app);
        manager = new ConnectionManager(app);
        state = new ConnectionState(manager, key);
        manager.connections.put(key, state);
        state.connections.put("client", client);
        // Robolectric hands this binder to any successful bind of that component once the main
        // looper runs.
        device.setComponentNameAndServiceForBindService(new ComponentName("com.example", "Svc"), binder);
    }

    @Test
    public void bindConnectsThenDisconnects() {
        // Right after bind the state is 3 and message 1 for this key sits on the manager's handler
        // until the connection arrives.
        state.bind("client", null);
        assertEquals(3, state.state);
        assertTrue(state.bound);
        assertTrue(manager.handler.hasMessages(1, key));
        // Idling delivers onServiceConnected: the state becomes 1, the binder is stored and the
        // pending message is removed.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, state.state);
        assertSame(binder, state.binder);
        assertFalse(manager.handler.hasMessages(1, key));
        // A dead binding drops the binder, sets state 2 and forwards a disconnect for that
        // component to the client.
        state.onBindingDied(new ComponentName("com.example", "Svc"));
        assertEquals(2, state.state);
        assertNull(state.binder);
        assertEquals(List.of("connected Svc", "disconnected com.example/Svc"), events);
    }

    @Test
    public void pendingBindTimesOut() {
        List<Runnable> held = new ArrayList<>();
        // held keeps the runnables it is given without running them; after manager.timeout the
        // pending bind gives up with state 2, and the client sees a disconnect for
        // com.example/unknown.
        state.bind("client", held::add);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(manager.timeout));
        assertEquals(2, state.state);
        assertEquals(List.of("disconnected com.example/unknown"), events);
    }

    @Test
    public void failedBindGoesIdleAndSwallowsUnbindError() {
        // An unbindable action makes the bind fail, and the throwing unbind shows that the failure
        // path absorbs an IllegalArgumentException from unbindService.
        device.declareActionUnbindable("com.example.BIND");
        device.setUnbindServiceShouldThrowIllegalArgument(true);
        state.bind("client", null);
        assertFalse(state.bound);
        assertEquals(2, state.state);
        // A failed bind leaves no pending message behind.
        assertFalse(manager.handler.hasMessages(1, key));
    }

    @Test
    public void releaseUnbindsAnIdleStateOnly() {
        state.bind("client", null);
        shadowOf(Looper.getMainLooper()).idle();
        ConnectionHandler handler = new ConnectionHandler(manager);
        // Message 0 returns true but keeps the state while a client connection is still
        // registered.
        assertTrue(handler.handleMessage(Message.obtain(null, 0, key)));
        assertSame(state, manager.connections.get(key));
        state.connections.clear();
        // With no clients left, the same message unbinds the service, sets state 2 and removes the
        // state from the manager.
        assertTrue(handler.handleMessage(Message.obtain(null, 0, key)));
        assertFalse(state.bound);
        assertEquals(2, state.state);
        assertTrue(manager.connections.isEmpty());
        // The state itself is the ServiceConnection passed to unbindService.
        assertEquals(List.of(state), device.getUnboundServiceConnections());
        // A message whose what the handler does not handle returns false.
        assertFalse(handler.handleMessage(Message.obtain(null, 7, key)));
    }
}
