package com.sendbird.android;

/**
 * Reports error 800110 for invalid arguments to the callback, with no result.
 */
public final class nh_2 implements Runnable {
    
    public final ResultHandler h;

    public nh_2(ResultHandler callback) {
        this.h = callback;
    }

    @Override
    public void run() {
        ((ResultCallback) this.h).onResult(null, new SendBirdException("Invalid arguments.", 800110));
    }
}
