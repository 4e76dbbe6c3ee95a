package com.ixdator.android.eraseralbum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery.AlbumInfo;
import app.gallery.GalleryAdapter;
import app.gallery.GalleryImageInfo;
import app.gallery.GalleryItem;
import app.gallery.GalleryItemHolder;
import app.gallery.ImageClickData;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryTest extends AppTestBase {
    @Test
    public void imageCellsGetAThumbnailTheirTypeOrTheErrorView() throws Exception {
        Bitmap picture = Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(new File(new File(folder.getRoot(), "Art"), "big.png"))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent open = new Intent().putExtra("AlbumId", "null").putExtra("AlbumName", "All images");
        FilesActivity files = Robolectric.buildActivity(FilesActivity.class, open).setup().get();
        RecyclerView list = (RecyclerView) ((ViewGroup) files.findViewById(android.R.id.content)).getChildAt(0);
        int big = 0;
        while (!files.images.get(big).imageName.equals("big.png")) {
            big++;
        }
        for (int i = 0; i < 100 && GalleryAdapter.thumbnailCache.get(uri(files, big)) == null; i++) {
            Thread.sleep(20);
            idle();
        }
        Thread.sleep(100);
        idle();
        GalleryImageInfo info = files.images.get(big).imageInfo;
        assertEquals(1600, info.width);
        assertEquals("image/png", info.mimeType);
        View cell = list.findViewHolderForAdapterPosition(big).itemView;
        assertEquals("PNG", ((TextView) cell.findViewById(R.id.textView3)).getText().toString());
        assertEquals(View.GONE, cell.findViewById(R.id.errorView).getVisibility());
        // 1600 x 1200 halves to 800 x 600; the sample size doubles while both stay at 150 or more: 8.
        assertEquals(200, ((Bitmap) GalleryAdapter.thumbnailCache.get(uri(files, big))).getWidth());
        View empty = list.findViewHolderForAdapterPosition(big == 0 ? 1 : 0).itemView;
        assertEquals(View.VISIBLE, empty.findViewById(R.id.errorView).getVisibility());
    }

    private static Uri uri(FilesActivity files, int position) {
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, files.images.get(position).imageId);
    }

    @Test
    public void imageInfoShowsSizeTypeAndExifRotation() {
        View cell = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.pls_gallery_item_image, null);
        GalleryItemHolder holder = new GalleryItemHolder(cell);
        GalleryAdapter.bindImageInfo(holder, new GalleryImageInfo(4000, 3000, "image/jpeg", 6, 2_500_000));
        assertEquals("2.50 MB", holder.sizeView.getText().toString());
        assertEquals("JPEG", holder.mimeView.getText().toString());
        int[][] rotations = {{3, 180}, {6, 90}, {8, 270}, {5, 0}, {1, 0}};
        for (int[] rotation : rotations) {
            GalleryAdapter.applyRotation(holder, rotation[0]);
            assertEquals(rotation[1], holder.imageView.getRotation(), 0f);
        }
    }

    @Test
    public void valueTypesKeepTheirEqualityAndText() {
        assertEquals(98, new AlbumInfo(3, 5).hashCode());
        assertEquals("AlbumInfo(numberOfImages=3, firstImageId=5)", new AlbumInfo(3, 5).toString());
        Uri uri = Uri.parse("content://media/external/images/media/7");
        assertEquals(31 * uri.hashCode() + 1231, new ImageClickData(true, uri).hashCode());
        assertEquals(new ImageClickData(false, uri), new ImageClickData(false, uri));
        GalleryItem album = new GalleryItem(null, "x", 1, 2L, null, 0L, 112);
        assertEquals("---", album.imageName);
        assertEquals(album, new GalleryItem(null, "x", 1, 2L, "---", 9L, 32));
        assertThrows(NullPointerException.class, () -> new GalleryItem(null, "x", 1, 2L, null, 0L, 0));
        assertNotNull(album.toString());
    }
}
