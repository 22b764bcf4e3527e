package com.sendbird.android;

import com.google.gson.JsonObject;

/**
 * A poll update as the poll-update event carries it: the poll's id and status, and the poll
 * object the server sent. (The full Poll model is not part of the build.)
 */
public class PollResult {

    private final long pollId;
    private final ChannelState status;
    private final JsonObject poll;

    public PollResult(long pollId, ChannelState status, JsonObject poll) {
        this.pollId = pollId;
        this.status = status;
        this.poll = poll != null ? poll.deepCopy() : new JsonObject();
    }

    public long getPollId() {
        return pollId;
    }

    public ChannelState getStatus() {
        return status;
    }

    public JsonObject getPollJson() {
        return poll.deepCopy();
    }
}
