// Stand-in for the device's media store (authority "media"): the images under a folder, one subfolder per album.
package media;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class MediaStoreProvider extends ContentProvider {
    public static final String[] COLUMNS = {"_id", "bucket_id", "bucket_display_name", "display_name", "date_added"};

    /** The folder whose subfolders are the albums. */
    public File root;
    private final Map<String, Long> ids = new LinkedHashMap<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    /** The images as rows of COLUMNS, read from the folder now. New files get the next id. */
    private synchronized List<Object[]> rows() {
        List<Object[]> rows = new ArrayList<>();
        File[] albums = root == null ? null : root.listFiles(File::isDirectory);
        if (albums == null) {
            return rows;
        }
        Arrays.sort(albums);
        for (File album : albums) {
            File[] files = album.listFiles(File::isFile);
            if (files == null) {
                continue;
            }
            Arrays.sort(files);
            for (File file : files) {
                Long id = ids.get(file.getPath());
                if (id == null) {
                    // Ids are handed out in first-listing order and kept only in memory, while the
                    // real media store keeps them in its database.
                    id = ids.size() + 1L;
                    ids.put(file.getPath(), id);
                }
                long bucketId = album.getAbsolutePath().toLowerCase(Locale.ROOT).hashCode();
                rows.add(new Object[]{id, bucketId, album.getName(), file.getName(), file.lastModified() / 1000});
            }
        }
        return rows;
    }

    private static int column(String name) {
        int index = Arrays.asList(COLUMNS).indexOf(name);
        if (index < 0) {
            throw new IllegalArgumentException("Unknown column " + name);
        }
        return index;
    }

    /**
     * Supports a selection "column = ?" on one column, and a sort order "column ASC|DESC". A uri
     * with an id selects that image.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] names = projection == null ? COLUMNS : projection;
        List<Object[]> rows = rows();
        String idSegment = uri.getLastPathSegment();
        if (idSegment != null && idSegment.matches("\\d+")) {
            rows.removeIf(row -> !row[0].toString().equals(idSegment));
        }
        if (selection != null) {
            // Only a selection of the form "column = ?" is understood here, while the real media
            // store accepts any SQL where-clause; for example "a = ? AND b = ?" is read as the
            // column name "a  AND b" and throws.
            int selected = column(selection.replace("= ?", "").trim());
            rows.removeIf(row -> !String.valueOf(row[selected]).equals(selectionArgs[0]));
        }
        if (sortOrder != null) {
            // Sorting uses just one column and an optional direction, unlike the real media store,
            // which accepts any ORDER BY clause.
            String[] parts = sortOrder.trim().split("\\s+");
            int sorted = column(parts[0]);
            Comparator<Object[]> order = Comparator.comparing(row -> (Comparable) row[sorted]);
            rows.sort(parts.length > 1 && parts[1].equalsIgnoreCase("DESC") ? order.reversed() : order);
        }
        MatrixCursor cursor = new MatrixCursor(names);
        for (Object[] row : rows) {
            Object[] values = new Object[names.length];
            for (int i = 0; i < names.length; i++) {
                values[i] = row[column(names[i])];
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        long id = Long.parseLong(uri.getLastPathSegment());
        rows();
        synchronized (this) {
            for (Map.Entry<String, Long> entry : ids.entrySet()) {
                if (entry.getValue() == id) {
                    // The mode argument is ignored and the file always opens read-only, whereas
                    // the real media store honours write modes.
                    return ParcelFileDescriptor.open(new File(entry.getKey()), ParcelFileDescriptor.MODE_READ_ONLY);
                }
            }
        }
        throw new FileNotFoundException(uri.toString());
    }

    @Override
    public String getType(Uri uri) {
        return "image/*";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("The media store stand-in is read-only");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("The media store stand-in is read-only");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("The media store stand-in is read-only");
    }
}
