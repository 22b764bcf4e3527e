package com.sendbird.android;

public final class FileMessageChannelMismatchRunnable implements Runnable {
    public final Object h;

    public FileMessageChannelMismatchRunnable(Object listener) {
        this.h = listener;
    }

    @Override
    public void run() {
        Object obj = this.h;
        if (obj instanceof SendFileMessageHandler) {
            ((SendFileMessageHandler) obj).onSent(null, new SendBirdException("The message does not belong to this channel.", 800110));
        }
    }
}
