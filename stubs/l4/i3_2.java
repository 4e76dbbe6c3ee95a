// Stand-in for the measurement service worker: per-app records and their conditional properties.
package l4;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.events.s3_2;

public class i3_2 {
    public final Map<String, s3_2> apps = new HashMap<>();
    public final List<d_2> properties = new ArrayList<>();

    public void Z() {
    }

    public s3_2 K(String appId) {
        return apps.get(appId);
    }

    public void v(d_2 property, s3_2 app) {
        properties.remove(property);
    }

    public void H(d_2 property, s3_2 app) {
        properties.add(property);
    }
}
