/*
 * Shows a three-column grid of image paths and starts filling it once storage access is allowed.
 * onCreate wires the grid, adapter and camera button, then either loads at once or asks for the
 * permission. onRequestPermissionsResult loads on a grant or offers a dialog on refusal.
 * loadImages queries the media store and hands the cursor to PhotoLoader on a new thread. The
 * static getters give code outside the activity access to imagePaths and adapter.
 */
package com.galverex.roseyuq.model.main;

import android.Manifest;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galverex.roseyuq.R;
import com.galverex.roseyuq.utils.CircleImageView;

import app.main.ActionIntentListener;
import app.main.FilterItemClickListener;
import app.main.PhotoAdapter;
import app.main.PhotoLoader;
import app.main.PhotoRecyclerProvider;
import app.ui.base.StatusBarActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.concurrent.ThreadsKt;

import java.util.ArrayList;
import java.util.List;

import unnamed.MainActivityDialogListener;

/**
 * Grid of the device's pictures. Once the storage permission is granted, the paths are read from
 * the media store on a worker thread; a tapped tile opens FilterActivity.
 */
public final class MainActivity extends StatusBarActivity {
    /**
     * Ties the permission result back to this request; results with any other code are ignored.
     */
    public static final int REQUEST_STORAGE = 100;

    /**
     * The lookup runs only on first read, after setContentView.
     */
    public final Lazy photoListLazy = LazyKt.lazy(new PhotoRecyclerProvider(this));
    /**
     * Starts empty and is handed to the adapter in onCreate, before any paths are loaded.
     */
    public final ArrayList<String> imagePaths = new ArrayList<>();
    public PhotoAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        adapter = new PhotoAdapter(this, imagePaths, new FilterItemClickListener(this));
        // The lazy lookup runs on this first read, which is why this line must follow
        // setContentView.
        getPhotoList().setLayoutManager(new GridLayoutManager(this, 3));
        getPhotoList().setAdapter(adapter);
        findViewById(R.id.camera).setOnClickListener(new ActionIntentListener(this));

        String permission = getStoragePermission();
        // A permission already held skips the request; otherwise loading waits for
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, REQUEST_STORAGE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_STORAGE) {
            return;
        }
        // An empty result means the request was cancelled, which counts as refused.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadImages();
            return;
        }
        // On refusal, both dialog buttons use the same listener class, told apart by its first
        // constructor argument: 0 for the settings button and 1 for close.
        new AlertDialog.Builder(this)
                .setTitle(R.string.permission_title)
                .setMessage(R.string.permission_message)
                .setPositiveButton(R.string.permission_settings, new MainActivityDialogListener(0, this))
                .setNegativeButton(R.string.permission_close, new MainActivityDialogListener(1, this))
                .show();
    }

    /**
     * Queries the media store for the path column that PhotoLoader reads; the loader fills the
     * path list on a worker thread and refreshes the adapter on the UI thread.
     */
    public final void loadImages() {
        // Every row of the images table is asked for, with no selection and no sort order. The
        // query itself runs on the calling thread. The thread call below starts at once as a
        // non-daemon thread with the default name and priority, since -1 leaves the priority
        // unset.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{CircleImageView.decode("_ed3a7tdad")}, null, null, null);
        // thread() takes a Function0<Unit>; PhotoLoader's result is ignored there.
        ThreadsKt.thread(true, false, null, null, -1, new PhotoLoader(this, cursor));
    }

    public final RecyclerView getPhotoList() {
        // The cast is needed because the field is a raw Lazy.
        return (RecyclerView) photoListLazy.getValue();
    }

    /**
     * Pictures are READ_MEDIA_IMAGES from API 33, READ_EXTERNAL_STORAGE below it.
     */
    public static final String getStoragePermission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    /**
     * Static pass-throughs to fields, each taking the activity as an explicit argument.
     */
    public static final List<String> getImagePaths(MainActivity $this) {
        return $this.imagePaths;
    }

    public static final PhotoAdapter getAdapter(MainActivity $this) {
        return $this.adapter;
    }
}
