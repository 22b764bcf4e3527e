/*
 * When run, reports a null result and an invalid-arguments error, code 800110, to callback after
 * casting it to ResultCallback.
 */
package com.sendbird.android;

public final class InvalidArgsNullResultTask implements Runnable {
    
    public final ResultHandler callback;

    public InvalidArgsNullResultTask(ResultHandler callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        ((ResultCallback) this.callback).onResult(null, new SendBirdException("Invalid arguments.", 800110));
    }
}
