// Stand-in for the measurement consent value.
package appmeasurement;

public enum ConsentValue {
    UNINITIALIZED, GRANTED, DENIED;

    static ConsentValue of(Boolean value) {
        return value == null ? UNINITIALIZED : value ? GRANTED : DENIED;
    }

    static ConsentValue of(String value) {
        return "granted".equals(value) ? GRANTED : "denied".equals(value) ? DENIED : UNINITIALIZED;
    }
}
