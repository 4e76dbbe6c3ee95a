/*
 * Value holder for one image's metadata: pixel width and height, MIME type, EXIF orientation code
 * and size in bytes. GalleryAdapter uses orientation to rotate the thumbnail, and mimeType and
 * statSize for the type and size labels. All fields are final, and equals and hashCode both cover
 * all five, so two infos are equal only when every field matches.
 */
package app.gallery;

import kotlin.jvm.internal.Intrinsics;

public final class GalleryImageInfo {
    public final int width;
    public final int height;
    public final String mimeType;
    public final int orientation;
    public final long statSize;

    public GalleryImageInfo(int width, int height, String mimeType, int orientation, long statSize) {
        this.width = width;
        this.height = height;
        this.mimeType = mimeType;
        this.orientation = orientation;
        this.statSize = statSize;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GalleryImageInfo)) {
            return false;
        } else {
            GalleryImageInfo that = (GalleryImageInfo)other;
            if (this.width != that.width) {
                return false;
            } else if (this.height != that.height) {
                return false;
            } else if (!Intrinsics.areEqual(this.mimeType, that.mimeType)) {
                return false;
            } else if (this.orientation != that.orientation) {
                return false;
            } else {
                return this.statSize == that.statSize;
            }
        }
    }

    public final int hashCode() {
        int result = Integer.hashCode(this.width);
        // mimeType.hashCode() is called directly, so hashing needs a non-null mimeType. The
        // multiply-by-31 chain folds in the same five fields that equals compares, which keeps the
        // two consistent.
        result = (result * 31 + Integer.hashCode(this.height)) * 31 + this.mimeType.hashCode();
        result = (result * 31 + Integer.hashCode(this.orientation)) * 31;
        return result + Long.hashCode(this.statSize);
    }

    public final String toString() {
        return "PLsGalleryImageInfo(width=" + this.width + ", height=" + this.height + ", mimeType=" + this.mimeType + ", orientation=" + this.orientation + ", statSize=" + this.statSize + ")";
    }

}
