/*
 * Carries a map, the channels and the resumed result for a suspended ChannelsKt.toMap call. On
 * resume it stores the result, sets the top bit of labelBits and re-enters toMap with this
 * continuation.
 */
package flow.channel;

import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ReceiveChannel;

public final class ToMapContinuation extends ContinuationImpl {

    public Map map;
    public Channel state;
    public ReceiveChannel receiveChannel;
    public Object result;
    public int labelBits;

  public ToMapContinuation(Continuation completion) {
      super(completion);
  }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
      return ChannelsKt.toMap(null, null, this);
    }

}
