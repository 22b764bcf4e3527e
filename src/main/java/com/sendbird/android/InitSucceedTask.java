/*
 * Calls onInitSucceed on the stored handler, which must be an InitListener for the cast to
 * succeed.
 */
package com.sendbird.android;

import init.InitResultHandler;

public final class InitSucceedTask implements Runnable {
    public final InitResultHandler listener;

    public InitSucceedTask(InitResultHandler listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        ((InitListener) listener).onInitSucceed();
    }
}
