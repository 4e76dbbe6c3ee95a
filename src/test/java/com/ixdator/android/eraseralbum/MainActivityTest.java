/*
 * Runs MainActivity end to end on the AppTestBase device: the album list, the Play services check,
 * window insets, the media-permission buttons, consent and analytics, ads, opening albums and
 * images, pick mode and the options menu. Permissions are granted through Device before start,
 * because start runs the activity up to resume and albums load during it. Side effects are read
 * from events(), shared preferences, shadow intents and the static ad managers.
 */
package com.ixdator.android.eraseralbum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Insets;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.InterstitialAdManager;

import com.google.android.gms.ads.MobileAds;
import com.ixdator.android.plslibrary.PLsAdaptiveBannerLayout;
import com.ixdator.android.plslibrary.PLsGMSCheckActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTestBase {
    /**
     * The full media-image permission and the partial, user-selected one; which of them is granted
     * decides the buttons and whether albums load.
     */
    private static final String IMAGES = "android.permission.READ_MEDIA_IMAGES";
    private static final String SELECTED = "android.permission.READ_MEDIA_VISUAL_USER_SELECTED";

    @Test
    public void startListsAllImagesThenAlbumsByName() {
        Device.grant(IMAGES);
        // The "All images" row comes first with the total of 3, then albums sorted by name, Art
        // before Camera.
        assertEquals(List.of("All images 3", "Art 1", "Camera 2"), rows(start(null)));
    }

    @Test
    public void withoutPlayServicesHandsOffToTheCheckScreen() {
        // Deleting the Play services package makes the availability check fail.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).deletePackage(app.service.PlayServicesAvailability.PACKAGE);
        // Android ends an activity that finishes in onCreate without starting or resuming it.
        controller = Robolectric.buildActivity(MainActivity.class).create();
        MainActivity activity = controller.get();
        // The check screen is started with MainActivity's class as a serializable extra under
        // src_activity_class.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PLsGMSCheckActivity.class.getName(), next.getComponent().getClassName());
        assertSame(MainActivity.class, next.getSerializableExtra("src_activity_class"));
        assertTrue(activity.isFinishing());
        // The finished activity is destroyed before the check screen starts, as the device would
        // do.
        controller.destroy();
        Activity check = Robolectric.buildActivity(PLsGMSCheckActivity.class, next).setup().get();
        TextView message = (TextView) ((ViewGroup) check.findViewById(android.R.id.content)).getChildAt(0);
        // The check screen explains what is missing and stays open instead of finishing.
        assertTrue(message.getText().toString().startsWith("Google Play services is missing"));
        assertFalse(check.isFinishing());
    }

    @Test
    public void versionCodeIsKeptAndTheSpacerFillsTheNavigationInset() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("com.ixdator.android.eraseralbum_preferences", 0);
        // A stored previous version code of 7 simulates an earlier install.
        prefs.edit().putInt("KEY_OF_PREVIOUS_VERSION_CODE", 7).commit();
        MainActivity activity = start(null);
        // Start keeps an existing value rather than overwriting it.
        assertEquals(7, prefs.getInt("KEY_OF_PREVIOUS_VERSION_CODE", 0));
        prefs.edit().clear().commit();
        activity = start(null);
        // With nothing stored, start writes the current version code 1.
        assertEquals(1, prefs.getInt("KEY_OF_PREVIOUS_VERSION_CODE", 0));
        View decor = activity.getWindow().getDecorView();
        // The spacer's height is derived from the bottom navigation inset: 30 gives 18, and 60
        // gives 0.
        decor.dispatchApplyWindowInsets(new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.navigationBars(), Insets.of(0, 0, 0, 30)).build());
        assertEquals(18, ((View) activity.binding.marginBottomView).getLayoutParams().height);
        decor.dispatchApplyWindowInsets(new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.navigationBars(), Insets.of(0, 0, 0, 60)).build());
        assertEquals(0, ((View) activity.binding.marginBottomView).getLayoutParams().height);
    }

    /**
     * Returns three letters in the order load, reselect, show all, V for visible and G for
     * anything else, for example "VGV".
     */
    private static String buttons(MainActivity activity) {
        return visibility(activity.binding.loadButton) + visibility(activity.binding.userReselectImageButton)
                + visibility(activity.binding.showAllImageButton);
    }

    private static String visibility(Object view) {
        return ((View) view).getVisibility() == View.VISIBLE ? "V" : "G";
    }

    @Test
    public void buttonsFollowTheGrantedMediaPermission() {
        // With no permission, load and show-all are visible; with only the selected-images
        // permission, reselect and show-all; with full access, none of them.
        assertEquals("VGV", buttons(start(null)));
        Device.grant(SELECTED);
        assertEquals("GVV", buttons(start(null)));
        Device.grant(IMAGES);
        assertEquals("GGG", buttons(start(null)));
    }

    @Test
    public void loadButtonAsksForMediaAccessAndTheResultLoadsAlbums() {
        MainActivity activity = start(null);
        // Without permission nothing loads, so the list starts empty.
        assertEquals(List.of(), rows(activity));
        ((View) activity.binding.loadButton).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // One click asks for both the full and the partial permission together.
        assertEquals(List.of(IMAGES, SELECTED), Arrays.asList(request.requestedPermissions));
        Device.grant(IMAGES);
        // The result marks the first granted and the second denied; with full access granted the
        // albums load, giving 3 rows.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0, -1});
        idle();
        assertEquals(3, rows(activity).size());
    }

    @Test
    public void showAllOffersTheAppSettings() {
        MainActivity activity = start(null);
        ((View) activity.binding.showAllImageButton).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's positive button opens the settings screen for this app.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        // The settings intent targets this package through a package: data URI.
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
    }

    @Test
    public void consentAppliesToAnalyticsCrashReportsAndAdsOnce() throws Exception {
        Device.grant(IMAGES);
        MainActivity activity = start(null);
        // With consent not required, analytics turns on first, then the night-mode and crash info
        // events, and only then the album query.
        assertEquals(List.of("analytics_on", "info_is_night_false", "info_crashed_false", "gallery_get_album_items"),
                events().subList(0, 4));
        assertEquals(Boolean.TRUE, firebase.AnalyticsProvider.getInstance().client.collectionEnabled);
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("com.google.firebase.crashlytics", 0)
                .getBoolean("firebase_crashlytics_collection_enabled", false));
        activity.initAnalytics();
        // A second initAnalytics adds no second info event and leaves ads initialized once.
        assertEquals(1, events().stream().filter("info_is_night_false"::equals).count());
        assertTrue(activity.adEnabled);
        assertEquals(1, MobileAds.initializations);
        // A worker thread's crash leaves the marker for the next start and is still printed.
        PrintStream err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setErr(new PrintStream(printed, true));
        try {
            // The worker's uncaught exception goes to the process's default handler, whose output
            // is captured in printed.
            Thread worker = new Thread(() -> {
                throw new IllegalStateException("worker failed");
            });
            worker.start();
            worker.join();
        } finally {
            // System.err is restored in finally so later tests print normally.
            System.setErr(err);
        }
        assertTrue(new File(activity.getFilesDir(), crashlytics.CrashlyticsCore.MARKER).exists());
        assertTrue(printed.toString(), printed.toString().contains("IllegalStateException: worker failed"));
    }

    @Test
    public void requiredConsentShowsTheFormAndItsAnswerIsKept() {
        // This property makes consent required; the base class clears it after the test.
        System.setProperty(consentsdk.ConsentInformation.REQUIRED_PROPERTY, "true");
        Device.grant(IMAGES);
        MainActivity activity = start(null);
        // Albums do not load while the consent form is open.
        assertEquals(List.of(), rows(activity));
        AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative answer lets albums load but switches analytics collection off.
        form.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(3, rows(activity).size());
        assertEquals(Boolean.FALSE, firebase.AnalyticsProvider.getInstance().client.collectionEnabled);
        // The privacy options item appears only while consent is required.
        assertTrue(menu(activity).findItem(R.id.pls_menu_consent).isVisible());
        // The privacy options item shows the loaded form again.
        shadowOf(activity).clickMenuItem(R.id.pls_menu_consent);
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        // A new dialog instance opens, and it is showing.
        assertTrue(again != form && again.isShowing());
        again.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // The positive answer is stored as granted in the consent preferences.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("consent", 0).getBoolean("granted", false));
    }

    @Test
    public void mediaChangeRebuildsTheListOnReturn() throws Exception {
        Device.grant(IMAGES);
        MainActivity activity = start(null);
        Thread.sleep(5);
        new File(new File(folder.getRoot(), "Camera"), "4.png").createNewFile();
        // The change notice on the images URI marks the list stale, and the stop and restart below
        // make the activity rebuild it on return.
        activity.getContentResolver().notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null);
        controller.pause().stop().restart().start().resume();
        idle();
        // The new file raises All images to 4 and Camera to 3, while Art stays at 1.
        assertEquals(List.of("All images 4", "Art 1", "Camera 3"), rows(activity));
        assertTrue(events().contains("gallery_update_album_list"));
    }

    @Test
    public void tappingAnAlbumOpensItsImages() {
        Device.grant(IMAGES);
        MainActivity activity = start(null);
        // start already preloaded an interstitial into the shared manager.
        InterstitialAdManager manager = InterstitialAdManager.instance;
        assertNotNull(manager.interstitialAd);
        ((RecyclerView) activity.binding.recyclerView).getChildAt(2).performClick();
        // The preloaded interstitial shows first; its dismissal opens the album and loads the next.
        assertEquals(List.of("int_ad_m_show_done", "int_ad_m_impression", "int_ad_m_dismissed"),
                events().subList(events().size() - 3, events().size()));
        // Once the ad is dismissed the manager is loading the next one.
        assertTrue(manager.loading);
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(FilesActivity.class.getName(), open.getComponent().getClassName());
        // The clicked row 2 is Camera, after All images and Art.
        assertEquals("Camera", open.getStringExtra("AlbumName"));
        // A plain launch opens the album with pick mode off.
        assertFalse(open.getBooleanExtra("IsPickMode", true));
        FilesActivity files = Robolectric.buildActivity(FilesActivity.class, open).setup().get();
        // Camera holds the two base images.
        assertEquals(2, files.images.size());
        list(files).getChildAt(0).performClick();
        Intent view = shadowOf(files).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // Tapping an image opens a view intent for its media content URI.
        assertEquals("content://media/external/images/media/" + files.images.get(0).imageId, view.getDataString());
    }

    private static Menu menu(MainActivity activity) {
        Menu menu = new RoboMenu(activity);
        // Both calls must return true, otherwise the menu would not be shown.
        assertTrue(activity.onCreateOptionsMenu(menu) && activity.onPrepareOptionsMenu(menu));
        return menu;
    }

    private static RecyclerView list(Activity activity) {
        // Idles first so that pending binds have laid out the list's children.
        idle();
        return (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void pickModeReturnsTheChosenImageToTheCaller() {
        Device.grant(IMAGES);
        // A GET_CONTENT request for images starts the activity in pick mode.
        MainActivity activity = start(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"));
        ((RecyclerView) activity.binding.recyclerView).getChildAt(0).performClick();
        // Row 0 is All images, so the album id is the string "null" and the pick is started for a
        // result.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertTrue(pick.intent.getBooleanExtra("IsPickMode", false));
        assertEquals("null", pick.intent.getStringExtra("AlbumId"));
        FilesActivity files = Robolectric.buildActivity(FilesActivity.class, pick.intent).setup().get();
        // All images lists all 3 base files.
        assertEquals(3, files.images.size());
        list(files).getChildAt(1).performClick();
        // Picking an image finishes FilesActivity with a result intent.
        assertTrue(files.isFinishing());
        Intent chosen = shadowOf(files).getResultIntent();
        // The result grants the caller read access to the chosen image's URI.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, chosen.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // When the result is delivered, MainActivity finishes and hands the same URI on to its own
        // caller.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, chosen);
        assertTrue(activity.isFinishing());
        assertEquals(chosen.getData(), shadowOf(activity).getResultIntent().getData());
    }

    @Test
    public void menuShowsTheAllowedItemsAndBuildsItsIntents() {
        MainActivity activity = start(null);
        Menu menu = menu(activity);
        for (int id : new int[]{R.id.pls_menu_consent, R.id.pls_menu_debug, R.id.pls_menu_settings_app,
                R.id.pls_menu_ad_inspector}) {
            // Consent, debug, app settings and ad inspector stay hidden in this state, while
            // sharing is offered.
            assertFalse(menu.findItem(id).isVisible());
        }
        assertTrue(menu.findItem(R.id.pls_menu_share_this_app).isVisible());
        shadowOf(activity).clickMenuItem(R.id.pls_menu_privacy_policy);
        // The privacy policy item opens its web page through a view intent.
        assertEquals("https://privacy.example", shadowOf(activity).getNextStartedActivity().getDataString());
        shadowOf(activity).clickMenuItem(R.id.pls_menu_share_this_app);
        // Sharing goes through a chooser, so the real send intent sits in EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("#EraserAlbum : https://play.google.com/store/apps/details?id=com.ixdator.android.eraseralbum",
                share.getStringExtra(Intent.EXTRA_TEXT));
        shadowOf(activity).clickMenuItem(R.id.pls_menu_report_a_problem_ask);
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The report uses a mailto: URI with no recipient.
        assertEquals("mailto:", mail.getDataString());
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        // The report body lists the app, its version name and code, and the OS level, and it gives
        // memory in MiB.
        assertTrue(body, body.contains("App : com.ixdator.android.eraseralbum\nVer : 1.0 ( 1 )\nOS : Android 35 ("));
        assertTrue(body, body.contains(" MiB\n"));
    }

    @Test
    public void bannerLoadsOncePerWidthAndFollowsTheActivity() {
        MainActivity activity = start(null);
        PLsAdaptiveBannerLayout banner = (PLsAdaptiveBannerLayout) activity.binding.adaptiveBanner;
        mobileads.BannerAdView adView = banner.adView;
        assertNotNull(adView);
        // A second load at the same width keeps the existing ad view instead of creating another.
        banner.loadBanner(activity, "unit");
        assertSame(adView, banner.adView);
        // Each consent completion reports the ads SDK ready again; the layout listener stays one.
        Object listeners = ReflectionHelpers.getField(banner.getViewTreeObserver(), "mOnGlobalLayoutListeners");
        // The current count of layout listeners, read by reflection, serves as the baseline.
        int count = ReflectionHelpers.callInstanceMethod(listeners, "size");
        activity.initAnalytics();
        // initAnalytics reports the ads SDK ready again, yet no second layout listener is added.
        assertEquals(count, (int) ReflectionHelpers.callInstanceMethod(listeners, "size"));
        controller.pause();
        // Pause and resume are forwarded to the ad view.
        assertTrue(adView.paused);
        controller.resume();
        assertFalse(adView.paused);
        controller.pause().stop().destroy();
        assertTrue(adView.destroyed);
        // Destroy destroys the ad view and clears the layout's reference to it.
        assertNull(banner.adView);
    }

    @Test
    public void interstitialIsKeptForItsWindowThenLoadedAgain() {
        MainActivity activity = start(null);
        InterstitialAdManager manager = InterstitialAdManager.instance;
        interstitial.InterstitialHandle first = manager.interstitialAd;
        assertNotNull(first);
        // The preloaded ad is ready, and no load is running.
        assertFalse(manager.loading);
        // With loadedTime set so that 60 seconds of the cache window remain, a load request keeps
        // the cached ad.
        manager.loadedTime = System.currentTimeMillis() - manager.cacheDurationMillis + 60_000;
        activity.loadAdIfNeeded();
        idle();
        assertSame(first, manager.interstitialAd);
        // One millisecond past the window, the ad counts as expired and a new load starts at once.
        manager.loadedTime = System.currentTimeMillis() - manager.cacheDurationMillis - 1;
        activity.loadAdIfNeeded();
        assertTrue(manager.loading);
        idle();
        // The new ad replaces the first and the loading flag clears.
        assertTrue(manager.interstitialAd != first && !manager.loading);
    }
}
