/*
 * Turns a source object into what an ImageView shows. with builds a loader around the application
 * context, and load or newRequest create an ImageRequest that points back at that loader. The
 * request's into later leads to handle on the main thread. handle picks how to display the source
 * by its runtime type and downsamples file paths before decoding them.
 */
package app.imageload;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

/**
 * Loads a drawable id, a Bitmap or a file path into an ImageView on the main thread.
 */
public final class ImageLoader {

  /** Largest side a path is decoded to while the view has no size yet. */
  private static final int DEFAULT_BOUND = 1024;

  public final Context context;

  private ImageLoader(Context pContext) {
    // Falls back to the given context when getApplicationContext returns null, so context is never
    // null for a non-null argument.
    Context app = pContext.getApplicationContext();
    context = app != null ? app : pContext;
  }

  public static ImageLoader with(Context context) {
    return new ImageLoader(context);
  }

  public ImageRequest newRequest() {
    ImageRequest request = new ImageRequest();
    request.handler = this;
    return request;
  }

  public ImageRequest load(Object source) {
    ImageRequest request = newRequest();
    request.source = source;
    request.sourceSet = true;
    return request;
  }

  public void handle(ImageRequest request) {
    ImageView view = request.view;
    // A source never set through load counts as null, which falls to the last branch and clears
    // the view.
    Object source = request.sourceSet ? request.source : null;
    if (source instanceof Integer) {
      view.setImageResource((Integer) source);
    } else if (source instanceof Bitmap) {
      view.setImageBitmap((Bitmap) source);
    } else if (source instanceof String) {
      // Before layout the view's width and height are 0, and decode then uses DEFAULT_BOUND for
      // that side.
      view.setImageBitmap(decode((String) source, view.getWidth(), view.getHeight()));
    } else {
      view.setImageDrawable(null);
    }
  }

  /** Decodes the file, halved (inSampleSize) until it fits within the bound. */
  private static Bitmap decode(String path, int width, int height) {
    int boundW = width > 0 ? width : DEFAULT_BOUND;
    int boundH = height > 0 ? height : DEFAULT_BOUND;
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(path, options);
    int sample = 1;
    // Example: a 3000x2000 file in a 1024x1024 bound gives sample 2 (3000/1 is over 1024), then
    // sample 4 (3000/2=1500 is still over), then stops (750 and 500 both fit).
    while (options.outWidth / sample > boundW || options.outHeight / sample > boundH) {
      sample *= 2;
    }
    options.inJustDecodeBounds = false;
    options.inSampleSize = sample;
    return BitmapFactory.decodeFile(path, options);
  }
}
