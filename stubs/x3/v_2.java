// Stand-in for the Play services resolve-account response.
package x3;

import android.os.IBinder;

public class v_2 {
    public app.service.ConnectionResult t;
    public IBinder s;
}
