package com.sendbird.android;

public final class InvalidArgsThrowTask implements Runnable {
    @Override
    public void run() {
        new SendBirdException("Invalid arguments.", 800110);
        // Always ends with a NullPointerException.
        throw null;
    }
}
