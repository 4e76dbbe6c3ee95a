package app.gallery;

/**
 * How a GalleryAdapter shows its items: album rows or image cells.
 */
public enum DisplayType {
    ALBUM,
    IMAGE
}
