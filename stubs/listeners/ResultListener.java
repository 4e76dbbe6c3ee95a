// Stand-in for the consent SDK's form-dismissed listener; a null error means success.
package listeners;

import com.google.android.gms.internal.ads.hx;

public interface ResultListener {
    void dispatch(hx error);
}
