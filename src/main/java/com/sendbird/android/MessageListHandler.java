package com.sendbird.android;

/** Receives a list of messages, or the error. */
public interface MessageListHandler extends ListResultHandler<BaseMessage> {
}
