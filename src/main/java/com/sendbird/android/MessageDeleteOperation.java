package com.sendbird.android;

/** Deletes a kept message by id; true when one was kept. */
public final class MessageDeleteOperation implements MessageDataSource.Operation<Boolean> {
    public final long messageId;

    public MessageDeleteOperation(long messageId) {
        this.messageId = messageId;
    }

    @Override
    public Boolean run(MessageDataSource store) {
        return store.messages.remove(messageId) != null;
    }
}
