/*
 * Describes one gallery row. Album fields (id, name, image count) are shown in album mode, and
 * image fields (id, name, added date in seconds) in image mode. The constructor's mask applies
 * defaults to two arguments. imageInfo is the only mutable field; it starts null, may be assigned
 * later, and takes part in equals and hashCode.
 */
package app.gallery;

import kotlin.jvm.internal.Intrinsics;

public final class GalleryItem {
    public final Long albumId;
    public final String albumName;
    public final int numImagesInAlbum;
    public final long imageId;
    public final String imageName;
    public final long imageAddedDate;
    public GalleryImageInfo imageInfo;

    /**
     * Bit 16 replaces imageName with "---" and bit 32 sets imageAddedDate to 0, whatever was
     * passed. E.g. mask 48 applies both defaults, while mask 0 keeps both arguments; other bits
     * have no effect.
     */
    public GalleryItem(Long albumId, String albumName, int numImagesInAlbum, long imageId, String imageName, long imageAddedDate, int mask) {
        if ((mask & 16) != 0) {
            imageName = "---";
        }

        // Runs after the default, so a null imageName is accepted only when bit 16 is set.
        Intrinsics.checkNotNullParameter(imageName, "imageName");
        if ((mask & 32) != 0) {
            imageAddedDate = 0L;
        }

        this.albumId = albumId;
        this.albumName = albumName;
        this.numImagesInAlbum = numImagesInAlbum;
        this.imageId = imageId;
        this.imageName = imageName;
        this.imageAddedDate = imageAddedDate;
        this.imageInfo = null;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GalleryItem)) {
            return false;
        } else {
            GalleryItem that = (GalleryItem) other;
            if (!Intrinsics.areEqual(this.albumId, that.albumId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.albumName, that.albumName)) {
                return false;
            } else if (this.numImagesInAlbum != that.numImagesInAlbum) {
                return false;
            } else if (this.imageId != that.imageId) {
                return false;
            } else if (!Intrinsics.areEqual(this.imageName, that.imageName)) {
                return false;
            } else if (this.imageAddedDate != that.imageAddedDate) {
                return false;
            } else {
                return Intrinsics.areEqual(this.imageInfo, that.imageInfo);
            }
        }
    }

    public final int hashCode() {
        int result = this.albumId == null ? 0 : this.albumId.hashCode();
        result = (result * 31 + (this.albumName == null ? 0 : this.albumName.hashCode())) * 31;
        result = (result + Integer.hashCode(this.numImagesInAlbum)) * 31;
        // imageName is dereferenced without a null check; the constructor's check guarantees it is
        // non-null.
        result = (result + Long.hashCode(this.imageId)) * 31 + this.imageName.hashCode();
        result = (result * 31 + Long.hashCode(this.imageAddedDate)) * 31;
        // Because imageInfo can change after construction, assigning it changes the hash. A
        // HashSet or HashMap already holding the item will then fail to find it.
        return result + (this.imageInfo == null ? 0 : this.imageInfo.hashCode());
    }

    public final String toString() {
        return "PLsGalleryItem(albumId=" + this.albumId + ", albumName=" + this.albumName + ", numImagesInAlbum=" + this.numImagesInAlbum + ", imageId=" + this.imageId + ", imageName=" + this.imageName + ", imageAddedDate=" + this.imageAddedDate + ", imageInfo=" + this.imageInfo + ")";
    }
}
