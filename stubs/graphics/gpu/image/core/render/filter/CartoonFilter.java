// Stand-in for the GPU image renderer (OpenGL cannot run in this host): does the work on the CPU.
package graphics.gpu.image.core.render.filter;

/** Colours posterised to four levels, black where the luminance gradient is steep. */
public final class CartoonFilter extends ImageFilter {
    @Override
    protected int[] filter(int[] px, int w, int h) {
        float[] l = luminance(px);
        float[] gx = convolve(l, w, h, -1, 0, 1, -2, 0, 2, -1, 0, 1);
        float[] gy = convolve(l, w, h, -1, -2, -1, 0, 0, 0, 1, 2, 1);
        super.filter(px, w, h);
        for (int i = 0; i < px.length; i++) {
            if (gx[i] * gx[i] + gy[i] * gy[i] > 0.16f) {
                px[i] = grey(px[i], 0f);
            }
        }
        return px;
    }

    @Override
    protected float channel(float v) {
        return Math.round(v * 3f) / 3f;
    }
}
