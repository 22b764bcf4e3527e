/*
 * Reports code 800110, "Invalid arguments.", with a null message to the listener when it is a
 * UserMessageSendHandler; any other listener, or null, gets nothing.
 */
package com.sendbird.android;

public final class UserMessageInvalidArgsRunnable implements Runnable {
    public final Object listener;

    public UserMessageInvalidArgsRunnable(Object listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        Object obj = this.listener;
        if (obj instanceof UserMessageSendHandler) {
            ((UserMessageSendHandler) obj).onSent(null, new SendBirdException("Invalid arguments.", 800110));
        }
    }
}
