package app.gallery;

import java.util.ArrayList;

import functions.OneArgFunction;

public final class AlbumClickListener implements GalleryItemClickListener {
    public final ArrayList<GalleryItem> albums;
    public final OneArgFunction callback;

    public AlbumClickListener(ArrayList<GalleryItem> albumList, OneArgFunction callback) {
        this.albums = albumList;
        this.callback = callback;
    }

    @Override
    public final void onClick(GalleryItemHolder holder) {
        // String.valueOf turns a null id or name into the text "null" rather than throwing.
        int position = holder.c();
        AlbumClickData albumClickData = new AlbumClickData(
                String.valueOf(this.albums.get(position).albumId),
                String.valueOf(this.albums.get(position).albumName)
        );

        // Call function with given params.
        this.callback.invoke(albumClickData);
    }
}
