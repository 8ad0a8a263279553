// Stand-in for the GPU image renderer (OpenGL cannot run in this host): does the work on the CPU.
package graphics.gpu.image.core.render.filter;

/** Light smoothing: the 3x3 average. */
public final class SmoothFilter extends ImageFilter {
    @Override
    protected int[] filter(int[] px, int w, int h) {
        return blur(px, w, h, 1);
    }
}
