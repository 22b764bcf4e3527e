/*
 * Runnable that gives a GetHandler a null result with error 800110. It throws nothing itself and
 * only invokes the callback, so the handler must be non-null.
 */
package com.sendbird.android;

import handlers.GetHandler;

public final class InvalidArgumentsThrower implements Runnable {
    public final GetHandler handler;

    public InvalidArgumentsThrower(GetHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        // The poll get's handler is told the error.
        SendBirdException e = new SendBirdException("Invalid arguments.", 800110);
        handler.onResult(null, e);
    }
}
