/*
 * Turns a tap on an album row into an AlbumClickData and passes it to the callback, finding the
 * album at the holder's current adapter position.
 */
package app.gallery;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class AlbumClickListener implements GalleryItemClickListener {
    public final ArrayList<GalleryItem> albums;
    public final Function1 callback;

    public AlbumClickListener(ArrayList<GalleryItem> albumList, Function1 callback) {
        this.albums = albumList;
        this.callback = callback;
    }

    @Override
    public final void onClick(GalleryItemHolder holder) {
        // Read at click time, so the position reflects any moves since the holder was bound.
        int position = holder.getBindingAdapterPosition();
        // String.valueOf turns each field into text, and a null reference becomes the string
        // "null".
        AlbumClickData albumClickData = new AlbumClickData(
                String.valueOf(this.albums.get(position).albumId),
                String.valueOf(this.albums.get(position).albumName)
        );

        // Call function with given params.
        this.callback.invoke(albumClickData);
    }
}
