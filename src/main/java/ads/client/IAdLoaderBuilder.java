/*
 * Declares the binder interface through which an ad loader is given listeners, template handlers
 * and options, and is then asked to load an ad. Every method can throw RemoteException, as binder
 * calls can.
 */
package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.AppEventListener;
import com.google.android.gms.internal.ads.Correlator;
import com.google.android.gms.internal.ads.nn;
import com.google.android.gms.internal.ads.NativeAdOptions;
import com.google.android.gms.internal.ads.CustomTemplateClickListener;
import com.google.android.gms.internal.ads.CustomTemplateListener;
import com.google.android.gms.internal.ads.ContentUrlListener;
import com.google.android.gms.internal.ads.AdLoadParams;
import com.google.android.gms.internal.ads.OnCustomClickListener;

import listeners.OnAdFailedListener;
import listeners.PublisherAdViewListener;

public interface IAdLoaderBuilder extends IInterface {
    void setContentUrlListener(ContentUrlListener listener) throws RemoteException;
    void setAdListener(AdListenerHolder adListener) throws RemoteException;
    void setOnAdFailedListener(OnAdFailedListener onAdFailedListener) throws RemoteException;
    void setOnPublisherAdViewListener(PublisherAdViewListener listener) throws RemoteException;
    /**
     * Registers a pair of listeners for one template, keyed by the templateId string.
     */
    void putCustomTemplate(String templateId, CustomTemplateListener templateListener, CustomTemplateClickListener clickListener) throws RemoteException;
    void setNativeAdOptions(NativeAdOptions options) throws RemoteException;
    void setAppEventListener(AppEventListener listener) throws RemoteException;
    void setVideoOptions(nn videoOptions) throws RemoteException;
    void setCorrelator(Correlator correlator) throws RemoteException;
    void setOnCustomClickListener(OnCustomClickListener listener) throws RemoteException;
    void setOnLoadListener(OnLoadListener listener) throws RemoteException;
    /**
     * The interface itself imposes no order between the setters and loadAd.
     */
    void loadAd(AdLoadParams params,AdRequest adRequest) throws RemoteException;
    /**
     * Returns the AdLoader that the implementation provides.
     */
    AdLoader getAdContentProvider() throws RemoteException;
}
