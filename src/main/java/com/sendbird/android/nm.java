/*
 * When run, reports invalid arguments, code 800110, to h, passing null, null, false and null for
 * the other four arguments.
 */
package com.sendbird.android;

public final class nm implements Runnable {
    public final ko h;

    public nm(ko listener) {
        this.h = listener;
    }

    @Override
    public void run() {
        this.h.onResult(null, null, false, null, new SendBirdException("Invalid arguments.", 800110));
    }
}
