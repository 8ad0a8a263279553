package app.image.load.core.storage.tasks;

/** Empty: GlideBuilder names it as a field type. */
public interface TaskFactory {
}
