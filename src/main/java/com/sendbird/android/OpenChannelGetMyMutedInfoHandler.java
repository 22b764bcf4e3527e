package com.sendbird.android;

/**
 * Result of asking whether the current user is muted in a channel: the mute's description, start
 * and end (ms; end -1 = no end) and the time left (ms), or the error.
 */
public interface OpenChannelGetMyMutedInfoHandler {
    void onResult(boolean isMuted, String mutedDesc, long mutedStartAt, long mutedEndAt, long remainingDuration, SendBirdException e);
}
