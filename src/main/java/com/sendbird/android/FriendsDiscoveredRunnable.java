/*
 * When run, hands the same friends list to onFriendsDiscovered of each registered
 * UserEventHandler.
 */
package com.sendbird.android;

import java.util.ArrayList;

public final class FriendsDiscoveredRunnable implements Runnable {
    public final ArrayList<User> friends;

    public FriendsDiscoveredRunnable(ArrayList<User> friends) {
        this.friends = friends;
    }

    @Override
    public void run() {
        // Iterates over a copy, so handlers added or removed during the loop do not disturb it.
        for (Object listener : new ArrayList<>(SendBird.getInstance().userEventHandlers.values())) {
            ((UserEventHandler) listener).onFriendsDiscovered(this.friends);
        }
    }
}
