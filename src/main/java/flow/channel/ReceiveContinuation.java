/*
 * Keeps the source channel and the resumed result of a suspended ChannelReceiveKt.next call. On
 * resume it stores the result, sets the top bit of labelBits and calls next again with itself.
 */
package flow.channel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.channels.ReceiveChannel;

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
        return ChannelReceiveKt.next(null, this);
    }
}
