package app.image.load.cache;

/** Empty: GlideBuilder names it as a field type. */
public interface BitmapStore {
}
