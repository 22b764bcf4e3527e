package com.sendbird.android;

public final class InvalidArgumentCallbackRunnable implements Runnable {
    public final CompletionHandler callback;

    public InvalidArgumentCallbackRunnable(CompletionHandler callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // Always reports code 800110 and never a success.
        SendBirdException e = new SendBirdException("Invalid arguments.", 800110);
        ((com.google.android.datatransport.runtime.scheduling.jobscheduling.a_2) callback).onResult(e);
    }
}
