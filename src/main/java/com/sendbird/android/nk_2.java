package com.sendbird.android;

/**
 * Runnable that does nothing.
 */
public final class nk_2 implements Runnable {
    @Override
    public void run() {
    }
}
