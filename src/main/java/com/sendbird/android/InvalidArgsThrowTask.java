/*
 * Reports an invalid-arguments SendBirdException with code 800110, together with a null list, to
 * the stored list handler; a null handler makes run throw NullPointerException.
 */
package com.sendbird.android;

public final class InvalidArgsThrowTask implements Runnable {
    public final ListResultHandler<?> handler;

    public InvalidArgsThrowTask(ListResultHandler<?> handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        SendBirdException e = new SendBirdException("Invalid arguments.", 800110);
        // The list query's handler is told the error.
        handler.onResult(null, e);
    }
}
