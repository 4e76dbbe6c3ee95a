// Stand-in for the consent SDK's privacy-options requirement status.
package p4;

public enum d_2 {
    UNKNOWN,
    REQUIRED,
    NOT_REQUIRED
}
