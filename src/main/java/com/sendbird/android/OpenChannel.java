package com.sendbird.android;

import com.google.gson.JsonElement;

/** A channel anyone can enter, counted by its participants. */
public class OpenChannel extends BaseChannel {

    private int participantCount;

    public OpenChannel(JsonElement el) {
        super(el);
        this.participantCount = (int) number("participant_count");
    }

    public int getParticipantCount() {
        return participantCount;
    }

    public void setParticipantCount(int count) {
        this.participantCount = count;
    }

    /** Result of leaving an open channel: null on success, else the error. */
    public interface OpenChannelExitHandler {
        void onResult(SendBirdException e);
    }

    /**
     * Leaves this channel. No chat server is reachable here, so there is nothing to leave on the
     * server side; the handler (may be null) is told it succeeded.
     */
    public void exit(OpenChannelExitHandler handler) {
        if (handler != null) {
            SendBird.runOnUIThread(() -> handler.onResult(null));
        }
    }
}
