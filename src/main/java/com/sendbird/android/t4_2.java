package com.sendbird.android;

/** Receives a sent user message, or the error that stopped it. */
public interface t4_2 {
    void onSent(UserMessage message, SendBirdException e);
}
