/*
 * When run, passes a new invalid-arguments exception, code 800110, to h.onUpdated.
 */
package com.sendbird.android;

public final class nn implements Runnable {
    public final kp h;
    
    public nn(kp listener) {
        this.h = listener;
    }

    @Override
    public void run() {
        this.h.onUpdated(new SendBirdException("Invalid arguments.", 800110));
    }
}
