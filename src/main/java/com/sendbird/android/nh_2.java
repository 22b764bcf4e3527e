package com.sendbird.android;

/**
 * Reports error 800110 for invalid arguments to the callback, with no result.
 */
public final class nh_2 implements Runnable {
    
    public final yh_2 h;

    public nh_2(yh_2 callback) {
        this.h = callback;
    }

    @Override
    public void run() {
        ((bb.w2_2) this.h).onResult(null, new SendBirdException("Invalid arguments.", 800110));
    }
}
