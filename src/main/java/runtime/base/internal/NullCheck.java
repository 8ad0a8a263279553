/*
 * Three static helpers throw NullPointerException. throwParameterIsNull and throwNpe throw every
 * time they are called. checkNotNull returns normally for any non-null value and throws only on
 * null.
 */
package runtime.base.internal;

/**
 * Kotlin's null checks under other names: each throws a NullPointerException naming the parameter
 * or expression, except throwNpe, whose exception names nothing.
 */
public final class NullCheck {
    public static void throwParameterIsNull(String name) {
        throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
    }

    public static void throwNpe() {
        throw new NullPointerException();
    }

    public static void checkNotNull(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
