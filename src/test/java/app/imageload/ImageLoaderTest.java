/*
 * Runs each supported source kind through ImageLoader into a fresh ImageView and checks what is
 * shown once the main looper runs. show first fills the view with a placeholder bitmap. That lets
 * it prove into returns the same view and that nothing changes until the posted work runs.
 */
package app.imageload;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import com.galverex.roseyuq.R;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    private ImageView show(Object source) {
        Application app = RuntimeEnvironment.getApplication();
        ImageView view = new ImageView(app);
        view.setImageBitmap(Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888));
        Object before = view.getDrawable();
        assertSame(view, ImageLoader.with(app).load(source).into(view));
        assertSame(before, view.getDrawable()); // shown only once the main looper runs
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    private static Bitmap bitmapOf(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @Test
    public void handlesIdBitmapPathAndNull() throws Exception {
        ImageView byId = show(R.drawable.ic_sun);
        // The shadow drawable records the resource id it was inflated from.
        assertEquals(R.drawable.ic_sun, shadowOf(byId.getDrawable()).getCreatedFromResId());

        Bitmap bitmap = Bitmap.createBitmap(5, 3, Bitmap.Config.ARGB_8888);
        // A Bitmap source is shown as the very same object.
        assertSame(bitmap, bitmapOf(show(bitmap)));

        File file = tmp.newFile("big.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The view was never laid out, so its size is 0 and decode falls back to
            // DEFAULT_BOUND. A 3000-pixel side is too large for that bound, which forces
            // downsampling.
            Bitmap.createBitmap(3000, 2000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        Bitmap decoded = bitmapOf(show(file.getAbsolutePath()));
        // Only the exact width is left unasserted; any width under 3000 shows that a sample size
        // above 1 was applied.
        assertTrue(decoded.getWidth() > 0 && decoded.getWidth() < 3000);

        // A null source clears the placeholder drawable.
        assertNull(show(null).getDrawable());
    }
}
