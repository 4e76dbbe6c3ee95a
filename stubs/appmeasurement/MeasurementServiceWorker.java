// Stand-in for the measurement service worker: per-app records and their conditional properties.
package appmeasurement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.events.AppRecord;

public class MeasurementServiceWorker {
    public final Map<String, AppRecord> apps = new HashMap<>();
    public final List<ConditionalUserProperty> properties = new ArrayList<>();

    public void Z() {
    }

    public AppRecord getAppRecord(String appId) {
        return apps.get(appId);
    }

    public void removeConditionalProperty(ConditionalUserProperty property, AppRecord app) {
        properties.remove(property);
    }

    public void setConditionalProperty(ConditionalUserProperty property, AppRecord app) {
        properties.add(property);
    }
}
