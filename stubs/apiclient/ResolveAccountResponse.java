// Stand-in for the Play services resolve-account response.
package apiclient;

import android.os.IBinder;

public class ResolveAccountResponse {
    public app.service.ConnectionResult connectionResult;
    public IBinder accountAccessorBinder;
}
