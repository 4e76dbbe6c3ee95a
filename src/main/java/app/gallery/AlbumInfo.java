/*
 * Value pairing an album's image count with the id of its first image. equals, hashCode and
 * toString use both fields.
 */
package app.gallery;

public final class AlbumInfo {
    public final int numberOfImages;
    public final long firstImageId;

    public AlbumInfo(int numberOfImages, long firstImageId) {
        this.numberOfImages = numberOfImages;
        this.firstImageId = firstImageId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AlbumInfo)) return false;

        AlbumInfo that = (AlbumInfo) other;

        if (this.numberOfImages != that.numberOfImages) return false;
        if (this.firstImageId != that.firstImageId) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // For 3 images and first id 10 this gives 31 * 3 + 10 = 103.
        result = 31 * result + Integer.hashCode(this.numberOfImages);
        result = 31 * result + Long.hashCode(this.firstImageId);
        return result;
    }

    @Override
    public final String toString() {
        return "AlbumInfo(numberOfImages=" + this.numberOfImages + ", firstImageId=" + this.firstImageId + ")";
    }
}
