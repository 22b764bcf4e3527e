package com.sendbird.android;

public final class InvalidArgumentsThrower implements Runnable {
    public InvalidArgumentsThrower() {
    }

    @Override
    public void run() {
        // The error is built but never delivered; a NullPointerException is thrown instead.
        new SendBirdException("Invalid arguments.", 800110);
        throw null;
    }
}
