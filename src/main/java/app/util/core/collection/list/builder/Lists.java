package app.util.core.collection.list.builder;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Kotlin's arrayListOf under another name.
 */
public final class Lists {
    public static <T> ArrayList<T> arrayListOf(T[] items) {
        return new ArrayList<>(Arrays.asList(items));
    }
}
