package com.sendbird.android;

import app.db.ChannelCacheStore;

/** Holds the SDK's group channel store (the local table); e6_2 writes a channel to it. */
public final class j6_2 {
    final ChannelCacheStore store;

    public j6_2(ChannelCacheStore store) {
        this.store = store;
    }

    static ChannelCacheStore a(j6_2 holder) {
        return holder.store;
    }
}
