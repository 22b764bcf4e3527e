/*
 * Redeclares Function1's single-argument invoke with Object input and output for Java
 * implementers.
 */
package functions;

import kotlin.jvm.functions.Function1;

public interface InvokeFunction extends Function1 {
    @Override
    Object invoke(Object value);
}
