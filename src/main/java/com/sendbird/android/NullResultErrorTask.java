/*
 * Reports an invalid-arguments error with code 800110 and a null result to the stored callback,
 * which must be a ResultCallback for the cast to succeed.
 */
package com.sendbird.android;

import androidx.annotation.NonNull;

public final class NullResultErrorTask implements Runnable {
    public final ResultHandler callback;

    public NullResultErrorTask(@NonNull ResultHandler callback) {
        this.callback = callback;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void run() {
        SendBirdException e = new SendBirdException("Invalid arguments.", 800110);
        ((ResultCallback) callback).onResult(null, e);
    }

}
