/*
 * Continuation that lets SearchLengthFilter.emit suspend and resume. It keeps the resumed value
 * and the state label, and on resume it re-enters emit with itself so that emit continues from the
 * saved label.
 */
package app.search;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int continuationLabel;
    public final SearchLengthFilter owner;

    public EmitContinuation( SearchLengthFilter searchLengthFilter,
                      Continuation continuation) {
        super(continuation);
        this.owner = searchLengthFilter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit marks the continuation as resumed
        this.continuationLabel |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
