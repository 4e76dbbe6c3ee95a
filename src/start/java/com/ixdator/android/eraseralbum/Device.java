package com.ixdator.android.eraseralbum;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import media.MediaStoreProvider;

import java.io.File;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part of a start under Robolectric: the stand-in device's media store, its Play
 * services package and its granted permissions.
 */
public final class Device {
    private Device() {
    }

    /** Registers the media store stand-in over the albums under root. */
    public static MediaStoreProvider mediaStore(File root) {
        MediaStoreProvider provider = Robolectric.buildContentProvider(MediaStoreProvider.class).create("media").get();
        provider.root = root;
        return provider;
    }

    public static void installPlayServices() {
        PackageInfo info = new PackageInfo();
        info.packageName = app.service.PlayServicesAvailability.PACKAGE;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.enabled = true;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    public static void grant(String... permissions) {
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions(permissions);
    }
}
