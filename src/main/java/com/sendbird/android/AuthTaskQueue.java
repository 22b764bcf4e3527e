package com.sendbird.android;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs the tasks that need an authenticated session, one at a time; cancelAll stops them. */
final class AuthTaskQueue {

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    void cancelAll(boolean interrupt) {
        if (interrupt) {
            executor.shutdownNow();
        } else {
            executor.shutdown();
        }
    }
}
