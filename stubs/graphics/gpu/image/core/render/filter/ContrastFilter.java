// Stand-in for the GPU image renderer (OpenGL cannot run in this host): does the work on the CPU.
package graphics.gpu.image.core.render.filter;

/** Each channel (c - 0.5) * contrast + 0.5, clamped. */
public final class ContrastFilter extends ImageFilter {
    private final float contrast;

    public ContrastFilter(float contrast) {
        this.contrast = contrast;
    }

    @Override
    protected float channel(float v) {
        return (v - 0.5f) * contrast + 0.5f;
    }
}
