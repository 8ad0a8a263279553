// Stand-in for the GPU image renderer (OpenGL cannot run in this host): does the work on the CPU.
package graphics.gpu.image.core.render.filter;

/** White where the luminance is at least half, black elsewhere. */
public final class BlackWhiteFilter extends ImageFilter {
    @Override
    protected int pixel(int c) {
        return grey(c, luminance(c) >= 0.5f ? 1f : 0f);
    }
}
