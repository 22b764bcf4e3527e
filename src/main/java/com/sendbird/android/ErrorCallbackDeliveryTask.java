/*
 * When run, passes the stored exception to holder.callback.onResult, reading the callback from the
 * holder at that moment rather than at construction.
 */
package com.sendbird.android;

public final class ErrorCallbackDeliveryTask implements Runnable {
    public final SendBirdException error;
    public final ErrorCallbackHolder holder;

    public ErrorCallbackDeliveryTask(ErrorCallbackHolder task, SendBirdException exception) {
        this.holder = task;
        this.error = exception;
    }

    @Override
    public void run() {
        this.holder.callback.onResult(this.error);
    }
}
