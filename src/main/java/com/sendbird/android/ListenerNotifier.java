package com.sendbird.android;

/** Holds the listener that a posted task later notifies. */
public final class ListenerNotifier {
    public final Object listener;

    public ListenerNotifier(Object listener) {
        this.listener = listener;
    }
}
