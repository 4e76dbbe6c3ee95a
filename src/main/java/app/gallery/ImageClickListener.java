/*
 * Turns a tap on an image row into an ImageClickData for the callback, carrying the pick-mode flag
 * fixed at construction.
 */
package app.gallery;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;


public final class ImageClickListener implements GalleryItemClickListener {
    public final ArrayList<GalleryItem> images;
    public final Function1 callback;
    public final boolean isPickMode;

    public ImageClickListener(ArrayList<GalleryItem> images, Function1 callback, boolean isPickMode) {
        this.images = images;
        this.callback = callback;
        this.isPickMode = isPickMode;
    }

    @Override
    public final void onClick(GalleryItemHolder holder) {
        // Read at click time so the position reflects the holder's current binding.
        int position = holder.getBindingAdapterPosition();
        // Appends the image id as the last path segment of MediaStore's external images URI, which
        // gives the content URI for that image.
        Uri imageUri = ContentUris.withAppendedId(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                this.images.get(position).imageId
        );
        ImageClickData imageClickData = new ImageClickData(this.isPickMode, imageUri);

        // Call function with given params.
        this.callback.invoke(imageClickData);
    }
}
