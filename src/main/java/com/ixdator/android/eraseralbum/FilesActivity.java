/*
 * Reads one bucket's images, or every image, from the media store newest first, shows them in a
 * three-column grid, and sends taps through ImageClickListener to openImage. The images list is
 * built once in onCreate and handed to both the adapter and the click listener, so both index the
 * same items. The extras AlbumId, AlbumName and IsPickMode choose the query, the title and what a
 * tap does.
 */
package com.ixdator.android.eraseralbum;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.DisplayType;
import app.gallery.GalleryAdapter;
import app.gallery.GalleryItem;
import app.gallery.ImageClickData;
import app.gallery.ImageClickListener;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * One album's images in a grid (AlbumId "null" = all images). A tap views the image, or in pick
 * mode returns its Uri to MainActivity.
 */
public final class FilesActivity extends AppCompatActivity {
    /**
     * Passed to both the adapter and GridLayoutManager so they work with the same column count.
     */
    public static final int SPAN_COUNT = 3;

    public ArrayList<GalleryItem> images;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String albumId = getIntent().getStringExtra("AlbumId");
        setTitle(getIntent().getStringExtra("AlbumName"));
        boolean isPickMode = getIntent().getBooleanExtra("IsPickMode", false);
        // A missing extra and the text "null" both mean no bucket filter; for example AlbumId
        // "null" leads to loadImages(null) and the grid shows every image.
        images = loadImages(albumId == null || albumId.equals("null") ? null : albumId);
        GalleryAdapter adapter = new GalleryAdapter(this, images, DisplayType.IMAGE, SPAN_COUNT);
        adapter.clickListener = new ImageClickListener(images, data -> {
            openImage((ImageClickData) data);
            return Unit.INSTANCE;
        }, isPickMode);
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, SPAN_COUNT));
        recyclerView.setAdapter(adapter);
        setContentView(recyclerView);
    }

    private ArrayList<GalleryItem> loadImages(String bucketId) {
        ArrayList<GalleryItem> items = new ArrayList<>();
        // The bucket id goes in as a selection argument rather than being joined into the clause,
        // and date_added DESC puts the newest image at position 0.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{"_id", "display_name", "date_added"}, bucketId == null ? null : "bucket_id = ?",
                bucketId == null ? null : new String[]{bucketId}, "date_added DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // A row with no display name gets a null name and 16 as the last GalleryItem
                // argument; named rows get 0.
                String name = cursor.isNull(1) ? null : cursor.getString(1);
                items.add(new GalleryItem(null, null, 0, cursor.getLong(0), name, cursor.getLong(2), name == null ? 16 : 0));
            }
            // A null cursor skips the loop and returns an empty list, so the grid is simply empty.
            cursor.close();
        }
        return items;
    }

    private void openImage(ImageClickData data) {
        if (data.isPickMode) {
            // The read grant travels with the returned Uri; PickResultCallback in MainActivity
            // then passes this intent on to the app that asked.
            setResult(Activity.RESULT_OK, new Intent().setData(data.imageUri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
            finish();
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(data.imageUri, "image/*");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // If no app can open the image, the exception is caught and the grid stays on screen.
            try {
                startActivity(intent);
            } catch (Throwable th) {
            }
        }
    }
}
