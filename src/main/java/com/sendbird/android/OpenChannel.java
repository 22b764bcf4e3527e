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
}
