// Stand-in for the GPU image renderer (OpenGL cannot run in this host): does the work on the CPU.
package graphics.gpu.image.core.render.filter;

/**
 * Pixels turned about the centre pixel (w / 2, h / 2) by an angle that falls from pi to 0 at half
 * the smaller side; nearest-neighbour sampling.
 */
public final class SwirlFilter extends ImageFilter {
    @Override
    protected int[] filter(int[] px, int w, int h) {
        int[] out = new int[px.length];
        int cx = w / 2, cy = h / 2;
        double radius = Math.min(w, h) / 2.0;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int dx = x - cx, dy = y - cy;
                double f = Math.max(0.0, 1.0 - Math.hypot(dx, dy) / radius);
                double a = Math.PI * f * f, cos = Math.cos(a), sin = Math.sin(a);
                int sx = cx + (int) Math.round(dx * cos - dy * sin);
                int sy = cy + (int) Math.round(dx * sin + dy * cos);
                out[y * w + x] = px[clamp(sy, h) * w + clamp(sx, w)];
            }
        }
        return out;
    }
}
