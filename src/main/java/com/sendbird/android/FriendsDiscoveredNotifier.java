/*
 * Runnable that, when run, hands one list of discovered users to each user event handler
 * registered on the SendBird instance.
 */
package com.sendbird.android;

import java.util.ArrayList;
import java.util.List;

/** Friends were discovered: tells every user event handler. */
public final class FriendsDiscoveredNotifier implements Runnable {
    public final List<User> friends;

    public FriendsDiscoveredNotifier(List<User> friends) {
        this.friends = friends;
    }

    @Override
    public void run() {
        // The loop runs over a copy of the handler map's values, so handlers added or removed
        // during the loop don't change it.
        for (UserEventHandler handler : new ArrayList<UserEventHandler>(SendBird.getInstance().userEventHandlers.values())) {
            handler.onFriendsDiscovered(friends);
        }
    }
}
