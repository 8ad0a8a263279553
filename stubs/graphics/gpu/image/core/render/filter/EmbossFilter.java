// Stand-in for the GPU image renderer (OpenGL cannot run in this host): does the work on the CPU.
package graphics.gpu.image.core.render.filter;

/** Relief: a 3x3 emboss kernel over the grey image, offset by 128. */
public final class EmbossFilter extends ImageFilter {
    @Override
    protected int[] filter(int[] px, int w, int h) {
        float[] e = convolve(luminance(px), w, h, -1, -1, 0, -1, 0, 1, 0, 1, 1);
        for (int i = 0; i < px.length; i++) {
            px[i] = grey(px[i], e[i] + 128 / 255f);
        }
        return px;
    }
}
