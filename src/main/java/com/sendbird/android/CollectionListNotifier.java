/*
 * Runnable that reports a message collection's list result to a handler. A null handler makes it
 * do nothing, a collection whose isActive flag is false gets a null list with error 800600, and
 * otherwise the handler gets a newly created list and no error.
 */
package com.sendbird.android;

import java.util.ArrayList;
import java.util.List;

public final class CollectionListNotifier implements Runnable {
    public final MessageCollection collection;
    public final MessageListHandler handler;

    public CollectionListNotifier(MessageCollection collection, MessageListHandler handler) {
        this.collection = collection;
        this.handler = handler;
    }

    @Override
    public void run() {
        if (handler == null) {
            return;
        }

        if (!collection.isActive) {
            SendBirdException e = new SendBirdException("Collection has been disposed.", 800600);
            handler.onResult(null, e);
            return;
        }

        List<BaseMessage> filteredMessages = new ArrayList<>();
        handler.onResult(filteredMessages, null);
    }
}
