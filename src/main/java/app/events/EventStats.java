/*
 * Immutable record of counters and timestamps for a named event within a scope. Updates create new
 * instances through the with- methods, and those go back through the checking constructor, so
 * every copy meets the same preconditions.
 */
package app.events;

public final class EventStats {
    public final String scope;
    public final String name;
    public final long totalCount;
    public final long currentCount;
    public final long extraCount;
    public final long timestamp;
    public final long sessionTimestamp;
    public final Long sessionId;
    public final Long startTimestamp;
    public final Long endTimestamp;
    public final Boolean marked;

    /**
     * Starts all three counters and sessionTimestamp at zero and leaves every nullable field null.
     */
    public EventStats(String scope, String name, long timestamp) {
        this(scope, name, 0L, 0L, 0L, timestamp, 0L, null, null, null, null);
    }

    public EventStats(String scope, String name, long totalCount, long currentCount, long extraCount, long timestamp, long sessionTimestamp, Long sessionId, Long startTimestamp, Long endTimestamp, Boolean marked) {
        // Scope and name must be non-empty, and each counter and sessionTimestamp must be
        // non-negative. The timestamp itself is not range-checked.
        Preconditions.checkNotEmpty(scope);
        Preconditions.checkNotEmpty(name);
        Preconditions.checkArgument(totalCount >= 0);
        Preconditions.checkArgument(currentCount >= 0);
        Preconditions.checkArgument(extraCount >= 0);
        Preconditions.checkArgument(sessionTimestamp >= 0);
        this.scope = scope;
        this.name = name;
        this.totalCount = totalCount;
        this.currentCount = currentCount;
        this.extraCount = extraCount;
        this.timestamp = timestamp;
        this.sessionTimestamp = sessionTimestamp;
        this.sessionId = sessionId;
        this.startTimestamp = startTimestamp;
        this.endTimestamp = endTimestamp;
        this.marked = marked;
    }

    /**
     * Returns a copy with sessionTimestamp and sessionId replaced.
     */
    public final EventStats withSessionInfo(long sessionTimestamp, long sessionId) {
        return new EventStats(this.scope, this.name, this.totalCount, this.currentCount, this.extraCount, this.timestamp, sessionTimestamp, Long.valueOf(sessionId), this.startTimestamp, this.endTimestamp, this.marked);
    }

    public final EventStats withTimestamps(Long startTimestamp, Long endTimestamp, Boolean marked) {
        // A FALSE marked is stored as null, so a copy's marked is only ever TRUE or null. For
        // example, passing Boolean.FALSE gives a copy whose marked is null.
        if (marked != null && !marked.booleanValue()) {
            marked = null;
        }
        return new EventStats(this.scope, this.name, this.totalCount, this.currentCount, this.extraCount, this.timestamp, this.sessionTimestamp, this.sessionId, startTimestamp, endTimestamp, marked);
    }
}
