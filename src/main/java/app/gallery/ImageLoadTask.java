/*
 * Loads image details and a thumbnail for one gallery row and applies them to the row's holder.
 * Mode 0 opens the image through the content resolver and fills in missing GalleryImageInfo
 * (bounds, MIME type, EXIF orientation, size), storing it on the adapter item. Unless a cached
 * thumbnail exists, it also decodes a downsampled bitmap, caches it in
 * GalleryAdapter.thumbnailCache and posts a HolderUpdate. New info is posted to
 * GalleryAdapter.mainHandler as a mode 1 task, which binds the info and rotation. Both modes first
 * check that the holder is still bound to the same position.
 */
package app.gallery;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.Serializable;
import java.util.ArrayList;

import android.media.ExifInterface;

import kotlin.jvm.internal.Ref;

import tasks.HolderUpdate;

public final class ImageLoadTask implements Runnable {
    /**
     * In mode 0 a BooleanRef saying whether a cached thumbnail already exists; in mode 1 an IntRef
     * holding the EXIF orientation.
     */
    public final Serializable extra;
    public final GalleryItemHolder holder;
    /**
     * 0 loads from storage; any other value applies info that is already loaded.
     */
    public final int mode;
    public final int position;
    public final GalleryAdapter adapter;
    /**
     * The image URI in mode 0, the GalleryImageInfo in mode 1.
     */
    public final Object payload;

    public ImageLoadTask(GalleryItemHolder galleryItemHolder, int position, GalleryAdapter adapter, Object payload, Serializable extra, int mode) {
        this.holder = galleryItemHolder;
        this.position = position;
        this.adapter = adapter;
        this.payload = payload;
        this.extra = extra;
        this.mode = mode;
    }

    @Override
    public final void run() {
        try {
            switch (this.mode) {
                case 0: {
                    Uri imageUri = (Uri) this.payload;
                    Ref.BooleanRef hasCache = (Ref.BooleanRef) this.extra;
                    Context context = this.adapter.context;
                    // Work runs only while holder.getBindingAdapterPosition() still equals position, so a holder rebound
                    // to another item is not filled with this image.
                    if (this.holder.getBindingAdapterPosition() == this.position) {
                        ParcelFileDescriptor parcelFileDescriptor = null;
                        try {
                            // A failed open is swallowed and leaves the descriptor null, which
                            // skips all further work for this image.
                            parcelFileDescriptor = context.getContentResolver().openFileDescriptor(imageUri, "r");
                        } catch (Throwable e) {
                        }

                        if (parcelFileDescriptor != null) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            ArrayList itemsList = this.adapter.items;
                            GalleryImageInfo galleryImageInfo = ((GalleryItem) itemsList.get(position)).imageInfo;
                            Handler mainHandler = GalleryAdapter.mainHandler;
                            // With stored info, the known width and height are copied into options
                            // so the sample size can be computed without decoding the bounds
                            // again.
                            if (galleryImageInfo != null) {
                                options.outWidth = galleryImageInfo.width;
                                options.outHeight = galleryImageInfo.height;
                            } else {
                                // A bounds-only decode fills outWidth, outHeight and outMimeType
                                // without allocating pixels.
                                options.inJustDecodeBounds = true;
                                BitmapFactory.decodeFileDescriptor(
                                        parcelFileDescriptor.getFileDescriptor(), null, options);
                                int width = options.outWidth;
                                int height = options.outHeight;
                                String mimeType = options.outMimeType;
                                if (mimeType == null) {
                                    // An unknown MIME type is recorded as "?".
                                    mimeType = "?";
                                }

                                Ref.IntRef imageOrientation = new Ref.IntRef();
                                ParcelFileDescriptor exifDescriptor = null;
                                try {
                                    // EXIF is read through a separate descriptor, which the
                                    // finally block closes even if reading fails.
                                    exifDescriptor = context.getContentResolver().openFileDescriptor(imageUri, "r");
                                } catch (Throwable e) {
                                }

                                if (exifDescriptor != null) {
                                    try {
                                        // A missing orientation tag yields ORIENTATION_NORMAL. If
                                        // the second open failed, element keeps the IntRef default
                                        // of 0.
                                        imageOrientation.element = new ExifInterface(new FileInputStream(exifDescriptor.getFileDescriptor())).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                                    } finally {
                                        exifDescriptor.close();
                                    }
                                }

                                long sizeInBytes = parcelFileDescriptor.getStatSize();

                                // getStatSize returns -1 when the size is unknown; that case is
                                // stored as 0.
                                if (sizeInBytes < 0) {
                                    sizeInBytes = 0;
                                }

                                // Record the image info.
                                galleryImageInfo = new GalleryImageInfo(
                                        width,
                                        height,
                                        mimeType,
                                        imageOrientation.element,
                                        sizeInBytes
                                );

                                ((GalleryItem) itemsList.get(position)).imageInfo = galleryImageInfo;
                                // A mode 1 task applies the info on the main thread and carries
                                // the orientation with it.
                                mainHandler.post(new ImageLoadTask(holder, position, this.adapter, galleryImageInfo, imageOrientation, 1));
                            }

                            // Skipped when a cached thumbnail exists. The position is checked
                            // again because the holder may have been rebound while the info was
                            // being read.
                            if (!hasCache.element && this.holder.getBindingAdapterPosition() == position) {
                                int outHeight = options.outHeight;
                                int outWidth = options.outWidth;
                                int sampleSize;
                                // Images no larger than 150 pixels on both sides decode at full
                                // size.
                                if (outHeight <= 150 && outWidth <= 150) {
                                    sampleSize = 1;
                                } else {
                                    int sampleHeight = outHeight / 2;
                                    int sampleWidth = outWidth / 2;

                                    // Doubles the sample size while both halved sides stay at or above 150 pixels.
                                    sampleSize = 1;
                                    // Example: a 1000 by 800 image halves to 500 and 400.
                                    // sampleSize goes 1, 2, 4 and stops because 500 / 4 = 125 is
                                    // below 150, so decoding at 4 gives about 250 by 200.
                                    while (sampleHeight / sampleSize >= 150 && sampleWidth / sampleSize >= 150) {
                                        sampleSize = sampleSize * 2;
                                    }
                                }

                                options.inSampleSize = sampleSize;
                                // Turning bounds-only mode off makes this second decode return
                                // pixels.
                                options.inJustDecodeBounds = false;

                                Bitmap bitmap = BitmapFactory.decodeFileDescriptor(
                                        parcelFileDescriptor.getFileDescriptor(), null, options);

                                Runnable update;
                                if (bitmap != null) {
                                    // Cached by URI so that later binds can skip decoding.
                                    GalleryAdapter.thumbnailCache.put(imageUri, bitmap);

                                    // Return bitmap to the UI thread.
                                    update = new HolderUpdate(position, 4, holder, bitmap);
                                } else {
                                    // A null bitmap still posts an update to the holder, using the
                                    // other HolderUpdate form.
                                    update = new HolderUpdate(holder, position, 1);
                                }
                                mainHandler.post(update);
                            }

                            // Closed only after both decodes, since both read through this
                            // descriptor.
                            parcelFileDescriptor.close();
                        }
                    }
                    return;
                }
                default: {
                    GalleryImageInfo galleryImageInfo = (GalleryImageInfo) this.payload;
                    Ref.IntRef imageOrientation = (Ref.IntRef) this.extra;
                    if (this.holder.getBindingAdapterPosition() == this.position) {
                        // Image info is bound only for the IMAGE display type, while rotation is
                        // applied for every display type.
                        if (this.adapter.displayType == DisplayType.IMAGE) {
                            GalleryAdapter.bindImageInfo(this.holder, galleryImageInfo);
                        }

                        GalleryAdapter.applyRotation(this.holder, imageOrientation.element);
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Any throwable from either mode leaves run with its original type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions, such as those from closing descriptors, without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
