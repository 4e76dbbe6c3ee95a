/*
 * Value handed to album click callbacks, pairing an album id string with the album name. Equality
 * and hashing use both fields.
 */
package app.gallery;

import java.util.Objects;

public final class AlbumClickData {
    public final String albumId;
    public final String albumName;

    public AlbumClickData(String albumIdString, String albumName) {
        this.albumId = albumIdString;
        this.albumName = albumName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AlbumClickData)) return false;

        AlbumClickData that = (AlbumClickData) other;

        if (!Objects.equals(this.albumId, that.albumId)) return false;
        if (!Objects.equals(this.albumName, that.albumName)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // The hash is 31 times the id's hash plus the name's hash.
        result = 31 * result + this.albumId.hashCode();
        result = 31 * result + this.albumName.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "AlbumListOnItemClickedData(albumIdString=" + this.albumId + ", albumName=" + this.albumName + ")";
    }
}
