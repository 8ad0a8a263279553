/*
 * Declares an empty interface that holds an empty nested Factory interface.
 */
package app.image.load.core.storage.runtime;

/** Empty: GlideBuilder names its Factory as a field type. */
public interface OptionsSource {
    interface Factory {
    }
}
