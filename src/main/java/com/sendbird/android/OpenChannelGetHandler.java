package com.sendbird.android;

/** Result of fetching an open channel by its url: the channel, or the error. */
public interface OpenChannelGetHandler {
    void onResult(OpenChannel openChannel, SendBirdException e);
}
