package com.sendbird.android;

import java.util.concurrent.Callable;

/** A channel-creation request run in the background; it reports its outcome itself, on the UI thread. */
public abstract class ChannelCreationTask implements Callable<Boolean> {

    @Override
    public abstract Boolean call();
}
