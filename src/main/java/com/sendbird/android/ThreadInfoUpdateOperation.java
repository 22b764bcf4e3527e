package com.sendbird.android;

/** Gives the kept parent message the event's thread info; true when the message is kept. */
public final class ThreadInfoUpdateOperation implements MessageDataSource.Operation<Boolean> {
    public final ThreadInfoUpdateEvent event;

    public ThreadInfoUpdateOperation(ThreadInfoUpdateEvent event) {
        this.event = event;
    }

    @Override
    public Boolean run(MessageDataSource store) {
        BaseMessage message = store.get(event.getTargetMessageId());
        if (message == null) {
            return Boolean.FALSE;
        }
        message.applyThreadInfoUpdateEvent(event);
        return Boolean.TRUE;
    }
}
