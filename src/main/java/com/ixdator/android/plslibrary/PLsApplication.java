package com.ixdator.android.plslibrary;

import android.app.Application;
import android.content.Context;

public class PLsApplication extends Application {
    /** The application context, set once the application is created. */
    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
    }
}
