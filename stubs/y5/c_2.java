// Stand-in for the installations SDK's registration status.
package y5;

public enum c_2 {
    NOT_GENERATED,
    UNREGISTERED,
    REGISTERED,
    REGISTER_ERROR
}
