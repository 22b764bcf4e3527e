package flow.channel;

import continuations.ContinuationImpl;

import coroutines.Continuation;

public final class ReceiveContinuation extends ContinuationImpl {
    public ReceiveChannel source;
    public Object result;
    public int labelBits;

    public ReceiveContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        // The top bit of labelBits flags a resume, so next is re-entered with this frame in place
        // of a real receiver.
        return ChannelReceive.next(null, this);
    }
}
