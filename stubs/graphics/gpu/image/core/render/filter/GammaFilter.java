// Stand-in for the GPU image renderer (OpenGL cannot run in this host): does the work on the CPU.
package graphics.gpu.image.core.render.filter;

/** Each channel raised to the gamma 2. */
public final class GammaFilter extends ImageFilter {
    @Override
    protected float channel(float v) {
        return v * v;
    }
}
