package app.image.load.core.storage;

/** Empty: GlideBuilder names it as a field type. */
public interface MemoryStore {
}
