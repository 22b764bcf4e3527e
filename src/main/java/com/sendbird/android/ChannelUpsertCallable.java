package com.sendbird.android;

import java.util.concurrent.Callable;

/**
 * Writes the channel to the store given by the holder and returns that same channel.
 */
public final class ChannelUpsertCallable implements Callable<BaseChannel> {
    public final ChannelStoreHolder i;
    public final BaseChannel h;

    public ChannelUpsertCallable(ChannelStoreHolder holder, BaseChannel channel) {
        this.i = holder;
        this.h = channel;
    }

    @Override
    public BaseChannel call() {
        // The cast throws ClassCastException for any channel that is not a GroupChannel.
        ChannelStoreHolder.a(i).upsert((GroupChannel) h);
        return h;
    }
}
