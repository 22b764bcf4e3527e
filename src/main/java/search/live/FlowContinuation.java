package search.live;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of LiveEventEmitter.emit across a suspension.
 */
public final class FlowContinuation extends ContinuationImpl {
    public LiveEventEmitter L$0;
    public Object result;
    public int label;
    public final LiveEventEmitter this$0;

    public FlowContinuation(LiveEventEmitter liveEventEmitter, Continuation continuation2) {
        super(continuation2);
        this.this$0 = liveEventEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells emit that it is being resumed rather than called anew.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
