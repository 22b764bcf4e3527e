package coroutines;

import functions.ErrorAction;

public abstract class ExceptionHandlerRegistry
{
    /**
     * Looks up the error action registered for the given exception class.
     */
    public abstract ErrorAction get( final Class< ? extends Throwable > key );
}
