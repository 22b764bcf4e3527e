package com.sendbird.android;

/** A message list loader's previous page: up to limit messages before the time. */
public final class LoadPreviousMessagesTask extends LoadMessagesTask {
    public LoadPreviousMessagesTask(MessageListLoader loader, long timestamp, int limit, boolean includeMetaArrays, MessageListHandler handler) {
        super(loader, timestamp, limit, 0, includeMetaArrays, handler);
    }
}
