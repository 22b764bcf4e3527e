package coroutines;

import java.util.Iterator;

import contexts.ExecutionContext;
import coroutinecore.ExceptionHandler;
import coroutinecore.ExceptionHandling;
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException;
import kotlinx.coroutines.internal.ExceptionSuccessfullyProcessed;
import stdlib.ExceptionUtils;

public abstract class CoroutineExceptionHandlersKt {
    /**
     * Offers the exception to every platform handler in turn. A handler throwing
     * ExceptionSuccessfullyProcessed ends processing at once.
     */
    public static final void handleUncaughtCoroutineException(ExecutionContext context, Throwable exception) {
        Iterator<ExceptionHandler> it = EventDatabase.getPlatformExceptionHandlers().iterator();
        while (it.hasNext()) {
            try {
                it.next().handleException(context, exception);
            } catch (ExceptionSuccessfullyProcessed unused) {
                return;
            } catch (Throwable handlerError) {
                // A failing handler is reported on its own, and the loop continues with the next
                // handler.
                EventDatabase.propagateExceptionFinalResort(ExceptionHandling.handlerException(exception, handlerError));
            }
        }
        try {
            // Attaches the context as a suppressed diagnostic. Any failure here is ignored so the
            // final propagation still runs.
            ExceptionUtils.addSuppressed(exception, new DiagnosticCoroutineContextException(context));
        } catch (Throwable unused2) {
        }
        EventDatabase.propagateExceptionFinalResort(exception);
    }
}
