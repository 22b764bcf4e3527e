package com.sendbird.android;

/** Receives a sent user message, or the error that stopped it. */
public interface UserMessageSendHandler {
    void onSent(UserMessage message, SendBirdException e);
}
