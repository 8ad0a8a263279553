/*
 * Image editing screen: it decodes the file whose path arrives in the launching intent, shows it
 * in a preview view and feeds it to a FilterRenderer. Two horizontal lists, filters and stickers,
 * are switched by two tab buttons through onClick. A chosen sticker comes back through
 * onActivityResult and is added as a FilterEditView child of the canvas layout. saveImage draws
 * that layout over white into a JPEG on external storage, broadcasts the file URI and shows a
 * toast. Views are resolved through kotlin Lazy fields, and static accessors taking the activity
 * as $this read and write its fields from outside the instance.
 */
package com.galverex.roseyuq.model.filter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galverex.roseyuq.R;
import com.galverex.roseyuq.utils.CircleImageView;

import app.filter.ui.FilterAdapter;
import app.filter.ui.FilterLayoutProvider;
import app.filter.ui.FilterOptionListener;
import app.filter.ui.FilterSelectListener;
import app.filter.ui.HideViewAction;
import app.filter.ui.StickerAdapter;
import app.sticker.callback.FilterEditView;
import app.ui.base.StatusBarActivity;

import app.imageload.ImageLoader;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import graphics.gpu.image.core.render.FilterRenderer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;

import unnamed.FilterActivityClickListener;
import unnamed.FilterActivityImageLookup;
import unnamed.FilterActivityRecyclerLookup;

public final class FilterActivity extends StatusBarActivity implements View.OnClickListener {

    /**
     * The whole body sits in one try, so any failure, including an IOException from opening the
     * image, is rethrown unchecked through rethrow and aborts creation instead of being handled.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_filter);


            // If the extra is missing, imagePath is null and the FileInputStream below throws,
            // which ends onCreate through the catch.
            imagePath = getIntent().getStringExtra(CircleImageView.decode("uer3l7"));
            ImageView back = findViewById(R.id.back);
            // One listener class serves both buttons, told apart by its first argument: 0 for
            // back, 1 for download.
            back.setOnClickListener(new FilterActivityClickListener(0, this));
            ImageView download = findViewById(R.id.download);
            download.setOnClickListener(new FilterActivityClickListener(1, this));
            // Both tabs route to this activity's onClick; the filter tab starts selected and the
            // sticker tab does not.
            getFilterTab().setOnClickListener(this);
            getStickerTab().setOnClickListener(this);
            getFilterTab().setSelected(true);
            getStickerTab().setSelected(false);
            filterRenderer = new FilterRenderer(this);
            getFilterList().setLayoutManager(new LinearLayoutManager(FilterActivity.this, RecyclerView.HORIZONTAL, false));
            getStickerList().setLayoutManager(new LinearLayoutManager(FilterActivity.this, RecyclerView.HORIZONTAL, false));


            // Try-with-resources closes the stream after decoding. decodeStream returns null for a
            // file it cannot decode, and that null then flows into previewBitmap, the renderer and
            // the preview.
            try (FileInputStream input = new FileInputStream(imagePath)) {
                originalBitmap = BitmapFactory.decodeStream(input);
            }
            // The preview starts as the same Bitmap object as the original, not a copy, so both
            // fields point at one bitmap until one of them is reassigned.
            previewBitmap = originalBitmap;

            if (filterRenderer != null) {
                // The renderer takes the bitmap both as its own field and on its GPU image before
                // render() is called.
                filterRenderer.bitmap = previewBitmap;
                filterRenderer.gpuImage.setImageBitmap(previewBitmap, false);
                filterRenderer.render();
            }
            // The preview view is filled from the unfiltered original through ImageLoader,
            // separately from the renderer.
            ImageLoader.with(this).load(originalBitmap).into((ImageView) previewViewLazy.getValue());

            // The adapters are built last, after the bitmaps and renderer exist. Each receives a
            // listener bound to this activity, and the sticker adapter also gets the stickerIds
            // list.
            filterAdapter = new FilterAdapter(this, new FilterSelectListener(this));
            stickerAdapter = new StickerAdapter(this, stickerIds, new FilterOptionListener(this));
            getFilterList().setAdapter(filterAdapter);
            getStickerList().setAdapter(stickerAdapter);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Drops both bitmap references and, when a renderer exists, deletes its GPU image, clears its
     * bitmap and renders once more. The renderer is then nulled, so getFilterRenderer returns null
     * afterwards.
     */
    @Override
    public void onDestroy() {
        originalBitmap = null;
        previewBitmap = null;

        if (filterRenderer != null) {
            filterRenderer.gpuImage.deleteImage();
            filterRenderer.bitmap = null;
            filterRenderer.render();
            filterRenderer = null;
        }

        super.onDestroy();
    }

    /**
     * A null view gives a null id, which matches neither tab, so nothing changes; any other id is
     * ignored as well. Because the first test is negated, the else branch handles the filter tab:
     * it selects that tab, shows the filter list and hides the sticker list.
     */
    @Override
    public void onClick(@Nullable View view) {
        Integer viewId;
        if (view != null) {
            viewId = view.getId();
        } else {
            viewId = null;
        }

        if (! ( viewId != null && viewId.intValue() == R.id.filter )) {
            boolean isSticker = ( viewId != null && viewId.intValue() == R.id.sticker );
            if (isSticker) {
                getStickerTab().setSelected(true);
                getFilterTab().setSelected(false);
                getFilterList().setVisibility(RecyclerView.GONE);
                getStickerList().setVisibility(RecyclerView.VISIBLE);
            }

        } else {
            getFilterTab().setSelected(true);
            getStickerTab().setSelected(false);
            getFilterList().setVisibility(RecyclerView.VISIBLE);
            getStickerList().setVisibility(RecyclerView.GONE);
        }
    }

    /**
     * Only request code 9999 with result code 99999 is handled, and any other result is ignored.
     * The index extra defaults to 0, so a result without it adds the first sticker. An index
     * outside 0 to 34 throws IndexOutOfBoundsException from stickerIds.get.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == 9999 && resultCode == 99999) {
            if (data != null) {
                int stickerIndex = data.getIntExtra(CircleImageView.decode("set3i7cdkdeer2Iad-"), 0);
                FilterEditView stickerView = new FilterEditView(this);
                stickerView.setInitView(stickerIds.get(stickerIndex));
                // The delete listener is given the sticker view itself, so that view is what its
                // action works on.
                stickerView.setDeleteListener(new HideViewAction(stickerView));
                // Stickers live inside the canvas layout, which is what saveImage draws, so they
                // appear in the saved file.
                getCanvasLayout().addView(stickerView);
            }
        }
    }

    /**
     * The file name is the current time in milliseconds, so two saves in the same millisecond
     * write to the same file. The mkdirs result is not checked, so a directory that cannot be made
     * surfaces as an exception from FileOutputStream, which is rethrown unchecked.
     */
    public final void saveImage() {
        try {
            String timestamp = String.valueOf(System.currentTimeMillis());
            File storageDir = Environment.getExternalStorageDirectory();
            String storagePath = storageDir.getAbsolutePath();
            File saveDir = new File(new StringBuilder().append(storagePath).append(CircleImageView.decode("/eP3a7pdedreC2aam-e9r4a7/a")).toString());
            if (!saveDir.exists()) {
                saveDir.mkdirs();
            }

            File imageFile = new File(saveDir, new StringBuilder().append(timestamp).append(CircleImageView.decode(".ej3p7gd")).toString());
            try (FileOutputStream stream = new FileOutputStream(imageFile)) {
                // The bitmap matches the layout's current size, so a layout not yet measured
                // (width or height 0) makes createBitmap throw. ARGB_8888 takes 4 bytes per pixel,
                // so a 1080 by 1080 layout needs 1080 × 1080 × 4 = 4,665,600 bytes.
                Bitmap bitmap = Bitmap.createBitmap(getCanvasLayout().getWidth(), getCanvasLayout().getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                // JPEG has no alpha, so transparent areas would otherwise come out black.
                canvas.drawColor(Color.WHITE);
                getCanvasLayout().draw(canvas);
                // Quality 100 is the highest JPEG setting.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                stream.flush();
            }
            Intent scanIntent = new Intent(CircleImageView.decode("aen3d7rdodied2.ai-n9t4e7nat-.4afc8t1i-obn4.bM1E-D9I4A5_9S4CeA6N8N4EeRe_0SeC3A7Nd_dFeI2LaE-"), Uri.fromFile(imageFile));
            this.sendBroadcast(scanIntent);
            Toast toast = Toast.makeText(this, CircleImageView.decode("SeA3V7EdDd eS2UaC-C9E4S7SaF-U4LfL8Y1"), Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            isSaveEnabled = true;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Each getter forces its Lazy: the first call runs the lookup and later calls return the
     * cached view.
     */
    public final ImageView getFilterTab() {
        return (ImageView) filterTabLazy.getValue();
    }

    public final ImageView getStickerTab() {
        return (ImageView) stickerTabLazy.getValue();
    }

    public final RecyclerView getFilterList() {
        return (RecyclerView) filterListLazy.getValue();
    }

    public final RecyclerView getStickerList() {
        return (RecyclerView) stickerListLazy.getValue();
    }

    public final RelativeLayout getCanvasLayout() {
        return (RelativeLayout) canvasLayoutLazy.getValue();
    }

    /**
     * Filled by the static block with six property references in the order filter tab, sticker
     * tab, preview, filter list, sticker list, canvas layout.
     */
    public static final KProperty[] $$delegatedProperties;
    /**
     * The lookup's first argument picks the view, and for image lookups it follows no field order:
     * filter tab 0, preview 1, sticker tab 2.
     */
    public final Lazy filterTabLazy = LazyKt.lazy(new FilterActivityImageLookup(0, this));
    public final Lazy stickerTabLazy = LazyKt.lazy(new FilterActivityImageLookup(2, this));
    public final Lazy previewViewLazy = LazyKt.lazy(new FilterActivityImageLookup(1, this));
    public final Lazy filterListLazy = LazyKt.lazy(new FilterActivityRecyclerLookup(0, this));
    public final Lazy stickerListLazy = LazyKt.lazy(new FilterActivityRecyclerLookup(1, this));
    public final Lazy canvasLayoutLazy = LazyKt.lazy(new FilterLayoutProvider(this));
    public boolean isSaveEnabled = true;
    public Bitmap originalBitmap;
    public Bitmap previewBitmap;
    public String imagePath;
    /**
     * Thirty-five sticker drawables; the index returned to onActivityResult selects from this
     * list, so its order fixes what each index means.
     */
    public final ArrayList<Integer> stickerIds = CollectionsKt.arrayListOf(new Integer[]{R.drawable.ic_two_hearts, R.drawable.ic_beating_heart, R.drawable.ic_black_heart, R.drawable.ic_blue_heart, R.drawable.ic_green_heart, R.drawable.ic_orange_heart, R.drawable.ic_pink_heart, R.drawable.ic_purple_heart, R.drawable.ic_red_heart, R.drawable.ic_yellow_heart, R.drawable.ic_sparking_heart, R.drawable.ic_sparkles, R.drawable.ic_yellow_star, R.drawable.ic_avocado, R.drawable.ic_bell, R.drawable.ic_bling, R.drawable.ic_bow, R.drawable.ic_bow2, R.drawable.ic_yellow_bow, R.drawable.ic_catear, R.drawable.ic_catear2, R.drawable.ic_cattail, R.drawable.ic_cherry_blossom, R.drawable.ic_duck, R.drawable.ic_heart3, R.drawable.ic_heart4, R.drawable.ic_lemon, R.drawable.ic_orange, R.drawable.ic_yellow_lemon, R.drawable.ic_pear, R.drawable.ic_pink_heart2, R.drawable.ic_rainbow, R.drawable.ic_sapling, R.drawable.ic_sun, R.drawable.ic_sunglass});
    public FilterRenderer filterRenderer;
    public FilterAdapter filterAdapter;
    public StickerAdapter stickerAdapter;

    static {
        KProperty[] properties = new KProperty[6];
        // Each reference is built from this class plus a decoded name and signature string, and
        // then registered through Reflection.property1.
        PropertyReference1Impl filterTabProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(FilterActivity.class), CircleImageView.decode("fei3l7tdedre"), CircleImageView.decode("gee3t7Fdidlet2ear-(9)4L7aan-d4rfo8i1d-/bw4ibd1g-e9t4/5I9m4aeg6e8V4ieeew0;e"));
        Reflection.property1(filterTabProperty);
        properties[0] = filterTabProperty;
        PropertyReference1Impl stickerTabProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(FilterActivity.class), CircleImageView.decode("set3i7cdkdeer2"), CircleImageView.decode("gee3t7Sdtdiec2kae-r9(4)7Laa-n4dfr8o1i-db/4wbi1d-g9e4t5/9I4mea6g8e4Veiee0we;3"));
        Reflection.property1(stickerTabProperty);
        properties[1] = stickerTabProperty;
        PropertyReference1Impl previewProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(FilterActivity.class), CircleImageView.decode("peh3o7tdod"), CircleImageView.decode("gee3t7Pdhdoet2oa(-)9L4a7nad-r4ofi8d1/-wbi4dbg1e-t9/4I5m9a4gee6V8i4eewe;0"));
        Reflection.property1(previewProperty);
        properties[2] = previewProperty;
        PropertyReference1Impl filterListProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(FilterActivity.class), CircleImageView.decode("rev3_7fdidlet2ear-"), CircleImageView.decode("gee3t7Rdvd_ef2ial-t9e4r7(a)-L4afn8d1r-obi4dbx1/-r9e4c5y9c4lee6r8v4ieeew0/ew3i7ddgdeet2/aR-e9c4y7cal-e4rfV8i1e-wb;4"));
        Reflection.property1(filterListProperty);
        properties[3] = filterListProperty;
        PropertyReference1Impl stickerListProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(FilterActivity.class), CircleImageView.decode("rev3_7sdtdiec2kae-r9"), CircleImageView.decode("gee3t7Rdvd_es2tai-c9k4e7ra(-)4Lfa8n1d-rbo4ibd1x-/9r4e5c9y4cel6e8r4veiee0we/3w7idddgee2ta/-R9e4c7yac-l4efr8V1i-ebw4;b"));
        Reflection.property1(stickerListProperty);
        properties[4] = stickerListProperty;
        PropertyReference1Impl canvasLayoutProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(FilterActivity.class), CircleImageView.decode("tea3g71d"), CircleImageView.decode("gee3t7Tdadge12(a)-L9a4n7dar-o4ifd8/1w-ibd4gbe1t-/9R4e5l9a4tei6v8e4Leaey0oeu3t7;d"));
        Reflection.property1(canvasLayoutProperty);
        properties[5] = canvasLayoutProperty;
        $$delegatedProperties = properties;
    }


    /**
     * These static accessors read or write single fields on the given activity; the view accessors
     * go through the Lazy fields, so the first call also performs the lookup.
     */
    public static final ImageView getPreviewView(FilterActivity $this) {
        return (ImageView) $this.previewViewLazy.getValue();
    }

    public static final ArrayList getStickerIds(FilterActivity $this) {
        return $this.stickerIds;
    }

    public static final RelativeLayout getCanvasLayoutOf(FilterActivity $this) {
        return $this.getCanvasLayout();
    }

    public static final boolean isSaveEnabledOf(FilterActivity $this) {
        return $this.isSaveEnabled;
    }

    public static final FilterRenderer getFilterRenderer(FilterActivity $this) {
        return $this.filterRenderer;
    }

    public static final FilterAdapter getFilterAdapter(FilterActivity $this) {
        return $this.filterAdapter;
    }

    public static final Bitmap getOriginalBitmap(FilterActivity $this) {
        return $this.originalBitmap;
    }

    /**
     * Only originalBitmap is replaced; previewBitmap keeps pointing at whatever bitmap it held
     * before.
     */
    public static final void setOriginalBitmap(FilterActivity $this, Bitmap bitmap) {
        $this.originalBitmap = bitmap;
    }

    public static final void setSaveEnabled(FilterActivity $this, boolean saveEnabled) {
        $this.isSaveEnabled = saveEnabled;
    }

    public static final void saveImageOf(FilterActivity $this) {
        $this.saveImage();
    }

    public static final Bitmap getPreviewBitmap(FilterActivity $this) {
        return $this.previewBitmap;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, so the compiler accepts throwing
        // any Throwable unchecked. The cast is erased, so the original object is thrown unchanged.
        // The RuntimeException return type lets callers write throw rethrow(t) so the compiler
        // sees the path end there.
        throw (T) thrown;
    }
}
