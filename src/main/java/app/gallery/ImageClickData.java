/*
 * Value handed to image click callbacks: the content URI of the tapped image and whether the list
 * is in pick mode. Equality and hashing use both fields.
 */
package app.gallery;

import android.net.Uri;

import java.util.Objects;

public final class ImageClickData {
    public final Uri imageUri;
    public final boolean isPickMode;

    /**
     * The constructor takes isPickMode first and the URI second, the reverse of the field order.
     */
    public ImageClickData(boolean isPickMode, Uri imageUri) {
        this.imageUri = imageUri;
        this.isPickMode = isPickMode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImageClickData)) return false;

        ImageClickData that = (ImageClickData) other;

        if (!Objects.equals(this.imageUri, that.imageUri)) return false;
        if (this.isPickMode != that.isPickMode) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        result = 31 * result + this.imageUri.hashCode();
        // Pick and browse values for the same URI hash differently, because Boolean.hashCode gives
        // 1231 for true and 1237 for false.
        result = 31 * result + Boolean.hashCode(this.isPickMode);
        return result;
    }

    @Override
    public final String toString() {
        return "ImageListOnItemClickedData(imageUri=" + this.imageUri + ", isPickMode=" + this.isPickMode + ")";
    }
}
