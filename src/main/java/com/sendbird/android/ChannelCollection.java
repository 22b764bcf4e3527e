package com.sendbird.android;

/** A live list of the current user's group channels (ChannelCollectionRunnable holds one). */
public final class ChannelCollection {
}
