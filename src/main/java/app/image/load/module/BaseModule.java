package app.image.load.module;

/** Empty: GlideModuleBase extends it. */
public abstract class BaseModule {
}
