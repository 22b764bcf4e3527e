/*
 * Runnable that keeps a reference to a channel collection; running it does nothing.
 */
package com.sendbird.android;

public final class ChannelCollectionRunnable implements Runnable {

    public final ChannelCollection channelCollection;

    public ChannelCollectionRunnable(ChannelCollection channelCollection) {
        this.channelCollection = channelCollection;
    }

    @Override
    public void run() {
    }
}
