/*
 * Checks that SendEventTask sends events and conditional properties with their connection and then
 * flushes, that it logs and discards when no remote service is set, and that it needs a
 * connection.
 */
package app.events;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SendEventTaskTest {
    private final Recorder recorder = new Recorder();
    private final ConnectionInfo connection = new ConnectionInfo();

    @Test
    public void sendsEventThenFlushes() {
        recorder.service.remoteService = recorder.remote;
        Event event = new Event();
        // The event and its connection are sent, followed by one flush.
        new SendEventTask(recorder.service, connection, false, event, "origin").run();
        assertEquals(Arrays.asList(event, connection, "flush"), recorder.calls);
    }

    @Test
    public void sendsConditionalPropertyOrNullWhenFlagged() {
        recorder.service.remoteService = recorder.remote;
        ConditionalProperty property = new ConditionalProperty();
        // With the flag false the property is sent; with it true, null is sent in its place; each
        // send is followed by its connection and a flush.
        new SendEventTask(recorder.service, connection, false, property, property).run();
        new SendEventTask(recorder.service, connection, true, property, property).run();
        assertEquals(Arrays.asList(property, connection, "flush", null, connection, "flush"), recorder.calls);
    }

    @Test
    public void discardsWithoutServiceAndNeedsConnection() {
        // With no remote service, each data kind logs its own discard message and nothing is
        // recorded.
        new SendEventTask(recorder.service, connection, false, new Event(), null).run();
        new SendEventTask(recorder.service, connection, false, new ConditionalProperty(), null).run();
        assertEquals(Arrays.asList("Discarding data. Failed to send event to service", "Discarding data. Failed to send conditional user property to service"), Recorder.logs(EventLogger.TAG));
        recorder.service.remoteService = recorder.remote;
        // A null connection with a remote service set throws NullPointerException before any call
        // is recorded.
        assertThrows(NullPointerException.class, () -> new SendEventTask(recorder.service, null, false, new Event(), null).run());
        assertEquals(Collections.emptyList(), recorder.calls);
    }
}
