// Stand-in for the installations SDK's registration status.
package installations;

public enum RegistrationStatus {
    NOT_GENERATED,
    UNREGISTERED,
    REGISTERED,
    REGISTER_ERROR
}
