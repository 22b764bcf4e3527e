package com.sendbird.android;

public final class UserMessageInvalidArgsRunnable implements Runnable {
    public final Object h;

    public UserMessageInvalidArgsRunnable(Object listener) {
        this.h = listener;
    }

    @Override
    public void run() {
        Object obj = this.h;
        if (obj instanceof UserMessageSendHandler) {
            ((UserMessageSendHandler) obj).onSent(null, new SendBirdException("Invalid arguments.", 800110));
        }
    }
}
