// Stand-in for the measurement local store: rows kept while the service is away.
package l4;

import java.util.ArrayList;
import java.util.List;

public class c0_2 {
    public final d1_2 owner;
    public final List<Object> rows = new ArrayList<>();

    public c0_2(d1_2 owner) {
        this.owner = owner;
    }

    public void t() {
    }

    public void x() {
        rows.clear();
    }
}
