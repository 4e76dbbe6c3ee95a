// Stand-in for the installations SDK's stored registration record.
package y5;

public final class a_2 {
    public final String a;
    public final c_2 b;
    public final String c;
    public final String d;
    public final Long e;
    public final Long f;
    public final String g;

    public a_2(String a, c_2 registrationStatus, String c, String d, Long expiresInSecs, Long tokenCreationEpochInSecs, String g) {
        this.a = a;
        this.b = registrationStatus;
        this.c = c;
        this.d = d;
        this.e = expiresInSecs;
        this.f = tokenCreationEpochInSecs;
        this.g = g;
    }
}
