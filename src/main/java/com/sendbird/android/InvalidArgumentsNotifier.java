/*
 * Runnable that reports a fixed "Invalid arguments." error with code 800110 to an ActionHandler.
 * The handler must be non-null, since run calls it unconditionally.
 */
package com.sendbird.android;

public final class InvalidArgumentsNotifier implements Runnable {
    public final ActionHandler handler;

    public InvalidArgumentsNotifier(ActionHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        SendBirdException e = new SendBirdException("Invalid arguments.", 800110);
        handler.onResult(e);
    }
}
