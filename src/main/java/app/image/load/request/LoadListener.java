package app.image.load.request;

/** Empty: GlideBuilder names it as a type argument. */
public interface LoadListener<T> {
}
