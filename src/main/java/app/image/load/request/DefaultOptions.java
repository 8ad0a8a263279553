package app.image.load.request;

/** Empty: GlideBuilder constructs it as a default. */
public class DefaultOptions {
}
