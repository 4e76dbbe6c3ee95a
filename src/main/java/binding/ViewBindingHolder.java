/*
 * Groups views of the main layout into final fields so callers reach them by name; the holder only
 * keeps the references it is given and does no inflation or lookup of its own.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdator.android.plslibrary.PLsAdaptiveBannerLayout;

/**
 * The views of activity_main that MainActivity uses.
 */
public final class ViewBindingHolder {
    public final LinearLayoutCompat root;
    /**
     * MainCallback attaches its banner layout listener to this view.
     */
    public final PLsAdaptiveBannerLayout adaptiveBanner;
    public final TextView errorTextView;
    public final Button loadButton;
    public final View marginBottomView;
    /**
     * Start walks this list's children to print the album rows.
     */
    public final RecyclerView recyclerView;
    public final TextView showAllImageButton;
    public final TextView userReselectImageButton;

    public ViewBindingHolder(LinearLayoutCompat root, PLsAdaptiveBannerLayout adaptiveBanner, TextView errorTextView,
            Button loadButton, View marginBottomView, RecyclerView recyclerView, TextView showAllImageButton,
            TextView userReselectImageButton, int kind) {
        // Each view is stored as passed, with no null check.
        this.root = root;
        this.adaptiveBanner = adaptiveBanner;
        this.errorTextView = errorTextView;
        this.loadButton = loadButton;
        this.marginBottomView = marginBottomView;
        this.recyclerView = recyclerView;
        this.showAllImageButton = showAllImageButton;
        this.userReselectImageButton = userReselectImageButton;
    }
}
