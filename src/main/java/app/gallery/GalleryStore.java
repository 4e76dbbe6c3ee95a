package app.gallery;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;


import java.util.ArrayList;

/**
 * The gallery store: the album list last built and when, and per-album image counts.
 */
public final class GalleryStore {
    /** The album list last built; null when none is cached. */
    public static ArrayList<GalleryItem> albumList;
    /** When albumList was built, in ms. */
    public static long albumListTime;

    private GalleryStore() {
    }

    /**
     * Counts the images of one bucket (all images for null). The newest image is the cover.
     * Returns null when there are none.
     */
    public static AlbumInfo queryAlbumInfo(Context context, Long bucketId) {
        String selection = bucketId == null ? null : "bucket_id = ?";
        String[] args = bucketId == null ? null : new String[]{String.valueOf(bucketId)};
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{"_id"}, selection, args, "date_added DESC");
        if (cursor == null) {
            return null;
        }
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new AlbumInfo(cursor.getCount(), cursor.getLong(0));
        } finally {
            cursor.close();
        }
    }
}
