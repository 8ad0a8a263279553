package runtime.base.functions;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin's Function0 with invoke named get.
 */
public interface ResultSource extends Function0<Object> {
    Object get();

    @Override
    default Object invoke() {
        return get();
    }
}
