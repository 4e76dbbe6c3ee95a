package com.ixdator.android.plslibrary;

import android.app.Application;
import android.content.Context;
import android.provider.MediaStore;

import app.gallery.MediaChangeObserver;

public class PLsApplication extends Application {
    /** The application context, set once the application is created. */
    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        // Watches the media store so that MainActivity can refresh its albums on return.
        MediaChangeObserver.instance = new MediaChangeObserver();
        getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true,
                MediaChangeObserver.instance);
    }
}
