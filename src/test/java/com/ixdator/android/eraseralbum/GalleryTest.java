/*
 * Opens FilesActivity over all images of the AppTestBase albums and checks what the image cells
 * show: a thumbnail, the size, a type label, the EXIF rotation, and the error view for the
 * zero-byte files that the base creates. Native graphics mode makes Bitmap encoding and decoding
 * work on real pixels. A last test checks the equality and text of gallery value types.
 */
package com.ixdator.android.eraseralbum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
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
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryTest extends AppTestBase {
    @Test
    public void imageCellsGetAThumbnailTheirTypeOrTheErrorView() throws Exception {
        // A real 1600 x 1200 PNG, unlike the empty base files, decodes and yields a thumbnail.
        Bitmap picture = Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(new File(new File(folder.getRoot(), "Art"), "big.png"))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Thumbnails load off the main thread, so the helper waits before anything is read.
        FilesActivity files = allImagesLoaded("big.png");
        int big = position(files, "big.png");
        GalleryImageInfo info = files.images.get(big).imageInfo;
        // The size comes from the image's own dimensions, not from the thumbnail.
        assertEquals(1600, info.width);
        assertEquals("image/png", info.mimeType);
        View cell = list(files).findViewHolderForAdapterPosition(big).itemView;
        assertEquals("PNG", ((TextView) cell.findViewById(R.id.textView3)).getText().toString());
        assertEquals(View.GONE, cell.findViewById(R.id.errorView).getVisibility());
        // 1600 x 1200 halves to 800 x 600; the sample size doubles while both stay at 150 or more: 8.
        assertEquals(200, ((Bitmap) GalleryAdapter.thumbnailCache.get(uri(files, big))).getWidth());
        // Any other cell holds one of the empty base files, which do not decode; index 1 is used
        // when the big image sits at 0.
        View empty = list(files).findViewHolderForAdapterPosition(big == 0 ? 1 : 0).itemView;
        assertEquals(View.VISIBLE, empty.findViewById(R.id.errorView).getVisibility());
        // The error mark takes exactly the image's place, above the name and date.
        assertEquals(empty.findViewById(R.id.imageView).getHeight(), empty.findViewById(R.id.errorView).getHeight());
        assertShown(empty, R.id.textView0);
        assertShown(empty, R.id.textView1);
    }

    /** Opens all images and waits until the named image's thumbnail and info are bound. */
    private FilesActivity allImagesLoaded(String name) throws Exception {
        // The string "null" as AlbumId selects every image rather than one album.
        Intent open = new Intent().putExtra("AlbumId", "null").putExtra("AlbumName", "All images");
        FilesActivity files = Robolectric.buildActivity(FilesActivity.class, open).setup().get();
        // Polls up to 100 times at 20 ms, about 2 seconds, for the named image's cached thumbnail,
        // idling the main looper each round so results posted back get bound.
        for (int i = 0; i < 100 && GalleryAdapter.thumbnailCache.get(uri(files, position(files, name))) == null; i++) {
            Thread.sleep(20);
            idle();
        }
        // A final pause and idle let work still in flight for the other cells and the image info
        // finish.
        Thread.sleep(100);
        idle();
        return files;
    }

    private static int position(FilesActivity files, String name) {
        int position = 0;
        // Walks until the name matches, so a name that is not listed runs past the end and throws.
        while (!files.images.get(position).imageName.equals(name)) {
            position++;
        }
        return position;
    }

    private static RecyclerView list(FilesActivity files) {
        // The list is the first child of the content view.
        return (RecyclerView) ((ViewGroup) files.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static Uri uri(FilesActivity files, int position) {
        // Image URIs append the media store id to the external images URI, and the thumbnail cache
        // is keyed by them.
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, files.images.get(position).imageId);
    }

    /** The view is laid out with some height and ends inside its cell. */
    private static void assertShown(View cell, int id) {
        View view = cell.findViewById(id);
        int bottom = view.getBottom();
        // Adds each ancestor's top up to the cell to bring the view's bottom into cell
        // coordinates, so the view must lie inside the cell.
        for (View parent = (View) view.getParent(); parent != cell; parent = (View) parent.getParent()) {
            bottom += parent.getTop();
        }
        assertTrue(view.getHeight() > 0 && bottom <= cell.getHeight());
    }

    @Test
    public void imageInfoShowsSizeTypeAndExifRotation() throws Exception {
        File jpeg = new File(new File(folder.getRoot(), "Art"), "turned.jpg");
        try (FileOutputStream out = new FileOutputStream(jpeg)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ExifInterface exif = new ExifInterface(jpeg.getPath());
        // EXIF orientation 6 means a 90-degree turn, which the cell shows by rotating its image
        // view by 90.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, "6");
        exif.saveAttributes();
        FilesActivity files = allImagesLoaded("turned.jpg");
        GalleryItemHolder holder = (GalleryItemHolder) list(files).findViewHolderForAdapterPosition(position(files, "turned.jpg"));
        assertEquals(90, holder.imageView.getRotation(), 0f);
        // The size is bytes divided by 1,000,000 with two decimals in the default locale; for
        // example 123456 bytes shows as "0.12 MB".
        assertEquals(String.format("%.2f MB", jpeg.length() / 1.0E6), holder.sizeView.getText().toString());
        assertEquals("JPEG", holder.mimeView.getText().toString());
        for (int id : new int[]{R.id.textView0, R.id.textView1, R.id.textView2, R.id.textView3}) {
            assertShown(holder.itemView, id);
        }
        // Orientation 3 gives 180 and 8 gives 270, while 5 and 1 both give 0, so only plain
        // rotations turn the view.
        int[][] rotations = {{3, 180}, {8, 270}, {5, 0}, {1, 0}};
        for (int[] rotation : rotations) {
            GalleryAdapter.applyRotation(holder, rotation[0]);
            assertEquals(rotation[1], holder.imageView.getRotation(), 0f);
        }
    }

    @Test
    public void valueTypesKeepTheirEqualityAndText() {
        // 31 times 3 images plus 5 for the first image id gives 98.
        assertEquals(98, new AlbumInfo(3, 5).hashCode());
        assertEquals("AlbumInfo(numberOfImages=3, firstImageId=5)", new AlbumInfo(3, 5).toString());
        Uri uri = Uri.parse("content://media/external/images/media/7");
        // The URI's hash is multiplied by 31 and 1231, the hash of true, is added.
        assertEquals(31 * uri.hashCode() + 1231, new ImageClickData(true, uri).hashCode());
        assertEquals(new ImageClickData(false, uri), new ImageClickData(false, uri));
        GalleryItem album = new GalleryItem(null, "x", 1, 2L, null, 0L, 112);
        // A null image name becomes "---".
        assertEquals("---", album.imageName);
        // These compare equal although the last two arguments differ, so those values take no part
        // in equality, and passing "---" matches the default.
        assertEquals(album, new GalleryItem(null, "x", 1, 2L, "---", 9L, 32));
        // With 0 as the last argument a null name is rejected, whereas 112 above replaced it with
        // "---".
        assertThrows(NullPointerException.class, () -> new GalleryItem(null, "x", 1, 2L, null, 0L, 0));
        assertNotNull(album.toString());
    }
}
