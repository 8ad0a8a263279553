/*
 * Base module whose request options default to null, meaning none. Subclasses must name the types
 * they support.
 */
package app.imageload;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Set;

public abstract class GlideModuleBase extends app.image.load.module.BaseModule {
    @Nullable
    public app.image.load.cache.options.RequestSettings getRequestOptions() {
        return null;
    }

    @NonNull
    public abstract Set<Class<?>> getSupportedTypes();
}
