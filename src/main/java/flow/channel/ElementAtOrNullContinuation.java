/*
 * Saves the local state of a suspended elementAtOrNull call on a channel: the count, index, source
 * and resumed result. When resumed, it stores the result, sets the top bit of labelBits to mark
 * the resumption and re-enters CollectionSuspendKt.elementAtOrNull with itself.
 */
package flow.channel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ReceiveChannel;

public final class ElementAtOrNullContinuation extends ContinuationImpl {
    public int count;
    public int index;
    public Channel source;
    public ReceiveChannel receiveChannel;
    public Object result;
    public int labelBits;

    public ElementAtOrNullContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return CollectionSuspendKt.elementAtOrNull(null, 0, this);
    }
}
