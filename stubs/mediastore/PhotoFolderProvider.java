/*
 * Stand-in for the device's media store, which this host (Robolectric) does not have. The start
 * class and the tests register it for MediaStore.AUTHORITY; an image query gets one row per picture
 * file in the folder that the system property "photos" names, every asked column holding that
 * file's absolute path.
 */
package mediastore;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.Arrays;
import java.util.Locale;

public final class PhotoFolderProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // A null projection gives only the DATA column here, whereas the real media store returns
        // all its columns.
        String[] columns = projection != null ? projection : new String[]{MediaStore.MediaColumns.DATA};
        MatrixCursor cursor = new MatrixCursor(columns);
        String folder = System.getProperty("photos");
        File[] files = folder == null ? null : new File(folder).listFiles(
                file -> file.isFile() && file.getName().toLowerCase(Locale.ROOT).matches(".*\\.(jpe?g|png|webp|gif|bmp)"));
        if (files == null) {
            return cursor;
        }
        // Sorted by name whatever sortOrder says; uri and selection are ignored, unlike in the
        // media store.
        Arrays.sort(files, (a, b) -> a.getName().compareTo(b.getName()));
        for (File file : files) {
            Object[] row = new Object[columns.length];
            Arrays.fill(row, file.getAbsolutePath());
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
