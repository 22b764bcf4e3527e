package com.sendbird.android;

/** Result of fetching an open channel by its url: the channel, or the error. */
public interface th_2 {
    void onResult(OpenChannel openChannel, SendBirdException e);
}
