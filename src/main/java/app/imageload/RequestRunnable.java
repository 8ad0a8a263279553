/*
 * Runnable that, when run, hands its request to that request's own handler.
 */
package app.imageload;

public class RequestRunnable implements Runnable {

  public final ImageRequest request;

  public RequestRunnable(ImageRequest pRequest) {
    request = pRequest;
  }

  @Override public void run() {
    request.handler.handle(request);
  }
}
