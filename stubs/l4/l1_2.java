// Stand-in for the measurement consent value.
package l4;

public enum l1_2 {
    UNINITIALIZED, GRANTED, DENIED;

    static l1_2 of(Boolean value) {
        return value == null ? UNINITIALIZED : value ? GRANTED : DENIED;
    }

    static l1_2 of(String value) {
        return "granted".equals(value) ? GRANTED : "denied".equals(value) ? DENIED : UNINITIALIZED;
    }
}
