/*
 * Binds GalleryItem records to RecyclerView rows, either as an album list or as an image grid,
 * chosen by displayType. onCreateViewHolder inflates the layout for that mode and sets an
 * ItemClickListener on the row. onBindViewHolder fills the text, sizes grid cells, rotates the
 * image by its EXIF orientation and shows any cached thumbnail, then queues an ImageLoadTask. The
 * thumbnail cache, main-thread handler, executor and formats are static, so every adapter instance
 * shares them.
 */
package app.gallery;

import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdator.android.eraseralbum.R;

import android.view.ViewGroup;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class GalleryAdapter extends RecyclerView.Adapter<GalleryItemHolder> {
    /**
     * Keyed by content Uri and holding Bitmaps. LruCache's default sizeOf counts each entry as 1,
     * so 100 means at most 100 bitmaps, with the least recently used evicted first.
     */
    public static final LruCache thumbnailCache = new LruCache(100);
    /**
     * Built on the main looper, so anything posted to it runs on the UI thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final ExecutorService executor;
    public static final DecimalFormat sizeFormat;
    public static final DateFormat dateFormat;

    public final Context context;
    public final ArrayList items;
    public final int screenWidth;
    public final int itemSpace;
    public final int textHeight;
    public final DisplayType displayType;
    public final int spanCount;

    public GalleryItemClickListener clickListener;

    static {
        // At most six ImageLoadTasks run at once; further tasks wait in the pool's queue.
        ExecutorService es = Executors.newFixedThreadPool(6);
        Intrinsics.checkNotNullExpressionValue(es, "newFixedThreadPool(...)");
        executor = es;

        // Grouping with exactly two decimals, e.g. 1234.5 formats as 1,234.50 under a locale that
        // groups with commas.
        sizeFormat = new DecimalFormat("#,##0.00");
        dateFormat = DateFormat.getDateTimeInstance();
    }
    public GalleryAdapter(Context context, ArrayList items, DisplayType displayType, int spanCount) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.items = items;
        this.displayType = displayType;
        this.spanCount = spanCount;
        // Read once at construction, so the cell sizes computed in onBindViewHolder keep using
        // this width even if the display width later changes.
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        itemSpace = context.getResources().getDimensionPixelSize(R.dimen.pls_gallery_album_item_space);
        textHeight = context.getResources().getDimensionPixelSize(R.dimen.pls_gallery_image_text_height);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final GalleryItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        LayoutInflater inflater;
        int layoutId;
        // The ordinal picks the layout: 0 inflates the album row and 1 the image cell; any other
        // ordinal throws NoWhenBranchMatchedException.
        switch (displayType.ordinal()) {
            case 0: {
                inflater = LayoutInflater.from(parent.getContext());
                layoutId = R.layout.pls_gallery_item_album;
                break;
            }
            case 1: {
                inflater = LayoutInflater.from(parent.getContext());
                layoutId = R.layout.pls_gallery_item_image;
                break;
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }

        // attachToRoot is false so RecyclerView attaches the view itself, while the parent still
        // supplies layout params for the XML root.
        View itemView = inflater.inflate(layoutId, parent, false);
        Intrinsics.checkNotNull(itemView);

        GalleryItemHolder holder = new GalleryItemHolder(itemView);
        // The listener is set once per created view, not on each bind, so a recycled view keeps
        // the listener built for its holder.
        itemView.setOnClickListener(new ItemClickListener(holder, this));

        return holder;
    }

    @Override
    public final void onBindViewHolder(GalleryItemHolder holder, int position) {
        GalleryItem item = (GalleryItem) items.get(position);
        // Appends imageId to the external images content Uri; the result is both the thumbnail
        // cache key and the Uri handed to the load task.
        Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, item.imageId);
        if (displayType == DisplayType.ALBUM) {
            setText(holder.titleView, item.albumName);
            setText(holder.subtitleView, String.valueOf(item.numImagesInAlbum));
        } else {
            setText(holder.titleView, item.imageName);
            // MediaStore gives date_added in seconds.
            setText(holder.subtitleView, dateFormat.format(new Date(item.imageAddedDate * 1000L)));
            // Size and MIME labels are blanked first so a recycled cell shows no stale values;
            // bindImageInfo fills them only when imageInfo is present.
            setText(holder.sizeView, "");
            setText(holder.mimeView, "");
            // Square cells fill the row: spanCount cells with itemSpace around each.
            int side = (screenWidth - itemSpace * (spanCount + 1)) / spanCount;
            // E.g. screenWidth 1080, itemSpace 12, spanCount 3 gives side = (1080 - 48) / 3 = 344,
            // so the cell is 344 wide and 344 + textHeight tall. Integer division drops any
            // remainder, and spanCount must be above zero.
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(side, side + textHeight));
            if (holder.imageView != null) {
                holder.imageView.getLayoutParams().height = side;
            }
            if (holder.errorView != null) {
                holder.errorView.getLayoutParams().height = side;
            }
        }
        // Hidden on every bind so a recycled holder does not keep the error view from an earlier
        // item.
        if (holder.errorView != null) {
            holder.errorView.setVisibility(View.GONE);
        }
        // imageInfo starts null in GalleryItem. Until it is set, rotation resets to 0 and the size
        // and MIME labels stay blank.
        GalleryImageInfo info = item.imageInfo;
        if (info != null) {
            if (displayType == DisplayType.IMAGE) {
                bindImageInfo(holder, info);
            }
            applyRotation(holder, info.orientation);
        } else {
            applyRotation(holder, 0);
        }
        // On a hit the bitmap shows at once; on a miss setImageBitmap(null) clears whatever bitmap
        // the recycled view still held.
        Bitmap cached = (Bitmap) thumbnailCache.get(uri);
        // A mutable box passed to the task, recording whether the cache held a bitmap when the
        // bind ran.
        Ref.BooleanRef hasCache = new Ref.BooleanRef();
        hasCache.element = cached != null;
        if (holder.imageView != null) {
            holder.imageView.setImageBitmap(cached);
        }
        // A load is queued on every bind, even on a cache hit, with the holder, the bound
        // position, this adapter, the Uri and the cache flag.
        executor.execute(new ImageLoadTask(holder, position, this, uri, hasCache, 0));
    }

    /**
     * Skips null views, which GalleryItemHolder holds for any id the inflated layout lacks.
     */
    private static void setText(TextView view, String text) {
        if (view != null) {
            view.setText(text);
        }
    }

    /**
     * Maps an EXIF orientation code to a view rotation: ROTATE_90 gives 90 degrees, ROTATE_180
     * gives 180 and ROTATE_270 gives 270. Undefined, normal, horizontal flip and every other code
     * reset to 0, so a recycled view never keeps an old angle.
     */
    public static void applyRotation(GalleryItemHolder holder, int orientation) {
        View imageView = holder.imageView;
        switch (orientation) {
            case ExifInterface.ORIENTATION_UNDEFINED:
            case ExifInterface.ORIENTATION_NORMAL:
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                if (imageView != null) {
                    imageView.setRotation(0.0f);
                }

                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                if (imageView != null) {
                    imageView.setRotation(270.0f);
                }

                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                if (imageView != null) {
                    imageView.setRotation(180.0f);
                }

                break;
            case ExifInterface.ORIENTATION_ROTATE_90:
                if (imageView != null) {
                    imageView.setRotation(90.0f);
                }

                break;
            default:
                if (imageView != null) {
                    imageView.setRotation(0.0f);
                }
        }
    }

    public static void bindImageInfo(GalleryItemHolder holder, GalleryImageInfo imageInfo) {
        // Bytes divided by 1,000,000 give decimal megabytes, e.g. 2,345,678 bytes becomes 2.35 MB
        // and 0 bytes becomes 0.00 MB.
        double megabytes = imageInfo.statSize / 1.0E6;
        String size = sizeFormat.format(megabytes).concat(" MB");
        TextView sizeView = holder.sizeView;
        if (sizeView != null) {
            sizeView.setText(size);
        }

        int width = imageInfo.width;
        if (width > 0) {
            String s = String.valueOf(width);
        }

        int height = imageInfo.height;
        if (height > 0) {
            String s = String.valueOf(height);
        }

        // Strips the image/ prefix and upper-cases with Locale.ROOT, so image/jpeg becomes JPEG on
        // any device locale; a type without that prefix is only upper-cased. mimeType must be
        // non-null here.
        String mime = imageInfo.mimeType.replace("image/", "").toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(mime, "toUpperCase(...)");
        TextView mimeView = holder.mimeView;
        if (mimeView != null) {
            mimeView.setText(mime);
        }
    }
}
