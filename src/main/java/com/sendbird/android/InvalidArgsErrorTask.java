package com.sendbird.android;

import androidx.annotation.NonNull;

/**
 * Reports error 800110 to a completion callback that was supplied with bad arguments.
 */
public final class InvalidArgsErrorTask implements Runnable {
    public final CompletionMarker callback;

    public InvalidArgsErrorTask(@NonNull CompletionMarker callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // The handler must actually be a SingleErrorCallback, or the cast throws
        // ClassCastException.
        SendBirdException e = new SendBirdException("Invalid arguments.", 800110);
        ((SingleErrorCallback) callback).onResult(e);
    }
}
