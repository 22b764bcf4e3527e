package com.sendbird.android;

/** Applies the reaction event to the kept message; true when the message is kept. */
public final class ReactionUpdateOperation implements MessageDataSource.Operation<Boolean> {
    public final ReactionEvent event;

    public ReactionUpdateOperation(ReactionEvent event) {
        this.event = event;
    }

    @Override
    public Boolean run(MessageDataSource store) {
        BaseMessage message = store.get(event.getMessageId());
        if (message == null) {
            return Boolean.FALSE;
        }
        message.applyReactionEvent(event);
        return Boolean.TRUE;
    }
}
