// Stand-in for the crash-report value slot: one String, cut to the slot's maximum size.
package storage;

import java.util.Objects;

public final class BoundedStore {
    private final int maxSize;
    private String value;

    public BoundedStore(int maxSize) {
        this.maxSize = maxSize;
    }

    /** The stored value, as cut. */
    public synchronized String getValue() {
        return value;
    }

    /** Stores the value, cut to maxSize; false when that leaves the slot unchanged. */
    public synchronized boolean updateValue(String newValue) {
        if (newValue != null && newValue.length() > maxSize) {
            newValue = newValue.substring(0, maxSize);
        }
        if (Objects.equals(newValue, value)) {
            return false;
        }
        value = newValue;
        return true;
    }
}
