package com.sendbird.android;

/**
 * Delivers the stored exception, possibly null, to the result handler of task i.
 */
public final class ng_2 implements Runnable {
    public final SendBirdException h;
    public final bh_2 i;

    public ng_2(bh_2 task, SendBirdException exception) {
        this.i = task;
        this.h = exception;
    }

    @Override
    public void run() {
        this.i.h.onResult(this.h);
    }
}
