package app.gallery;

/**
 * Told which holder was tapped; the holder's position finds the item.
 */
public interface GalleryItemClickListener {
    void onClick(GalleryItemHolder holder);
}
