package base.lang.function;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin's Function0 with invoke named getResult.
 */
public interface ResultSource extends Function0<Object> {
    Object getResult();

    @Override
    default Object invoke() {
        return getResult();
    }
}
