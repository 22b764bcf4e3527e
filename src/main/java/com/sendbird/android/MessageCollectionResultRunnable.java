/*
 * Runnable that answers a message-list handler for a message collection: if the collection is no
 * longer active, the handler gets a null list and error 800600; if it is active, it gets a new
 * empty list and no error. Without a handler nothing happens.
 */
package com.sendbird.android;

import java.util.ArrayList;

public final class MessageCollectionResultRunnable implements Runnable {

    public final MessageCollection collection;
    public final MessageListHandler handler;

    public MessageCollectionResultRunnable(MessageCollection collection, MessageListHandler handler) {
        this.collection = collection;
        this.handler = handler;
    }

    @Override
    public void run() {
        if (handler != null) {
            if (!collection.isActive) {
                SendBirdException e = new SendBirdException("Collection has been disposed.", 800600);
                handler.onResult(null, e);
            } else {
                ArrayList<BaseMessage> cachedMessages = new ArrayList<>();
                handler.onResult(cachedMessages, null);
            }
        }
    }
}
