package com.sendbird.android;

import app.db.ChannelCacheStore;

/** Holds the SDK's group channel store (the local table); ChannelUpsertCallable writes a channel to it. */
public final class ChannelStoreHolder {
    final ChannelCacheStore store;

    public ChannelStoreHolder(ChannelCacheStore store) {
        this.store = store;
    }

    static ChannelCacheStore getStore(ChannelStoreHolder holder) {
        return holder.store;
    }
}
