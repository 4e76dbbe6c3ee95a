package app.events;

/**
 * Immutable counters for one named event in a scope; the with methods return changed copies.
 */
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
     * All counters start at zero and only the timestamp is set.
     */
    public EventStats(String str, String str2, long j) {
        this(str, str2, 0L, 0L, 0L, j, 0L, (Long) null, (Long) null, (Long) null, (Boolean) null);
    }

    public EventStats(String str, String str2, long j, long j2, long j3, long j4, long j5, Long l, Long l2, Long l3, Boolean bool) {
        // Scope and name must be non-empty, and the counts and sessionTimestamp must be
        // non-negative. timestamp is not checked.
        Preconditions.checkNotEmpty(str);
        Preconditions.checkNotEmpty(str2);
        Preconditions.checkArgument(j >= 0);
        Preconditions.checkArgument(j2 >= 0);
        Preconditions.checkArgument(j3 >= 0);
        Preconditions.checkArgument(j5 >= 0);
        this.scope = str;
        this.name = str2;
        this.totalCount = j;
        this.currentCount = j2;
        this.extraCount = j3;
        this.timestamp = j4;
        this.sessionTimestamp = j5;
        this.sessionId = l;
        this.startTimestamp = l2;
        this.endTimestamp = l3;
        this.marked = bool;
    }

    /**
     * j becomes sessionTimestamp and j2 becomes sessionId.
     */
    public final EventStats withSessionInfo(long j, long j2) {
        return new EventStats(this.scope, this.name, this.totalCount, this.currentCount, this.extraCount, this.timestamp, j, Long.valueOf(j2), this.startTimestamp, this.endTimestamp, this.marked);
    }

    public final EventStats withTimestamps(Long l, Long l2, Boolean bool) {
        // false is stored as null, so marked set here is only ever true or null.
        if (bool != null && !bool.booleanValue()) {
            bool = null;
        }
        return new EventStats(this.scope, this.name, this.totalCount, this.currentCount, this.extraCount, this.timestamp, this.sessionTimestamp, this.sessionId, l, l2, bool);
    }
}
