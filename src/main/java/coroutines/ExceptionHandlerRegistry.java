/*
 * Abstract lookup that returns a Function1 for a given Throwable class.
 */
package coroutines;

import kotlin.jvm.functions.Function1;

public abstract class ExceptionHandlerRegistry
{
    public abstract Function1 get( final Class< ? extends Throwable > key );
}
