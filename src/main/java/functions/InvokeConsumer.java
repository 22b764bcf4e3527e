/*
 * Restates Kotlin's one-argument Function1 invoke, taking an Object and returning an Object.
 */
package functions;

import kotlin.jvm.functions.Function1;

public interface InvokeConsumer extends Function1 {
    @Override
    Object invoke(Object value);
}
