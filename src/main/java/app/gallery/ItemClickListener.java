/*
 * Forwards a click on a row view to the adapter's current click listener, passing along the row's
 * holder.
 */
package app.gallery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemClickListener implements View.OnClickListener {
    public final GalleryItemHolder holder;
    public final GalleryAdapter adapter;

    public ItemClickListener(GalleryItemHolder holder, GalleryAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view)
    {
        // Read at click time, so a listener set on the adapter later still applies. If none is
        // set, the click is ignored.
        GalleryItemClickListener clickListener = adapter.clickListener;
        if (clickListener != null) {
            clickListener.onClick(holder);
        }
    }
}
