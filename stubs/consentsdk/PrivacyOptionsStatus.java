// Stand-in for the consent SDK's privacy-options requirement status.
package consentsdk;

public enum PrivacyOptionsStatus {
    UNKNOWN,
    REQUIRED,
    NOT_REQUIRED
}
