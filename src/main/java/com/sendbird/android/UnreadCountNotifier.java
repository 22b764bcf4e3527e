/*
 * Runnable that gives every registered user event handler the dispatcher's total unread count and
 * per-custom-type map. It iterates a copy of the handlers, so the handler map can change during
 * the loop.
 */
package com.sendbird.android;

import java.util.ArrayList;

public final class UnreadCountNotifier implements Runnable {

    public final ChannelEventDispatcher manager;

    public UnreadCountNotifier(ChannelEventDispatcher manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        for (UserEventHandler listener : new ArrayList<UserEventHandler>(SendBird.getInstance().userEventHandlers.values())) {
            listener.onTotalUnreadMessageCountChanged(manager.unreadMessageCount.getTotalCount(), manager.unreadMessageCount.getCustomTypeMap());
        }
    }
}
