/*
 * Runnable that gives its stored callback an invalid-arguments error with code 800110; the
 * callback must be a SingleErrorCallback.
 */
package com.sendbird.android;

public final class InvalidArgumentCallbackRunnable implements Runnable {
    public final CompletionMarker callback;

    public InvalidArgumentCallbackRunnable(CompletionMarker callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        SendBirdException e = new SendBirdException("Invalid arguments.", 800110);
        ((SingleErrorCallback) callback).onResult(e);
    }
}
