// Stand-in for the GPU image renderer (OpenGL cannot run in this host): does the work on the CPU.
package graphics.gpu.image.core.render.filter;

/** Luminance. */
public final class GrayscaleFilter extends ImageFilter {
    @Override
    protected int pixel(int c) {
        return grey(c, luminance(c));
    }
}
