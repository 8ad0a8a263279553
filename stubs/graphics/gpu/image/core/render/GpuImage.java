// Stand-in for the GPU image renderer (OpenGL cannot run in this host): does the work on the CPU.
package graphics.gpu.image.core.render;

import android.graphics.Bitmap;

import graphics.gpu.image.core.render.filter.ImageFilter;

/**
 * Keeps the image and the filter that FilterRenderer renders, and the output of its last render.
 */
public final class GpuImage {
    Bitmap image;
    ImageFilter filter;
    // Output of the last render(), handed out once by renderToBitmap; dropped on any change.
    Bitmap rendered;

    // recycle says whether the image replaced here is recycled.
    public void setImageBitmap(Bitmap bitmap, boolean recycle) {
        if (recycle && image != null && image != bitmap) {
            image.recycle();
        }
        image = bitmap;
        rendered = null;
    }

    public void setFilter(ImageFilter imageFilter) {
        filter = imageFilter;
        rendered = null;
    }

    public void deleteImage() {
        image = null;
        rendered = null;
    }
}
