/*
 * Carries one load's source and target view. into records the view and posts a RequestRunnable for
 * this request to the main looper, so the view changes only after the current main-thread work
 * ends.
 */
package app.imageload;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

/**
 * One load: what to show and where. Its handler puts it into the view on the main thread.
 */
public final class ImageRequest {

  public Object source;
  public boolean sourceSet;
  public ImageLoader handler;
  public ImageView view;

  public ImageView into(ImageView pView) {
    view = pView;
    new Handler(Looper.getMainLooper()).post(new RequestRunnable(this));
    return pView;
  }
}
