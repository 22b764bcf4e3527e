/*
 * Runnable that reports a command outcome to a ResponseCallback. A non-null exception goes to
 * onFailture, and otherwise onSuccess is called with no arguments. The callback must be non-null,
 * since both branches call it.
 */
package com.sendbird.android;

public final class ResultNotifier implements Runnable {
    public final ResponseCallback callback;
    public final SendBirdException exception;

    public ResultNotifier(ResponseCallback callback, SendBirdException exception, Command result) {
        this.callback = callback;
        this.exception = exception;
    }

    @Override
    public void run() {
        if (exception != null) {
            callback.onFailture(exception);
        } else {
            callback.onSuccess();
        }
    }
}
