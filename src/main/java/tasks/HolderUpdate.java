package tasks;

import android.graphics.Bitmap;
import android.view.View;

import app.gallery.GalleryItemHolder;

/**
 * Posted to the main thread by ImageLoadTask. Kind 1 marks a failed decode; kind 4 shows the
 * decoded thumbnail. Nothing changes once the holder shows another position.
 */
public final class HolderUpdate implements Runnable {
    public final GalleryItemHolder holder;
    public final int position;
    public final int kind;
    public final Bitmap bitmap;

    public HolderUpdate(GalleryItemHolder holder, int position, int kind) {
        this(position, kind, holder, null);
    }

    public HolderUpdate(int position, int kind, GalleryItemHolder holder, Bitmap bitmap) {
        this.holder = holder;
        this.position = position;
        this.kind = kind;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        if (holder.getBindingAdapterPosition() != position) {
            return;
        }
        boolean failed = kind == 1;
        if (holder.errorView != null) {
            holder.errorView.setVisibility(failed ? View.VISIBLE : View.GONE);
        }
        if (holder.imageView != null) {
            holder.imageView.setImageBitmap(failed ? null : bitmap);
        }
    }
}
