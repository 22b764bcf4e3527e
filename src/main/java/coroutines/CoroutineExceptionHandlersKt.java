/*
 * Last-resort path for an uncaught coroutine exception. It passes the exception to each platform
 * exception handler in turn. If none of them signals full handling, it attaches the context as a
 * suppressed diagnostic and propagates the exception through propagateExceptionFinalResort.
 */
package coroutines;

import java.util.Iterator;

import kotlin.ExceptionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.internal.CoroutineExceptionHandlerImplKt;
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException;
import kotlinx.coroutines.internal.ExceptionSuccessfullyProcessed;

public abstract class CoroutineExceptionHandlersKt {
    public static final void handleUncaughtCoroutineException(CoroutineContext context, Throwable exception) {
        Iterator<CoroutineExceptionHandler> it = CoroutineExceptionHandlerImplKt.getPlatformExceptionHandlers().iterator();
        while (it.hasNext()) {
            try {
                it.next().handleException(context, exception);
            } catch (Throwable handlerError) {
                // A handler throws ExceptionSuccessfullyProcessed to signal that it fully handled
                // the exception; the method then stops with no further propagation.
                if (handlerError instanceof ExceptionSuccessfullyProcessed) {
                    return;
                }
                // Any other failure inside a handler is combined with the original exception and
                // propagated, and the loop then goes on to the next handler.
                CoroutineExceptionHandlerImplKt.propagateExceptionFinalResort(CoroutineExceptionHandlerKt.handlerException(exception, handlerError));
            }
        }
        try {
            // A failure to add the diagnostic is swallowed so that the propagation below still
            // happens.
            ExceptionsKt.addSuppressed(exception, new DiagnosticCoroutineContextException(context));
        } catch (Throwable unused2) {
        }
        // Reached whenever no handler signalled success, even if some handlers ran.
        CoroutineExceptionHandlerImplKt.propagateExceptionFinalResort(exception);
    }
}
