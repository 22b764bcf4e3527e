/*
 * Wraps an upsert of a channel into the holder's store as a Callable, returning that same channel
 * instance.
 */
package com.sendbird.android;

import java.util.concurrent.Callable;

public final class ChannelUpsertCallable implements Callable<BaseChannel> {
    public final ChannelStoreHolder holder;
    public final BaseChannel channel;

    public ChannelUpsertCallable(ChannelStoreHolder holder, BaseChannel channel) {
        this.holder = holder;
        this.channel = channel;
    }

    @Override
    public BaseChannel call() {
        // The channel must be a GroupChannel, or this cast throws before anything is stored.
        ChannelStoreHolder.getStore(holder).upsert((GroupChannel) channel);
        return channel;
    }
}
