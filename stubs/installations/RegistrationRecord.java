// Stand-in for the installations SDK's stored registration record.
package installations;

public final class RegistrationRecord {
    public final String a;
    public final RegistrationStatus registrationStatus;
    public final String c;
    public final String d;
    public final Long expiresInSecs;
    public final Long tokenCreationEpochInSecs;
    public final String g;

    public RegistrationRecord(String a, RegistrationStatus registrationStatus, String c, String d, Long expiresInSecs, Long tokenCreationEpochInSecs, String g) {
        this.a = a;
        this.registrationStatus = registrationStatus;
        this.c = c;
        this.d = d;
        this.expiresInSecs = expiresInSecs;
        this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        this.g = g;
    }
}
