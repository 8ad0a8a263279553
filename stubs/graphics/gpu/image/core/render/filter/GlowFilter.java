// Stand-in for the GPU image renderer (OpenGL cannot run in this host): does the work on the CPU.
package graphics.gpu.image.core.render.filter;

import android.graphics.Color;

/** The picture screened over its own blur: brighter and soft. */
public final class GlowFilter extends ImageFilter {
    @Override
    protected int[] filter(int[] px, int w, int h) {
        int[] b = blur(px, w, h, 4);
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            px[i] = rgb(c, screen(Color.red(c), Color.red(b[i])), screen(Color.green(c), Color.green(b[i])), screen(Color.blue(c), Color.blue(b[i])));
        }
        return px;
    }

    private static float screen(int a, int b) {
        return 1f - (255 - a) * (255 - b) / 65025f;
    }
}
