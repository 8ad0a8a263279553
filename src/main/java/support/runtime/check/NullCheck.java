package support.runtime.check;

/**
 * Kotlin's null checks under other names: each throws a NullPointerException naming the parameter
 * or expression.
 */
public final class NullCheck {
    public static void throwParameterIsNull(String name) {
        throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
    }

    public static void checkNotNull(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
