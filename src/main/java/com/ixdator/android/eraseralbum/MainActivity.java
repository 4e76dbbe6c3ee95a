/*
 * Runs the album-list screen of a gallery that can also act as an image picker when launched for
 * GET_CONTENT or PICK. onCreate sends the user to a Play services check screen when needed, builds
 * the view holder by hand, records the app version code and queues a consent-information request,
 * whose callback is handed a MainCallback. initAnalytics applies the consent outcome to Firebase
 * Analytics and Crashlytics, starts ads when allowed and, on its first call, loads the album list.
 * loadAlbums reads image buckets from MediaStore into GalleryItems and caches them in GalleryStore
 * with a timestamp, which onRestart compares against MediaChangeObserver to decide on a refresh.
 * The fields binding, mediaPermissionGranted, adEnabled and infoLogged carry state between these
 * lifecycle steps, and the options menu offers the consent form, support mail, settings and
 * sharing.
 */
package com.ixdator.android.eraseralbum;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StatFs;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.pm.PackageInfoCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.MediaPermissionCallback;

import com.google.android.gms.internal.measurement.AnalyticsClient;
import com.google.android.gms.internal.measurement.SetCollectionEnabledTask;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixdator.android.plslibrary.PLsAdaptiveBannerLayout;
import com.ixdator.android.plslibrary.PLsApplication;
import com.ixdator.android.plslibrary.PLsGMSCheckActivity;

import firebase.AnalyticsProvider;
import firebase.FirebaseApp;

import crashlytics.DataCollectionArbiter;
import crashlytics.FirebaseCrashlytics;

import binding.ViewBindingHolder;

import crashlytics.CrashlyticsCore;

import consentsdk.RepeatedRequestFailureListener;
import consentsdk.RepeatedRequestSuccessListener;

import actions.ClickHandler;
import actions.MainCallback;
import actions.PickResultCallback;

import app.gallery.ActionCallback;
import app.gallery.AdsInitializer;
import app.gallery.AlbumClickListener;
import app.gallery.AlbumInfo;
import app.gallery.AlbumOpenLauncher;
import app.gallery.AlbumPickLauncher;
import app.gallery.AppState;
import app.gallery.ConsentRequester;
import app.gallery.DisplayType;
import app.gallery.GalleryAdapter;
import app.gallery.GalleryItem;
import app.gallery.GalleryStore;
import app.gallery.InsetsListener;
import app.gallery.InterstitialAdManager;
import app.gallery.MediaChangeObserver;

import consentsdk.MainThreadHelper;
import consentsdk.LoadedPrivacyForm;
import consentsdk.PrivacyFormManager;
import consentsdk.ValueProvider;
import consentsdk.ConsentInformation;
import consentsdk.ConsentComponents;
import consentsdk.ConsentInfoUpdateTask;
import consentsdk.ConsentRequestParameters;
import consentsdk.FormRefresher;
import consentsdk.PrivacyOptionsResult;
import consentsdk.PrivacyOptionsStatus;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Executor;

import mobileads.BannerAdView;

import tasks.TaskCompletionSource;

import app.service.PlayServicesAvailability;

import util.Agreement;

import consentsdk.ConsentClient;

public final class MainActivity extends AppCompatActivity {
    /**
     * Set to 0 in the static initializer. It serves as the zero value for the hand-off flag, a
     * callback selector, the ABI loop start and the fallback scroll position.
     */
    public static final int DEFAULT_FLAG;
    /**
     * Assigned in onCreate only after all seven required views are found and the content view is
     * set. It stays null when onCreate hands off to PLsGMSCheckActivity. loadAlbums and the
     * lifecycle methods read it.
     */
    public ViewBindingHolder binding;
    /**
     * Snapshot of full image access: READ_MEDIA_IMAGES on API 33+, READ_EXTERNAL_STORAGE below.
     * Partial user-selected access does not count. loadAlbums refreshes it, and onRestart compares
     * the old and new values to decide on a full reload.
     */
    public boolean mediaPermissionGranted;
    /**
     * Read only by loadAdIfNeeded, which does nothing while this is false.
     */
    public boolean adEnabled;
    /**
     * Makes the info-logging block of initAnalytics, which ends by calling loadAlbums, run once
     * per activity instance.
     */
    public boolean infoLogged;

    /**
     * Registered during field initialization, before the activity is started, as
     * registerForActivityResult requires. requestMediaPermissions launches it, and the granted
     * results go to MediaPermissionCallback.
     */
    public final ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new MediaPermissionCallback(14, this));

    /**
     * Non-null only in pick mode. loadAlbums uses that to choose between returning a picked image
     * through this launcher and opening an album.
     */
    public ActivityResultLauncher<Intent> imagePickerLauncher;

    public MainActivity() {
        super();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // errorCode becomes 1 only when isGooglePlayServicesAvailable reports nonzero. The activity
        // then hands off to PLsGMSCheckActivity, passing this class under "src_activity_class", and
        // finishes. The early return keeps the rest of onCreate from running on a finishing
        // activity.
        int errorCode = DEFAULT_FLAG;
        super.onCreate(savedInstanceState);
        getClass().toString();
        if (PlayServicesAvailability.INSTANCE.isGooglePlayServicesAvailable(this) != 0) {
            errorCode = 1;
            Intent intent = new Intent(this, PLsGMSCheckActivity.class);
            intent.putExtra("src_activity_class", MainActivity.class);
            startActivity(intent);
            finish();
        }
        if (errorCode != 0) {
            return;
        }
        // A null action, or any action other than the two below, counts as normal browsing mode.
        String action = getIntent().getAction();
        boolean isPickMode = action != null
                && (action.equals("android.intent.action.GET_CONTENT") || action.equals("android.intent.action.PICK"));
        if (isPickMode) {
            // Registered here in onCreate, before the activity starts, as the result API requires.
            // isPickMode is always true at this point.
            imagePickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PickResultCallback(isPickMode, this));
        }
        
        // Inicializar View Binding
        View rootView = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        ViewBindingHolder inflated = null;
        // missingId always holds the id currently being looked up. Each successful find moves it
        // to the next id, so a failed lookup leaves it naming the first absent view. For example,
        // if recyclerView is missing, the chain stops with missingId equal to R.id.recyclerView.
        int missingId = R.id.adaptiveBanner;
        PLsAdaptiveBannerLayout adaptiveBanner = rootView.findViewById(R.id.adaptiveBanner);
        if (adaptiveBanner != null) {
            missingId = R.id.errorTextView;
            TextView errorTextView = rootView.findViewById(R.id.errorTextView);
            if (errorTextView != null) {
                missingId = R.id.loadButton;
                Button loadButton = rootView.findViewById(R.id.loadButton);
                if (loadButton != null) {
                    missingId = R.id.marginBottomView;
                    View marginBottomView = rootView.findViewById(R.id.marginBottomView);
                    if (marginBottomView != null) {
                        missingId = R.id.recyclerView;
                        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
                        if (recyclerView != null) {
                            missingId = R.id.showAllImageButton;
                            TextView showAllImageButton = rootView.findViewById(R.id.showAllImageButton);
                            if (showAllImageButton != null) {
                                missingId = R.id.userReselectImageButton;
                                TextView userReselectImageButton = rootView.findViewById(R.id.userReselectImageButton);
                                if (userReselectImageButton != null) {
                                    // The layout root must be a LinearLayoutCompat, or this cast
                                    // throws ClassCastException.
                                    inflated = new ViewBindingHolder((LinearLayoutCompat) rootView, adaptiveBanner,
                                            errorTextView, loadButton, marginBottomView, recyclerView,
                                            showAllImageButton, userReselectImageButton, 7);
                                }
                            }
                        }
                    }
                }
            }
        }
        if (inflated == null) {
            // getResourceName turns the id into its package:type/name form for the exception
            // message.
            String resourceName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The field is assigned only after setContentView succeeds, so binding never refers to
        // views that are not on screen.
        setContentView(inflated.root);
        binding = inflated;
        
        View decorView = getWindow().getDecorView();
        // The listener is given marginBottomView so it can react to window insets applied to the
        // decor view.
        decorView.setOnApplyWindowInsetsListener(new InsetsListener(this, binding.marginBottomView));
        // Stays 0 when the package lookup throws, and 0 never exceeds a stored value.
        long versionCode = 0;
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionCode = PackageInfoCompat.getLongVersionCode(packageInfo);
        } catch (Throwable th) {
        }
        // Casting the long version code to int keeps its low 32 bits, which hold versionCode.
        // versionCodeMajor sits in the high bits and is dropped.
        int currentVersionCode = (int) versionCode;
        // Same file name as the platform's default preferences, and the same file initAnalytics
        // writes KEY_OF_RATING_IS_DENIED to.
        SharedPreferences prefs = getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE);
        // Writes only when the current code is larger, so the stored value never decreases. A
        // missing key reads as 0. For example, stored 12 and current 15 writes 15, while current
        // 10 leaves 12.
        if (currentVersionCode > prefs.getInt("KEY_OF_PREVIOUS_VERSION_CODE", 0)) {
            SharedPreferences.Editor edit = prefs.edit();
            edit.putInt("KEY_OF_PREVIOUS_VERSION_CODE", currentVersionCode);
            edit.apply();
        }

        // The load button gets ClickHandler selector 0. The reselect and show-all buttons below
        // get 1 and 2.
        binding.loadButton.setOnClickListener(new ClickHandler(this, DEFAULT_FLAG));
        int sdkInt = Build.VERSION.SDK_INT;
        // API 34+ accepts either full image access or the user-selected subset. API 33 needs
        // READ_MEDIA_IMAGES, and older versions need READ_EXTERNAL_STORAGE.
        boolean hasMediaAccess = sdkInt >= 34
                ? ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") == PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == PackageManager.PERMISSION_GRANTED
                : sdkInt >= 33 ? ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") == PackageManager.PERMISSION_GRANTED
                : ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
        // The load button is hidden as soon as any accepted form of access exists, including
        // partial selection on API 34+.
        binding.loadButton.setVisibility(hasMediaAccess ? View.GONE : View.VISIBLE);

        MainCallback consentCallback = new MainCallback(this, DEFAULT_FLAG);
        // Its a field is set false before the copy below is made. That copy is the object stored
        // as requestParameters and reused on later re-requests.
        ConsentRequestParameters params = new ConsentRequestParameters();
        params.a = false;
        ConsentRequestParameters consentParams = new ConsentRequestParameters(params);
        ConsentInformation consentManager = (ConsentInformation) ((ValueProvider) ConsentComponents.getInstance(this).consentInformation).get();
        // Two ConsentRequester instances wrap the same consentCallback and are passed as the
        // task's success and failure listeners.
        ConsentRequester consentRequester = new ConsentRequester(this, consentCallback);
        ConsentRequester consentFailureRequester = new ConsentRequester(this, consentCallback);

        // Marks the consent manager as started under requestStartedLock before the request is
        // queued; the consent menu item only re-requests when this flag is set.
        synchronized (consentManager.requestStartedLock) {
            consentManager.requestStarted = true;
        }
        // Stored so the consent menu item can re-request with the same parameters.
        consentManager.requestParameters = consentParams;
        ConsentClient consentClient = consentManager.client;
        ConsentInfoUpdateTask consentTask = new ConsentInfoUpdateTask(consentClient, this, consentParams, consentRequester, consentFailureRequester);
        ((Executor) consentClient.executor).execute(consentTask);
        // When canRequestAds() already reports true, the callback runs at once without waiting for
        // the queued request.
        if (consentManager.canRequestAds()) {
            consentCallback.invoke();
        }

        // The reselect button is wired only on API 34+, the same levels where onResume manages its
        // visibility.
        if (sdkInt >= 34) {
            binding.userReselectImageButton.setOnClickListener(new ClickHandler(this, 1));
        }
        // The show-all button is wired at every API level. onResume decides whether it is visible.
        binding.showAllImageButton.setOnClickListener(new ClickHandler(this, 2));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Any throwable during inflation returns false, which tells the framework not to show the
        // menu.
        try {
            getMenuInflater().inflate(R.menu.pls_main, menu);
            return true;
        } catch (Throwable th) {
            return false;
        }
    }

    @Override
    public final void onDestroy() {
        // Clears the banner's views and nulls adView after destroy(), so a later pause or resume finds
        // no ad view to forward to.
        // binding stays null when onCreate handed off to PLsGMSCheckActivity.
        if (binding != null) {
            PLsAdaptiveBannerLayout banner = binding.adaptiveBanner;
            // Detaches the ad view from the banner layout before it is destroyed.
            banner.removeAllViews();
            BannerAdView adView = banner.adView;
            if (adView != null) {
                adView.destroy();
            }
            banner.adView = null;
        }
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Both items are consumed with no action. onPrepareOptionsMenu also always hides them.
            case R.id.pls_menu_ad_inspector: 
            case R.id.pls_menu_debug: 
                return true;
            case R.id.pls_menu_consent: 
                // Every branch below ends in exactly one outcome for consentActionCallback. A
                // PrivacyOptionsResult is posted with code 0 (no consent manager), 2 (not
                // required), 3 (no loaded form) or 1 (info not yet updated), or else the loaded
                // form is shown with this callback.
                MainCallback dismissedCallback = new MainCallback(this, 1);
                ActionCallback consentActionCallback = new ActionCallback(this, dismissedCallback, DEFAULT_FLAG);
                PrivacyFormManager formManager = (PrivacyFormManager) ((ValueProvider) ConsentComponents.getInstance(this).privacyFormManager).get();
                MainThreadHelper.checkMainThread();
                ConsentInformation consentManager = (ConsentInformation) ((ValueProvider) ConsentComponents.getInstance(this).consentInformation).get();
                if (consentManager == null) {
                    // Results go out through handler.post rather than being called inline, so the
                    // callback runs later, after this menu method has returned true.
                    MainThreadHelper.handler.post(new PrivacyOptionsResult(consentActionCallback, 0));
                } else {
                    boolean infoUpdated = false;
                    // A form can be shown when lastUpdate holds a value or when consent is NOT_REQUIRED;
                    // any other status falls through to re-requesting.
                    if (consentManager.infoState.lastUpdate.get() != null) {
                        infoUpdated = true;
                    }
                    if (infoUpdated || consentManager.getPrivacyOptionsRequirementStatus() == PrivacyOptionsStatus.NOT_REQUIRED) {
                        // The status is checked again because lastUpdate alone can reach this
                        // block, and NOT_REQUIRED wins over showing a form. For example, with
                        // lastUpdate set and status NOT_REQUIRED, result 2 is posted and no form
                        // is shown.
                        if (consentManager.getPrivacyOptionsRequirementStatus() == PrivacyOptionsStatus.NOT_REQUIRED) {
                            MainThreadHelper.handler.post(new PrivacyOptionsResult(consentActionCallback, 2));
                        } else {
                            LoadedPrivacyForm loadedForm = formManager.loadedForm.get();
                            // No loaded form yet posts result 3. A loaded form is shown, and
                            // formRefresher is queued on formManager.executor after the form is
                            // handed off.
                            if (loadedForm == null) {
                                MainThreadHelper.handler.post(new PrivacyOptionsResult(consentActionCallback, 3));
                            } else {
                                loadedForm.show(this, consentActionCallback);
                                FormRefresher formRefresher = new FormRefresher(20, formManager);
                                formManager.executor.execute(formRefresher);
                            }
                        }
                    } else {
                        // Posts result 1 first. A new request is queued only if the initial
                        // request was started in onCreate (requestStarted) and none is in flight
                        // (requestInFlight).
                        MainThreadHelper.handler.post(new PrivacyOptionsResult(consentActionCallback, 1));
                        boolean requestStarted = false;
                        synchronized (consentManager.requestStartedLock) {
                            requestStarted = consentManager.requestStarted;
                        }
                        if (requestStarted) {
                            boolean isRequestInProgress;
                            synchronized (consentManager.requestInFlightLock) {
                                isRequestInProgress = consentManager.requestInFlight;
                            }
                            if (!isRequestInProgress) {
                                // requestInFlight is set under its lock before queueing, so a
                                // second tap while this one runs takes the other branch and starts
                                // nothing.
                                synchronized (consentManager.requestInFlightLock) {
                                    consentManager.requestInFlight = true;
                                }
                                // These are the parameters saved in onCreate, so a re-request
                                // matches the first one.
                                ConsentRequestParameters requestParameters = consentManager.requestParameters;
                                // Unlike the first request, these listeners are built with
                                // consentManager and not with the activity's callback.
                                RepeatedRequestSuccessListener successCallback = new RepeatedRequestSuccessListener(22, consentManager);
                                RepeatedRequestFailureListener failureCallback = new RepeatedRequestFailureListener(25, consentManager);
                                ConsentClient consentClient = consentManager.client;
                                ConsentInfoUpdateTask consentTask = new ConsentInfoUpdateTask(consentClient, this, requestParameters, successCallback, failureCallback);
                                ((Executor) consentClient.executor).execute(consentTask);
                            } else {
                                synchronized (consentManager.requestStartedLock) {
                                }
                                synchronized (consentManager.requestInFlightLock) {
                                }
                            }
                        } else {
                            synchronized (consentManager.requestStartedLock) {
                            }
                            synchronized (consentManager.requestInFlightLock) {
                            }
                        }
                    }
                }
                return true;
            case R.id.pls_menu_privacy_policy: 
                try {
                    // Any throwable, such as no app that can view the link, is swallowed, and the
                    // item still counts as handled.
                    Intent intent = new Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("https://privacy.example"));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Throwable th) {
                    th.toString();
                }
                return true;
            case R.id.pls_menu_report_a_problem_ask: 
                // A SENDTO intent with bare mailto: data limits handlers to mail apps. The
                // recipient travels in EXTRA_EMAIL.
                Intent sendToIntent = new Intent("android.intent.action.SENDTO");
                sendToIntent.setData(Uri.parse("mailto:"));
                sendToIntent.putExtra("android.intent.extra.EMAIL", new String[]{"support_android@app.example"});
                sendToIntent.putExtra("android.intent.extra.SUBJECT", getString(R.string.pls_support_mail_subject));
                // The body is a separator, the header string, a separator, then one line each for
                // App, Ver, OS, VM, ABI, Model, Display, Language and FreeStorage, then a
                // separator, the footer, a separator and a blank line.
                String mailBody = ("------------------------------------------------------------\n" +
                        getString(R.string.pls_support_mail_header) +
                        "\n") +
                        "------------------------------------------------------------" +
                        "\n";
                // The App and Ver lines share this outer try. If it throws partway, what was
                // appended so far is kept and the body goes on with the OS line.
                try {
                    String packageName = getPackageName();
                    mailBody = mailBody + "App : " + packageName;
                    mailBody = mailBody + "\n";
                    // If the lookup fails, versionName stays empty and versionCode stays 0, giving
                    // for example "Ver :  ( 0 )". A null versionName is written as the text null
                    // by string concatenation.
                    String versionName = "";
                    try {
                        PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                        versionName = packageInfo.versionName;
                    } catch (Throwable th2) {
                    }
                    long versionCode = 0;
                    try {
                        PackageInfo packageInfo2 = getPackageManager().getPackageInfo(getPackageName(), 0);
                        versionCode = PackageInfoCompat.getLongVersionCode(packageInfo2);
                    } catch (Throwable th3) {
                    }
                    mailBody = mailBody + "Ver : " + versionName + " ( " + versionCode + " )";
                    mailBody = mailBody + "\n";
                } catch (Throwable th4) {
                }
                mailBody = mailBody + "OS : Android " + Build.VERSION.SDK_INT + " ( " + Build.VERSION.RELEASE + " )";
                mailBody = mailBody + "\n";
                try {
                    // java.vm.version comes from the runtime, for example the ART version string.
                    String property = System.getProperty("java.vm.version");
                    mailBody = mailBody + "VM : " + property;
                    mailBody = mailBody + "\n";
                } catch (Throwable th5) {
                }
                String mailBody2 = mailBody + "ABI : ";
                String[] abis = Build.SUPPORTED_ABIS;
                // Joins the ABIs with commas and no trailing separator. For example, {"arm64-v8a",
                // "armeabi-v7a"} gives "arm64-v8a, armeabi-v7a".
                for (int i = DEFAULT_FLAG; i < abis.length; i++) {
                    if (i > 0) {
                        mailBody2 = mailBody2 + ", ";
                    }
                    mailBody2 = mailBody2 + abis[i];
                }
                mailBody2 = mailBody2 + "\n";
                mailBody2 = mailBody2 + "Model : " + Build.MANUFACTURER + ", " + Build.MODEL;
                mailBody2 = mailBody2 + "\n";
                // 1280 by 1280 is reported when every size lookup fails.
                Point point = new Point(1280, 1280);
                try {
                    // API 30+ measures the current window through WindowMetrics bounds. Older
                    // levels use the display's real size, which includes system bars.
                    if (Build.VERSION.SDK_INT >= 30) {
                        WindowManager windowManager = getWindowManager();
                        if (windowManager != null) {
                            WindowMetrics windowMetrics = windowManager.getCurrentWindowMetrics();
                            if (windowMetrics != null) {
                                Rect windowBounds = windowMetrics.getBounds();
                                if (windowBounds != null) {
                                    point.x = windowBounds.width();
                                    point.y = windowBounds.height();
                                }
                            }
                        }
                    } else {
                        getWindowManager().getDefaultDisplay().getRealSize(point);
                    }
                    // Orders the pair as short side by long side, so a 2400 by 1080 reading is
                    // reported as "1080 x 2400" whatever the orientation.
                    point.set(Math.min(point.x, point.y), Math.max(point.x, point.y));
                } catch (Throwable th6) {
                }
                mailBody2 = mailBody2 + "Display : " + point.x + " x " + point.y;
                // scaledDensity folds the user's font scale into the display density, so it
                // differs from density when font size is changed.
                float scaledDensity = getResources().getDisplayMetrics().scaledDensity;
                mailBody2 = mailBody2 + " ( " + scaledDensity + " )";
                mailBody2 = mailBody2 + "\n";
                String mailBody3 = mailBody2 + "Language : " + Locale.getDefault();
                String mailBody4 = mailBody3 + "\n";
                long freeKib;
                try {
                    String filesDirPath = getFilesDir().getAbsolutePath();
                    StatFs statFs = new StatFs(filesDirPath);
                    // Available bytes divided by 1024 give KiB. For example, 2,000,000 free blocks
                    // of 4096 bytes are 8,192,000,000 bytes, which gives 8,000,000 KiB and 7812
                    // MiB below.
                    freeKib = statFs.getAvailableBlocksLong() * statFs.getBlockSizeLong() / 1024;
                } catch (Throwable th7) {
                    // On failure, Long.MAX_VALUE becomes 9007199254740991 after the MiB division,
                    // so the mail still gets a number.
                    freeKib = Long.MAX_VALUE;
                }
                long freeMib = freeKib / 1024;
                String mailBody5 = ((mailBody4 + "FreeStorage : " + freeMib + " MiB") + "\n") + "------------------------------------------------------------" +
                        "\n";
                String mailBody6 = ((mailBody5 + getString(R.string.pls_support_mail_footer)) + "\n") + "------------------------------------------------------------" +
                        "\n";
                String mailBody7 = mailBody6 + "\n";
                sendToIntent.putExtra("android.intent.extra.TEXT", mailBody7);
                sendToIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    // Whether the chooser starts or throws, the item is reported as handled.
                    startActivity(Intent.createChooser(sendToIntent, getText(R.string.pls_report_a_problem_ask_chooser)));
                    return true;
                } catch (Throwable th8) {
                    return true;
                }
            case R.id.pls_menu_settings_app: 
                try {
                    // Opens the system details page for this package. The item is handled here
                    // even though onPrepareOptionsMenu always hides it.
                    Intent settingsIntent = new Intent();
                    settingsIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    settingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    settingsIntent.setData(Uri.parse("package:" + getPackageName()));
                    startActivity(settingsIntent);
                } catch (Throwable th9) {
                }
                return true;
            case R.id.pls_menu_share_this_app: 
                String appName = getString(R.string.app_name);
                // Spaces are removed from the app name to form a hashtag. For an app named "My
                // App", the text reads "#MyApp : " followed by the store link, and it is used as
                // both title and body.
                String text = "#" + appName.replace(" ", "") + " : " + ("https://play.google.com/store/apps/details?id=" + getPackageName());
                try {
                    Intent shareIntent = new Intent("android.intent.action.SEND");
                    shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra("android.intent.extra.TITLE", text);
                    shareIntent.putExtra("android.intent.extra.TEXT", text);
                    // A null chooser title lets the system use its default heading.
                    startActivity(Intent.createChooser(shareIntent, null));
                } catch (Throwable th10) {
                    th10.toString();
                }
                return true;
            default: 
                break;
        }
        // Any id not matched above goes to the superclass, which handles items such as home
        // navigation.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        // The banner's ad view is paused only if one is attached. onDestroy clears adView, so a
        // later pause finds none.
        BannerAdView adView = binding.adaptiveBanner.adView;
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem findItem;
        try {
            // The consent item is shown only when privacy options are REQUIRED. If the lookup
            // throws, the catch below returns false and the menu is not shown.
            if (!(menu == null || (findItem = menu.findItem(R.id.pls_menu_consent)) == null)) {
                findItem.setVisible(((ConsentInformation) ((ValueProvider) ConsentComponents.getInstance(this).consentInformation).get()).getPrivacyOptionsRequirementStatus() == PrivacyOptionsStatus.REQUIRED);
            }
            // Debug, settings and ad inspector items are always hidden, though
            // onOptionsItemSelected still handles them.
            if (!(menu == null || (findItem = menu.findItem(R.id.pls_menu_debug)) == null)) {
                findItem.setVisible(false);
            }
            if (!(menu == null || (findItem = menu.findItem(R.id.pls_menu_settings_app)) == null)) {
                findItem.setVisible(false);
            }
            if (!(menu == null || (findItem = menu.findItem(R.id.pls_menu_ad_inspector)) == null)) {
                findItem.setVisible(false);
            }
            return true;
        } catch (Throwable th) {
            return false;
        }
    }

    @Override
    public final void onRestart() {
        boolean needsUpdate = false;
        super.onRestart();
        boolean prev = this.mediaPermissionGranted;
        int sdkInt = Build.VERSION.SDK_INT;
        // Uses the same full-access test as loadAlbums, so the comparison below detects a change
        // since the last load or restart.
        this.mediaPermissionGranted = sdkInt >= 33
            ? ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") == PackageManager.PERMISSION_GRANTED
            : ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
        boolean current = this.mediaPermissionGranted;
        // A change in full access, such as READ_MEDIA_IMAGES granted in system settings while
        // stopped, forces a full loadAlbums and skips the staleness check.
        if (prev != current) {
            loadAlbums();
            return;
        }
        // Partial selection counts here, so a user with only selected photos still gets a stale
        // list refreshed.
        boolean hasMediaAccess = sdkInt >= 34
                ? ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") == PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == PackageManager.PERMISSION_GRANTED
                : sdkInt >= 33 ? ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") == PackageManager.PERMISSION_GRANTED
                : ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
        if (hasMediaAccess) {
            RecyclerView recyclerView = binding.recyclerView;
            MainCallback reloadCallback = new MainCallback(this, 2);
            try {
                // Refresh only when no album list is cached or the media store changed since it was built
                if (GalleryStore.albumList == null) {
                    needsUpdate = true;
                } else if (GalleryStore.albumListTime <= MediaChangeObserver.instance.lastChangeTime) {
                    needsUpdate = true;
                }
                if (needsUpdate) {
                    try {
                        AnalyticsProvider.getInstance().client.logEvent(null, "gallery_update_album_list", null, false);
                    } catch (Throwable th) {
                    }
                    // Only a LinearLayoutManager can report the first visible row. Any other
                    // manager falls back to position 0.
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
                    int firstVisibleItemPosition = linearLayoutManager != null ? linearLayoutManager.findFirstVisibleItemPosition() : DEFAULT_FLAG;
                    // The scroll position is saved before the reload and restored after it, so the
                    // list does not jump back to the top.
                    reloadCallback.invoke();
                    recyclerView.scrollToPosition(firstVisibleItemPosition);
                }
            } catch (Throwable th2) {
            }
        }
    }

    @Override
    public final void onResume() {
        int partialAccess;
        // The reselect button is touched only on API 34+, where onCreate also gave it a listener.
        if (Build.VERSION.SDK_INT >= 34) {
            TextView reselectButton = binding.userReselectImageButton;
            if (Build.VERSION.SDK_INT >= 34) {
                boolean isReadImagesGranted = ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") == PackageManager.PERMISSION_GRANTED;
                boolean isVisualUserSelectedGranted = ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == PackageManager.PERMISSION_GRANTED;
                // Full access gives 0, only user-selected access gives 1, and neither gives 0. So
                // the reselect button shows only for partial access.
                partialAccess = isReadImagesGranted ? DEFAULT_FLAG : isVisualUserSelectedGranted ? 1 : DEFAULT_FLAG;
            } else {
                partialAccess = DEFAULT_FLAG;
            }
            reselectButton.setVisibility(partialAccess != 0 ? View.VISIBLE : View.GONE);
        }
        TextView showAllButton = binding.showAllImageButton;
        // Show-all is visible whenever full access is missing, partial access included. On API 34
        // with only selected photos, both buttons are visible.
        boolean lacksFullAccess = Build.VERSION.SDK_INT >= 33
            ? ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") != PackageManager.PERMISSION_GRANTED
            : ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED;
        showAllButton.setVisibility(lacksFullAccess ? View.VISIBLE : View.GONE);
        BannerAdView adView = binding.adaptiveBanner.adView;
        if (adView != null) {
            adView.resume();
        }
        // Runs before super.onResume, on every resume, and returns at once unless adEnabled is
        // set.
        loadAdIfNeeded();
        super.onResume();
    }

    /**
     * Lazily creates a single shared InterstitialAdManager and starts a load unless one is running
     * or a cached ad is still fresh.
     */
    public final void loadAdIfNeeded() {
        InterstitialAdManager manager;
        if (this.adEnabled) {
            // Creation happens under the liveState lock, so concurrent callers end up with one
            // shared instance. The freshness check and loadAd run outside the lock.
            synchronized (InterstitialAdManager.liveState) {
                manager = InterstitialAdManager.instance;
                if (manager == null) {
                    manager = new InterstitialAdManager();
                    InterstitialAdManager.instance = manager;
                }
            }
            // An ad is fresh while its age is at most cacheDurationMillis. For example, with a
            // duration of 3,600,000 ms, an ad loaded 1,000,000 ms ago is kept, while a null ad
            // always triggers loadAd.
            if (manager.loading || (manager.interstitialAd != null && System.currentTimeMillis() - manager.loadedTime <= manager.cacheDurationMillis)) {
                return;
            }
            manager.loadAd();
        }
    }

    /**
     * Applies the consent outcome to analytics and crash reporting, starts ads when allowed and,
     * once per instance, logs device info and loads albums.
     */
    public final void initAnalytics() {
        // Collection is enabled only when privacy options are NOT_REQUIRED. REQUIRED or any other
        // status turns it off.
        AppState.collectionEnabled = ((ConsentInformation) ((ValueProvider) ConsentComponents.getInstance(this).consentInformation).get()).getPrivacyOptionsRequirementStatus() == PrivacyOptionsStatus.NOT_REQUIRED;
        FirebaseAnalytics analytics = AnalyticsProvider.getInstance();
        Boolean analyticsEnabled = AppState.collectionEnabled;
        AnalyticsClient measurement = analytics.client;
        // The analytics setting is applied by a task run on the measurement client, not directly
        // here.
        measurement.execute(new SetCollectionEnabledTask(measurement, analyticsEnabled, 0));
        // A missing Crashlytics component stops this method with an exception before anything else
        // is logged.
        FirebaseCrashlytics firebaseCrashlytics = (FirebaseCrashlytics) FirebaseApp.getInstance().get(FirebaseCrashlytics.class);
        if (firebaseCrashlytics == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        Boolean collectionEnabled = AppState.collectionEnabled;
        CrashlyticsCore core = firebaseCrashlytics.core;
        DataCollectionArbiter arbiter = core.dataCollectionArbiter;
        // Updated under the arbiter's own lock so the flag, the stored preference and the task
        // state change together.
        synchronized (arbiter) {
            // An explicit value overrides the manifest setting and is persisted under the
            // collection key. A null value removes that key and falls back to the manifest
            // default.
            if (collectionEnabled != null) {
                arbiter.fromManifest = false;
            }
            Boolean dataCollectionEnabled;
            if (collectionEnabled != null) {
                dataCollectionEnabled = collectionEnabled;
            } else {
                FirebaseApp firebaseApp = (FirebaseApp) arbiter.app;
                firebaseApp.checkNotDeleted();
                dataCollectionEnabled = arbiter.getManifestDefault(firebaseApp.applicationContext);
            }
            arbiter.collectionEnabled = dataCollectionEnabled;
            SharedPreferences.Editor editor = ((SharedPreferences) arbiter.preferences).edit();
            if (collectionEnabled != null) {
                editor.putBoolean("firebase_crashlytics_collection_enabled", collectionEnabled);
            } else {
                editor.remove("firebase_crashlytics_collection_enabled");
            }
            editor.apply();
            // When collection turns on, the pending task is completed once, with the flag
            // preventing a second setResult. When it turns off after completion, a fresh
            // uncompleted source replaces it, so later waiters wait again.
            synchronized (arbiter.taskLock) {
                if (arbiter.isCollectionEnabled()) {
                    if (!arbiter.taskCompleted) {
                        ((TaskCompletionSource) arbiter.dataCollectionTask).setResult(null);
                        arbiter.taskCompleted = true;
                    }
                } else if (arbiter.taskCompleted) {
                    arbiter.dataCollectionTask = new TaskCompletionSource();
                    arbiter.taskCompleted = false;
                }
            }
        }
        // Logs which way collection was set.
        String message = AppState.collectionEnabled ? "analytics_on" : "analytics_off";
        try {
            AnalyticsProvider.getInstance().client.logEvent(null, message, null, false);
        } catch (Throwable th) {
        }
        // Ads are initialized only when the consent manager's canRequestAds() is true. The callback
        // is wrapped by initializeOnce.
        if (((ConsentInformation) ((ValueProvider) ConsentComponents.getInstance(this).consentInformation).get()).canRequestAds()) {
            AdsInitializer.initializeOnce(new MainCallback(this, 3));
        }
        // Runs only on the first call per instance. Every step below, including loadAlbums, is
        // skipped on later calls.
        if (!this.infoLogged) {
            this.infoLogged = true;
            Context context = PLsApplication.appContext;
            // pls_is_night is a resource boolean, so its value follows the current night-mode
            // configuration.
            String nightModeMessage = context.getResources().getBoolean(R.bool.pls_is_night)
                    ? "info_is_night_true" : "info_is_night_false";
            try {
                AnalyticsProvider.getInstance().client.logEvent(null, nightModeMessage, null, false);
            } catch (Throwable th2) {
            }
            // Fetched again, with the same exception when the component is absent.
            FirebaseCrashlytics crashlytics = (FirebaseCrashlytics) FirebaseApp.getInstance().get(FirebaseCrashlytics.class);
            if (crashlytics == null) {
                throw new NullPointerException("FirebaseCrashlytics component is not present.");
            }
            String crashStatusMessage = crashlytics.core.crashedLastRun ? "info_crashed_true" : "info_crashed_false";
            // When crashlytics.core.crashedLastRun is set, KEY_OF_RATING_IS_DENIED is stored as true in the same
            // preferences file used for the version code.
            if (crashlytics.core.crashedLastRun) {
                Context context2 = PLsApplication.appContext;
                SharedPreferences prefs = context2.getSharedPreferences(context2.getPackageName() + "_preferences", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor2 = prefs.edit();
                editor2.putBoolean("KEY_OF_RATING_IS_DENIED", true);
                editor2.apply();
            }
            try {
                AnalyticsProvider.getInstance().client.logEvent(null, crashStatusMessage, null, false);
            } catch (Throwable th3) {
            }
            // Within this class, this and a permission change in onRestart are the calls that load
            // albums.
            loadAlbums();
        }
    }

    /**
     * Asks for the media permissions that match the API level. The results go to
     * MediaPermissionCallback through permissionLauncher.
     */
    public final void requestMediaPermissions() {
        ActivityResultLauncher<String[]> launcher = this.permissionLauncher;
        if (Build.VERSION.SDK_INT >= 34) {
            // On API 34+, both permissions are requested so the system can offer the user a choice
            // between all photos and selected ones.
            launcher.launch(new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"});
            return;
        }
        if (Build.VERSION.SDK_INT >= 33) {
            launcher.launch(new String[]{"android.permission.READ_MEDIA_IMAGES"});
        } else {
            launcher.launch(new String[]{"android.permission.READ_EXTERNAL_STORAGE"});
        }
    }

    /**
     * Rebuilds the album list and its adapter from MediaStore when access exists, and leaves the
     * current list alone when it does not.
     */
    public final void loadAlbums() {
        // Refreshed here so onRestart compares against the access state at the last load.
        this.mediaPermissionGranted = Build.VERSION.SDK_INT >= 33
            ? ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") == PackageManager.PERMISSION_GRANTED
            : ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
        boolean hasAccess = Agreement.hasMediaAccessPermission(this);
        binding.loadButton.setVisibility(hasAccess ? View.GONE : View.VISIBLE);
        if (hasAccess) {
            RecyclerView recyclerView = binding.recyclerView;
            ActivityResultLauncher<Intent> launcher = this.imagePickerLauncher;
            // The elapsed time since here is logged as "time" with the gallery_get_album_items
            // event.
            long startTime = System.currentTimeMillis();
            ArrayList<GalleryItem> items = new ArrayList<>();
            // The image query returns one row per image, so the same bucket appears many times.
            // This set makes only the first row of each bucket query album info. For example,
            // three images in bucket 42 cause one query.
            Set<Long> addedBuckets = new LinkedHashSet<>();
            // The "All images" entry comes first and has a null bucket id. It is added only when
            // GalleryStore.queryAlbumInfo returns info for a null bucket.
            AlbumInfo allPhotos = GalleryStore.queryAlbumInfo(this, null);
            if (allPhotos != null) {
                items.add(new GalleryItem(null, getString(R.string.pls_gallery_all_images), allPhotos.numberOfImages, allPhotos.firstImageId, null, 0L, 112));
            }
            String[] projection = {"bucket_id", "bucket_display_name"};
            // Sorting by display name lists albums alphabetically after the "All images" entry.
            Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, "bucket_display_name ASC");
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    // isNull is checked first because getLong on a null column would return 0 and
                    // merge unrelated rows into one bucket.
                    Number bucketId = cursor.isNull(0) ? null : cursor.getLong(0);
                    if (bucketId != null) {
                        long bucketIdValue = bucketId.longValue();
                        String bucketName = cursor.isNull(1) ? null : cursor.getString(1);
                        // Rows with a null bucket id or name are skipped, and so are buckets for
                        // which GalleryStore.queryAlbumInfo returns null.
                        if (bucketName != null && !addedBuckets.contains(bucketIdValue)) {
                            AlbumInfo albumInfo = GalleryStore.queryAlbumInfo(this, bucketIdValue);
                            if (albumInfo != null) {
                                items.add(new GalleryItem(bucketIdValue, bucketName, albumInfo.numberOfImages, albumInfo.firstImageId, null, 0L, 112));
                                // A bucket is recorded only after it is added, so a bucket whose
                                // info was null is queried again on its next row.
                                addedBuckets.add(bucketIdValue);
                            }
                        }
                    }
                }
                cursor.close();
            }
            long duration = System.currentTimeMillis() - startTime;
            Bundle bundle = new Bundle();
            // "count" is the first item's image count, which is the "All images" total when that
            // entry exists. It is 0 when the list is empty.
            GalleryItem firstItem = items.isEmpty() ? null : items.get(0);
            bundle.putInt("count", firstItem != null ? firstItem.numImagesInAlbum : 0);
            bundle.putLong("time", duration);
            try {
                AnalyticsProvider.getInstance().client.logEvent(null, "gallery_get_album_items", bundle, false);
            } catch (Throwable th) {
            }
            // This time is what onRestart compares against MediaChangeObserver's last change time.
            GalleryStore.albumListTime = System.currentTimeMillis();
            GalleryStore.albumList = items;
            // Pick mode routes album clicks through AlbumPickLauncher with the picker launcher.
            // Otherwise AlbumOpenLauncher opens the album. Either way, a new adapter and layout
            // manager reset the scroll position.
            if (launcher != null) {
                AlbumPickLauncher pickLauncher = new AlbumPickLauncher(this, launcher);
                GalleryAdapter adapter = new GalleryAdapter(this, items, DisplayType.ALBUM, 1);
                adapter.clickListener = new AlbumClickListener(items, pickLauncher);
                recyclerView.setAdapter(adapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
            } else {
                AlbumOpenLauncher openLauncher = new AlbumOpenLauncher(this);
                GalleryAdapter adapter2 = new GalleryAdapter(this, items, DisplayType.ALBUM, 1);
                adapter2.clickListener = new AlbumClickListener(items, openLauncher);
                recyclerView.setAdapter(adapter2);
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
            }
            int itemCount = items.size();
            // The error text shows only when no entries were built, for example when access is
            // granted but no album info was returned.
            binding.errorTextView.setVisibility(itemCount == 0 ? View.VISIBLE : View.GONE);
        }
    }

    static {
        // The static initializer is where DEFAULT_FLAG gets its value.
        DEFAULT_FLAG = 0;
    }
}
