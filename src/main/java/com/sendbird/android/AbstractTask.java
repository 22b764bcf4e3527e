package com.sendbird.android;

import java.util.concurrent.Callable;

/**
 * A unit of SDK work run on the task executor: call() runs in the background and its outcome, the
 * result or the error, is handed to onResultForUiThread on the UI thread.
 */
public abstract class AbstractTask<T> {

    /** What the executor runs: call(), then the UI-thread delivery. */
    public final Callable<T> callable = new ResultCallable<>(this);

    public abstract T call() throws Exception;

    public void onResultForUiThread(T result, SendBirdException e) {
    }
}
