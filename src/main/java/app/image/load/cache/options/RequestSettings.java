package app.image.load.cache.options;

/** Empty: GlideModuleBase and GlideBuilder name it as a type. */
public interface RequestSettings {
}
