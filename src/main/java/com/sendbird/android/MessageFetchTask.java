/*
 * Deletes one message from its channel through the REST client and reports only the error, if any,
 * to a single-error callback. The call step picks the open-channel or group-channel message
 * endpoint and fills in the URL-encoded channel url and the message id. It then sends a DELETE
 * with an empty JSON body, and the UI-thread step ignores the response.
 */
package com.sendbird.android;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class MessageFetchTask extends AbstractTask<JsonElement> {
    public final BaseChannel channel;
    public final BaseMessage message;
    public final SingleErrorCallback handler;

    public MessageFetchTask(BaseChannel channel, BaseMessage message, SingleErrorCallback handler) {
        this.channel = channel;
        this.message = message;
        this.handler = handler;
    }

    @Override
    public JsonElement call() throws Exception {
        // A null message fails with code 800110 before any request is made.
        if (message == null) {
            throw new SendBirdException("Invalid arguments.", 800110);
        }

        ApiClient client = ApiClient.getInstance();
        boolean openChannel = channel.isOpenChannel();
        String url = channel.getUrl();
        long messageId = message.getMessageId();
        return client.delete(openChannel
                ? String.format(ApiEndpoint.OPENCHANNELS_CHANNELURL_MESSAGES_MESSAGEID.publicUrl(), ApiEndpoint.urlEncodeUTF8(url),
                Long.valueOf(messageId))
                : String.format(ApiEndpoint.GROUPCHANNELS_CHANNELURL_MESSAGES_MESSAGEID.publicUrl(), ApiEndpoint.urlEncodeUTF8(url),
                Long.valueOf(messageId)), null, new JsonObject());
    }

    @Override
    public void onResultForUiThread(JsonElement result, SendBirdException e) {
        if (handler != null) {
            handler.onResult(e);
        }
    }
}
