// Stand-in for the Play services API manager: its client connections by key.
package w3;

import java.util.HashMap;
import java.util.Map;

public class e_2 {
    public final Map<Object, r> A = new HashMap<>();
}
