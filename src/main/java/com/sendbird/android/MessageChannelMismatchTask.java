/*
 * A Runnable whose run creates a mismatch SendBirdException with code 800110 and never returns
 * normally.
 */
package com.sendbird.android;

public final class MessageChannelMismatchTask implements Runnable {
    @Override
    public void run() {
        new SendBirdException("The message does not belong to this channel.", 800110);
        // Always ends with a NullPointerException.
        throw null;
    }
}
