// Stand-in for the Play services API manager: its client connections by key.
package apiclient;

import java.util.HashMap;
import java.util.Map;

public class ApiManager {
    public final Map<Object, ClientConnection> clientConnections = new HashMap<>();
}
