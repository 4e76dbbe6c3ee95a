// Stand-in for the measurement service worker: per-app records and their conditional properties.
package appmeasurement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.events.s3_2;

public class MeasurementServiceWorker {
    public final Map<String, s3_2> apps = new HashMap<>();
    public final List<ConditionalUserProperty> properties = new ArrayList<>();

    public void Z() {
    }

    public s3_2 K(String appId) {
        return apps.get(appId);
    }

    public void v(ConditionalUserProperty property, s3_2 app) {
        properties.remove(property);
    }

    public void H(ConditionalUserProperty property, s3_2 app) {
        properties.add(property);
    }
}
