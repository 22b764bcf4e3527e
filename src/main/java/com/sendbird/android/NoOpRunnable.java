/*
 * A Runnable whose run method does nothing.
 */
package com.sendbird.android;

public final class NoOpRunnable implements Runnable {
    @Override
    public void run() {
    }
}
