// Stand-in for the crash report's application-info value.
package app.crashdata;

/**
 * Unlike the Crashlytics report's Application, this stub has no development platform version.
 */
public final class ApplicationData {
    public final String identifier;
    public final String version;
    public final String displayVersion;
    public final String organization;
    public final String installationId;
    public final String developmentPlatform;

    public ApplicationData(String identifier, String version, String displayVersion, String organization, String installationId, String developmentPlatform) {
        this.identifier = identifier;
        this.version = version;
        this.displayVersion = displayVersion;
        this.organization = organization;
        this.installationId = installationId;
        this.developmentPlatform = developmentPlatform;
    }
}
