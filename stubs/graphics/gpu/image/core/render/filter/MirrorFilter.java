// Stand-in for the GPU image renderer (OpenGL cannot run in this host): does the work on the CPU.
package graphics.gpu.image.core.render.filter;

/** Flipped left to right. */
public final class MirrorFilter extends ImageFilter {
    @Override
    protected int[] filter(int[] px, int w, int h) {
        for (int y = 0; y < h; y++) {
            for (int x = 0, r = w - 1; x < r; x++, r--) {
                int t = px[y * w + x];
                px[y * w + x] = px[y * w + r];
                px[y * w + r] = t;
            }
        }
        return px;
    }
}
