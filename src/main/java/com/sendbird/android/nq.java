/*
 * When run, delivers a failure to i.k together with i.i, but only if i.k is non-null. A
 * SendBirdException is passed as it is. Any other exception is wrapped with its message and code
 * 800220.
 */
package com.sendbird.android;

public final class nq implements Runnable {
    public final Exception h;
    public final oq i;

    public nq(oq task, Exception exception) {
        this.i = task;
        this.h = exception;
    }

    @Override
    public void run() {
        if (this.i.k != null) {
            this.i.k.onResult(this.i.i, this.h instanceof SendBirdException ? (SendBirdException) this.h : new SendBirdException(this.h.getMessage(), 800220));
        }
    }
}
