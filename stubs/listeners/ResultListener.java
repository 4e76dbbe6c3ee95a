// Stand-in for the consent SDK's form-dismissed listener; a null error means success.
package listeners;

import com.google.android.gms.internal.ads.ConsentError;

public interface ResultListener {
    void dispatch(ConsentError error);
}
