package app.image.load.core.storage.runtime;

/** Empty: GlideBuilder names it as a field type. */
public interface LoaderContext {
}
