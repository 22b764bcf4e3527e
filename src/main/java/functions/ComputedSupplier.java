/*
 * Narrows Kotlin's Function0 to an Object-returning invoke and adds a boolean isComputed query.
 */
package functions;

import kotlin.jvm.functions.Function0;

public interface ComputedSupplier extends Function0 {
    @Override
    Object invoke();

    boolean isComputed();
}
