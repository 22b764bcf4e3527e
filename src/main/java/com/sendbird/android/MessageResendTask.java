/*
 * Sends a channel action for a group channel by passing a key, a value and a count to the client's
 * sendChannelAction, and only the resulting error reaches the handler on the UI thread.
 */
package com.sendbird.android;

import com.google.gson.JsonElement;

public final class MessageResendTask extends AbstractTask<JsonElement> {
    public final GroupChannel channel;
    public final String requestKey;
    public final String requestValue;
    public final int count;
    public final CompletionMarker handler;

    public MessageResendTask(GroupChannel channel, String requestKey, String requestValue, int count, CompletionMarker handler) {
        this.channel = channel;
        this.requestKey = requestKey;
        this.requestValue = requestValue;
        this.count = count;
        this.handler = handler;
    }

    @Override
    public JsonElement call() throws Exception {
        // A null key fails with code 800110 before any request is made.
        if (requestKey == null) {
            throw new SendBirdException("Invalid arguments.", 800110);
        }
        GroupChannel groupChannel = channel;
        return ApiClient.getInstance().sendChannelAction(groupChannel.getUrl(), requestKey, requestValue, count, false);
    }

    @Override
    public void onResultForUiThread(JsonElement result, SendBirdException e) {
        // The handler must be a SingleErrorCallback, or the cast throws.
        if (handler != null) {
            ((SingleErrorCallback) handler).onResult(e);
        }
    }
}
