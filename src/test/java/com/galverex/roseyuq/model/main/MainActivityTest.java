/*
 * Robolectric tests that start MainActivity against a temporary folder of two pictures and check
 * its photo grid, tile taps, camera button and the dialog shown when storage permission is
 * refused. The pictures reach the activity through HeldPhotos, which the setup registers at the
 * media store authority and which serves PhotoFolderProvider's rows for the folder that the
 * "photos" property names. Its cursor blocks on the shared rows latch. A test therefore sees the
 * grid before any row is read, then calls refreshed to release the rows and run the refresh posted
 * to the main looper. Each test relies on pictures (the @Before step) having run before start.
 */
package com.galverex.roseyuq.model.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.CursorWrapper;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.galverex.roseyuq.R;
import com.galverex.roseyuq.model.filter.FilterActivity;
import com.galverex.roseyuq.utils.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import mediastore.PhotoFolderProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Static because Robolectric creates HeldPhotos itself and its cursor has no other way to
     * reach the test. pictures() replaces it with a fresh count of one before each test, so a
     * latch released by an earlier test never lets rows through early.
     */
    private static CountDownLatch rows;
    /**
     * Absolute paths of a.jpg and b.png, in that name order; these are the values
     * PhotoFolderProvider puts in every column of their rows.
     */
    private String first, second;

    /** PhotoFolderProvider's answer, its rows held back until the test lets the worker read them. */
    public static class HeldPhotos extends ContentProvider {
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            return new CursorWrapper(new PhotoFolderProvider().query(u, p, s, a, o)) {
                // Every row step, the first included, waits on rows. The wait ends when the test
                // counts it down or after 5 s, and then the row is read anyway, so a test that
                // never calls refreshed gets its rows late rather than hanging.
                @Override public boolean moveToNext() {
                    try {
                        rows.await(5, TimeUnit.SECONDS);
                    } catch (InterruptedException e) {
                        throw new IllegalStateException(e);
                    }
                    return super.moveToNext();
                }
            };
        }
        /**
         * Returning true lets the provider be used; the write methods below change nothing and
         * answer null or 0.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void pictures() throws Exception {
        first = picture("a.jpg");
        second = picture("b.png");
        // PhotoFolderProvider lists the folder this property names. clear() removes it again, so
        // no later test reads a folder that TemporaryFolder has deleted.
        System.setProperty("photos", tmp.getRoot().getAbsolutePath());
        rows = new CountDownLatch(1);
        // Registered anew for each test under MediaStore.AUTHORITY, so the activity's image
        // queries on that authority are answered by HeldPhotos.
        Robolectric.setupContentProvider(HeldPhotos.class, MediaStore.AUTHORITY);
    }

    @After
    public void clear() {
        System.clearProperty("photos");
    }

    private String picture(String name) throws Exception {
        File file = tmp.newFile(name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The content is always PNG, even for a.jpg; PhotoFolderProvider picks files by name
            // only, so the extension alone decides which files appear.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    private MainActivity start(boolean granted) {
        if (granted) {
            // The grant must come before the build because setup() runs the activity through
            // onCreate to onResume at once. Without it the activity asks for the permission, which
            // refuseAndTap reads back as the last request.
            shadowOf(app).grantPermissions(MainActivity.getStoragePermission());
        }
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Lets the worker read the rows and waits (5 s at most) for its refresh on the main looper. */
    private RecyclerView refreshed(MainActivity main) throws Exception {
        // Until this count-down the worker is held in the cursor's first moveToNext.
        rows.countDown();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long deadline = System.currentTimeMillis() + 5000;
        // Polls until the worker posts its first task to the main looper. If none comes within 5
        // s, idle() below finds nothing to run and the child-count checks fail instead of the test
        // hanging.
        while (looper.isIdle() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        looper.idle();
        return main.findViewById(R.id.rv_photos);
    }

    @Test
    public void grantedShowsTwoTiles() throws Exception {
        MainActivity main = start(true);
        // Zero while the rows are held back, which shows the grid is not filled during setup.
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.rv_photos)).getChildCount());
        assertEquals(2, refreshed(main).getChildCount());
        // Rows arrive sorted by file name, so a.jpg comes before b.png in both the grid and the
        // path list.
        assertEquals(Arrays.asList(first, second), MainActivity.getImagePaths(main));
    }

    @Test
    public void tappingTileOpensEditorWithItsPath() throws Exception {
        MainActivity main = start(true);
        // Child 1 is the b.png tile, so the started editor must carry second.
        refreshed(main).getChildAt(1).findViewById(R.id.image).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(FilterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(second, next.getStringExtra(CircleImageView.decode("uer3l7")));
    }

    @Test
    public void cameraStartsCaptureIntent() {
        // The permission is left ungranted here, so the camera tap is shown to start its activity
        // without it.
        MainActivity main = start(false);
        main.findViewById(R.id.camera).performClick();
        assertEquals(CircleImageView.decode("aen3d7rdodied2.am-e9d4i7aa.-a4cft8i1o-nb.4IbM1A-G9E4_5C9A4PeT6U8R4Ee"),
                shadowOf(main).getNextStartedActivity().getAction());
    }

    /** Refuses the requested permission and taps the dialog's button. */
    private MainActivity refuseAndTap(int button) throws Exception {
        MainActivity main = start(false);
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // Calls the result handler directly with a denial, as a refused system prompt would; the
        // AlertDialog is then the latest dialog Robolectric recorded.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        // Draining the main looper lets whatever the button's handler posted take effect before
        // the caller checks for a started activity or isFinishing.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void refusedShowsDialogWhoseButtonsOpenSettingsOrClose() throws Exception {
        MainActivity settings = refuseAndTap(DialogInterface.BUTTON_POSITIVE);
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(CircleImageView.decode("aen3d7rdodied2.as-e9t4t7ian-g4sf.8A1P-PbL4IbC1A-T9I4O5N9_4DeE6T8A4IeLeS0_eS3E7TdTdIeN2GaS-"),
                intent.getAction());
        // Only the end of the data string is checked, so any prefix before the package name
        // passes.
        assertTrue(intent.getDataString().endsWith(app.getPackageName()));
        // A fresh activity is built for the negative button; tapping it must leave that activity
        // finishing.
        assertTrue(refuseAndTap(DialogInterface.BUTTON_NEGATIVE).isFinishing());
    }
}
