package com.sendbird.android;

/**
 * Delivers the stored exception, possibly null, to the result handler of task i.
 */
public final class ErrorCallbackDeliveryTask implements Runnable {
    public final SendBirdException h;
    public final ErrorCallbackHolder i;

    public ErrorCallbackDeliveryTask(ErrorCallbackHolder task, SendBirdException exception) {
        this.i = task;
        this.h = exception;
    }

    @Override
    public void run() {
        this.i.h.onResult(this.h);
    }
}
