/*
 * Before each test this clears the static singletons of consent, Firebase, analytics, gallery and
 * ads, so nothing from a previous test leaks into the next, then creates the album folders in a
 * temporary folder, points the device's media store at it and installs Play services. start
 * launches MainActivity through setup and runs pending main-looper work; rows and events then read
 * the visible album rows and the analytics events recorded for the current test.
 */
package com.ixdator.android.eraseralbum;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery.AdsInitializer;
import app.gallery.InterstitialAdManager;

import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * A device with the albums Camera (2 images) and Art (1 image) and Play services installed; the
 * SDK singletons start afresh for each test.
 */
public abstract class AppTestBase {
    /**
     * JUnit creates and deletes this folder around each test, so each test's images start from the
     * same three files.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Kept so that tests can drive the activity's lifecycle after start.
     */
    public ActivityController<MainActivity> controller;

    @Before
    public void device() throws Exception {
        // Static singletons outlive a single test in the same JVM; setting them to null makes the
        // next use build fresh ones.
        consentsdk.ConsentComponents.instance = null;
        firebase.FirebaseApp.instance = null;
        firebase.AnalyticsProvider.instance = null;
        app.gallery.GalleryStore.albumList = null;
        MobileAds.context = null;
        // Starting from zero lets a test count the ads initializations made during that test
        // alone.
        MobileAds.initializations = 0;
        InterstitialAdManager.instance = null;
        // Clearing the flag lets the next start initialize ads again.
        AdsInitializer.initStarted.set(false);
        File camera = folder.newFolder("Camera");
        new File(camera, "1.png").createNewFile();
        new File(camera, "2.png").createNewFile();
        // Folder names become album names, so the rows read "Art 1" and "Camera 2".
        new File(folder.newFolder("Art"), "3.png").createNewFile();
        Device.mediaStore(folder.getRoot());
        Device.installPlayServices();
    }

    @After
    public void consentSetting() {
        // A consent test may set this property; clearing it keeps consent not required for the
        // tests that follow.
        System.clearProperty(consentsdk.ConsentInformation.REQUIRED_PROPERTY);
    }

    public MainActivity start(Intent intent) {
        // setup runs create, start, resume and visible; idle then runs the work they posted, such
        // as loading albums.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        idle();
        return controller.get();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static List<String> rows(MainActivity activity) {
        RecyclerView list = (RecyclerView) activity.binding.recyclerView;
        List<String> rows = new ArrayList<>();
        // Only attached child views are read, so rows that were never laid out are not counted.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.textView0);
            TextView count = list.getChildAt(i).findViewById(R.id.textView1);
            // The title and count are joined by one space, for example "Camera 2".
            rows.add(title.getText() + " " + count.getText());
        }
        return rows;
    }

    public static List<String> events() {
        // Reads the current singleton's client, which after the reset in device belongs to this
        // test.
        return firebase.AnalyticsProvider.getInstance().client.events;
    }
}
