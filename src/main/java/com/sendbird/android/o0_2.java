package com.sendbird.android;

public final class o0_2 implements Runnable {
    public final Object h;

    public o0_2(Object listener) {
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
