/*
 * Reports a file message rejected for belonging to another channel, with error code 800110 and a
 * null message.
 */
package com.sendbird.android;

public final class FileMessageChannelMismatchRunnable implements Runnable {
    public final Object listener;

    public FileMessageChannelMismatchRunnable(Object listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        Object obj = this.listener;
        // A listener that is not a SendFileMessageHandler, null included, is told nothing.
        if (obj instanceof SendFileMessageHandler) {
            ((SendFileMessageHandler) obj).onSent(null, new SendBirdException("The message does not belong to this channel.", 800110));
        }
    }
}
