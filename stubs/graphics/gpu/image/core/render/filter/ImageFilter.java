// Stand-in for the GPU image renderer (OpenGL cannot run in this host): does the work on the CPU.
package graphics.gpu.image.core.render.filter;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Base of the filters: reads the pixels, transforms them and writes them to a new bitmap. By
 * default each pixel's colour channels (0..1) go through channel(); alpha is kept.
 */
public abstract class ImageFilter {

    public Bitmap apply(Bitmap image) {
        int w = image.getWidth();
        int h = image.getHeight();
        int[] px = new int[w * h];
        image.getPixels(px, 0, w, 0, 0, w, h);
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(filter(px, w, h), 0, w, 0, 0, w, h);
        return out;
    }

    // Whole-image transform, for filters that read neighbours; may work in place.
    protected int[] filter(int[] px, int w, int h) {
        for (int i = 0; i < px.length; i++) {
            px[i] = pixel(px[i]);
        }
        return px;
    }

    protected int pixel(int c) {
        return rgb(c, channel(Color.red(c) / 255f), channel(Color.green(c) / 255f), channel(Color.blue(c) / 255f));
    }

    protected float channel(float v) {
        return v;
    }

    // c's alpha with the given channels, each clamped to 0..1.
    protected static int rgb(int c, float r, float g, float b) {
        return (c & 0xff000000) | (to255(r) << 16) | (to255(g) << 8) | to255(b);
    }

    protected static int grey(int c, float v) {
        return rgb(c, v, v, v);
    }

    protected static float luminance(int c) {
        return (0.299f * Color.red(c) + 0.587f * Color.green(c) + 0.114f * Color.blue(c)) / 255f;
    }

    protected static float[] luminance(int[] px) {
        float[] l = new float[px.length];
        for (int i = 0; i < px.length; i++) {
            l[i] = luminance(px[i]);
        }
        return l;
    }

    // 3x3 kernel k (row by row) over v; edges repeat the border.
    protected static float[] convolve(float[] v, int w, int h, float... k) {
        float[] out = new float[v.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                float s = 0;
                for (int j = 0; j < 9; j++) {
                    s += k[j] * v[clamp(y + j / 3 - 1, h) * w + clamp(x + j % 3 - 1, w)];
                }
                out[y * w + x] = s;
            }
        }
        return out;
    }

    // Box blur 2r+1 pixels wide, horizontal then vertical, into a new array; alpha kept.
    protected static int[] blur(int[] px, int w, int h, int r) {
        return blurPass(blurPass(px, w, h, r, 1, 0), w, h, r, 0, 1);
    }

    private static int[] blurPass(int[] src, int w, int h, int r, int dx, int dy) {
        int[] out = new int[src.length];
        int n = 2 * r + 1;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int sr = 0, sg = 0, sb = 0;
                for (int k = -r; k <= r; k++) {
                    int c = src[clamp(y + k * dy, h) * w + clamp(x + k * dx, w)];
                    sr += Color.red(c);
                    sg += Color.green(c);
                    sb += Color.blue(c);
                }
                out[y * w + x] = (src[y * w + x] & 0xff000000) | ((sr + n / 2) / n << 16) | ((sg + n / 2) / n << 8) | (sb + n / 2) / n;
            }
        }
        return out;
    }

    protected static int clamp(int i, int n) {
        return i < 0 ? 0 : i >= n ? n - 1 : i;
    }

    private static int to255(float v) {
        return Math.round(Math.max(0f, Math.min(1f, v)) * 255f);
    }
}
