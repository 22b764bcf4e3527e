package com.sendbird.android;

import java.util.List;

/** Receives a list of messages, or the error. */
public interface MessageListHandler {
    void onResult(List<BaseMessage> messages, SendBirdException e);
}
