// Stand-in for the GPU image renderer (OpenGL cannot run in this host): does the work on the CPU.
package graphics.gpu.image.core.render.filter;

/** Box blur five pixels wide. */
public final class BlurFilter extends ImageFilter {
    @Override
    protected int[] filter(int[] px, int w, int h) {
        return blur(px, w, h, 2);
    }
}
