package com.sendbird.android;

import java.util.concurrent.Callable;

/**
 * Writes the channel to the store given by the holder and returns that same channel.
 */
public final class e6_2 implements Callable<BaseChannel> {
    public final j6_2 i;
    public final BaseChannel h;

    public e6_2(j6_2 holder, BaseChannel channel) {
        this.i = holder;
        this.h = channel;
    }

    @Override
    public BaseChannel call() {
        // The cast throws ClassCastException for any channel that is not a GroupChannel.
        j6_2.a(i).upsert((GroupChannel) h);
        return h;
    }
}
