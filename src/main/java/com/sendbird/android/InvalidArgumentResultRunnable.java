package com.sendbird.android;

public final class InvalidArgumentResultRunnable implements Runnable {
    public final OperationHandler callback;

    public InvalidArgumentResultRunnable(OperationHandler callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // Always reports code 800110 and never a success.
        SendBirdException e = new SendBirdException("Invalid arguments.", 800110);
        ((operations.OperationCallback) callback).onResult(e);
    }
}
