// Stand-in for the GPU image renderer (OpenGL cannot run in this host): does the work on the CPU.
package graphics.gpu.image.core.render;

import android.content.Context;
import android.graphics.Bitmap;

import graphics.gpu.image.core.render.filter.ImageFilter;

/**
 * Runs gpuImage's filter over its image on the CPU. The input bitmap is never changed.
 */
public final class FilterRenderer {
    public Bitmap bitmap;
    public GpuImage gpuImage = new GpuImage();
    public ImageFilter filter;

    public FilterRenderer(Context context) {
    }

    // Without an image or a filter there is nothing to render.
    public void render() {
        gpuImage.rendered = gpuImage.filter == null ? null : filtered();
    }

    // A new bitmap of the image with the filter applied (a copy without a filter), or null
    // without an image; reuses the output of the last render when nothing changed since.
    public Bitmap renderToBitmap() {
        Bitmap out = gpuImage.rendered;
        gpuImage.rendered = null;
        return out != null ? out : filtered();
    }

    private Bitmap filtered() {
        Bitmap image = gpuImage.image;
        if (image == null) {
            return null;
        }
        return gpuImage.filter == null ? image.copy(Bitmap.Config.ARGB_8888, true) : gpuImage.filter.apply(image);
    }
}
