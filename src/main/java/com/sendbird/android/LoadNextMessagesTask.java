package com.sendbird.android;

/** A message list loader's next page: up to limit messages after the time. */
public final class LoadNextMessagesTask extends LoadMessagesTask {
    public LoadNextMessagesTask(MessageListLoader loader, long timestamp, int limit, boolean includeMetaArrays, MessageListHandler handler) {
        super(loader, timestamp, 0, limit, includeMetaArrays, handler);
    }
}
