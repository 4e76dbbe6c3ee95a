// Stand-in for the installations SDK's stored registration record.
package installations;

public final class RegistrationRecord {
    public final String a;
    public final RegistrationStatus b;
    public final String c;
    public final String d;
    public final Long e;
    public final Long f;
    public final String g;

    public RegistrationRecord(String a, RegistrationStatus registrationStatus, String c, String d, Long expiresInSecs, Long tokenCreationEpochInSecs, String g) {
        this.a = a;
        this.b = registrationStatus;
        this.c = c;
        this.d = d;
        this.e = expiresInSecs;
        this.f = tokenCreationEpochInSecs;
        this.g = g;
    }
}
