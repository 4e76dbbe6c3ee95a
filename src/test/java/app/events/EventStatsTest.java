/*
 * Checks that the EventStats copy methods change only their own fields, which arguments the
 * constructors reject, and the contents of the generated switch map.
 */
package app.events;

import static org.junit.Assert.*;

import org.junit.Test;

public class EventStatsTest {
    @Test
    public void copiesChangeOnlyTheirFields() {
        // The session copy sets timestamp 7 and id 9 and keeps the original timestamp of 100.
        EventStats stats = new EventStats("app", "ev", 100).withSessionInfo(7, 9);
        assertEquals(7, stats.sessionTimestamp);
        assertEquals(Long.valueOf(9), stats.sessionId);
        assertEquals(100, stats.timestamp);
        // The timestamp copy keeps the session id; a true mark is stored as TRUE, but false gives
        // null rather than FALSE.
        EventStats timed = stats.withTimestamps(1L, 2L, true);
        assertEquals(Long.valueOf(1), timed.startTimestamp);
        assertEquals(Long.valueOf(2), timed.endTimestamp);
        assertEquals(Boolean.TRUE, timed.marked);
        assertEquals(Long.valueOf(9), timed.sessionId);
        assertNull(stats.withTimestamps(1L, 2L, false).marked);
    }

    @Test
    public void rejectsEmptyNamesAndNegativeCounts() {
        assertThrows(IllegalArgumentException.class, () -> new EventStats("", "ev", 1));
        // The long constructor rejects a negative first count, while the short one accepts a
        // timestamp of -1.
        assertThrows(IllegalArgumentException.class, () -> new EventStats("app", "ev", -1, 0, 0, 0, 0, null, null, null, null));
        assertEquals(-1, new EventStats("app", "ev", -1).timestamp);
    }

    @Test
    public void switchMapLabelsTheFourModes() {
        // The map is expected to hold 1 to 4 in declaration order.
        assertArrayEquals(new int[]{1, 2, 3, 4}, SwitchMapHolder.$SwitchMap$app$events$Mode);
    }
}
