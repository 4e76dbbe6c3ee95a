/*
 * Finds the child views of one gallery row by id once, when the holder is created, so binding does
 * no repeated lookups. Any id missing from the inflated layout leaves that field null, which is
 * why GalleryAdapter checks each view for null before use. textView0 to textView3 serve as the
 * title, subtitle, size and MIME labels.
 */
package app.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdator.android.eraseralbum.R;

import androidx.recyclerview.widget.RecyclerView;

public final class GalleryItemHolder extends RecyclerView.ViewHolder {
    public final View topView;
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final View bottomView;
    public final View errorView;
    public final TextView sizeView;
    public final TextView mimeView;
    public final View rightView;

    public GalleryItemHolder(View itemView) {
        super(itemView);
        topView = itemView.findViewById(R.id.topView);
        imageView = itemView.findViewById(R.id.imageView);
        titleView = itemView.findViewById(R.id.textView0);
        subtitleView = itemView.findViewById(R.id.textView1);
        bottomView = itemView.findViewById(R.id.bottomView);
        errorView = itemView.findViewById(R.id.errorView);
        sizeView = itemView.findViewById(R.id.textView2);
        mimeView = itemView.findViewById(R.id.textView3);
        rightView = itemView.findViewById(R.id.rightView);
    }
}
