/*
 * Runs each CPU filter through the FilterRenderer stub over one 9x9 picture and checks pixels
 * whose values follow from the filters' arithmetic. All filters share one renderer and one source
 * bitmap, so the last checks prove that no filter wrote into the source.
 */
package graphics.gpu.image.core.render.filter;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Color;

import graphics.gpu.image.core.render.FilterRenderer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FiltersTest {
    /**
     * A and B differ in every channel; C, pure green, marks the centre so that moves of single
     * pixels can be seen.
     */
    static final int A = Color.rgb(200, 100, 50), B = Color.rgb(255, 128, 0), C = Color.rgb(0, 255, 0);
    final FilterRenderer r = new FilterRenderer(RuntimeEnvironment.getApplication());

    /** Renders f as FilterSelectListener does. */
    private Bitmap run(ImageFilter f) {
        // Setting the filter also drops any output kept from the last render, so render followed
        // by renderToBitmap returns this filter's picture, not the previous one.
        r.filter = f;
        r.gpuImage.setFilter(r.filter);
        r.render();
        return r.renderToBitmap();
    }

    /**
     * Each channel may be off by one, as the filters round floats to 0..255.
     */
    private static void rgb(int c, int red, int green, int blue) {
        assertEquals(red, Color.red(c), 1);
        assertEquals(green, Color.green(c), 1);
        assertEquals(blue, Color.blue(c), 1);
    }

    @Test
    public void filtersFollowTheirRules() {
        // 9x9: columns 0-3 colour A, 4-8 colour B (edge between 3 and 4), centre pixel (4,4) C.
        Bitmap src = Bitmap.createBitmap(9, 9, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 9; x++) for (int y = 0; y < 9; y++) src.setPixel(x, y, x < 4 ? A : B);
        src.setPixel(4, 4, C);
        r.gpuImage.setImageBitmap(src, false);

        // Luminance of A is (0.299*200 + 0.587*100 + 0.114*50) / 255 = 124.2 / 255, which rounds
        // back to 124 in every channel.
        rgb(run(new GrayscaleFilter()).getPixel(0, 0), 124, 124, 124);
        // Green: 100/255 - 0.5 is -0.108; doubled and raised by 0.5 that gives 0.284, and times
        // 255 it is 72.5, rounded to 73. Red goes above 1 and blue below 0.
        rgb(run(new ContrastFilter(2f)).getPixel(0, 0), 255, 73, 0); // clamped high, (c-.5)*2+.5, clamped low
        Bitmap gamma = run(new GammaFilter());
        // B's green 128/255 squared is about 0.252, giving 64; red 1 and blue 0 stay fixed under
        // squaring.
        int g = Color.green(gamma.getPixel(8, 0));
        assertTrue(g > 0 && g < 128);
        assertEquals(255, Color.red(gamma.getPixel(8, 0)));
        assertEquals(0, Color.blue(gamma.getPixel(8, 0)));
        Bitmap bw = run(new BlackWhiteFilter());
        assertEquals(Color.BLACK, bw.getPixel(0, 0)); // luminance of A just under the middle
        // B's luminance (0.299*255 + 0.587*128) / 255 is about 0.59, so white.
        assertEquals(Color.WHITE, bw.getPixel(8, 0));

        Bitmap mirror = run(new MirrorFilter());
        // Row 1 has no C, so its ends simply swap; with 9 columns the loop stops at column 4,
        // which stays in place.
        assertEquals(B, mirror.getPixel(0, 1));
        assertEquals(A, mirror.getPixel(8, 1));
        assertEquals(C, mirror.getPixel(4, 4));

        Bitmap smooth = run(new SmoothFilter()); // 3 wide: (3,1) averages A, A, B
        // Red (200 + 200 + 255 + 1) / 3 = 218, green (100 + 100 + 128 + 1) / 3 = 109, blue (50 +
        // 50 + 0 + 1) / 3 = 33, where the +1 is half of 3 for rounding. Rows 0 to 2 all match, so
        // the vertical pass changes nothing.
        rgb(smooth.getPixel(3, 1), 218, 109, 33);
        assertEquals(A, smooth.getPixel(2, 1));
        Bitmap blur = run(new BlurFilter()); // wider: reaches the edge from column 2, not from 0
        assertNotEquals(A, blur.getPixel(2, 1));
        // Red at (2,1) is (4*200 + 255 + 2) / 5 = 211 and at (3,1) it is (3*200 + 2*255 + 2) / 5 =
        // 222; the vertical window, rows 0 to 3, never reaches C.
        assertTrue(Color.red(blur.getPixel(2, 1)) > 200 && Color.red(blur.getPixel(3, 1)) < 255);
        // From column 0 the window clamps to columns 0, 0, 0, 1, 2, all of them A.
        assertEquals(A, blur.getPixel(0, 1));

        Bitmap swirl = run(new SwirlFilter());
        // At the centre dx and dy are 0, so it samples itself whatever the angle.
        assertEquals(C, swirl.getPixel(4, 4));
        // With radius 4.5, (3,4) lies 1 from the centre, so f is 0.78 and the angle about 1.9 rad;
        // its source rounds to (4,3), a B pixel.
        assertNotEquals(A, swirl.getPixel(3, 4)); // turned in from the B side
        // (0,0) lies 5.66 from the centre, beyond 4.5, so its angle is 0 and it samples itself.
        assertEquals(A, swirl.getPixel(0, 0)); // beyond the radius

        assertEquals(A, src.getPixel(0, 0)); // the input is never changed
        assertEquals(C, src.getPixel(4, 4));
    }
}
