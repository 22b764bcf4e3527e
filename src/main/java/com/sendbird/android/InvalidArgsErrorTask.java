package com.sendbird.android;

import androidx.annotation.NonNull;
import callback.CompletionCallback;

/**
 * Reports error 800110 to a completion callback that was supplied with bad arguments.
 */
public final class InvalidArgsErrorTask implements Runnable {
    public final CompletionHandler callback;

    public InvalidArgsErrorTask(@NonNull CompletionHandler callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // The handler must actually be a CompletionCallback, or the cast throws
        // ClassCastException.
        SendBirdException e = new SendBirdException("Invalid arguments.", 800110);
        ((CompletionCallback) callback).onResult(e);
    }
}
