package com.sendbird.android;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The messages the server has sent, by message id (change logs update and delete them). */
public final class MessageDataSource {

    private static final MessageDataSource instance = new MessageDataSource();

    final Map<Long, BaseMessage> messages = new ConcurrentHashMap<>();

    public static MessageDataSource getInstance() {
        return instance;
    }

    /** Keeps each message in place of the one with its id. */
    public void upsertAll(Collection<BaseMessage> list) {
        for (BaseMessage message : list) {
            messages.put(message.getMessageId(), message);
        }
    }

    public void deleteAllByIds(List<Long> ids) {
        for (Long id : ids) {
            messages.remove(id);
        }
    }

    public BaseMessage get(long messageId) {
        return messages.get(messageId);
    }
}
