package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.AppEventListener;
import com.google.android.gms.internal.ads.ml;
import com.google.android.gms.internal.ads.nn;
import com.google.android.gms.internal.ads.ok;
import com.google.android.gms.internal.ads.ol;
import com.google.android.gms.internal.ads.ql;
import com.google.android.gms.internal.ads.sn;
import com.google.android.gms.internal.ads.tl;
import com.google.android.gms.internal.ads.wl;

import listeners.OnAdFailedListener;
import listeners.PublisherAdViewListener;

/**
 * Binder interface for configuring and loading through an ad loader. Each setter is a separate
 * remote call that may throw RemoteException, so a failure can leave only some listeners set.
 */
public interface IAdLoaderBuilder extends IInterface {
    void setContentUrlListener(sn listener) throws RemoteException;
    void setAdListener(AdListenerHolder adListener) throws RemoteException;
    void setOnAdFailedListener(OnAdFailedListener onAdFailedListener) throws RemoteException;
    void setOnPublisherAdViewListener(PublisherAdViewListener listener) throws RemoteException;
    void putCustomTemplate(String templateId, ql templateListener, ol clickListener) throws RemoteException;
    void setNativeAdOptions(ok options) throws RemoteException;
    void setAppEventListener(AppEventListener listener) throws RemoteException;
    void setVideoOptions(nn nativeAdOptionsParcel) throws RemoteException;
    void setCorrelator(ml correlator) throws RemoteException;
    void setOnCustomClickListener(wl listener) throws RemoteException;
    void setOnLoadListener(OnLoadListener listener) throws RemoteException;
    void loadAd(tl params,AdRequest adRequest) throws RemoteException;
    /**
     * Returns the loader built from the options set above.
     */
    AdLoader getAdContentProvider() throws RemoteException;
}
