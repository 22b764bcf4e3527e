/*
 * Handles a command response for an open channel. On success it drops the channel's url from
 * OpenChannel.pendingRequests and copies participant_count onto the channel when the field is
 * present.
 */
package com.sendbird.android;

import com.google.gson.JsonObject;

public final class ParticipantCountUpdater implements SendCommandCallback {
    public final OpenChannel channel;

    public ParticipantCountUpdater(OpenChannel channel) {
        this.channel = channel;
    }

    @Override
    public void onResult(Command commandResponse, SendBirdException e) {
        // On error the pending entry and the participant count stay unchanged.
        if (e != null) return;

        OpenChannel.pendingRequests.remove(channel.getUrl());

        JsonObject json = commandResponse.getJsonElement().getAsJsonObject();
        if (json.has("participant_count")) {
            channel.participantCount = json.get("participant_count").getAsInt();
        }
    }
}
