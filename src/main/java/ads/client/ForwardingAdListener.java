/*
 * Passes ad lifecycle events on to a replaceable delegate listener and drops them when no delegate
 * is set. Every read and call of the delegate happens while holding one shared lock object. For
 * failed loads and impressions, it first asks the owner's remote ad interface for the current ad
 * response and stores that response, or null, in the owner's response holder. Only then does it
 * forward the event.
 */
package ads.client;

import android.os.RemoteException;

import callbacks.AdListenerCallbacks;
import callbacks.LoadAdError;
import logging.AdLogger;
import response.AdResponseHolder;

/**
 * Proxy AdListener which delegates all events to a swappable delegate AdListener.
 */
public final class  ForwardingAdListener extends AdListenerCallbacks{

    /**
     * Every event method reads and calls delegate inside a synchronized block on this object.
     */
    public final Object lock =new Object();
    public final AdViewOwner owner;
    public AdListenerCallbacks delegate;

    public ForwardingAdListener(AdViewOwner owner){
        this.owner=owner;
    }

    @Override
    public final void onAdClosed(){
        synchronized(this.lock){
            if(this.delegate!=null){
                this.delegate.onAdClosed();
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError){
        // The response is recorded before the delegate is told of the failure, so the holder is
        // already updated when the delegate runs. If the owner has no ad interface, or the remote
        // call throws RemoteException, null is stored instead.
        AdViewOwner owner=this.owner;
        AdResponseHolder responseHolder=owner.responseHolder;
        AdResponse response;
        AdInterface adInterface=owner.adInterface;
        if(adInterface!=null){
            try{
                response=adInterface.getAdResponse();
            }catch(RemoteException e){
                AdLogger.logException("#007 Could not call remote method.",e);
                response=null;
            }
        } else{
            response=null;
        }
        responseHolder.setAdResponse(response);
        synchronized(this.lock){
            if(this.delegate!=null){
                this.delegate.onAdFailedToLoad(loadAdError);
            }
        }
    }

    @Override
    public final void onAdClicked(){
        synchronized(this.lock){
            if(this.delegate!=null){
                this.delegate.onAdClicked();
            }
        }
    }

    /**
     * This does the same response refresh as onAdFailedToLoad, outside the lock, before the
     * impression is forwarded.
     */
    @Override
    public final void onAdImpression(){
        AdViewOwner owner=this.owner;
        AdResponseHolder responseHolder=owner.responseHolder;
        AdResponse response;
        AdInterface adInterface=owner.adInterface;
        if(adInterface!=null){
            try{
                response=adInterface.getAdResponse();
            }catch(RemoteException e){
                AdLogger.logException("#007 Could not call remote method.",e);
                response=null;
            }
        } else{
            response=null;
        }
        responseHolder.setAdResponse(response);
        synchronized(this.lock){
            if(this.delegate!=null){
                this.delegate.onAdImpression();
            }
        }
    }

    @Override
    public final void onAdOpened(){
        synchronized(this.lock){
            if(this.delegate!=null){
                this.delegate.onAdOpened();
            }
        }
    }

    @Override
    public final void onAdLoaded(){
        synchronized(this.lock){
            if(this.delegate!=null){
                this.delegate.onAdLoaded();
            }
        }
    }


}
