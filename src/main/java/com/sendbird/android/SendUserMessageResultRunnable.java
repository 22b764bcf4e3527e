package com.sendbird.android;

import com.google.gson.JsonParser;

/**
 * Hands the result of sending a user message to the send handler: the message the service's
 * answer carries, or the error (the message is then null).
 */
public final class SendUserMessageResultRunnable implements Runnable {
    public final SendUserMessageCallback callback;
    public final SendBirdException e;
    public final Command userMessage;

    public SendUserMessageResultRunnable(SendUserMessageCallback callback, SendBirdException e, Command userMessage) {
        this.callback = callback;
        this.e = e;
        this.userMessage = userMessage;
    }

    @Override
    public void run() {
        UserMessage message = e == null ? new UserMessage(JsonParser.parseString(userMessage.getPayload())) : null;
        callback.handler.onSent(message, e);
    }
}
