package base.lang.internal;

/**
 * Kotlin's Lambda under another name; arity is the number of parameters that invoke takes.
 */
public abstract class BaseHolder extends kotlin.jvm.internal.Lambda<Object> {
    public BaseHolder(int arity) {
        super(arity);
    }
}
