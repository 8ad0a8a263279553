/*
 * Exercises FilterActivity end to end on a small generated picture with a red left half and a blue
 * right half, so pixel reads show whether a filter was applied. open writes the picture to a
 * temporary PNG, starts the editor with its path and makes it visible so its views get real sizes.
 * tap scrolls a strip to a position first, so that the view holder exists. The tests cover tab
 * switching, filter selection and reset, adding and deleting stickers, the round trip through
 * StickerContentActivity, and saving the canvas as JPEG files.
 */
package com.galverex.roseyuq.model.filter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.galverex.roseyuq.R;
import com.galverex.roseyuq.model.sticker.StickerContentActivity;
import com.galverex.roseyuq.utils.CircleImageView;

import app.filter.ui.ItemState;
import app.sticker.callback.FilterEditView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FilterActivityTest {
    /**
     * Both colours have unequal channels, so a grey pixel, with red, green and blue equal, can
     * only come from a filter.
     */
    static final int RED = Color.rgb(200, 30, 40), BLUE = Color.rgb(20, 60, 220);
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /** The editor opened on a 40x30 picture: left half red, right half blue. */
    private FilterActivity open() throws Exception {
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(RED);
        // Columns 20 to 39 become blue, so x=5 and x=35 fall in different halves.
        for (int x = 20; x < 40; x++) for (int y = 0; y < 30; y++) b.setPixel(x, y, BLUE);
        File f = tmp.newFile("p.png");
        try (FileOutputStream out = new FileOutputStream(f)) { b.compress(Bitmap.CompressFormat.PNG, 100, out); }
        Intent i = new Intent(RuntimeEnvironment.getApplication(), FilterActivity.class).putExtra(CircleImageView.decode("uer3l7"), f.getPath());
        // visible() attaches the window so that layout runs and views such as tag1 get non-zero
        // sizes, which the download test relies on.
        FilterActivity a = Robolectric.buildActivity(FilterActivity.class, i).setup().visible().get();
        idle();
        return a;
    }

    private static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    private static Bitmap preview(FilterActivity a) {
        return ((BitmapDrawable) ((ImageView) a.findViewById(R.id.photo)).getDrawable()).getBitmap();
    }

    /** Scrolls the strip to the item and clicks it (its `whole`/`image` view). */
    private static void tap(RecyclerView rv, int pos, int id) {
        // Only items near the visible window have view holders, so the strip must scroll before
        // findViewHolderForAdapterPosition can return one.
        rv.scrollToPosition(pos);
        idle();
        rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(id).performClick();
        idle();
    }

    private static FilterEditView lastSticker(FilterActivity a) {
        ViewGroup tag1 = a.findViewById(R.id.tag1);
        // The most recently added sticker is the last child of tag1.
        return (FilterEditView) tag1.getChildAt(tag1.getChildCount() - 1);
    }

    private static int resOf(FilterEditView v) { return shadowOf(v.imageView.getDrawable()).getCreatedFromResId(); }

    @Test
    public void opensShowsPictureSwitchesTabsAndGoesBack() throws Exception {
        FilterActivity a = open();
        Bitmap shown = preview(a);
        // The 40x30 picture is shown at full size, with the colours of both halves unchanged.
        assertEquals(40, shown.getWidth());
        assertEquals(30, shown.getHeight());
        assertEquals(RED, shown.getPixel(5, 5));
        assertEquals(BLUE, shown.getPixel(35, 5));
        View filter = a.findViewById(R.id.filter), sticker = a.findViewById(R.id.sticker);
        View rvFilter = a.findViewById(R.id.rv_filter), rvSticker = a.findViewById(R.id.rv_sticker);
        // The two tabs exclude each other: each click shows one strip, hides the other with GONE
        // and moves the selected state.
        sticker.performClick();
        assertEquals(View.VISIBLE, rvSticker.getVisibility());
        assertEquals(View.GONE, rvFilter.getVisibility());
        assertTrue(sticker.isSelected() && !filter.isSelected());
        filter.performClick();
        assertEquals(View.GONE, rvSticker.getVisibility());
        assertEquals(View.VISIBLE, rvFilter.getVisibility());
        assertTrue(filter.isSelected() && !sticker.isSelected());
        a.findViewById(R.id.back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void filterTileGreysThePreviewAndTileZeroRestoresIt() throws Exception {
        FilterActivity a = open();
        Bitmap original = a.originalBitmap;
        RecyclerView rv = a.findViewById(R.id.rv_filter);
        tap(rv, 6, R.id.image);
        List<ItemState> items = a.filterAdapter.items;
        // Selection is single: after the tap only tile 6 is marked.
        for (int i = 0; i < items.size(); i++) assertEquals("tile " + i, i == 6, items.get(i).selected);
        for (int x : new int[]{5, 35}) {
            int c = preview(a).getPixel(x, 5);
            // Both halves come out with equal red, green and blue, so tile 6 greys the whole
            // picture.
            assertTrue(Color.red(c) == Color.green(c) && Color.green(c) == Color.blue(c));
        }
        tap(rv, 0, R.id.image);
        assertTrue(items.get(0).selected && !items.get(6).selected);
        // Tile 0 restores the preview to originalBitmap itself, the same object the editor held
        // before any filter.
        assertSame(original, a.originalBitmap);
        assertSame(original, preview(a));
        assertEquals(RED, preview(a).getPixel(5, 5));
    }

    @Test
    public void stickerTileAddsStickerAndDeleteHidesIt() throws Exception {
        FilterActivity a = open();
        a.findViewById(R.id.sticker).performClick();
        // Sticker tiles are offset by one from stickerIds: tile 3 adds stickerIds[2], because tile
        // 0 opens the picker instead.
        tap((RecyclerView) a.findViewById(R.id.rv_sticker), 3, R.id.whole);
        FilterEditView s = lastSticker(a);
        assertEquals((int) a.stickerIds.get(2), resOf(s));
        assertEquals(View.VISIBLE, s.getVisibility());
        // The sticker is narrower than the canvas, and its delete control sits within the image's
        // right edge.
        assertTrue(s.getWidth() < a.findViewById(R.id.tag1).getWidth() && s.deleteView.getRight() <= s.imageView.getRight());
        s.deleteView.performClick();
        // Delete leaves the sticker view with GONE visibility.
        assertEquals(View.GONE, s.getVisibility());
    }

    @Test
    public void pickerReturnsItsPickAndTheEditorPlacesIt() throws Exception {
        FilterActivity a = open();
        a.findViewById(R.id.sticker).performClick();
        tap((RecyclerView) a.findViewById(R.id.rv_sticker), 0, R.id.whole);
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(StickerContentActivity.class.getName(), started.intent.getComponent().getClassName());
        ArrayList<?> ids = (ArrayList<?>) started.intent.getSerializableExtra(CircleImageView.decode("dea3t7ad"));
        // The picker receives all 35 ids, in a list equal to the editor's own.
        assertEquals(35, ids.size());
        assertEquals(a.stickerIds, ids);

        StickerContentActivity picker = Robolectric.buildActivity(StickerContentActivity.class, started.intent).setup().get();
        idle();
        // Picker tiles map straight to positions: tapping tile 4 returns position 4 with result
        // code 99999.
        tap((RecyclerView) picker.findViewById(R.id.sticker_rv), 4, R.id.whole);
        assertTrue(picker.isFinishing());
        assertEquals(99999, shadowOf(picker).getResultCode());
        Intent data = shadowOf(picker).getResultIntent();
        assertEquals(4, data.getIntExtra(CircleImageView.decode("set3i7cdkdeer2Iad-"), -1));

        int before = ((ViewGroup) a.findViewById(R.id.tag1)).getChildCount();
        // Delivering the result adds one sticker showing stickerIds[4], so the returned index
        // reads the list with no offset.
        shadowOf(a).receiveResult(started.intent, 99999, data);
        assertEquals(before + 1, ((ViewGroup) a.findViewById(R.id.tag1)).getChildCount());
        assertEquals((int) a.stickerIds.get(4), resOf(lastSticker(a)));
    }

    @Test
    public void downloadWritesJpegOfCanvasTwice() throws Exception {
        FilterActivity a = open();
        View tag1 = a.findViewById(R.id.tag1);
        // The saved image takes tag1's size, so tag1 must have been laid out first.
        assertTrue(tag1.getWidth() > 0 && tag1.getHeight() > 0);
        a.findViewById(R.id.download).performClick();
        // Files are collected anywhere under external storage, because neither the folder nor the
        // name is checked.
        List<File> saved = jpegs(Environment.getExternalStorageDirectory(), new ArrayList<>());
        assertEquals(1, saved.size());
        Bitmap jpeg = BitmapFactory.decodeFile(saved.get(0).getPath());
        byte[] head = Files.readAllBytes(saved.get(0).toPath());
        // 0xFF 0xD8 is the JPEG start-of-image marker. It is checked on the raw bytes because
        // decodeFile would accept other formats too.
        assertTrue("JPEG", head[0] == (byte) 0xFF && head[1] == (byte) 0xD8);
        assertEquals(tag1.getWidth(), jpeg.getWidth());
        assertEquals(tag1.getHeight(), jpeg.getHeight());
        // The first broadcast sent carries the saved file's Uri.
        assertEquals(Uri.fromFile(saved.get(0)), shadowOf(a).getBroadcastIntents().get(0).getData());
        assertNotNull(ShadowToast.getLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());

        // A second save after applying a filter adds a new file rather than replacing the first,
        // and shows a second toast.
        tap((RecyclerView) a.findViewById(R.id.rv_filter), 6, R.id.image);
        a.findViewById(R.id.download).performClick();
        assertEquals(2, jpegs(Environment.getExternalStorageDirectory(), new ArrayList<>()).size());
        assertEquals(2, ShadowToast.shownToastCount());
    }

    /** Every file under dir; the saved name's suffix is a hidden string, so the content is checked. */
    private static List<File> jpegs(File dir, List<File> found) {
        // listFiles returns null for a missing or unreadable directory, and such a directory is
        // skipped.
        File[] files = dir.listFiles();
        if (files != null) for (File f : files) {
            if (f.isDirectory()) jpegs(f, found);
            else found.add(f);
        }
        return found;
    }
}
