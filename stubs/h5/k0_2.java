// Stand-in for the crash report's application-info value.
package h5;

public final class k0_2 {
    public final String identifier;
    public final String version;
    public final String displayVersion;
    public final String organization;
    public final String installationId;
    public final String developmentPlatform;

    public k0_2(String identifier, String version, String displayVersion, String organization, String installationId, String developmentPlatform) {
        this.identifier = identifier;
        this.version = version;
        this.displayVersion = displayVersion;
        this.organization = organization;
        this.installationId = installationId;
        this.developmentPlatform = developmentPlatform;
    }
}
