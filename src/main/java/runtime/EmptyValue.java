package runtime;

/**
 * The one value of a call that returns nothing, as Kotlin's Unit.
 */
public final class EmptyValue {
    public static final EmptyValue INSTANCE = new EmptyValue();

    private EmptyValue() {
    }
}
