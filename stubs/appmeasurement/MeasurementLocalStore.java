// Stand-in for the measurement local store: rows kept while the service is away.
package appmeasurement;

import java.util.ArrayList;
import java.util.List;

public class MeasurementLocalStore {
    public final MeasurementCore owner;
    public final List<Object> rows = new ArrayList<>();

    public MeasurementLocalStore(MeasurementCore owner) {
        this.owner = owner;
    }

    public void t() {
    }

    public void clear() {
        rows.clear();
    }
}
