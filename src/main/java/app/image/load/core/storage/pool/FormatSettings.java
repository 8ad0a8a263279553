package app.image.load.core.storage.pool;

/** Empty: GlideBuilder names it as a field type. */
public interface FormatSettings {
}
