/*
 * Sets up a simulated device with a media store over a folder, Play services and the images
 * permission, launches MainActivity through its full lifecycle, and waits for background thumbnail
 * work. It then prints the album rows, the state of four controls and any open dialog, and saves a
 * PNG of the window.
 */
package com.ixdator.android.eraseralbum;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts MainActivity the way the device would, on the albums under the folder named by the
 * system property albums, and prints what the main screen shows. Run by the README's start
 * command; it is not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        // Without the albums system property, a folder named albums in the working directory is
        // used.
        Device.mediaStore(new File(System.getProperty("albums", "albums")));
        Device.installPlayServices();
        // Only READ_MEDIA_IMAGES is granted, which is enough for Agreement's check on API 33 and
        // above.
        Device.grant("android.permission.READ_MEDIA_IMAGES");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Thumbnails are decoded on the adapter's threads and posted back to the main thread.
        for (int i = 0; i < 20; i++) {
            // Twenty rounds of a 50 ms sleep followed by draining the main looper allow about a
            // second for posted thumbnail updates to arrive.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View screen = activity.getWindow().getDecorView();
        System.out.println("Main screen of " + activity.getTitle() + ":");
        RecyclerView rows = (RecyclerView) activity.binding.recyclerView;
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            System.out.println("  row: " + text(row, R.id.textView0) + " " + text(row, R.id.textView1));
        }
        // Each id is read as a TextView; loadButton is a Button, which extends TextView, so the
        // lookup still types correctly.
        for (int id : new int[]{R.id.loadButton, R.id.userReselectImageButton, R.id.showAllImageButton, R.id.errorTextView}) {
            TextView view = screen.findViewById(id);
            System.out.println("  " + view.getText() + ": " + (view.isShown() ? "visible" : "hidden"));
        }
        // Prints the latest dialog's message only while it is still showing, such as the settings
        // prompt from the show-all button.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("  dialog: " + text(dialog.getWindow().getDecorView(), android.R.id.message));
        }
        // The bitmap takes the decor view's laid-out size, and NATIVE graphics mode makes draw
        // produce actual pixels for the PNG.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/main-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + png.getAbsolutePath());
    }

    /**
     * Returns an empty string when the row has no view with that id, so such rows still print.
     */
    private static String text(View row, int id) {
        TextView view = row.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }
}
