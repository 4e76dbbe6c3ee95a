/*
 * A client binder proxy for the mobile ads settings manager creator, built with that interface's
 * descriptor string and the value 0.
 */
package ads.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.BaseBinderProxy;

public final class MobileAdsSettingManagerCreatorProxy extends BaseBinderProxy {

    public MobileAdsSettingManagerCreatorProxy(IBinder iBinder){
        super(iBinder,"com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator", 0);
    }

}
